/*
 * Builds a themed alert dialog with a title, a message or custom content view, up to two bottom
 * buttons and two optional close icons. Builder collects settings; create() makes the dialog,
 * links it back to the builder, inflates the layout through DialogViews and applies every stored
 * value. After create(), the builder setters that check views push changes straight into the live
 * views, and the dialog's own setters route through that same builder. show() only displays the
 * window for a live Activity and then sizes it to three quarters of the display width in portrait
 * or the display height in landscape.
 */
package com.example.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.example.widget.R;

/**
 * 带关闭按钮的AlertDialog
 */
public class ThemeAlertDialog extends Dialog {

    /**
     * Set by create() through attachBuilder; stays null when the dialog is made without the
     * Builder, and then the null-checked setters below return without effect.
     */
    private Builder builder;

    /**
     * Kept only when the context is an Activity so show() can check that it is still alive; if it
     * stays null, show() never displays the dialog.
     */
    private Activity activity;

    /**
     * Lets create() link the builder to the dialog while setBuilder stays private.
     */
    static void attachBuilder(ThemeAlertDialog dialog, Builder builder) {
        dialog.setBuilder(builder);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Protected, so outside this package and subclasses a dialog is made through Builder.create().
     */
    protected ThemeAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Reads the buttons from the builder's views, so it needs a dialog made by Builder.create();
     * any value other than BUTTON_POSITIVE returns the negative button.
     */
    public Button getButton(int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            return DialogViews.getPositiveButton(Builder.getViews(builder));
        }
        return DialogViews.getNegativeButton(Builder.getViews(builder));
    }

    /**
     * Routes through the builder so the stored text and listener stay in step with the shown
     * buttons; any value other than BUTTON_POSITIVE sets the negative button.
     */
    public void setButton(int which, String title, OnClickListener listener) {
        if (builder == null) {
            return;
        }
        if (DialogInterface.BUTTON_POSITIVE == which) {
            builder.setPositiveButton(title, listener);
        }else {
            builder.setNegativeButton(title, listener);
        }
    }

