/*
 * Builds and shows themed dialogs and one shared loading circle. Every dialog starts from
 * createAlertBuilder. The create methods return dialogs unshown; the show methods call show before
 * returning them. Short overloads fill in common OK and Cancel labels and listeners that only
 * dismiss, then forward to fuller overloads. The progress circle lives in one static field: each
 * show first hides the current one and builds a new one, and hideProgressCircle dismisses it and
 * resets the field to null.
 */
package app.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.dialog.LoadingDialog;
import com.example.dialog.ThemeAlertDialog;
import com.example.widget.R;

/**
 * 对话框工具
 */
public class DialogUtils {
    /**
     * The single loading dialog shared by all callers, so at most one circle is tracked at a time.
     * Being static, it outlives the calling screen until hideProgressCircle clears it.
     */
    private static LoadingDialog progressDialog;

    /**
     * 创建AlertDialog
     */
    public static ThemeAlertDialog.Builder createAlertBuilder(Context context) {
        // Every dialog in this class goes through this builder, so theme and layout come from
        // ThemeAlertDialog.
        return new ThemeAlertDialog.Builder(context);
    }

    /**
     * 创建加载提示框
     */
    public static LoadingDialog createLoadingDialog(
        Context context,
        String msg,
        boolean cancelable
    ) {
        // Builds the dialog but does not show it, and leaves the dark setting at LoadingDialog's
        // default, unlike the four-argument overload.
        LoadingDialog progressDialog = new LoadingDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    /**
     * 无标题的含消息的两按钮(确定/取消按钮)对话框
     */
    public static Dialog createNoTitleMsgDialog(
        Context context,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        String cancelMsg,
        DialogInterface.OnClickListener cancelListener
    ) {
        // The message goes into the top-title slot rather than the message body. The dialog is
        // returned unshown and made non-cancelable, so the buttons are the intended way to close
        // it.
        return createAlertBuilder(context)
            .setTopTitle(message)
            .setCancelable(false)
            .setPositiveButton(confirmMsg, confirmListener)
            .setNegativeButton(cancelMsg, cancelListener)
            .create();
    }

    /**
     * 无标题的提示对话框
     */
    @SuppressWarnings("WeakerAccess")
    public static Dialog createNoTitleTipDialog(
        Context context,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener
    ) {
        return createAlertBuilder(context)
            .setTopTitle(message)
            .setPositiveButton(confirmMsg, confirmListener)
            .setCancelable(false)
            .create();
    }

    /**
     * 隐藏显示小圆圈进度条
     */
    public static void hideProgressCircle() {
        // Copied to a local so the dismiss acts on the instance that was current when the call
        // began.
        Dialog dialog = DialogUtils.progressDialog;

        // Any exception from dismiss is printed and swallowed, so hiding never propagates an error
        // to the caller.
        try {
            if (dialog != null)
                dialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
            
        } finally {

            // Cleared in finally so a failed dismiss still frees the field for the next show call.
            DialogUtils.progressDialog = null;
        }
    }

    /**
     * 显示进度对话框是否正在显示
     * 
     * @return true：正在显示。false：未显示
     */
    public static boolean isShowProgressCircle() {
        // With no current dialog this reports false rather than throwing.
        if (progressDialog != null)
            return progressDialog.isShowing();

        return false;
    }

    /**
     * 显示深色的小圆圈进度条
     */
    public static void showDarkProgressCircle(
        Activity activity,
        String msg,
        boolean cancelable
    ) {
        // Nothing is shown for a missing, finishing or destroyed Activity, and no error is raised.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            return;
        }

        // The previous circle is always dismissed first, which makes the null check below always
        // true, so a fresh dialog carrying the new message and style is built on every call.
        hideProgressCircle();

        if (progressDialog == null)
            progressDialog = createLoadingDialog(activity, msg, true, cancelable);

        progressDialog.show();
    }

    /**
     * 显示含消息的两按钮(确定/取消)对话框，点击按钮关闭对话框
     */
    public static Dialog showMsgDialog(
        Context context,
        String title,
        CharSequence message
    ) {
        // Both buttons only dismiss the dialog, and their labels come from the common OK and
        // Cancel string resources.
        return showMsgDialog(
            context,
            title,
            message,
            context.getString(R.string.common_btn_ok),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            },
            context.getString(R.string.common_btn_cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        );
    }

    /**
     * 显示含消息的三按钮(确定/取消)对话框
     */
    public static Dialog showMsgDialog(
        final Context context,
        String title,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        String cancelMsg,
        DialogInterface.OnClickListener cancelListener
    ) {
        // 显示对话框
        return showMsgDialog(
            context,
            title,
            message,
            confirmMsg,
            confirmListener,
            cancelMsg,
            cancelListener,
            null
        );
    }

    /**
     * 显示无标题的含消息的两按钮(确定/取消按钮)对话框，点击按钮关闭对话框
     */
    public static Dialog showNoTitleMsgDialog(
        Context context,
        CharSequence message
    ) {
        // Same as the three-argument showMsgDialog but with no title: the message goes into the
        // body and both buttons only dismiss.
        return showNoTitleMsgDialog(
            context,
            message,
            context.getString(R.string.common_btn_ok),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            },
            context.getString(R.string.common_btn_cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        );
    }

    /**
     * 显示无标题的含消息的两按钮(确定/取消按钮)对话框
     */
    public static Dialog showNoTitleMsgDialog(
        Context context,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        String cancelMsg,
        DialogInterface.OnClickListener cancelListener
    ) {
        // 显示对话框
        Dialog dialog = createAlertBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(confirmMsg, confirmListener)
            .setNegativeButton(cancelMsg, cancelListener)
            .create();

        // Shown right away and also returned, so the caller can dismiss it or keep a reference.
        dialog.show();
        return dialog;
    }

