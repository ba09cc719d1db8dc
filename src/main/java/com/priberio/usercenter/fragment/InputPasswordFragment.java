/*
 * Collects a new password twice and, depending on the launch arguments, finishes either account
 * registration or a password reset with the cloud account service. initViews reads the bundle,
 * builds the presenter for the flow, wires the views and starts the presenter. The finish button
 * checks both fields and then hands off to presenter.showNextPage(). The RegisterResetView methods
 * label the screen and send the register or reset request, using the confirmed password, the
 * account and the verification code from the arguments. On a successful registration the callback
 * logs in with the new password and, when the screen came from a third-party bind, then binds that
 * account. All loading and result screens go through mInteractionListener.
 */
package com.priberio.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.NextStepPresenter;
import app.account.RegisterResetView;
import app.country.CountryManager;
import app.events.DialogUtils;
import app.login.CloudAccountManager;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.UserPasswordUtils;
import com.priberio.usercenter.R;
import com.priberio.usercenter.presenter.RegisterAccountPresenter;
import com.priberio.usercenter.presenter.ResetPasswordPresenter;
import com.priberio.usercenter.task.LoginCloudListener;
import com.priberio.usercenter.task.RegisterAccountTask;
import com.priberio.usercenter.task.ResetCloudPasswordTask;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import login.LoginManager2;
import login.LoginType;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

public class InputPasswordFragment extends HomeFragment implements RegisterResetView {

    private ImageView backImage;
    private TextView titleText;
    private EditText passwordEditText;
    private EditText confirmPasswordEditText;
    private CheckBox showPasswordCheckBox;
    private CheckBox showConfirmPasswordCheckBox;
    private Button finishButton;
    private ResizeConstraintLayout resizeRootLayout;
    private NextStepPresenter presenter;
    /**
     * Account kind read from the arguments: 1 sends the account in the first slot of
     * registerAccount and as "email" on reset; any other value uses the second slot and "mobile".
     */
    private int currentType;
    /**
     * Verification code from the arguments, or an empty string when absent; it is sent unchanged
     * with both the register and the reset request.
     */
    private String registerVerificationCode;
    /**
     * True when this screen belongs to a third-party bind flow; after a successful login it
     * triggers bindThirdAccount instead of reporting the login directly.
     */
    private boolean mFromBindAccount;
    private String account;

    public InputPasswordFragment() {

    }


