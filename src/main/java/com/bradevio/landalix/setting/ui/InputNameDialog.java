/*
 * Shows a centered dialog whose body is a single-line name field with an optional title, message
 * or custom view, confirm and cancel buttons and a close icon. Builder collects texts and
 * listeners, and create makes the InputNameDialog, links the builder to it and fills a
 * DialogLayout, which inflates the layout and wires the views. The confirm click passes the
 * trimmed field text to a SureCallback; every confirm or cancel click then hides the keyboard and
 * dismisses the dialog. Setters for the buttons, top title and close icon also update the layout
 * when called after create.
 */
package com.bradevio.landalix.setting.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bradevio.landalix.setting.R;

import app.media.EnglishInputFilter;
import app.media.TimeFormatUtils;

public class InputNameDialog extends Dialog {
    /**
     * Only set when the context is an Activity; while it stays null, show does nothing.
     */
    private Activity activity;
    /**
     * Set by create through attachBuilder; before that the setTitle overrides have no effect.
     */
    private Builder builder;

    protected InputNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Forwards to Builder.setTitle, which only stores the string; the title view is filled
        // from it in create.
        if (builder != null) {
            builder.setTitle(title == null ? null : title.toString());
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (builder != null) {
            builder.setTitle(titleId);
        }
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        // Skips showing when there is no hosting Activity or it is finishing or destroyed, so the
        // call returns without a window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
        // Window size is set after super.show; width depends on orientation and height wraps the
        // content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // In landscape the width comes from the screen height, so 1080 px high gives 1080 * 3 / 4
        // = 810; in portrait it is four fifths of the width, so 1080 px wide gives 864.
        if (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().
                    heightPixels * 3 / 4;
        } else {
            layoutParams.width = getContext().getResources().getDisplayMetrics().
                    widthPixels * 4 / 5;
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Lets create link the dialog to its builder; setBuilder itself is private.
     */
    static void attachBuilder(InputNameDialog dialog, Builder builder) {
        dialog.setBuilder(builder);
    }

    /**
     * Setters only record values until create; create reads them all once, and only the button,
     * top title and close setters reach the layout afterwards.
     */
    public static class Builder {
        private Context context;
        private View view;
        private CharSequence message;
        private SureCallback positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText, negativeText;
        private String name;
        private boolean cancelable;
        /**
         * Both null until create runs; each create replaces them with a new dialog and layout.
         */
        private InputNameDialog dialog;
        private DialogLayout layout;
        private String title;
        private boolean needSoftInput;
        private DialogInterface.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * After create, rebinds the whole bottom bar from the stored texts and listeners, so both
         * buttons get fresh click listeners.
         */
        public Builder setPositiveButton(String text, SureCallback positiveListener) {
            positiveText = text;
            this.positiveListener = positiveListener;
            if (layout != null) {
                layout.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setPositiveButton(int textId, SureCallback positiveListener) {
            return setPositiveButton(context.getResources().getString(textId), positiveListener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getResources().getString(titleId));
        }

        /**
         * Unlike setTitle, this also updates the shown title when the layout exists; a null title
         * throws on toString.
         */
        public Builder setTopTitle(CharSequence title) {
            this.title = title.toString();
            if (layout != null) {
                layout.setTitle(this.title);
            }
            return this;
        }

        public Builder setTopTitle(int titleId) {
            return setTopTitle(context.getResources().getString(titleId));
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            if (layout != null) {
                layout.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            }
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getResources().getString(textId), listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getResources().getString(textId), listener);
        }

        public Builder setNeedSoftInput(boolean needSoftInput) {
            this.needSoftInput = needSoftInput;
            return this;
        }

        /**
         * 添加取消按钮
         *
         * @param closeListener 点击取消按钮回调
         * @return builder
         */
        public Builder setCloseBtn(DialogInterface.OnClickListener closeListener) {
            this.closeListener = closeListener;
            if (layout != null) {
                layout.setCloseBtn(closeListener);
            }
            return this;
        }

        /**
         * needSoftInput picks between two themes from the widget module's styles; the choice is
         * fixed once the dialog is built.
         */
        public InputNameDialog create() {
            int themeId;
            if (needSoftInput) {
                themeId = com.bradevio.landalix.widget.R.style.dialogNoBgWithSoftInput;
            } else {
                themeId = com.bradevio.landalix.widget.R.style.dialogNoBg;
            }
            dialog = new InputNameDialog(context, themeId);
            dialog.setCancelable(cancelable);
            InputNameDialog.attachBuilder(dialog, this);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // The layout is filled in order: title, content, field text, buttons, close icon;
            // setBottom hands the edit field from the layout's constructor to the confirm listener
            // so it can read the name on click.
            layout = new DialogLayout(dialog);
            layout.setTitle(title);
            layout.setContent(view, message);
            // name must not be null here: setEditText calls length on it.
            layout.setEditText(name);
            layout.setBottom(positiveText, negativeText, positiveListener, negativeListener);
            layout.setCloseBtn(closeListener);
            dialog.setContentView(DialogLayout.getRootView(layout));

            return dialog;
        }

        // Shows the dialog built by create().
        public void show() {
            dialog.show();
        }
    }

    /**
     * Receives the field text with leading and trailing whitespace removed.
     */
    interface SureCallback {
        void onSure(String name);
    }

    /**
     * Owns the views of the inflated dialog layout and keeps the dialog so button and close clicks
     * can act on it.
     */
    static class DialogLayout {
        private TextView titleView, messageView;
        private LinearLayout contentView;
        private View root, dividerView, bottomView;
        private AppCompatEditText editText;
        private ImageView closeButton;
        private Button positiveButton, negativeButton;
        private Dialog dialog;

        public DialogLayout(Dialog dialog) {
            this.dialog = dialog;
            // Inflated with the application context and no parent, so the views take the
            // application theme and the root's own layout params are not applied.
            this.root = LayoutInflater.from(dialog.getContext().getApplicationContext()).
                    inflate(R.layout.input_name_dialog, null);
            this.titleView = root.findViewById(R.id.title);
            this.contentView = root.findViewById(R.id.content);
            this.messageView = root.findViewById(R.id.message);
            this.editText = root.findViewById(R.id.edit);
            this.bottomView = root.findViewById(R.id.bottom);
            this.positiveButton = root.findViewById(R.id.positiveButton);
            this.negativeButton = root.findViewById(R.id.negativeButton);
            this.dividerView = root.findViewById(R.id.divider_right);
            this.closeButton = root.findViewById(R.id.iv_dialog_close);
            // Filters run on typed and set text alike; LengthFilter caps the field at 25
            // characters, so a 30-character name keeps only its first 25.
            editText.setFilters(new InputFilter[]{new EnglishInputFilter(), new InputFilter.LengthFilter(25)});
            editText.requestFocus();
        }

        public DialogLayout setTitle(String title) {
            titleView.setText(title);
            // A null or empty title hides the view, so no blank header row remains.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public DialogLayout setContent(View view, CharSequence message) {
            // A non-empty message wins over a custom view; the view replaces any earlier children;
            // with neither, the whole content area is hidden.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            } else if (view != null) {
                contentView.removeAllViews();
                contentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                contentView.setVisibility(View.GONE);
            }
            // Lets links in a spanned message respond to clicks.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        /**
         * The name is set as the field's text, not as a hint. Capping the selection at the
         * field's filtered length keeps the cursor inside text that the filters have cut.
         */
        public DialogLayout setEditText(String hint) {
            editText.setText(hint);
            editText.setSelection(Math.min(hint.length(), editText.length()));
            return this;
        }

        public DialogLayout setCloseBtn(@Nullable DialogInterface.OnClickListener closeListener) {
            if (closeListener != null) {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes 0 as the button id, which matches none of the DialogInterface
                        // button constants, and does not dismiss the dialog itself.
                        closeListener.onClick(getDialog(DialogLayout.this), 0);
                    }
                });
                closeButton.setVisibility(View.VISIBLE);
            } else {
                // Clearing the listener as well as hiding the icon means a later null call fully
                // removes an earlier handler.
                closeButton.setOnClickListener(null);
                closeButton.setVisibility(View.GONE);
            }
            return this;
        }

        public DialogLayout setBottom(String positiveButtonText, String negativeButtonText,
                                      SureCallback sureListener, DialogInterface.OnClickListener cancelListener) {
            // The bar hides only when both texts are empty; the divider follows the negative
            // button's visibility.
            bottomView.setVisibility(TextUtils.isEmpty(positiveButtonText)
                    && TextUtils.isEmpty(negativeButtonText) ? View.GONE : View.VISIBLE);
            positiveButton.setVisibility(TextUtils.isEmpty(positiveButtonText) ? View.GONE : View.VISIBLE);
            positiveButton.setText(positiveButtonText);
            // The confirm listener keeps the edit field so it reads the text at click time, not at
            // build time.
            positiveButton.setOnClickListener(new ButtonClickListener(dialog, editText, sureListener));
            negativeButton.setVisibility(TextUtils.isEmpty(negativeButtonText) ? View.GONE : View.VISIBLE);
            dividerView.setVisibility(TextUtils.isEmpty(negativeButtonText) ? View.GONE : View.VISIBLE);
            negativeButton.setText(negativeButtonText);
            negativeButton.setOnClickListener(new ButtonClickListener(dialog, cancelListener));
            return this;
        }

        static View getRootView(DialogLayout layout) {
            return layout.root;
        }

        static Dialog getDialog(DialogLayout layout) {
            return layout.dialog;
        }

        /**
         * Built with either a SureCallback and the field, or a cancel listener; the unused one
         * stays null and is skipped in onClick.
         */
        class ButtonClickListener implements View.OnClickListener {
            private SureCallback sureCallback;
            private DialogInterface.OnClickListener cancelListener;
            private Dialog dialog;
            private EditText editText;

            public ButtonClickListener(Dialog dialog, EditText editText, SureCallback listener) {
                this.sureCallback = listener;
                this.dialog = dialog;
                this.editText = editText;
            }

            public ButtonClickListener(Dialog dialog, DialogInterface.OnClickListener cancelListener) {
                this.cancelListener = cancelListener;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first, through an app utility, so it does not stay up
                // after dismissal.
                TimeFormatUtils.INSTANCE.hideSoftKeyboard(v.getContext(), v);
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                if (sureCallback != null) {
                    // For example a field holding '  new name  ' delivers 'new name'.
                    sureCallback.onSure(editText.getText().toString().trim());
                }
                // Dismisses after any callback, even when both listeners are null.
                dialog.dismiss();
            }
        }
    }
}
