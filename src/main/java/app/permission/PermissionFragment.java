/*
 * Headless fragment that runs one runtime permission request at a time for its host and turns the
 * system's answer into a PermissionGroup.PermissionResult. A caller gets the instance from one of
 * the with() methods, which reuse or attach it under a fixed tag, then calls requestWithCallback,
 * which stores the listener and group and calls requestGroup. When the group has an explanation,
 * requestGroup also posts run() 200 ms ahead, and run() shows a top-anchored dialog next to the
 * system prompt. onRequestPermissionsResult clears the pending state, posts and dialog, then hands
 * the result to the stored listener and forgets that listener.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.permissionlib.R;

public class PermissionFragment extends Fragment implements Runnable {
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    private static final int PERMISSION_REQ_CODE = 171;
    /**
     * Request code for activities launched through start().
     */
    private static final int PERMISSION_START_CODE = 179;

    /**
     * Main-looper handler that schedules both the delayed explanation dialog (this) and the attach
     * retry; clearing its callbacks cancels both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set per request and cleared before it is invoked, so each request reports at most once.
     */
    private PermissionResultListener listener;
    /**
     * Group being requested; read by the retry runnable and by run(), and nulled once a result
     * arrives or the dialog has been shown.
     */
    private PermissionGroup request;
    private Dialog dialog;
    /**
     * True between posting run() and either showing the dialog or receiving the result; run()
     * shows nothing once it is false.
     */
    private boolean explainPending;
    /**
     * Permissions of the in-flight request, kept so an interrupted request with empty result
     * arrays can still report each one as denied.
     */
    private String[] pendingPermissions;

    /**
     * Retry step used while the fragment is not yet attached; it rereads the request field, so a
     * retry that fires after the request has finished does nothing.
     */
    private Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            if (request != null) {
                requestGroup(request);
            }
        }
    };

    /**
     * The field is cleared before the checks, so the reference is dropped even when the host is
     * finishing and dismiss() is skipped.
     */
    private void dismissDialog() {
        Dialog dlg = dialog;
        dialog = null;
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (dlg != null && dlg.isShowing()) {
                dlg.dismiss();
            }
        }
    }

    /**
     * The explanation is scheduled before the system is asked, so both proceed together; if the
     * result comes back within 200 ms the handler is cleared and the dialog never appears.
     */
    private void requestGroup(PermissionGroup request) {
        if (isAdded()) {
            if (request.explain != null) {
                explainPending = true;
                handler.postDelayed(this, 200);
            }
            pendingPermissions = request.permissions;
            requestPermissions(request.permissions, PERMISSION_REQ_CODE);
        } else { // 等待Fragment成功Added()
            // Removing first keeps at most one retry queued, so repeated calls while detached do
            // not stack up.
            handler.removeCallbacks(requestRunnable);
            handler.postDelayed(requestRunnable, 200);
        }
    }

    /**
     * Returns the fragment already attached under the shared tag or attaches a new one;
     * commitNowAllowingStateLoss adds it synchronously, so it can be used at once, even after
     * state has been saved. For a missing or dying activity it returns a fresh detached instance
     * rather than null.
     */
    public static PermissionFragment with(FragmentActivity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return new PermissionFragment();
        }

        FragmentManager manager = activity.getFragmentManager();
        Fragment fg = manager.findFragmentByTag("nhe_privacy_fg");
        if (fg == null) {
            fg = new PermissionFragment();
            manager.beginTransaction()
                    .add(fg, "nhe_privacy_fg")
                    .commitNowAllowingStateLoss();
        }
        return (PermissionFragment) fg;
    }

    /**
     * Same lookup-or-attach as above, but in the given fragment's child manager, so the helper
     * lives and dies with that fragment.
     */
    public static PermissionFragment with(Fragment fragment) {
        if (fragment == null || fragment.isDetached()) {
            return new PermissionFragment();
        }

        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment fg = manager.findFragmentByTag("nhe_privacy_fg");
        if (fg == null) {
            fg = new PermissionFragment();
            manager.beginTransaction()
                    .add(fg, "nhe_privacy_fg")
                    .commitNowAllowingStateLoss();
        }
        return (PermissionFragment) fg;
    }

    /**
     * Picks the manager from the owner's concrete type: an Activity uses its fragment manager and
     * a framework Fragment its child manager; any other owner gets a detached instance.
     */
    public static PermissionFragment with(LifecycleOwner owner) {
        if (owner == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return new PermissionFragment();
        }

        FragmentManager manager = null;
        if (owner instanceof Activity) {
            manager = ((Activity) owner).getFragmentManager();
        } else if (owner instanceof Fragment) {
            manager = ((Fragment) owner).getChildFragmentManager();
        }
        if (manager == null) {
            return new PermissionFragment();
        }

        Fragment fg = manager.findFragmentByTag("nhe_privacy_fg");
        if (fg == null) {
            fg = new PermissionFragment();
            manager.beginTransaction()
                    .add(fg, "nhe_privacy_fg")
                    .commitNowAllowingStateLoss();
        }
        return (PermissionFragment) fg;
    }

    public PermissionFragment() {
        // requires empty constructor by fragment
    }

    /**
     * Replaces any earlier listener and request, so only the latest caller is notified.
     */
    void requestWithCallback(PermissionGroup request, PermissionResultListener listener) {
        this.listener = listener;
        this.request = request;
        requestGroup(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance, with its listener and request fields, across
        // configuration changes of the host.
        this.setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops every pending post, including the attach retry and the delayed
        // dialog.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != PERMISSION_REQ_CODE) { // not our code
            return;
        }

        // All pending state is reset before the listener runs, so a listener that starts the next
        // request (as PermissionRequest does) begins from a clean fragment.
        explainPending = false;
        request = null;
        handler.removeCallbacksAndMessages(null);
        dismissDialog();

        PermissionGroup.PermissionResult pr = new PermissionGroup.PermissionResult();

        // If either array is empty, the request was interrupted and the requested permissions are
        // reported as denied.
        if (permissions.length > 0 && grantResults.length > 0) {
            // Assumes grantResults is as long as permissions. Example: permissions [CAMERA,
            // RECORD_AUDIO] with results [GRANTED, DENIED] and no rationale for RECORD_AUDIO gives
            // {CAMERA: 0, RECORD_AUDIO: -2}.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    pr.putStatus(permissions[i], PackageManager.PERMISSION_GRANTED);
                } else {
                    // A denied permission for which a rationale should still be shown is recorded
                    // as plain denied (-1); otherwise it gets -2, which
                    // PermissionResult.isNotAgain reports.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        pr.putStatus(permissions[i], PackageManager.PERMISSION_DENIED);
                    } else {
                        // denied with "never ask again"
                        pr.putStatus(permissions[i], -2);
                    }
                }
            }
        } else if (pendingPermissions != null) {
            // Empty arrays give every pending permission -1, so the caller sees denied rather than
            // an empty result that would read as all granted.
            for (String p : pendingPermissions) {
                pr.putStatus(p, PackageManager.PERMISSION_DENIED);
            }
        }
        pendingPermissions = null;

        // Read and cleared before invoking, because the listener may call requestWithCallback
        // again and set a new listener that must not be wiped afterwards.
        PermissionResultListener transfer = this.listener;
        this.listener = null;

        if (transfer != null) {
            transfer.onPermissionResult(pr);
        }
    }

    /**
     * Returns without launching when the host activity is missing or finishing; any result comes
     * back with PERMISSION_START_CODE.
     */
    public void start(Intent intent, ActivityResultListener callback) {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        startActivityForResult(intent, PERMISSION_START_CODE);
    }

    @Override
    public void run() {
        // Any earlier dialog is dismissed first, so at most one explanation is on screen.
        dismissDialog();

        // 有待生效的权限说明
        if (explainPending && request != null && request.explain != null) {
            // The condition above makes run() a no-op when the result already arrived or the group
            // has no explanation.
            PermissionGroup.PermissionExplain explain = request.explain;
            Activity activity = getActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            FrameLayout layout = new FrameLayout(activity);
            layout.setBackgroundColor(Color.parseColor("#FFFFFF"));

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_hints, layout, false);

            ImageView iconView = view.findViewById(R.id.permission_hits_icon);
            // Only a positive resource id shows the icon; 0, as PermissionManager passes, hides
            // it.
            if (explain.icon > 0) {
                iconView.setImageResource(explain.icon);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // A positive resource id wins over literal text; the text constructor of
            // PermissionExplain sets the ids to 0, so its strings are used. An empty value leaves
            // the layout's own text in place.
            CharSequence title = explain.titleRes > 0 ? activity.getString(explain.titleRes) : explain.title;
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = view.findViewById(R.id.permission_hits_title);
                titleView.setText(title);
            }
            CharSequence explainContent = explain.explainRes > 0 ? activity.getString(explain.explainRes) : explain.explain;
            if (!TextUtils.isEmpty(explainContent)) {
                TextView explainView = view.findViewById(R.id.permission_hits_content);
                explainView.setText(explainContent);
            }
            layout.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The dialog cannot be cancelled by back or by an outside touch, so it stays until the
            // result handler, a later run() or onDestroyView dismisses it.
            Dialog dlg = new AlertDialog.Builder(activity).setView(layout).show();
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);
            dlg.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dialog = dlg;

            // Clearing both means another run() for this request shows no second dialog.
            explainPending = false;
            request = null;
        }
    }
}
