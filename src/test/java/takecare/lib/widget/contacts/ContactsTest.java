/*
 * Checks the contact list pieces working together: the spelling of names by CharacterParser,
 * sorting by section letter, a sectioned list view and a side bar whose touches move the list.
 * Person derives its section letter from the spelling, and the Adapter returns that letter both as
 * the header id and as the header text, so rows that share a letter share one header. The side bar
 * listener scans the sorted adapter for the first row of the touched letter and selects it. The
 * tree has to be laid out again after that before the new first visible row can be read.
 */
package takecare.lib.widget.contacts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    static class Person implements ContactsData {
        final String name;
        final String letter;

        Person(String name) {
            this.name = name;
            // the callers' rule: first letter of the spelling, upper-cased, "#" outside A-Z
            String first = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
            // A name such as "9号" spells to text starting with "9", which fails [A-Z] and so
            // becomes "#".
            letter = first.matches("[A-Z]") ? first : "#";
        }

        @Override
        public String getSortLetter() {
            return letter;
        }
    }

    static class Adapter extends BaseAdapter implements ContactsImp {
        final List<Person> data;

        Adapter(List<Person> data) {
            this.data = data;
        }

        public int getCount() {
            return data.size();
        }

        public Person getItem(int position) {
            return data.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            view.setText(getItem(position).name);
            // Rows are a fixed 100 px tall, so the 300 px list shows about three rows at a time.
            view.setHeight(100);
            return view;
        }

        public long getHeaderId(int position) {
            // The header id is the letter's char code, so all rows of one section share an id and
            // get one header.
            return getItem(position).letter.charAt(0);
        }

        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            view.setText(getItem(position).letter);
            return view;
        }
    }

    @Test
    public void namesSortIntoPinyinSectionsAndSideBarJumpsToLetter() {
        assertEquals("zhangsan", CharacterParser.getInstance().getSelling("张三"));
        assertEquals("li4", CharacterParser.getInstance().getSelling("李4"));

        List<Person> people = new ArrayList<>();
        for (String name : new String[]{"王五", "张三", "9号", "阿明", "Bob", "李四", "安安", "周七"}) {
            people.add(new Person(name));
        }
        // The comparator orders by letter with "#" after Z, so the eight names sort into A, A, B,
        // L, W, Z, Z, #.
        Collections.sort(people, new ContactsComparatorUtil<Person>());
        StringBuilder letters = new StringBuilder();
        for (Person person : people) {
            letters.append(person.letter);
        }
        assertEquals("AABLWZZ#", letters.toString());
        // entries sharing a bucket compare equal either way round
        assertEquals(0, new ContactsComparatorUtil<Person>().compare(new Person("9号"), new Person("8号")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        final ContactsListView listView = new ContactsListView(activity);
        SideBar sideBar = new SideBar(activity);
        TextView dialog = new TextView(activity);
        root.addView(listView, new LinearLayout.LayoutParams(0, 300, 1));
        // The bar's 810 px height matches the layout height, which gives 30 px per letter for the
        // touch positions below.
        root.addView(sideBar, new LinearLayout.LayoutParams(40, 810));
        root.addView(dialog);
        activity.setContentView(root);
        final Adapter adapter = new Adapter(people);
        listView.setAdapter(adapter);
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Selects the first row with the touched letter; a letter with no rows leaves the
                // list where it is.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).letter.equals(s)) {
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        });
        layout(root);

        // headers sit inside the first row of each section; positions stay the adapter's
        ViewGroup first = (ViewGroup) listView.getChildAt(0);
        // The first row of a section is a group holding the header at child 0 and the row view
        // after it, while later rows hold the row view alone.
        assertEquals("A", ((TextView) first.getChildAt(0)).getText().toString());
        ViewGroup second = (ViewGroup) listView.getChildAt(1);
        assertEquals(1, second.getChildCount());
        // Position 1 still gives adapter item 1, so headers do not shift positions.
        assertEquals(people.get(1), listView.getItemAtPosition(1));

        // letter W is row 22 of 27 on an 810 px bar: y = 22.5 * 30
        long t = SystemClock.uptimeMillis();
        // A down touch in the middle of letter index 22, counting A as 0, puts "W" in the dialog,
        // shows it and calls the listener.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 22.5f * 30, 0));
        assertEquals("W", dialog.getText().toString());
        assertEquals(View.VISIBLE, dialog.getVisibility());
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 22.5f * 30, 0));
        // Lifting the touch hides the dialog as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, dialog.getVisibility());
        // setSelection only takes effect on the next layout, so the tree is laid out again before
        // the first visible position is read.
        layout(root);
        // W sits at index 4 because A, A, B and L come before it, and as the first row of its
        // section its name view is child 1, behind the header.
        assertEquals(4, listView.getFirstVisiblePosition());
        assertEquals("王五", ((TextView) ((ViewGroup) listView.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(810, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 810);
    }
}