    /**
     * updateMessage stores the text and, once the views exist, redraws the content area at once.
     */
    public void setMessage(String message) {
        if (builder != null) {
            Builder.applyMessage(builder, message);
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        if (builder != null) {
            builder.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        if (builder != null) {
            builder.setTitle(title == null ? null:title.toString());
        }
    }

    public static class Builder {

        /**
         * -1 means no background was chosen; create() then keeps the layout's own background and
         * message color.
         */
        private int backgroundRes = -1;

        private Context context;

        private ThemeAlertDialog dialog;

        /**
         * Defaults to false, so unless set the dialog cannot be cancelled with back or an outside
         * touch.
         */
        private boolean cancelable;

        /**
         * Null until create(); setters test it to decide whether to update live views as well as
         * the stored value.
         */
        private DialogViews views;

        private String title;

        private CharSequence message;

        private String positiveText;

        private String negativeText;

        private View customView;

        private boolean needSoftInput;

        private OnClickListener positiveListener;

        private OnClickListener negativeListener;

        private OnClickListener closeListener;

        private OnClickListener closeOutListener;

        public Builder(Context context) {
            this.context = context;
        }

        static DialogViews getViews(Builder builder) {
            return builder.views;
        }

        static void applyMessage(Builder builder, CharSequence message) {
            builder.updateMessage(message);
        }

        private void updateMessage(CharSequence message) {
            this.message = message;
            if (views != null) {
                views.setContent(customView, message);
            }
        }

        /**
         * Shown only when the message is empty, because setContent gives the message priority.
         */
        public Builder setView(View view) {
            this.customView = view;
            return this;
        }

        public Builder setBackgroundResource(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        /**
         * The theme is fixed here when the dialog is constructed, so setNeedSoftInput must be
         * called before create(). The builder is attached before the views are built, so the
         * dialog's setters work as soon as this returns.
         */
        public ThemeAlertDialog create() {
            dialog = new ThemeAlertDialog(context, needSoftInput ? R.style.dialogNoBgWithSoftInput : R.style.dialogNoBg);
            dialog.setCancelable(cancelable);
            ThemeAlertDialog.attachBuilder(dialog, this);
            dialog.getWindow().setGravity(Gravity.CENTER);
            views = new DialogViews(dialog);
            views.setTitle(title);
            views.setContent(customView, message);
            views.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            views.setCloseBtn(closeListener);
            views.setCloseBtnOut(closeOutListener);
            // Choosing a background also sets the message text to a fixed color.
            if (backgroundRes != -1) {
                DialogViews.getMessageView(views).setTextColor(Color.parseColor("#333333"));
                views.setBackgroundResource(backgroundRes);
            }
            dialog.setContentView(DialogViews.getRoot(views));
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null listener hides the inner close icon; after create() the change applies at once.
         */
        public Builder setCloseBtn(OnClickListener listener) {
            this.closeListener = listener;
            if (views != null) {
                views.setCloseBtn(listener);
            }
            return this;
        }

        public Builder setCloseBtnOut(OnClickListener listener) {
            this.closeOutListener = listener;
            if (views != null) {
                views.setCloseBtnOut(listener);
            }
            return this;
        }

        public Builder setMessage(@StringRes int msgId) {
            return setMessage(context.getResources().getString(msgId));
        }

        /**
         * Only stores the text: before create() it is applied there, while after create() the
         * dialog's setMessage is the call that refreshes the view.
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Read only in create() to pick the window style, so changing it later leaves an existing
         * dialog unchanged.
         */
        public Builder setNeedSoftInput(boolean needSoftInput) {
            this.needSoftInput = needSoftInput;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, OnClickListener listener) {
            return setNegativeButton(context.getResources().getString(textId), listener);
        }

        /**
         * setBottom redraws both buttons from the stored pair, so changing one side keeps the
         * other side's text and listener. Example: positive "OK" and negative null show the bar
         * with only the positive button and no divider.
         */
        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            if (views != null) {
                views.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setNeutralButton(@StringRes int textId, OnClickListener listener) {
            return setNegativeButton(context.getResources().getString(textId), listener);
        }

        public Builder setPositiveButton(@StringRes int textId, OnClickListener listener) {
            return setPositiveButton(context.getResources().getString(textId), listener);
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            if (views != null) {
                views.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            setTitle(context.getResources().getString(titleId));
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        /**
         * 设置大标题
         */
        public Builder setTopTitle(@StringRes int titleId) {
            setTopTitle(context.getResources().getString(titleId));
            return this;
        }

        /**
         * 设置大标题
         */
        public Builder setTopTitle(CharSequence title) {
            // The title must not be null, since toString() is called on it before anything else.
            this.title = title.toString();
            if (views != null) {
                views.setTitle(this.title);
            }
            return this;
        }

        /**
         * Needs create() first, because the dialog field is only set there.
         */
        public void show() {
            dialog.show();
        }
    }

    /**
     * Does nothing unless the dialog was built on an Activity that is neither finishing nor
     * destroyed.
     */
    @Override
    public void show() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
            // The attributes are edited after super.show() and written back with setAttributes so
            // the new size and gravity take effect.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            Configuration cf = this.getContext().getResources().getConfiguration();
            // Example: a 1080 by 2340 screen in portrait gives width 1080 * 3 / 4 = 810 pixels;
            // turned to landscape its height is 1080, so the width stays 810. Multiplying before
            // dividing keeps the integer result close.
            if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.width = this.getContext().getResources().getDisplayMetrics().heightPixels * 3 / 4;
            }else {
                params.width = this.getContext().getResources().getDisplayMetrics().widthPixels * 3 / 4;
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }

    /**
     * Holds the inflated dialog layout and the views found in it; each setter can be called again
     * to redraw only its own part.
     */
    static class DialogViews {

        private View root;
        private LinearLayout content;
        private TextView messageView;
        private TextView titleView;
        private Button positiveButton;
        private Button negativeButton;
        private View bottom;
        private LinearLayout background;
        private View divider;
        private ImageView closeButton;
        private ImageView closeOutButton;
        private Dialog dialog;

        public DialogViews(Dialog dialog) {
            this.dialog = dialog;
            root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.theme_custom_dialog, null);
            titleView =  root.findViewById(R.id.title);
            content = root.findViewById(R.id.content);
            messageView = root.findViewById(R.id.message);
            background = root.findViewById(R.id.ll_dialog_bg);
            bottom = root.findViewById(R.id.bottom);
            positiveButton = root.findViewById(R.id.positiveButton);
            negativeButton = root.findViewById(R.id.negativeButton);
            divider = root.findViewById(R.id.divider_right);
            closeButton = root.findViewById(R.id.iv_dialog_close);
            closeOutButton = root.findViewById(R.id.imgCloseOut);
        }

        static Dialog getDialog(DialogViews views) {
            return views.dialog;
        }

        static View getRoot(DialogViews views) {
            return views.root;
        }

        static Button getNegativeButton(DialogViews builder) {
            return builder.negativeButton;
        }

        static Button getPositiveButton(DialogViews builder) {
            return builder.positiveButton;
        }

        static TextView getMessageView(DialogViews dialogViews) {
            return dialogViews.messageView;
        }

        /**
         * Reports 0 as which, the same value the inner close icon passes.
         */
        private void dispatchClick(OnClickListener listener, View view) {
            listener.onClick(dialog, 0);
        }

        public DialogViews setBackgroundResource(int backgroundRes) {
            background.setBackgroundResource(backgroundRes);
            return this;
        }

        /**
         * The bottom bar hides only when both texts are empty, and the divider follows the
         * negative text. Each call wraps both listeners again, so a button always dismisses the
         * dialog after its listener runs.
         */
        public DialogViews setBottom(String positiveText, String negativeText, OnClickListener positiveListener, OnClickListener negativeListener) {
            bottom.setVisibility(TextUtils.isEmpty(positiveText)&&TextUtils.isEmpty(negativeText) ? View.GONE:View.VISIBLE);
            positiveButton.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE:View.VISIBLE);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new ButtonClickListener(dialog, positiveListener));
            negativeButton.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE:View.VISIBLE);
            divider.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE:View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new ButtonClickListener(dialog, negativeListener));
            return this;
        }

        /**
         * The inner close icon calls the listener with which set to 0 and does not dismiss the
         * dialog itself.
         */
        public DialogViews setCloseBtn(OnClickListener listener) {
            if (listener != null) {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(getDialog(DialogViews.this), 0);
                    }
                });
                closeButton.setVisibility(View.VISIBLE);
            }else {
                closeButton.setOnClickListener(null);
                closeButton.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Same rule for the outer close icon: a listener shows it, null clears the listener and
         * hides it.
         */
        public DialogViews setCloseBtnOut(OnClickListener listener) {
            if (listener != null) {
                closeOutButton.setOnClickListener(view->dispatchClick(listener,view));
                closeOutButton.setVisibility(View.VISIBLE);
            }else {
                closeOutButton.setOnClickListener(null);
                closeOutButton.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * The message takes priority over a custom view; an empty message with a view removes all
         * current children of the content area before adding the view, and with neither the area
         * is hidden.
         */
        public DialogViews setContent(View view, CharSequence message) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                content.setVisibility(View.VISIBLE);
            }else if (view != null){
                content.removeAllViews();
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }else {
                content.setVisibility(View.GONE);
            }
            // Makes link spans in the message respond to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public DialogViews setTitle(String title) {
            titleView.setText(title);
            // A null or empty title hides the title view.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE:View.VISIBLE);
            return this;
        }

        /**
         * Wraps a button listener so a tap reports which button was pressed and then dismisses the
         * dialog.
         */
        class ButtonClickListener implements View.OnClickListener{

            private OnClickListener listener;

            private Dialog dialog;

            public ButtonClickListener(Dialog dialog, OnClickListener listener) {
                this.listener = listener;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View view) {
                if (this.listener != null) {
                    // The code comes from the tapped view's id: the positive button reports
                    // BUTTON_POSITIVE and any other view BUTTON_NEGATIVE.
                    listener.onClick(this.dialog, view.getId() == R.id.positiveButton ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
                }
                // Runs even when no listener was given, so a button with text but no listener
                // still closes the dialog.
                dialog.dismiss();
            }
        }
    }
}
