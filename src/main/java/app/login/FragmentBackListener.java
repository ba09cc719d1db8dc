package app.login;

/**
 * Callback with no arguments, for a back action from a fragment.
 */
public interface FragmentBackListener {
    void onFragmentBack();
}
