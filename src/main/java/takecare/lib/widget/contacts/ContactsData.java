package takecare.lib.widget.contacts;

/**
 * A contact that sorts into a section: its sort letter is "A" to "Z", "#" or "@".
 */
public interface ContactsData {

    String getSortLetter();
}
