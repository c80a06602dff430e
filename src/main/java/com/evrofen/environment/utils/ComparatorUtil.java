/*
 * Orders employees by their sort letter: "@" entries come first, "#" entries come last, and all
 * others follow natural string order.
 */
package com.evrofen.environment.utils;

import com.evrofen.environment.bean.EmployeeBean;

import java.util.Comparator;

public class ComparatorUtil implements Comparator<EmployeeBean> {
    @Override
    public int compare(EmployeeBean table1, EmployeeBean table2) {
        // Neither sort letter may be null, because equals is called on both values.
        String sort1 = table1.getSortLetter();
        String sort2 = table2.getSortLetter();

        //"@" 排在最前，"#" 排在最后
        if (sort1.equals(sort2)) {
            return 0;
        } else if (sort1.equals("@") || sort2.equals("#")) {
            return -1;
        } else if (sort1.equals("#") || sort2.equals("@")) {
            return 1;
        } else {
            return sort1.compareTo(sort2);
        }


    }
}