    /**
     * The bundle must hold ".inputVerificationType" as 1 or 2, or initViews throws when the view
     * is created.
     */
    public static InputPasswordFragment newInstance(Bundle bundle) {

        InputPasswordFragment fragment = new InputPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds the current third-party login to the account that was just registered and logged in,
     * sending the trimmed confirm password in a JSON body. Success and error both hide the loading
     * view and report the code with login type 3 for Facebook and 4 for any other platform.
     */
    private void bindThirdAccount() {
        JSONObject params = new JSONObject();
        // JSONObject.put only throws for a null key or a non-finite number, so the catch is not
        // expected to run for a string value.
        try {
            params.put("password", confirmPasswordEditText.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CLLog.d("mFromBindAccount", "444--Value--" + LoginManager2.Companion.getThirdInfoModel().getPlatform().getValue() + "--ThirdUniqueKey--" + LoginManager2.Companion.getThirdInfoModel().getThirdUniqueKey() + "--Extra--" + LoginManager2.Companion.getThirdInfoModel().getExtra());
        ComponentProvider.getUserInstance().bindAccountByThird(LoginManager2.Companion.getThirdInfoModel().getPlatform().getValue(), LoginManager2.Companion.getThirdInfoModel().getThirdUniqueKey(), LoginManager2.Companion.getThirdInfoModel().getExtra(), params, 0, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // Only the success path broadcasts this local close action; onError leaves the
                // open screens in place.
                final Intent closeAllIntent = new Intent(".close.activities");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(closeAllIntent);

                mInteractionListener.hideLoadingView();
                mInteractionListener.processBindAccountResult(nheBaseModel.getCode(), LoginManager2.Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);
            }

            @Override
            public void onError(NHEError nheError) {
                mInteractionListener.hideLoadingView();
                mInteractionListener.processBindAccountResult(nheError.getErrorCode(), LoginManager2.Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = R.layout.fragment_register_input_password;
        // Chooses the alternate layout; both layouts must define every view id that initViews
        // looks up.
        if(ActivityManager.Companion.isUseNewCameraList()){
            layoutId = R.layout.fragment_register_input_password_2026;
        }
        View rootView = inflater.inflate(layoutId, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        // init presenter: 1 = register, 2 = reset password
        if (getArguments().getInt(".inputVerificationType") == 1) {
            // The new presenter is not kept here; the presenter field is only assigned through
            // setPresenter, so it must be set before presenter.start() at the end of initViews and
            // before any finish click.
            new RegisterAccountPresenter(this);
        } else if (getArguments().getInt(".inputVerificationType") == 2) {
            new ResetPasswordPresenter(this);
        } else {
            throw new RuntimeException("InputPasswordFragment init:the type is undefined");
        }

        // param from bundle
        currentType = getArguments().getInt(".currentType");
        mFromBindAccount = getArguments().getBoolean(".fromBindAccount", false);

        resizeRootLayout = rootView.findViewById(R.id.rcl_root);
        // Registers this fragment as the resize listener of the root layout.
        resizeRootLayout.setOnResizeListener(this);
        backImage = rootView.findViewById(R.id.iv_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtils.hideSoftKeyboard(activity, passwordEditText);
                ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
            }
        });
        titleText = rootView.findViewById(R.id.tv_register_input_password_title);

        // One watcher is shared by both password fields, so the finish button is enabled only
        // while both hold at least one character, e.g. "abc" and "" keeps it disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields rather than s, since s is only the field that just changed.
                String password = passwordEditText.getText().toString();
                String conform = confirmPasswordEditText.getText().toString();
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(conform)) {
                    finishButton.setEnabled(true);
                } else {
                    finishButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        passwordEditText = rootView.findViewById(R.id.et_input_password);
        passwordEditText.addTextChangedListener(watcher);
        confirmPasswordEditText = rootView.findViewById(R.id.et_input_confirm_password);
        confirmPasswordEditText.addTextChangedListener(watcher);

        showPasswordCheckBox = rootView.findViewById(R.id.iv_show_password);
        showPasswordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisible(buttonView, isChecked));
        showConfirmPasswordCheckBox = rootView.findViewById(R.id.iv_show_confirm_password);
        showConfirmPasswordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> toggleConfirmPasswordVisible(buttonView, isChecked));

        registerVerificationCode = getArguments().getString(".registerVerificationCode", "");
        account = getArguments().getString(".account", "");
        // Logs only a masked placeholder, or an empty string, and never the verification code
        // itself.
        CLLog.i("InputPasswordFragment", "验证码是：" + (TextUtils.isEmpty(registerVerificationCode) ? "" : "******"));

        finishButton = rootView.findViewById(R.id.btn_finish_register);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: network, empty password, empty confirmation, mismatch,
                // complexity; only when all pass does presenter.showNextPage() run.
                if (!NetworkManager2.isNetworkActive(getActivity())) {
                    mInteractionListener.showNetInvalidDialog();
                } else {
                    SystemUtils.hideSoftKeyboard(activity, confirmPasswordEditText);
                    String password = passwordEditText.getText().toString();
                    String confirmPassword = confirmPasswordEditText.getText().toString();
                    // Still checked although the watcher disables the button on empty input, so a
                    // click with an empty field shows a tip rather than sending a request.
                    if (password.length() == 0) {
                        DialogUtils.showNoTitleTipDialog(activity, getString(R.string.change_pw_new_pw_empty_et));
                    } else if (confirmPassword.length() == 0) {
                        DialogUtils.showNoTitleTipDialog(activity, getString(R.string.change_pw_not_match_et));
                    } else {
                        if (!password.equals(confirmPassword)) {
                            DialogUtils.showNoTitleTipDialog(activity, getString(R.string.change_pw_not_match_et));
                        } else if (!UserPasswordUtils.isMatchComplexPassword(password)) {
                            // The rule message is filled with the minimum and maximum lengths from
                            // UserPasswordUtils.
                            DialogUtils.showNoTitleTipDialog(activity, String.format(getString(R.string.register_pw_not_match_reg_ed), UserPasswordUtils.getMinPasswordLength(), UserPasswordUtils.getMaxPasswordLength()));
                        } else {
                            presenter.showNextPage();
                        }
                    }
                }
            }
        });

