/*
 * A custom alert dialog built by its nested Builder. The builder records title, message or custom
 * view, buttons, close icon, cancelability and soft-input style. In create() it builds the dialog
 * and a DialogLayout that inflates theme_custom_dialog and writes those values into its views. The
 * dialog keeps a reference to the builder, and the builder keeps the layout, so button, top-title
 * and close setters called after create() update the live views through that chain. Buttons
 * dismiss the dialog after their listener runs, while the close icon only calls its listener.
 * show() needs a live Activity context and sizes the window after showing it.
 */
package com.bradevio.landalix.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradevio.landalix.widget.R;

public class ThemeAlertDialog extends Dialog {
    /**
     * Set by Builder.create through attachBuilder; setButton and setMessage return early while it
     * is null.
     */
    private Builder builder;
    /**
     * Non-null only when the context is an Activity; show() refuses to run without it.
     */
    private Activity activity;

    protected ThemeAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Static entry point so Builder can set the private field.
     */
    static void attachBuilder(ThemeAlertDialog dialog, Builder builder) {
        dialog.setBuilder(builder);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Needs an attached builder that has run create(). Any value other than BUTTON_POSITIVE,
     * including BUTTON_NEUTRAL, returns the negative button.
     */
    public Button getButton(int whichButton) {
        if (DialogInterface.BUTTON_POSITIVE == whichButton) {
            return DialogLayout.getPositiveButton(Builder.getDialogLayout(builder));
        } else {
            return DialogLayout.getNegativeButton(Builder.getDialogLayout(builder));
        }
    }

    /**
     * Goes through the builder so the stored text and listener match the views. Each call rebinds
     * both buttons.
     */
    public void setButton(int whichButton, String text, DialogInterface.OnClickListener listener) {
        if (this.builder == null) {
            return;
        }

        if (DialogInterface.BUTTON_POSITIVE == whichButton) {
            builder.setPositiveButton(text, listener);
        } else {
            builder.setNegativeButton(text, listener);
        }
    }

    /**
     * Stores the message in the builder and, once created, redraws the content area through
     * DialogLayout.setContent.
     */
    public void setMessage(String msg) {
        if (this.builder != null) {
            Builder.applyMessage(builder, msg);
        }
    }

    @Override
    public void setTitle(int resId) {
        if (this.builder != null) {
            builder.setTitle(resId);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        if (this.builder != null) {
            builder.setTitle(title == null ? null : title.toString());
        }
    }

    @Override
    public void show() {
        // Returns silently when the context was not an Activity, or that activity is finishing or
        // destroyed.
        if ((this.activity == null) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();

        // The window attributes are changed after super.show, so the size is applied to the window
        // now on screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the width comes from the screen height: a 1080 px height gives 1080 * 3
            // / 4 = 810 px; integer division drops any remainder.
            lp.width = getContext().getResources().getDisplayMetrics().heightPixels * 3 / 4;
        } else {
            // In portrait it is 4/5 of the width, e.g. 1080 px wide gives 864 px.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
        lp.height = LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

    }

    /**
     * Setters return this for chaining; the values stay in fields until create() reads them.
     */
    public static class Builder {
        private Context context;
        private ThemeAlertDialog dialog;
        private View contentView;
        private CharSequence message;
        private String topTitle;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener closeListener;
        private String positiveText;
        /**
         * Null until create(); setters check it to decide whether to update the live views too.
         */
        private DialogLayout dialogLayout;
        private boolean cancelable;
        private boolean needSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog and layout, replacing the ones stored here, so later
         * setters and show() affect only the newest dialog.
         */
        public ThemeAlertDialog create() {
            // The style is chosen only here, so setNeedSoftInput must be called before create.
            this.dialog = new ThemeAlertDialog(context,
                    needSoftInput ? R.style.dialogNoBgWithSoftInput : R.style.dialogNoBg);
            // setCancelable must also come before create; calling it later only updates the field.
            this.dialog.setCancelable(cancelable);
            ThemeAlertDialog.attachBuilder(this.dialog, this);

            this.dialog.getWindow().setGravity(Gravity.CENTER);
            this.dialogLayout = new DialogLayout(this.dialog);
            // Values stored before create() are applied here in one pass: title, content, buttons,
            // then the close icon.
            this.dialogLayout.setTitle(topTitle).setContent(contentView, message)
                    .setBottom(positiveText, negativeText, positiveListener, negativeListener)
                    .setCloseBtn(closeListener);

            // The layout root becomes the dialog content only after all its views are filled in.
            this.dialog.setContentView(DialogLayout.getRoot(this.dialogLayout));

            return this.dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCloseBtn(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            // After create, the live close icon is updated at once.
            if (this.dialogLayout != null) {
                this.dialogLayout.setCloseBtn(listener);
            }
            return this;
        }

        public Builder setMessage(int msgId) {
            return setMessage(this.context.getResources().getString(msgId));
        }

        /**
         * Only stores the text; after create() the shown content changes only through
         * ThemeAlertDialog.setMessage.
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Selects the dialogNoBgWithSoftInput style; read only in create().
         */
        public Builder setNeedSoftInput(boolean needSoftInput) {
            this.needSoftInput = needSoftInput;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(this.context.getResources().getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            negativeListener = listener;
            // Passes both buttons' current values, because setBottom rebinds the whole button bar.
            if (this.dialogLayout != null) {
                this.dialogLayout.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(this.context.getResources().getString(textId), listener);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(this.context.getResources().getString(textId), listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            positiveListener = listener;
            if (this.dialogLayout != null) {
                this.dialogLayout.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(this.context.getResources().getString(resId));
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setTopTitle(CharSequence topTitle) {
            // toString needs a non-null title.
            this.topTitle = topTitle.toString();
            if (this.dialogLayout != null) {
                this.dialogLayout.setTitle(this.topTitle);
            }
            return this;
        }

        public Builder setTopTitle(int textId) {
            return setTopTitle(this.context.getResources().getString(textId));
        }

        /**
         * Shown only when the message is empty; read only in create().
         */
        public Builder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Requires create() first, and shows the most recently created dialog.
         */
        public void show() {
            this.dialog.show();
        }

        /**
         * Reached through applyMessage; after create, this also redraws the content.
         */
        private void updateMessage(CharSequence message) {
            this.message = message;
            if (this.dialogLayout != null) {
                this.dialogLayout.setContent(contentView, message);
            }
        }

        /**
         * Static accessors let the outer class reach private builder state.
         */
        static DialogLayout getDialogLayout(Builder builder) {
            return builder.dialogLayout;
        }

        static void applyMessage(Builder builder, CharSequence msg) {
            builder.updateMessage(msg);
        }

    }

    /**
     * Owns the inflated theme_custom_dialog view tree and applies builder values to it; each
     * setter returns this.
     */
    static class DialogLayout {
        private Dialog dialog;
        private View root;
        private TextView titleView;
        private ImageView closeButton;
        private LinearLayout contentContainer;
        private TextView messageView;
        private View bottomView;
        private Button positiveButton;
        private Button negativeButton;
        private View dividerRight;

        public DialogLayout(Dialog dialog) {
            this.dialog = dialog;
            // Inflated with the application context and no parent; the root is later passed to
            // setContentView by Builder.create.
            this.root = LayoutInflater.from(dialog.getContext().getApplicationContext())
                    .inflate(R.layout.theme_custom_dialog, null);
            this.titleView = root.<TextView>findViewById(R.id.title);
            this.contentContainer = root.<LinearLayout>findViewById(R.id.content);
            this.messageView = root.<TextView>findViewById(R.id.message);
            this.bottomView = root.findViewById(R.id.bottom);
            this.positiveButton = root.<Button>findViewById(R.id.positiveButton);
            this.negativeButton = root.<Button>findViewById(R.id.negativeButton);
            this.dividerRight = root.findViewById(R.id.divider_right);
            this.closeButton = root.<ImageView>findViewById(R.id.iv_dialog_close);
        }

        static Dialog getDialog(DialogLayout dialogLayout) {
            return dialogLayout.dialog;
        }

        static View getRoot(DialogLayout dialogLayout) {
            return dialogLayout.root;
        }

        static Button getNegativeButton(DialogLayout dialogLayout) {
            return dialogLayout.negativeButton;
        }

        static Button getPositiveButton(DialogLayout dialogLayout) {
            return dialogLayout.positiveButton;
        }

        public DialogLayout setBottom(
                String positiveText,
                String negativeText,
                DialogInterface.OnClickListener positiveListener,
                DialogInterface.OnClickListener negativeListener) {
            // The bar is hidden only when both labels are empty. For example, positive "OK" with a
            // null negative shows the bar with just the positive button and no right divider.
            this.bottomView
                    .setVisibility(TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
            this.positiveButton.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
            this.positiveButton.setText(positiveText);
            // A wrapper is installed even for a null listener, so the button still dismisses.
            this.positiveButton.setOnClickListener(new DialogLayout.ButtonClickListener(this.dialog, positiveListener));
            this.negativeButton.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
            // The divider follows the negative label, not the positive one.
            this.dividerRight.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
            this.negativeButton.setText(negativeText);
            this.negativeButton.setOnClickListener(new DialogLayout.ButtonClickListener(this.dialog, negativeListener));
            return this;
        }

        public DialogLayout setCloseBtn(DialogInterface.OnClickListener listener) {
            // A non-null listener shows the icon. Its callback receives which 0, and nothing here
            // dismisses the dialog.
            if (listener != null) {
                this.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(DialogLayout.getDialog(DialogLayout.this), 0);
                    }
                });
                this.closeButton.setVisibility(View.VISIBLE);
            } else {
                // Clearing the listener and hiding the icon lets a later call remove a close
                // button that was added before.
                this.closeButton.setOnClickListener(null);
                this.closeButton.setVisibility(View.GONE);
            }
            return this;
        }

        public DialogLayout setContent(View contentView, CharSequence message) {
            // A non-empty message wins over contentView. A custom view replaces every child of the
            // container. A non-empty message makes a hidden container visible again.
            if (!TextUtils.isEmpty(message)) {
                this.messageView.setText(message);
                this.contentContainer.setVisibility(View.VISIBLE);
            } else if (contentView != null) {
                this.contentContainer.removeAllViews();
                this.contentContainer.addView(contentView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                this.contentContainer.setVisibility(View.GONE);
            }
            /*
             * 设置MovementMethod使URLSpan的点击事件生效
             */
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public DialogLayout setTitle(String title) {
            this.titleView.setText(title);
            // An empty or null title collapses the title view.
            this.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * Inner class, so each button reports to its listener together with the dialog it belongs
         * to.
         */
        class ButtonClickListener implements View.OnClickListener {
            private DialogInterface.OnClickListener listener;
            private Dialog dialog;

            public ButtonClickListener(Dialog dialog, DialogInterface.OnClickListener listener) {
                this.listener = listener;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                if (this.listener != null) {
                    // which comes from the clicked view's id: positiveButton maps to
                    // BUTTON_POSITIVE, and any other view to BUTTON_NEGATIVE.
                    this.listener.onClick(this.dialog, v.getId() == R.id.positiveButton ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
                }
                // Dismiss runs after the listener, even when there is no listener, so a listener
                // still sees the dialog open.
                dialog.dismiss();
            }
        }
    }
}
