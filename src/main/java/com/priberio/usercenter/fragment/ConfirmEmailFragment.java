/*
 * Shows the screen that says an activation email was sent to the account address, with a resend
 * button locked behind a 90-second countdown. initViews reads the account, password, type and link
 * flag from the arguments bundle built by newInstance, then starts the countdown. The countdown is
 * a self-reposting handler message on timerHandler. The main button either reopens the login
 * activity (type 1) or logs in through CloudAccountManager. Its callback, onLoginResult, then
 * either links a third-party account through bindAccount or passes the code to the interaction
 * listener. Both back paths reset the shared static counter and cancel pending ticks.
 */
package com.priberio.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.usercenter.R;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import app.login.CloudAccountManager;
import app.login.FragmentBackListener;

import login.LoginManager2;
import login.LoginType;

import org.json.JSONException;
import org.json.JSONObject;

import app.preferences.EncryptedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConfirmEmailFragment extends HomeFragment implements FragmentBackListener {

    private Button receiveEmailButton, resendButton;
    private ImageView backImage;
    private TextView emailAddressText;

    private String accountName;
    private String password;

    private int currentType;
    private EncryptedPreferences prefs;

    private boolean fromBindAccount;

    /**
     * Static, so one counter is shared by every instance and outlives the fragment; each exit path
     * has to set it back to 90 itself.
     */
    private static int resendSeconds = 90;
    /**
     * The countdown ends when the counter is decremented down to this value.
     */
    private static final int resendSecondsLimit = 0;

    // Ticks the resend countdown once per second until the limit is reached
    private Handler.Callback timerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // What 1 is the only message; initViews and onResendResult post it to start a
            // countdown.
            if (msg.what == 1) {
                // A detached fragment cannot call getString, so the tick is dropped; because
                // nothing is reposted, the loop also stops here.
                if (!isAdded()) return false;
                // Pre-decrement means the first tick already shows 89, so starting from 90 the
                // label runs 89, 88, and so on down to 0.
                resendButton.setText(String.format(getString(R.string.ios_resend_after), --resendSeconds));
                // Worked example: after 90 ticks, about 90 seconds, the counter reaches 0, is put
                // back to 90, pending ticks are cleared and resend is enabled again.
                if (resendSeconds == resendSecondsLimit) {
                    resendSeconds = 90;
                    timerHandler.removeCallbacksAndMessages(null);
                    resendButton.setEnabled(true);
                    resendButton.setText(R.string.ios_send_again);
                } else {
                    // Each tick schedules the next one a second later;
                    // removeCallbacksAndMessages(null) on this handler is how every path stops the
                    // chain.
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    };

    private WeakCallbackHandler timerHandler = new WeakCallbackHandler(timerCallback);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_confirm_email, container, false);

        initViews(view);

        return view;
    }

    private void initViews(@NonNull View view) {
        prefs = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
        // getArguments must be non-null here, so the fragment has to be built with newInstance and
        // a bundle; missing keys fall back to empty strings, type 0 and false.
        accountName = getArguments().getString(".account", "");
        password = getArguments().getString(".password", "");
        currentType = getArguments().getInt(".currentType", 0);
        fromBindAccount = getArguments().getBoolean(".fromBindAccount", false);
        receiveEmailButton = view.findViewById(R.id.btn_receive_email);
        // The same button reads as an account-link action when a third-party account is being
        // bound, otherwise as login.
        receiveEmailButton.setText(fromBindAccount ? R.string.account_link : R.string.login_text);
        receiveEmailButton.setOnClickListener(this::onReceiveEmailClick);
        resendButton = view.findViewById(R.id.btn_resend_email);
        resendButton.setOnClickListener(this::onResendClick);
        backImage = view.findViewById(R.id.iv_back);
        backImage.setOnClickListener(this::onBackClick);
        emailAddressText = view.findViewById(R.id.tv_email_address);
        emailAddressText.setText(getString(R.string.register_email_send, accountName));
        // The countdown starts as soon as the view is built and resend stays disabled, so the
        // first resend is possible only after it finishes.
        timerHandler.sendEmptyMessage(1);
        resendButton.setEnabled(false);
    }

    public static ConfirmEmailFragment newInstance(Bundle bundle) {
        ConfirmEmailFragment fragment = new ConfirmEmailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callback of CloudAccountManager.Login; loginFrom is not read, and the origin code is
     * recomputed from the link flag instead.
     */
    private void onLoginResult(int code, int loginFrom) {
        if (!fromBindAccount) {
            mInteractionListener.hideLoadingView();
        }

        if (mInteractionListener != null) {
            // For these two result codes the typed account and password are stored in
            // VIoTUserInfoCenter before the listener sees the code.
            if (code == 10011 || code == 36082) {
                VIoTUserInfoCenter.getInstance().setAccount(accountName);
                VIoTUserInfoCenter.getInstance().setPassword(password);
            }
            // 1: plain cloud login, 3: Facebook bind, 4: other third-party bind
            int from = 1;
            if (fromBindAccount) {
                from = LoginManager2.Companion.getThirdInfoModel().getPlatform() == LoginType
                        .FACEBOOK ? 3 : 4;
            }
            // Success while linking goes on to bindAccount, which reports later; failure while
            // linking reports at once; without linking, success also stops the countdown, and
            // every code is then reported below.
            if (code == 0) {
                if (fromBindAccount) {
                    bindAccount(from);
                } else {
                    // After a successful login the countdown is cancelled and the static counter
                    // reset, so a later screen starts from 90.
                    timerHandler.removeCallbacksAndMessages(null);
                    resendSeconds = 90;
                }
            } else if (fromBindAccount) {
                mInteractionListener.processLoginResult(code, from, accountName);
            }
            if (!fromBindAccount) {
                mInteractionListener.processLoginResult(code, from, accountName);
            }
        }
    }

    private void onReceiveEmailClick(View v) {
        if (NetworkManager2.isNetworkActive(getActivity())) {
            // Type 1 does not log in here: it saves the account under the login-prefill key, opens
            // NewLoginActivity and sends the local close broadcast.
            if (currentType == 1) {
                prefs.putString(".LoginWith", accountName);
                prefs.commit();

                Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                startActivity(intent);
                Intent closeIntent = new Intent(".close.activities");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(closeIntent);
            } else {
                if (isAdded()) {
                    mInteractionListener.showLoadingView(getString(fromBindAccount ? R.string
                            .linking_loading : R.string.common_connecting_msg));
                }
                // Login runs asynchronously; the loading view shown above is hidden in
                // onLoginResult.
                CloudAccountManager.Login(accountName, password, null, (code, from) -> onLoginResult(code, from));
            }
        } else {
            mInteractionListener.showNetInvalidDialog();
        }
    }

    /**
     * Result 0 means the mail went out: a toast is shown, resend is disabled and the countdown
     * restarts from 90, the value the last tick reset it to.
     */
    private void onResendResult(int result) {
        mInteractionListener.hideLoadingView();
        if (result == 0) {
            ToastUtil.showShortToast(activity, getString(R.string.resend_email_success));
            resendButton.setEnabled(false);
            timerHandler.sendEmptyMessage(1);
        } else {
            if (mInteractionListener != null) {
                mInteractionListener.processResendEmailResult(result);
            }
        }
    }

    private void onResendClick(View v) {
        if (NetworkManager2.isNetworkActive(getActivity())) {
            if (isAdded()) {
                mInteractionListener.showLoadingView(getString(R.string.register_resend_email));
            }
            // Reads the account from the arguments with no default, unlike the cached field, so a
            // missing key passes null.
            CloudAccountManager.sendActivateMail(getArguments().getString(".account"),
                    result -> onResendResult(result));
        } else {
            mInteractionListener.showNetInvalidDialog();
        }
    }

    /**
     * Resets the counter and cancels ticks before popping, so a new instance of this screen starts
     * a fresh 90-second countdown.
     */
    private void onBackClick(View v) {
        resendSeconds = 90;
        timerHandler.removeCallbacksAndMessages(null);
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
    }

    /**
     * Links the pending third-party identity from LoginManager2 to the cloud account, sending the
     * password in an extra JSON object; both outcomes hide loading and report with origin 3 for
     * Facebook or 4 otherwise.
     */
    private void bindAccount(int loginFrom) {
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ComponentProvider.getUserInstance().bindAccountByThird(LoginManager2.Companion
                .getThirdInfoModel().getPlatform().getValue(), LoginManager2
                .Companion.getThirdInfoModel().getThirdUniqueKey(), LoginManager2
                .Companion.getThirdInfoModel().getExtra(), extraJson, 0, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                mInteractionListener.hideLoadingView();
                mInteractionListener.processBindAccountResult(nheError.getErrorCode(), LoginManager2.Companion
                        .getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                mInteractionListener.hideLoadingView();
                mInteractionListener.processBindAccountResult(nheBaseModel.getCode(), LoginManager2.Companion
                        .getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);
            }
        });
    }

    /**
     * Host back-press hook: it only resets the counter and cancels ticks; popping is left to the
     * caller, unlike onBackClick.
     */
    @Override
    public void onFragmentBack() {
        resendSeconds = 90;
        timerHandler.removeCallbacksAndMessages(null);
    }
}
