/*
 * Builds StateListDrawable backgrounds by chaining calls that each add one state entry. Each add
 * method registers a drawable under a single state and returns the same selector.
 * StateListDrawable picks the first entry whose states match, so the call order decides priority.
 * For example, after addPressedDrawable(a) then addDefaultDrawable(b), a pressed view shows a;
 * reversing the calls makes b win for every state.
 */
package app.events;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 状态下不同背景快速选择工具类
 */
public class StateSelectors {
    /**
     * 创建 State 选择器
     */
    public static StateSelector createSelector() {
        return new StateSelector();
    }

    public static class StateSelector extends StateListDrawable {
        /**
         * 添加选中状态下背景
         */
        public StateSelector addCheckedDrawable(Drawable drawable) {
            addState(
                new int[]{
                    android.R.attr.state_checked
                },
                drawable
            );

            // Returning this allows chains such as
            // createSelector().addPressedDrawable(a).addDefaultDrawable(b).
            return this;
        }

        /**
         * 添加默认状态下背景
         */
        public StateSelector addDefaultDrawable(Drawable drawable) {
            addState(
                new int[0],
                drawable
            );

            return this;
        }

        /**
         * 添加不可用状态下背景
         */
        public StateSelector addDisabledDrawable(Drawable drawable) {
            addState(
                new int[]{
                    -android.R.attr.state_enabled
                },
                drawable
            );

            return this;
        }

        /**
         * 添加获取焦点状态下背景
         */
        public StateSelector addFocusedDrawable(Drawable drawable) {
            addState(
                new int[]{
                    android.R.attr.state_focused
                },
                drawable
            );

            return this;
        }

        /**
         * 添加压下状态下背景
         */
        public StateSelector addPressedDrawable(Drawable drawable) {
            addState(
                new int[]{
                    android.R.attr.state_pressed
                },
                drawable
            );

            return this;
        }

        /**
         * 添加选择状态下背景
         */
        public StateSelector addSelectedDrawable(Drawable drawable) {
            addState(
                new int[]{
                    android.R.attr.state_selected
                },
                drawable
            );

            return this;
        }
    }
}
