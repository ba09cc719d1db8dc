/*
 * Collects the account (phone number or email) for a password reset and sends it down the matching
 * reset path. initViews reads the arguments `.resetPwd`, `.currentType` and `.account`, builds a
 * presenter, wires the input field, clear button and Next button, and finally calls
 * presenter.start. Next checks the network and the input, then leaves the choice of path to
 * presenter.showNextPage. The email path calls forgotEmailPassword and opens CheckEmailFragment.
 * The phone path requests a check code through CloudAccountManager and opens
 * VerificationCodeFragment when it succeeds. Both paths write into the fragment's own arguments
 * bundle before handing it to the next page.
 */
package com.priberio.usercenter.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.NextPagePresenter;
import app.account.ResetPasswordView;
import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.events.DialogUtils;
import app.language.LocaleUtils2;
import app.login.CloudAccountManager;
import app.login.ErrorCodes2;
import app.login.FragmentNavigator;
import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.database.model.CountryModel;
import com.priberio.usercenter.R;
import com.priberio.usercenter.presenter.EmailPasswordPresenter;
import com.priberio.usercenter.presenter.PhoneNumberPresenter;
import com.priberio.usercenter.presenter.TwoFunPresenter;
import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

import app.preferences.EncryptedPreferences;

public class ForgetPasswordFragment extends HomeFragment implements ResetPasswordView {

    private EditText accountEditText;
    private ImageView clearAccountButton;
    private Button nextButton;

    private String account;

    private CountryModel countryModel;
    /**
     * Holds 0 for phone or 1 for email, as the branches in initViews show. resetTwoFunView
     * overwrites it from the typed text, and the success callback copies it into the bundle as
     * `.currentType`.
     */
    private int currentType;

    private boolean supportsPhoneAndEmail;

    private ImageView backButton;

    /**
     * Set only through setPresenter. The presenter built in initViews must therefore register
     * itself before presenter.start at the end of initViews, or that call fails on null.
     */
    private NextPagePresenter presenter;

