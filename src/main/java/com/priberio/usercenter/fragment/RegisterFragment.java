/*
 * Registration screen where the user enters a phone number or email address, accepts the privacy
 * box and requests a verification code from the cloud account service. initViews reads the type,
 * starting account and bind flag from the arguments, wires the input, clear, privacy and agreement
 * widgets, then starts the presenter. initUI adapts the hint, input type and switch link to
 * currentType and installs the Next handler. Next validates the input, writes it back into the
 * arguments and requests a code. CheckCodeEndHandler then opens the email or phone verification
 * screen, or hands the failure code to the interaction listener. currentType is mutable state
 * shared by the UI, the click handlers and that callback.
 */
package com.priberio.usercenter.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.SimpleView;
import app.account.StartPresenter;
import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.events.DialogUtils;
import app.login.CloudAccountManager;
import app.login.FragmentNavigator;
import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.ClickableTextSpan;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.database.model.CountryModel;
import com.priberio.service.IWebService;
import com.priberio.usercenter.R;
import com.priberio.usercenter.presenter.LoginUiPresenter;
import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

import app.preferences.EncryptedPreferences;

/**
 * @ClassName: RegisterFragment
 * Description:注册
 */
public class RegisterFragment extends HomeFragment implements SimpleView {

    /**
     * Only 0 and 1 are accepted: initViews throws on any other value, and both click handlers flip
     * between the two.
     */
    private int currentType; //0 手机号, 1 邮箱

    /**
     * Comes from the arguments and is "" when absent; it fills the input on creation.
     */
    private String initialAccount;

    /**
     * Set to a LoginUiPresenter in initViews; setPresenter can replace it later.
     */
    private StartPresenter presenter;

    private EditText accountInput;

    private ImageView backButton;

    private ImageView clearAccountButton;

    private Button nextButton;

    private TextView anotherWayText;

    private TextView switchTypeText;

    private TextView inputTipText;

    private TextView tipsText;

    private CheckBox privacyCheck;

    private boolean fromBindAccount; //是否为重新绑定账号

    /**
     * Read once in initViews for the stored selected country. Together with
     * AppBuildConfig.isBluebirdEn() it shows the switch link and skips the domestic-phone check.
     */
    private boolean supportsPhoneAndEmail;

    private ResizeConstraintLayout rootLayout;

    private CountryModel currentCountry;

    public RegisterFragment() {}

    /**
     * A null bundle is replaced by an empty one, so getArguments() is never null. With an empty
     * bundle, getInt(".currentType") yields 0 and the screen starts in phone mode.
     */
    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment();

