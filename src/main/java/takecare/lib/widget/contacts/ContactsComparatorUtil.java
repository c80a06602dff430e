package takecare.lib.widget.contacts;

import java.util.Comparator;

/**
 * Order: "@" first, "#" last, other letters by string order.
 */
public class ContactsComparatorUtil<T extends ContactsData> implements Comparator<T> {

    @Override
    public int compare(T o1, T o2) {
        String getLetter1 = o1.getSortLetter();
        String getLetter2 = o2.getSortLetter();

        // Equal letters compare equal, so two "#" or two "@" entries keep their order.
        if (String.valueOf(getLetter1).equals(getLetter2)) {
            return 0;
        } else if ("@".equals(getLetter1) || "#".equals(getLetter2)) {  //不是字母
            return -1;
        } else if ("#".equals(getLetter1) || "@".equals(getLetter2)) {  //不是字母
            return 1;
        } else {  //都是字母
            // String.valueOf turns a null letter into "null", so compareTo cannot throw.
            return String.valueOf(getLetter1).compareTo(String.valueOf(getLetter2));
        }

    }

}
