/*
 * A TimerTask that turns a fling velocity into a slowing scroll, one step per run. Each run shifts
 * the wheel's total scroll by a hundredth of the velocity, cuts the speed by 20 and posts message
 * 1000; at a speed of 20 or less it cancels the wheel's task and posts 2000.
 */
package wheel.picker;

import com.bradevio.landalix.widget.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动的任务
 */
public final class InertiaScrollTask extends TimerTask {

    private final WheelView wheelView;

    private final float initialVelocity;

    private float velocity;

    public InertiaScrollTask(WheelView wheelview, float velocity) {
        this.wheelView = wheelview;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks the first run, where the starting velocity is worked out.
        this.velocity = Integer.MAX_VALUE;
    }

    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            // 限速
            if (Math.abs(this.initialVelocity) > 2000f) {
                if (this.initialVelocity > 0.0F) {
                    this.velocity = 2000f;
                } else {
                    this.velocity = -2000f;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        if ((Math.abs(velocity) >= 0.0F) && (Math.abs(velocity) <= 20.0F)) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The cast truncates toward zero, and a positive velocity lowers the total scroll; for
        // example, 1990 gives a step of 19.
        int dy = (int) (velocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - dy);
        if (!wheelView.isLoop()) {// 不可循环
            float itemHeight   = wheelView.getItemHeight();
            float top          = -wheelView.getInitPosition() * itemHeight;
            float bottom       = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            double fixedHeight = itemHeight * 0.25;
            // Within a quarter item of an edge, the edge is replaced by the position before this
            // step, so an outward step snaps back; the velocity of ±40, less the 20 of decay,
            // leaves ±20, which ends the task.
            if ((wheelView.getTotalScrollY() - fixedHeight) < top) {
                top = wheelView.getTotalScrollY() + dy;
            } else if ((wheelView.getTotalScrollY() + fixedHeight) > bottom) {
                bottom = wheelView.getTotalScrollY() + dy;
            }

            if (wheelView.getTotalScrollY() <= top) { // 快速滑到顶端
                velocity = 40.0F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) { // 快速滑到底部
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40.0F;
            }
        }

        if (velocity < 0.0F) {
            velocity += 20f;
        } else {
            velocity -= 20f;
        }

        wheelView.getHandler()
                .sendEmptyMessage(1000);
    }
}
