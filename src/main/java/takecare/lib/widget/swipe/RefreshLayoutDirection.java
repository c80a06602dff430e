package takecare.lib.widget.swipe;

/**
 * Which pulls a RefreshLayout answers: TOP refreshes, BOTTOM loads the next page, BOTH does both.
 */
public enum RefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