        if (bundle == null) {
            bundle = new Bundle();
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When offline, shows the no-network dialog and stops. Otherwise it trims the input, shows the
     * loading view and asks for a "mobile" code, with CheckCodeEndHandler receiving the result.
     */
    private void requestCheckCode() {
        if (!NetworkManager2.isNetworkActive(getActivity())) {
            mInteractionListener.showNetInvalidDialog();
            return;
        }

        String phoneNumber = accountInput.getText().toString().trim();

        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        CheckCodeEndHandler handler = new CheckCodeEndHandler();
        CloudAccountManager.getCheckCode(phoneNumber, null, "mobile",
            1, handler);
    }

    private void initViews(View view) {
        // Returns before any view is found or listener attached; fragments made through
        // newInstance always carry a bundle.
        if (getArguments() == null) return;
        EncryptedPreferences simpleStore = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");

        supportsPhoneAndEmail = CountryManager.getInstance().isSupportUsePhoneAndEmail(simpleStore.getString(
            ".selectCountry", ""));

        // A missing key gives 0 (phone); any value other than 0 or 1 aborts creation with a
        // RuntimeException.
        currentType = getArguments().getInt(".currentType");

        if (currentType != 1 && currentType != 0) {
            throw new RuntimeException("LoginFragment type: the type is undefined");
        }

        initialAccount = getArguments().getString(".account", "");
        fromBindAccount = getArguments().getBoolean(".fromBindAccount", false);

        currentCountry = CountryManager.getInstance().getCurrentModel();

        presenter = new LoginUiPresenter(this);

        rootLayout = view.findViewById(R.id.rcl_root);
        rootLayout.setOnResizeListener(this);

        backButton = view.findViewById(R.id.iv_back);
        accountInput = view.findViewById(R.id.et_input_account);
        clearAccountButton = view.findViewById(R.id.iv_clear_account);

        nextButton = view.findViewById(R.id.btn_next);
        // This is only a provisional state: setText on the initial account, once the watcher is
        // attached, recomputes it and also requires the privacy box.
        nextButton.setEnabled(!TextUtils.isEmpty(initialAccount));

        anotherWayText = view.findViewById(R.id.tv_register_by_another_way);

        // anotherWayText and switchTypeText are found by the same id, so they are one view. This
        // listener only applies until initUI installs its own on that view; unlike the later one,
        // it clears the input when flipping type.
        anotherWayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that arrive once the fragment is no longer attached.
                if (!isAdded()) {
                    return;
                }

                if (currentType == 0) {
                    currentType = 1;
                    accountInput.setText("");
                } else {
                    currentType = 0;
                    accountInput.setText("");
                }

                initUI();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity, not just this fragment, then hides the
                // keyboard tied to the input.
                getActivity().finish();
                SystemUtils.hideSoftKeyboard(activity, accountInput);
            }
        });

        clearAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountInput.getText().clear();
            }
        });

        clearAccountButton.setVisibility(TextUtils.isEmpty(initialAccount) ? View.GONE : View.VISIBLE);

        privacyCheck = view.findViewById(R.id.privacy_check);
        privacyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean check) {
                // Next needs both a non-empty input and a checked box. The text is not trimmed, so
                // spaces alone enable Next; isBlank catches them on click.
                nextButton.setEnabled(!TextUtils.isEmpty(accountInput.getText().toString()) && check);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputString = accountInput.getText().toString();

                // 显示和隐藏清除账号
                clearAccountButton.setVisibility(TextUtils.isEmpty(inputString) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the checkbox listener, so either control can enable or disable
                // Next.
                nextButton.setEnabled(!TextUtils.isEmpty(s.toString()) && privacyCheck.isChecked());
            }
        };
        accountInput.addTextChangedListener(textWatcher);
        // The watcher is attached first, so this setText runs it once. For example, an initial ""
        // hides the clear icon and disables Next.
        accountInput.setText(initialAccount);

        switchTypeText = view.findViewById(R.id.tv_register_by_another_way);
        inputTipText = view.findViewById(R.id.tv_register_input_account);

        tipsText = view.findViewById(R.id.tv_register_tips);

        String string = getString(R.string.register_tip2);
        SpannableString spannableString = new SpannableString(string);
        // The span runs from string.indexOf(string), which is 0, to the string's length, so the
        // whole tip text opens the user agreement page.
        spannableString.setSpan(new ClickableTextSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebService.openUserAgreementPage();
            }
        }), string.indexOf(getString(R.string.register_tip2)), string.indexOf(getString(R.string.register_tip2))
            + getString(R.string.register_tip2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsText.setText(spannableString);
        // LinkMovementMethod lets the span receive taps; the transparent highlight hides the press
        // color.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        tipsText.setHighlightColor(Color.TRANSPARENT);

        presenter.start();
    }

    @Override
    public void hideAreaForSoftInput() {
        // Makes room while the soft keyboard is shown; showAreaWhenSoftInputHide restores both
        // views.
        backButton.setVisibility(View.GONE);
        inputTipText.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        // The switch link appears only for that build when the country accepts both phone and
        // email.
        if (AppBuildConfig.isBluebirdEn() && supportsPhoneAndEmail) {
            anotherWayText.setVisibility(View.VISIBLE);
        } else {
            anotherWayText.setVisibility(View.GONE);
        }

        if (currentType == 1) {
            accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            accountInput.setHint(R.string.login_input_email_hint);

            anotherWayText.setText(R.string.register_account_by_phone_number);
        } else if (currentType == 0) {
            accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
            accountInput.setHint(R.string.login_input_phone_hint);

            anotherWayText.setText(R.string.register_account_by_email);
        }

        // Type 0 gets the phone label; every other type reuses the email hint string.
        int tipId = currentType == 0
            ? R.string.register_input_phone_number : R.string.login_input_email_hint;
        inputTipText.setText(tipId);

        // Replaces the initViews listener on the same view. It keeps the typed text, commits the
        // new type and removes .LoginWith in GeneralInfo, then restarts the presenter.
        switchTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentType == 0) {
                    currentType = 1;
                } else {
                    currentType = 0;
                }

                EncryptedPreferences.getInstance(activity, "GeneralInfo").putInt(".currentType",
                    currentType).remove(".LoginWith").commit();

                presenter.start();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdded()) {
                    return;
                }

                String accountString = accountInput.getText().toString();

                SystemUtils.hideSoftKeyboard(activity, accountInput);

                // && binds tighter than ||, so the condition means blank, or email mode with a
                // malformed address. A blank phone entry therefore also gets the email format
                // message.
                if (CommonUtils2.isBlank(accountString) || currentType == 1
                    && !CommonUtils2.isEmail(accountInput.getText().toString())) {
                    DialogUtils.showNoTitleTipDialog(activity, getString(R.string.register_email_format_error));
                    return;
                }

                // Skipped for that build with phone-and-email support; otherwise a phone entry
                // must pass isDomesticPhone. Blank input has already returned above, and in email
                // mode the whole condition is false.
                if (!(AppBuildConfig.isBluebirdEn() && supportsPhoneAndEmail) && (CommonUtils2.isBlank(
                    accountInput.getText().toString()) || currentType == 0
                    && !CommonUtils2.isDomesticPhone(accountInput.getText().toString()))) {
                    DialogUtils.showNoTitleTipDialog(activity, getString(R.string.setting_share_wrong_number_content_ed));
                    return;
                }

                // This writes into the fragment's own arguments Bundle, so initViews reads these
                // values back if the view is created again.
                Bundle bundle = RegisterFragment.this.getArguments();
                bundle.putString(".account", accountInput.getText().toString());
                bundle.putInt(".inputVerificationType", 1);
                bundle.putInt(".currentType", currentType);
                bundle.putBoolean(".fromBindAccount", fromBindAccount);

                // Email requests are sent directly with no network check, while the phone path
                // goes through requestCheckCode, which checks connectivity.
                if (currentType == 1) {
                    String account = accountInput.getText().toString().trim();

                    mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
                    CheckCodeEndHandler handler = new CheckCodeEndHandler();
                    CloudAccountManager.getCheckCode(account, null, "email", 1, handler);
                } else {
                    // A phone code is requested when the build supports both types, or when the
                    // current country supports phone numbers; otherwise a warning is shown
                    // instead.
                    if (AppBuildConfig.isBluebirdEn() && supportsPhoneAndEmail) {
                        requestCheckCode();
                    } else if (CountryManager.getInstance().isSupportUsePhoneNumber()) {
                        requestCheckCode();

                    } else {
                        mInteractionListener.showWarningAlertDialog(getString(R.string.common_careful),
                            getString(R.string.country_not_support));
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before any view is wired; mWebService, marked @Autowired, is used by the
        // agreement link built in initViews.
        RouterManager.getInstance().inject(this);
        // Both layouts must contain every id that initViews looks up, since findViewById results
        // are used without null checks.
        View view = inflater.inflate(ActivityManager.Companion.isUseNewCameraList() ? R.layout.fragment_register_input_account_2026 : R.layout.fragment_register_input_account, container, false);

        initViews(view);

        return view;
    }

    /**
     * Replaces the LoginUiPresenter made in initViews; the switch handler calls start on whichever
     * presenter is current.
     */
    public void setPresenter(StartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAreaWhenSoftInputHide() {
        backButton.setVisibility(View.VISIBLE);
        inputTipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for anything that is not a StartPresenter.
        setPresenter((StartPresenter) presenter);
    }

    /**
     * Filled through the ARouter route "/web/WebServiceImpl"; the tips link uses it to open the
     * user agreement page.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    /**
     * As an inner class, the callback reads currentType, the input and fromBindAccount when the
     * result arrives, not when the request was sent.
     */
    private class CheckCodeEndHandler implements GetCloudCheckCodeTask.CheckCodeCallback {
        @Override
        public void onEnd(int code, String errorMessage, String token) {
            mInteractionListener.hideLoadingView();
            // Both 200 and 0 count as success.
            if (code == 200 || code == 0) {
                if (currentType == 1) {
                    Bundle bundle = new Bundle();

                    // The email account is trimmed, while the phone account below is passed as
                    // typed.
                    bundle.putString(".account", accountInput.getText().toString().trim());
                    bundle.putInt(".currentType", currentType);
                    bundle.putInt(".inputVerificationType", 1);
                    bundle.putBoolean(".fromBindAccount", fromBindAccount);

                    // A new bundle is built here rather than reusing the arguments updated by
                    // Next. The screen is added to contentFrame under the tag
                    // TAG_REGISTER_INPUT_VERIFICATION.
                    FragmentNavigator.addFragmentToActivity(((FragmentActivity) activity).getSupportFragmentManager(),
                        EmailVerificationCodeFragment.newInstance(bundle), R.id.contentFrame,
                        "TAG_REGISTER_INPUT_VERIFICATION");
                } else if (currentType == 0) {
                    Bundle bundle = new Bundle();

                    bundle.putString(".account", accountInput.getText().toString());
                    bundle.putInt(".currentType", currentType);
                    bundle.putInt(".inputVerificationType", 1);
                    bundle.putBoolean(".fromBindAccount", fromBindAccount);

                    FragmentNavigator.addFragmentToActivity(((FragmentActivity) activity).getSupportFragmentManager(),
                        VerificationCodeFragment.newInstance(bundle), R.id.contentFrame,
                        "TAG_REGISTER_INPUT_VERIFICATION");
                }
            } else {
                // Any other code is passed to the listener for reporting.
                if (mInteractionListener != null) {
                    mInteractionListener.processGetVerificationResult(code);
                }
            }
        }
    }
}