    /**
     * The bundle passed here is the one getArguments returns later. The reset paths put `.account`
     * and other keys into it before passing it on, so callers should not reuse it.
     */
    public static ForgetPasswordFragment newInstance(Bundle args) {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View root) {

        TextView titleTextView = root.findViewById(R.id.tv_forget_password);
        // getArguments is read without a null check, so the fragment must be created with
        // arguments, as newInstance does.
        if (getArguments().getBoolean(".resetPwd", false)) {
            titleTextView.setText(R.string.forget_password_reset_password);
        }

        // A missing `.currentType` reads as 0, so the fragment falls into the phone branch below.
        currentType = getArguments().getInt(".currentType");
        EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(getActivity(),
                "GeneralInfo");
        supportsPhoneAndEmail = CountryManager.getInstance().isSupportUsePhoneAndEmail(
                preferenceStore.getString(".selectCountry", ""));

        // A Bluebird build always uses TwoFunPresenter, whatever the type. Otherwise type 0 picks
        // the phone presenter and 1 the email one. Any other value, such as 2, throws, so callers
        // must pass 0 or 1.
        if (AppBuildConfig.isBluebirdEn()) {
            new TwoFunPresenter(this);
        } else if (currentType == 0) {
            new PhoneNumberPresenter(this);
        } else if (currentType == 1) {
            new EmailPasswordPresenter(this);
        } else {
            throw new RuntimeException("ForgetPasswordFragment init:the type is undefined");
        }

        countryModel = CountryManager.getInstance().getCurrentModel();
        backButton = (ImageView) root.findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        account = getArguments().getString(".account", "");
        accountEditText = (EditText) root.findViewById(R.id.et_input_account);
        // The text is set before the watcher is added. The watcher reads nextButton, which is
        // still null at this point, and the starting states are set further down instead.
        accountEditText.setText(account);
        accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against text events arriving after the fragment is detached. Empty text
                // disables Next and hides the clear icon, and any non-empty text reverses both.
                if(isAdded()){
                    nextButton.setEnabled(!TextUtils.isEmpty(s.toString()));
                    clearAccountButton.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                }
            }
        });

        nextButton = (Button) root.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: network, then blank input, then phone format. Each one
                // shows its own dialog and stops at the first failure.
                if (!NetworkManager2.isNetworkActive(getActivity())) {
                    mInteractionListener.showNetInvalidDialog();
                    return;
                }

                String inputName = accountEditText.getText().toString();
                if (CommonUtils2.isBlank(inputName)) {
                    DialogUtils.showNoTitleTipDialog(activity, getString(R.string.login_invalid_name_ed));
                    return;
                }

                // Only a non-Bluebird phone flow checks the domestic format. In a Bluebird build
                // the text may be an email, and resetTwoFunView decides between email and phone
                // later.
                if (!AppBuildConfig.isBluebirdEn() && currentType == 0) {
                    if (!CommonUtils2.isDomesticPhone(accountEditText.getText().toString())) {
                        DialogUtils.showNoTitleTipDialog(activity, getString(R.string.setting_share_wrong_number_content_ed));
                        return;
                    }
                }

                presenter.showNextPage();
            }
        });

        // Mirrors the watcher for the prefilled account, since setText ran before the watcher was
        // attached.
        nextButton.setEnabled(!TextUtils.isEmpty(account));

        clearAccountButton = (ImageView) root.findViewById(R.id.iv_clear_account);
        clearAccountButton.setVisibility(TextUtils.isEmpty(account) ? View.GONE : View.VISIBLE);
        clearAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which disables Next and hides this button.
                accountEditText.getText().clear();
            }
        });

        // Runs last, so the presenter sees fully wired views and the prefilled text.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must provide the same view IDs, because initViews looks them up without
        // checking which layout was inflated.
        View root = inflater.inflate(ActivityManager.Companion.isUseNewCameraList() ? R.layout.fragment_forget_password_2026 : R.layout.fragment_forget_password,
                container, false);
        initViews(root);
        return root;
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws if the object passed in is not a NextPagePresenter.
        this.presenter = (NextPagePresenter) presenter;
    }

    @Override
    public void initPhoneNumberView() {
        accountEditText.setHint(R.string.login_input_phone_hint);
        // Brings up the phone keypad. The hint tells the user a phone number is expected.
        accountEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void initEmailView() {
        accountEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        accountEditText.setHint(R.string.login_input_email_hint);
    }

    @Override
    public void resetEmailPassword() {
        // Returns early when detached, since getString and the listener need an attached fragment.
        if (!isAdded()) return;
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        SystemUtils.hideSoftKeyboard(activity, accountEditText);
        CLLog.i("ForgetPasswordFragment", "forgotPassword enter: " + accountEditText.getText().toString());
        // The only format check is whether the text contains `@`. "a@b" passes, while "12345"
        // hides the loading view that was just shown and shows the not-supported warning.
        if (!accountEditText.getText().toString().contains("@")) {
            mInteractionListener.hideLoadingView();
            mInteractionListener.showWarningAlertDialog(getString(R.string.common_careful), getString(R.string.country_not_support));
            return;
        }

        ComponentProvider.getUserInstance()
                .forgotEmailPassword(accountEditText.getText().toString(), LocaleUtils2.getLocale(),
                        new OnResultListener<EsdRequestResult>() {
                            @Override
                            public void onError(NHEError error) {
                                // The request completes asynchronously, so both callbacks drop the
                                // result once the activity is gone or finishing.
                                if (activity == null || activity.isFinishing())
                                    return;
                                mInteractionListener.hideLoadingView();
                                // Maps the server error code to a message, falling back to the
                                // generic reset-failed text.
                                String errorMsg = ErrorCodes2.obtainPwdErrorMessage(activity, error.getErrorCode(), getString(R.string.forget_toast_reset_pw_failed_et));
                                DialogUtils.showNoTitleTipDialog(activity, errorMsg);
                            }

                            @Override
                            public void onResult(EsdRequestResult esdRequestResult) {
                                if (activity == null || activity.isFinishing())
                                    return;
                                mInteractionListener.hideLoadingView();
                                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                                // The email path stores the address actually used in ".account"
                                // before passing the arguments to the next page.
                                getArguments().putString(".account", accountEditText.getText().toString());
                                // Adds the check-email page into contentFrame under the tag
                                // TAG_CHECK_EMAIL, carrying the updated arguments.
                                FragmentNavigator.addFragmentToActivity(fm, CheckEmailFragment.newInstance(
                                                getArguments()), R.id.contentFrame,
                                        "TAG_CHECK_EMAIL");
                            }
                        });
    }


    @Override
    public void initTwoFunView() {
        // Only the hint changes. The input type is left as set in the layout, because the text may
        // be either an email or a phone number.
        accountEditText.setHint(R.string.enter_your_account);
    }

    @Override
    public void resetTwoFunView() {
        CLLog.i("ForgetPasswordFragment", "forgotPassword enter: " + accountEditText.getText().toString());
        // The text is trimmed before the `@` test, so " a@b " takes the email path. currentType is
        // updated first so that later steps and the stored bundle match the chosen path.
        if (accountEditText.getText().toString().trim().contains("@")) {
            currentType = 1;
            resetEmailPassword();
        } else {
            currentType = 0;
            resetPhonePassword();
        }
    }

    @Override
    public void resetPhonePassword() {
        if (!isAdded()) return;
        // All three request branches send the same call with a loading view. Only a build that is
        // neither IPC nor Bluebird, with phone use unsupported for the country, shows the warning
        // instead, and it shows no loading view.
        if (AppBuildConfig.SUPPORT_IPC) {
            mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
            SystemUtils.hideSoftKeyboard(activity, accountEditText);
            // The same 2 passed here is stored as `.inputVerificationType` when the request
            // succeeds.
            CloudAccountManager.getCheckCode(accountEditText.getText().toString(),
                    null, "mobile", 2,
                    new ResetCheckCodeCallback());
        } else {
            EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
            if (AppBuildConfig.isBluebirdEn()) {
                mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
                SystemUtils.hideSoftKeyboard(activity, accountEditText);
                CloudAccountManager.getCheckCode(accountEditText.getText().toString(),
                        null, "mobile", 2,
                        new ResetCheckCodeCallback());
            } else if (CountryManager.getInstance().isSupportUsePhoneNumber()) {
                mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
                SystemUtils.hideSoftKeyboard(activity, accountEditText);
                CloudAccountManager.getCheckCode(accountEditText.getText().toString(),
                        null, "mobile", 2,
                        new ResetCheckCodeCallback());
            } else {
                mInteractionListener.showWarningAlertDialog(getString(R.string.common_careful), getString(R.string.country_not_support));
            }
        }
    }

    /**
     * Receives the check-code result for every phone request made in resetPhonePassword.
     */
    private class ResetCheckCodeCallback implements GetCloudCheckCodeTask.CheckCodeCallback {
        @Override
        public void onEnd(int errorCode, String result, String message) {
            // Hides the loading view before branching, so both outcomes clear it.
            mInteractionListener.hideLoadingView();
            // Codes 200 and 0 both count as success. Any other code, for example 400, goes to
            // processGetVerificationResult and does not navigate.
            if (errorCode != 200
                    && errorCode != 0) {
                if (mInteractionListener != null) {
                    mInteractionListener.processGetVerificationResult(errorCode);
                }
                return;
            }

            // Updates the fragment's own arguments with the account, the type and the verification
            // type, then hands them to the verification page opened in contentFrame.
            Bundle bundle = getArguments();
            bundle.putString(".account", accountEditText.getText().toString());
            bundle.putInt(".currentType", currentType);
            bundle.putInt(".inputVerificationType", 2);
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentNavigator.addFragmentToActivity(fm, VerificationCodeFragment
                      .newInstance(bundle), R.id.contentFrame,
                    "TAG_RESET_INPUT_VERIFICATION");
        }
    }

}
