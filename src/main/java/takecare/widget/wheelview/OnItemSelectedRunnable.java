/*
 * Tells the wheel's item-selected listener about a new selection, with each position reported only
 * once in a row. The runnable remembers the last position it reported and skips negative
 * positions, so repeated posts while the selection is unchanged do nothing.
 */
package takecare.widget.wheelview;

final class OnItemSelectedRunnable implements Runnable {

    final WheelView wheelView;

    /**
     * Starting at -1 lets the first valid position, including 0, be reported.
     */
    public int oldIndex = -1;

    OnItemSelectedRunnable(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final void run() {
        if (wheelView.getSelectedPosition() >= 0 && wheelView.getSelectedPosition() != oldIndex) {
            oldIndex = wheelView.getSelectedPosition();
            // The wheel's listener is called with no null check, so it must be set before this
            // runnable runs.
            wheelView.onItemSelectedListener.onItemSelected(
                    wheelView.getSelectedPosition(), wheelView.getSelectedItem());
        }
    }
}
