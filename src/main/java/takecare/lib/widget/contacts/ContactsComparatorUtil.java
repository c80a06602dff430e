package takecare.lib.widget.contacts;

import java.util.Comparator;

/**
 * Order: "@" first, "#" last, other letters by string order.
 */
public class ContactsComparatorUtil<T extends ContactsData> implements Comparator<T> {

    @Override
    public int compare(T o1, T o2) {
        String letter1 = o1.getSortLetter();
        String letter2 = o2.getSortLetter();

        // Equal letters compare equal, so two "#" or two "@" entries keep their order.
        if (String.valueOf(letter1).equals(letter2)) {
            return 0;
        } else if ("@".equals(letter1) || "#".equals(letter2)) {  //不是字母
            return -1;
        } else if ("#".equals(letter1) || "@".equals(letter2)) {  //不是字母
            return 1;
        } else {  //都是字母
            // String.valueOf turns a null letter into "null", so compareTo cannot throw.
            return String.valueOf(letter1).compareTo(String.valueOf(letter2));
        }

    }

}