        presenter.start();
    }

    /**
     * Switches the password field between visible and masked text; changing the input type can
     * move the cursor, so it is put back at the end of the text.
     */
    private void togglePasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        passwordEditText.setSelection(passwordEditText.getText().toString().length());
    }

    /**
     * Same as togglePasswordVisible, for the confirm field.
     */
    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        confirmPasswordEditText.setSelection(confirmPasswordEditText.getText().toString().length());
    }

    /**
     * show area when there is no soft input showing（软键盘没有显示的时候的显示）
     */
    public void showAreaWhenSoftInputHide() {
        backImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * hide area for soft input（软键盘显示后的隐藏）
     */
    public void hideAreaForSoftInput() {
        backImage.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
    }

    public void setPresenter(NextStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (NextStepPresenter) presenter;
    }

    /**
     * init view when registering
     */
    @Override
    public void initRegisterAccountView() {
        // Account kind 1 labels the button with the "next" text; every other kind gets the
        // "complete" text.
        if (currentType == 1) {
            finishButton.setText(R.string.common_next);
        } else {
            finishButton.setText(R.string.register_complete);
        }

    }

    /**
     * init view when resetting password
     */
    @Override
    public void initResetPasswordView() {
        // Reuses the new-password-empty message as the screen title for the reset flow.
        titleText.setText(R.string.change_pw_new_pw_empty_et);
        finishButton.setText(R.string.forget_password_reset_password);
    }

    /**
     * finish register process
     */
    @Override
    public void finishRegisterAccount() {
        // Returns when the fragment is no longer attached, since getString needs an attached
        // context and the callback would report to a screen that has gone.
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        Log.e("NHELog", (currentType == 1) + "");
        // Kind 1 passes the account as the first identifier and null as the second; other kinds
        // swap them; the password always comes from the confirm field, which equals the first
        // field once validation passes.
        if (currentType == 1) {
            CloudAccountManager.registerAccount(account, null,
                    confirmPasswordEditText.getText().toString(), registerVerificationCode, 0,
                    CountryManager.getInstance().getCountryCode(), new InputPasswordFragment.RegisterResultCallback());
        } else {
            CloudAccountManager.registerAccount(null, account,
                    confirmPasswordEditText.getText().toString(), registerVerificationCode, 0,
                    CountryManager.getInstance().getCountryCode(), new InputPasswordFragment.RegisterResultCallback());
        }
    }

    /**
     * reset password process
     */
    @Override
    public void finishResetPassword() {
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        // The reset request names the account kind as "email" for currentType 1 and "mobile"
        // otherwise.
        CloudAccountManager.resetPassword(account, this.currentType == 1 ? "email" : "mobile"
                , confirmPasswordEditText.getText().toString(), registerVerificationCode, new InputPasswordFragment.ResetPasswordResultCallback());
    }

    /**
     * callback for register
     */
    private class RegisterResultCallback implements RegisterAccountTask.RegisterCallback {
        @Override
        public void onRegisterCompleted(int errorCode) {
            CLLog.d("mFromBindAccount", mFromBindAccount + "");
            mInteractionListener.hideLoadingView();
            switch (errorCode) {
                case 0:
                case 200:
                    mInteractionListener.hideLoadingView();
                    if (currentType == 1) {
                        CloudAccountManager.Login(account, confirmPasswordEditText.getText().toString(), null
                                , CountryManager.getInstance().getCountryCode(), new LoginCloudListener() {
                                    @Override
                                    public void onLoginCloudCompleted(int errorCode, int statuCode) {
                                        if (mInteractionListener != null) {
                                            // For these two login codes the account and password
                                            // are still saved in the shared user info.
                                            if (errorCode == 10011
                                                    || errorCode == 36082) {
                                                VIoTUserInfoCenter.getInstance().setAccount(account);
                                                VIoTUserInfoCenter.getInstance().setPassword(confirmPasswordEditText.getText().toString());
                                            }
                                            // Login type 1 is the plain account login; a bind flow
                                            // reports 3 for Facebook and 4 for other platforms.
                                            int loginType = 1;

                                            if (mFromBindAccount) {
                                                loginType = LoginManager2.Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4;
                                            }
                                            // Only one result is ever reported: a bind-flow
                                            // success calls bindThirdAccount, whose own callback
                                            // reports; a plain success reports below; any failure
                                            // is reported here.
                                            if (errorCode == 0) {
                                                if (mFromBindAccount) {
                                                    bindThirdAccount();
                                                }

                                            } else {
                                                mInteractionListener.processLoginResult(errorCode, loginType, account);
                                            }
                                            if(errorCode == 0 && !mFromBindAccount) {
                                                mInteractionListener.processLoginResult(errorCode, loginType, account);
                                            }
                                        }
                                    }
                                });

                    } else {
                        // Login after registration with the second-slot account kind; the result
                        // handling matches the branch above.
                        CloudAccountManager.Login(account, confirmPasswordEditText.getText().toString(), null
                                , CountryManager.getInstance().getCountryCode(), new LoginCloudListener() {
                                    @Override
                                    public void onLoginCloudCompleted(int errorCode, int statuCode) {
                                        if (mInteractionListener != null) {
                                            if (errorCode == 10011
                                                    || errorCode == 36082) {
                                                VIoTUserInfoCenter.getInstance().setAccount(account);
                                                VIoTUserInfoCenter.getInstance().setPassword(confirmPasswordEditText.getText().toString());
                                            }
                                            int loginType = 1;
                                            if (mFromBindAccount) {
                                                loginType = LoginManager2.Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4;
                                            }
                                            CLLog.d("mFromBindAccount","111");
                                            // A successful login in a bind flow continues into
                                            // bindThirdAccount; otherwise the result is reported
                                            // below.
                                            if (errorCode == 0) {
                                                CLLog.d("mFromBindAccount","222");
                                                if (mFromBindAccount) {
                                                    CLLog.d("mFromBindAccount","333");
                                                    bindThirdAccount();
                                                }

                                            } else {
                                                mInteractionListener.processLoginResult(errorCode, loginType, account);
                                            }
                                            if(errorCode == 0 && !mFromBindAccount) {
                                                mInteractionListener.processLoginResult(errorCode, loginType, account);
                                            }
                                        }
                                    }
                                });
                    }
                    break;
                // Left without a dialog; the loading view was already hidden at the top of this
                // method.
                case 11018:
                    break;
                default:
                    mInteractionListener.hideLoadingView();
                    if (mInteractionListener != null) {
                        mInteractionListener.processRegisterAccountResult(errorCode);
                    }
                    break;
            }
        }
    }

    /**
     * callback for reset password
     */
    private class ResetPasswordResultCallback implements ResetCloudPasswordTask.ResetPasswordCallback {
        @Override
        public void onEnd(int errorCode) {
            mInteractionListener.hideLoadingView();
            if (mInteractionListener != null) {
                mInteractionListener.processResetPasswordResult(errorCode);
            }
        }
    }
}
