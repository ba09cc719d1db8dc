/*
 * Turns a HapticFeedbackType into a call on the wrapped View: the long-press type passes 0 and the
 * text-handle-move type passes 9 to View.performHapticFeedback. Any other type is ignored without
 * error.
 */
package app.haptic;

import android.view.View;

public final class HapticFeedbackPerformer implements HapticFeedback {
    public static final int $stable = 8;
    private final View view;

    public HapticFeedbackPerformer(View view) {
        this.view = view;
    }

    @Override // app.haptic.HapticFeedback
    public void performHapticFeedback_CdsT49E(int feedbackType) {
        HapticFeedbackType.Companion companion = HapticFeedbackType.Companion;
        int longPress = companion.getLongPress_5zf0vsI();
        if (HapticFeedbackType.equals_impl0(feedbackType, longPress)) {
            this.view.performHapticFeedback(0);
        } else if (HapticFeedbackType.equals_impl0(feedbackType, companion.getTextHandleMove_5zf0vsI())) {
            this.view.performHapticFeedback(9);
        }
    }
}
