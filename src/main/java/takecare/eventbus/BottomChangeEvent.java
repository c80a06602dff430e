/*
 * Immutable event object that carries only the position of a bottom change.
 */
package takecare.eventbus;

public class BottomChangeEvent {
    public final int position;

    public BottomChangeEvent(int position) {
        this.position = position;
    }
}
