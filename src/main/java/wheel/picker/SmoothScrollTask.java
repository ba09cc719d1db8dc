/*
 * A TimerTask that moves the wheel's total scroll toward a target offset in shrinking steps. It
 * posts message 1000 after each step; when done, it cancels the wheel's scheduled task and posts
 * 3000.
 */
package wheel.picker;

import com.bradevio.landalix.widget.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * 平滑滚动类
 */
public final class SmoothScrollTask extends TimerTask {

    // the wheel view
    private final WheelView wheelView;

    // the distance remaining
    private int remainingDistance;
    private int distance;
    private int step;

    /**
     * Constructor
     * @param wheelview the wheel view
     * @param distance the target distance to offset
     */
    public SmoothScrollTask(WheelView wheelview, int distance) {
        this.wheelView  = wheelview;
        this.distance   = distance;
        // Integer.MAX_VALUE marks that the first run has not yet loaded distance.
        this.remainingDistance  = Integer.MAX_VALUE;
        this.step               = 0;
    }

    public final void run() {
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.distance;
        }

        // 每次移动剩余距离的十分之一，至少移动 1
        this.step = (int) ((float) this.remainingDistance * 0.1f);
        if (this.step == 0) {
            if (this.remainingDistance < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        if (Math.abs(this.remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + this.step);

            // 非循环模式下越过边界，则回退本次移动并结束滚动
            if (!wheelView.isLoop()) {
                float itemHeight   = wheelView.getItemHeight();
                float top          = -wheelView.getInitPosition() * itemHeight;
                float bottom       = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                // In non-loop mode, reaching or passing either edge undoes this step and ends the
                // scroll without posting 1000.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            // Updated after the post, so the next run sizes its step from the distance still left.
            this.remainingDistance -= this.step;
        }
    }
}
