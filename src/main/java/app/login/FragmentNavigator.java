/*
 * Helpers that swap a fragment into a container view with replace, which removes the fragments
 * that container held, and then commit with commitAllowingStateLoss. The variants differ only in
 * their animations and in whether the change goes on the back stack. The given tag names both the
 * fragment and its back-stack entry, so it can be found with findFragmentByTag or popped by name.
 * The TAG constants supply those names.
 */
package app.login;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priberio.usercenter.R;

public class FragmentNavigator {

    public static final String TAG_LOGIN = "TAG_LOGIN";

    public static final String TAG_FINGERPRINT = "TAG_FINGERPRINT";

    public static final String TAG_COUNTRY_LIST = "TAG_COUNTRY_LIST";

    public static final String TAG_REGISTER_INPUT_ACCOUNT = "TAG_REGISTER_INPUT_ACCOUNT";
    public static final String TAG_REGISTER_INPUT_PASSWORD = "TAG_REGISTER_INPUT_PASSWORD";
    public static final String TAG_REGISTER_INPUT_VERIFICATION = "TAG_REGISTER_INPUT_VERIFICATION";
    public static final String TAG_REGISTER_CONFIRM_EMAIL = "TAG_REGISTER_CONFIRM_EMAIL";

    /**
     * Its value differs from its name, so lookups must use this constant rather than the
     * spelled-out text.
     */
    public static final String TAG_RESET_CHECK_EMAIL = "TAG_CHECK_EMAIL";
    public static final String TAG_RESET_INPUT_ACCOUNT = "TAG_RESET_INPUT_ACCOUNT";
    public static final String TAG_RESET_INPUT_PASSWORD = "TAG_INPUT_PASSWORD";
    public static final String TAG_RESET_INPUT_VERIFICATION = "TAG_RESET_INPUT_VERIFICATION";

    /**
     * Same string as TAG_BINDING_ACCOUNT, so either constant finds the same fragment and
     * back-stack entry.
     */
    public static final String TAG_BINDING_ACCOUNT_BY_CODE = "TAG_BINDING_ACCOUNT";
    public static final String TAG_BINDING_ACCOUNT = "TAG_BINDING_ACCOUNT";

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             int frameId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Going forward, the new fragment slides in from the right as the old one slides out left;
        // on Back the pair moves the other way.
        transaction.setCustomAnimations(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out,
                R.anim.fragment_slide_left_in, R.anim.fragment_slide_right_out);
        transaction.replace(frameId, fragment, tag);
        transaction.addToBackStack(tag);
        // Commits even after the activity has saved its state, instead of throwing
        // IllegalStateException; such a change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentToActivityWithoutAnim(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             int frameId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentWithoutEnterAnim(@NonNull FragmentManager fragmentManager,
                                                   @NonNull Fragment fragment,
                                                   int frameId, String tag){
        addFragmentWithoutEnterAnim(fragmentManager, fragment, frameId, tag, true);
    }

    public static void addFragmentWithoutEnterAnim(@NonNull FragmentManager fragmentManager,
                                                   @NonNull Fragment fragment,
                                                   int frameId, String tag, boolean addBackStack){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Enter animation 0 shows the incoming fragment at once, while the outgoing fragment and
        // both Back animations still slide.
        transaction.setCustomAnimations(0, R.anim.fragment_slide_left_out, R.anim.fragment_slide_left_in,
                R.anim.fragment_slide_right_out);
        transaction.replace(frameId, fragment, tag);
        // Without a back-stack entry, Back does not reverse this replace.
        if(addBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

}
