/*
 * Immutable event that pairs a position with a count, both fixed when it is built.
 */
package takecare.eventbus;

public class BottomTipsEvent {
    public final int position;
    public final int count;

    public BottomTipsEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