    /**
     * 显示无标题的提示对话框
     */
    public static Dialog showNoTitleTipDialog(
        Context context,
        CharSequence message
    ) {
        // One OK button that only dismisses; the message is placed in the top-title slot by the
        // four-argument overload.
        return showNoTitleTipDialog(
            context,
            message,
            context.getString(R.string.common_btn_ok),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        );
    }

    /**
     * 显示小圆圈进度条
     */
    public static void showProgressCircle(Activity activity) {
        // activity must not be null here, because getString runs before the null check in the
        // three-argument overload. The circle uses the common connecting message and is
        // non-cancelable.
        showProgressCircle(activity, activity.getString(R.string.common_connecting_msg));
    }

    /**
     * 显示一按钮(确定按钮)对话框
     */
    public static Dialog showTipDialog(
        Context context,
        String title,
        CharSequence message
    ) {
        return showTipDialog(
            context,
            title,
            message,
            context.getString(R.string.common_btn_ok),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        );
    }

    /**
     * 显示带关闭按钮的对话框
     */
    public static Dialog showTipDialog2026(
        Context context,
        String title,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener closeListener
    ) {
        // Same content as the six-argument showTipDialog, including the close button, plus a
        // dedicated background drawable.
        Dialog dialog = createAlertBuilder(context)
            .setTopTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setCloseBtn(closeListener)
            .setPositiveButton(confirmMsg, confirmListener)
            .setBackgroundResource(R.drawable.bg_dialog_2026)
            .create();

        dialog.show();
        return dialog;
    }

    /**
     * 显示无标题的提示对话框
     */
    public static Dialog showNoTitleTipDialog(
        Context context,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener
    ) {
        // 显示对话框
        Dialog dialog = createAlertBuilder(context)
            .setTopTitle(message)
            .setPositiveButton(confirmMsg, confirmListener)
            .setCancelable(false)
            .create();

        // Shown before returning, unlike createNoTitleTipDialog, which builds the same dialog but
        // leaves showing to the caller.
        dialog.show();
        return dialog;
    }

    /**
     * 显示小圆圈进度条
     */
    public static void showProgressCircle(Activity activity, String msg) {
        // Defaults cancelable to false, so the user cannot close the circle; code must call
        // hideProgressCircle.
        showProgressCircle(activity, msg, false);
    }

    /**
     * 显示一按钮(确定按钮)对话框
     */
    public static Dialog showTipDialog(
        Context context,
        String title,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener
    ) {
        // The title goes in the top-title slot and the text in the message body, while the
        // no-title variants put the message itself in the top title.
        Dialog dialog = createAlertBuilder(context)
            .setTopTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(confirmMsg, confirmListener)
            .create();

        dialog.show();
        return dialog;
    }

    /**
     * 显示小圆圈进度条
     */
    public static void showProgressCircle(
        Activity activity,
        String msg,
        boolean cancelable
    ) {
        // A missing, finishing or destroyed Activity makes the call a silent no-op.
        if (activity == null
            || activity.isFinishing()
            || activity.isDestroyed())
            return;

        // Dismisses any current circle first, so the field is null below and a new dialog is built
        // every time.
        hideProgressCircle();

        if (progressDialog == null)
            progressDialog = createLoadingDialog(activity, msg, false, cancelable);

        progressDialog.show();
    }

    /**
     * 创建LoadingDialog
     */
    public static LoadingDialog createLoadingDialog(
        Context context,
        String msg,
        boolean dark,
        boolean cancelable
    ) {
        // The dark flag, message and cancelable setting are applied before the dialog is returned
        // unshown.
        LoadingDialog progressDialog = new LoadingDialog(context);
        progressDialog.setDark(dark);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    /**
     * 显示含消息的三按钮(确定/取消)对话框
     */
    public static Dialog showMsgDialog(
        Context context,
        String title,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        String cancelMsg,
        DialogInterface.OnClickListener cancelListener,
        DialogInterface.OnClickListener closeListener
    ) {
        // closeListener may be null; the seven-argument overload passes null here.
        Dialog dialog = createAlertBuilder(context)
            .setTopTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setCloseBtn(closeListener)
            .setPositiveButton(confirmMsg, confirmListener)
            .setNegativeButton(cancelMsg, cancelListener)
            .create();

        dialog.show();
        return dialog;
    }

    /**
     * 无标题的提示对话框，带关闭按钮
     */
    public static Dialog createNoTitleTipDialog(
        Context context,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener closeListener
    ) {
        // Like the four-argument createNoTitleTipDialog, with an added close button, and returned
        // unshown.
        return createAlertBuilder(context)
            .setTopTitle(message)
            .setPositiveButton(confirmMsg, confirmListener)
            .setCancelable(false)
            .setCloseBtn(closeListener)
            .create();
    }

    /**
     * 显示带关闭按钮的提示框
     */
    public static Dialog showTipDialog(
        Context context,
        String title,
        CharSequence message,
        String confirmMsg,
        DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener closeListener
    ) {
        // Same as showTipDialog2026 but without the custom background drawable.
        Dialog dialog = createAlertBuilder(context)
            .setTopTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setCloseBtn(closeListener)
            .setPositiveButton(confirmMsg, confirmListener)
            .create();

        dialog.show();
        return dialog;
    }
}
