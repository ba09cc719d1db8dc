/*
 * Static helpers that build and show alert dialogs through ThemeAlertDialog.Builder, and that
 * manage one shared LoadingDialog progress indicator. The create* methods return a configured
 * dialog without showing it; the show* alert methods also call show and return the dialog. Every
 * alert helper here makes the dialog non-cancelable. The no-title variants put the message into
 * the top title slot and leave the body message empty. The progress methods keep their dialog in a
 * static field, so a new show replaces the tracked one and hideProgressCircle clears it.
 */
package com.bradevio.landalix.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bradevio.landalix.widget.R;

/**
 * 对话框管理类
 */

public class Dialogs {
    /**
     * Shared by all show*ProgressCircle calls, so at most one tracked progress dialog exists at a
     * time; null when nothing was shown or after hideProgressCircle.
     */
    private static LoadingDialog loadingDialog;

    public static ThemeAlertDialog.Builder createAlertBuilder(Context context) {
        return new ThemeAlertDialog.Builder(context);
    }

    /**
     * Builds a non-dark indicator, since LoadingDialog starts with dark false; the result is
     * neither shown nor stored in loadingDialog.
     */
    public static LoadingDialog createLoadingDialog(Context context, String message, boolean cancelable) {
        LoadingDialog progressCircle = new LoadingDialog(context);
        progressCircle.setMessage(message);
        progressCircle.setCancelable(cancelable);
        return progressCircle;
    }

    /**
     * The message goes into the top title and no body message is set, so the content area
     * collapses; two buttons, returned unshown.
     */
    public static Dialog createNoTitleMsgDialog(Context context, CharSequence message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                                String negativeText, DialogInterface.OnClickListener negativeListener) {
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(message).setCancelable(false)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    /**
     * Only the positive button is set, so the bottom bar shows that single button when
     * positiveText is non-empty, and no divider.
     */
    public static Dialog createNoTitleTipDialog(Context context, CharSequence message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(message)
                .setPositiveButton(positiveText, positiveListener).setCancelable(false);
        return builder.create();
    }

    public static void hideProgressCircle() {
        // Any exception from dismiss is printed and swallowed, and finally clears the field either
        // way, so the next show starts with no tracked dialog.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingDialog = null;
        }
    }

    public static boolean isShowProgressCircle() {
        // False both when nothing is tracked and when the tracked dialog was closed some other
        // way, e.g. a cancelable one closed with back.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public static void showDarkProgressCircle(Activity activity, String message, boolean cancelable) {
        // Returns without touching the current indicator when the activity is null, finishing or
        // destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Hiding first nulls the field, so the check below builds a new dialog carrying this
        // message and the dark style.
        hideProgressCircle();
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(activity, message, true, cancelable);
        }
        loadingDialog.show();
    }

    public static Dialog showMsgDialog(Context context, String title, CharSequence message) {
        // Defaults are the literal "OK" and the landalix_cancel string. Both listeners only
        // dismiss, and the button wrapper in ThemeAlertDialog dismisses after them as well.
        return showMsgDialog(context, title, message, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, context.getResources().getString(R.string.landalix_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same default buttons as showMsgDialog, but the message sits in the title slot with no
     * separate title.
     */
    public static Dialog showNoTitleMsgDialog(Context context, CharSequence message) {
        return showNoTitleMsgDialog(context, message, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, context.getResources().getString(R.string.landalix_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Single "OK" button whose listener only dismisses.
     */
    public static Dialog showNoTitleTipDialog(Context context, CharSequence message) {
        return showNoTitleTipDialog(context, message, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static void showProgressCircle(Activity activity) {
        // The null check must come before getString, which needs the activity; the default text is
        // common_connecting_msg.
        if (activity == null) {
            return;
        }
        showProgressCircle(activity, activity.getString(R.string.common_connecting_msg));
    }

    public static Dialog showTipDialog(Context context, String title, CharSequence message) {
        return showTipDialog(context, title, message, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static Dialog showNoTitleTipDialog(Context context, CharSequence message, String positiveText,
                                              DialogInterface.OnClickListener positiveListener) {
        // Shown at once. ThemeAlertDialog.show does nothing unless the context is a live Activity,
        // yet the dialog is returned either way.
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(message)
                .setPositiveButton(positiveText, positiveListener).setCancelable(false);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static void showProgressCircle(Activity activity, String message) {
        // Non-cancelable by default: back and outside touches leave the indicator up until
        // hideProgressCircle.
        showProgressCircle(activity, message, false);
    }

    public static Dialog showTipDialog(Context context, String title, CharSequence message, String positiveText,
                                       DialogInterface.OnClickListener positiveListener) {
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton(positiveText, positiveListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static void showProgressCircle(Activity activity, String message, boolean cancelable) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        hideProgressCircle();
        if (loadingDialog == null) {
            // dark false selects the light background with white text.
            loadingDialog = createLoadingDialog(activity, message, false, cancelable);
        }
        loadingDialog.show();
    }

    /**
     * Only factory that chooses the style explicitly; like the three-argument one, it neither
     * shows the dialog nor tracks it.
     */
    public static LoadingDialog createLoadingDialog(Context context, String message, boolean dark, boolean cancelable) {
        LoadingDialog progressCircle = new LoadingDialog(context);
        progressCircle.setDark(dark);
        progressCircle.setMessage(message);
        progressCircle.setCancelable(cancelable);

        return progressCircle;
    }

    /**
     * 显示一个自定义消息对话框,OK && Cancel
     */
    public static Dialog showMsgDialog(Context context, String title, CharSequence message, String positiveText,
                                       DialogInterface.OnClickListener positiveListener, String negativeText,
                                       DialogInterface.OnClickListener negativeListener) {
        // A null close listener keeps the close icon hidden.
        return showMsgDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener, null);
    }

    public static Dialog showNoTitleMsgDialog(Context context, CharSequence message, String positiveText,
                                              DialogInterface.OnClickListener positiveListener, String negativeText,
                                              DialogInterface.OnClickListener negativeListener) {
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(message).setCancelable(false)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 显示一个自定义消息对话框，带关闭按钮
     */
    public static Dialog showMsgDialog(Context context, String title, CharSequence message, String positiveText,
                                       DialogInterface.OnClickListener positiveListener, String negativeText,
                                       DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener closeListener) {
        // A non-null closeListener shows the close icon. Tapping it calls the listener with which
        // 0 and does not dismiss on its own, so the listener must dismiss.
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(title).setMessage(message)
                .setCancelable(false).setCloseBtn(closeListener)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 创建一个自定义消息对话框，OK，带关闭按钮
     */
    public static Dialog createNoTitleTipDialog(Context context, CharSequence message, String positiveText,
                                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener closeListener) {
        // Returned unshown; the close icon behaves as in showMsgDialog.
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(message)
                .setPositiveButton(positiveText, positiveListener).setCancelable(false).setCloseBtn(closeListener);
        return builder.create();
    }

    /**
     * 显示一个自定义消息对话框,仅OK
     */
    public static Dialog showTipDialog(Context context, String title, CharSequence message, String positiveText,
                                       DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener closeListener) {
        // Title and body message are separate here, unlike the no-title variants.
        ThemeAlertDialog.Builder builder = Dialogs.createAlertBuilder(context).setTopTitle(title).setMessage(message)
                .setCancelable(false).setCloseBtn(closeListener).setPositiveButton(positiveText, positiveListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
