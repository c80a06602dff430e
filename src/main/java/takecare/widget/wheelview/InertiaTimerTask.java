/*
 * Runs a wheel fling as a sequence of timer ticks. Each tick moves the wheel's scroll offset by an
 * amount derived from the fling speed and lowers that speed by 20, then asks the wheel's handler
 * to redraw. When the speed falls to 20 or below, the task cancels its scheduled future and asks
 * the wheel to settle. The wheel's scroll state is shared and is changed on the timer thread.
 */
package takecare.widget.wheelview;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    /**
     * Integer.MAX_VALUE marks a task that has not yet taken its starting speed from velocityY.
     */
    float currentVelocity = Integer.MAX_VALUE;
    final float velocityY;
    final WheelView wheelView;

    InertiaTimerTask(WheelView wheelview, final float velocityY) {
        this.wheelView = wheelview;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        int dy = 0;
        if (currentVelocity == Integer.MAX_VALUE) {
            // The starting speed is capped at ±2000: a fling of -3500 starts at -2000, and one of
            // 800 starts at 800.
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }

        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }

        // One tick moves the wheel by a hundredth of the speed: 2000 moves it 20 px, and 150 moves
        // it 1 px. The subtraction scrolls content against the fling's sign.
        dy = (int) ((currentVelocity * 10) / 1000);
        wheelView.totalScrollY -= dy;

        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeightOuter;
            // Without looping, the offset stays between the first item (-initPosition rows) and
            // the last item. For 10 items, 40 px rows and initPosition 3, the range is -120 to
            // 240.
            float top = (-wheelView.initPosition)
                    * itemHeight;
            float bottom = (wheelView.items.size() - 1 - wheelView.initPosition)
                    * itemHeight;
            if (wheelView.totalScrollY <= (int) top) {
                // On reaching an edge, the speed becomes ±40. After this tick's decay of 20, the
                // next tick sees 20 and settles, so the wheel stops at the edge.
                currentVelocity = 40F;
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= (int) bottom) {
                wheelView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity += 20;
        } else {
            currentVelocity -= 20;
        }
        wheelView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
