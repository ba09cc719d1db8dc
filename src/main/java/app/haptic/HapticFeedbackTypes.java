/*
 * Holds two HapticFeedbackType values on one shared instance, built from the raw codes 0 and 9,
 * the same numbers HapticFeedbackPerformer hands to the View.
 */
package app.haptic;

public final class HapticFeedbackTypes {
    public static final int $stable = 0;

    public static final HapticFeedbackTypes INSTANCE = new HapticFeedbackTypes();

    private static final int LONG_PRESS = HapticFeedbackType.constructor_impl(0);

    private static final int TEXT_HANDLE_MOVE = HapticFeedbackType.constructor_impl(9);

    private HapticFeedbackTypes() {
    }

    public final int getLongPress_5zf0vsI() {
        return LONG_PRESS;
    }

    public final int getTextHandleMove_5zf0vsI() {
        return TEXT_HANDLE_MOVE;
    }
}
