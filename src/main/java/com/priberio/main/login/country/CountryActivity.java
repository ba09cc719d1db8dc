/*
 * Shows a country picker screen: the current country comes from a saved preference or the system
 * locale, and a collapsible list lets the user change it. onCreate resolves the current model in
 * CountryManager first, because the adapter reads that model to mark the selected row and label
 * the header. Picking a row updates the adapter, the header, the manager and the stored
 * preference, then collapses the list. Continue saves the current model's locale again and
 * finishes, returning RESULT_OK only when not opened from login. A privacy dialog is shown until
 * it has been accepted once.
 */
package com.priberio.main.login.country;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.SystemUtils;
import com.priberio.database.model.CountryModel;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.v2.nhe.common.CLLog;
import app.country.CountryManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.preferences.EncryptedPreferences;

import java.util.ArrayList;
import java.util.Locale;

@Route(path = "/main/CountryActivity")
public class CountryActivity extends BaseActivity {
    /**
     * Expands and collapses by animating scaleY; it is hidden with GONE only after a collapse
     * finishes.
     */
    private RecyclerView countryList;
    private CheckBox showListCheckBox;
    private CountryAdapter adapter;
    private TextView countryNameView;
    /**
     * Read from the ".fromLogin" extra; when true the list opens already expanded and no RESULT_OK
     * is set on continue.
     */
    private boolean fromLogin;
    private ConstraintLayout rootLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_country);
        rootLayout = findViewById(R.id.cl_root);
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // 0 is MotionEvent.ACTION_DOWN, so any touch that lands on the root layout closes
                // the list. setChecked here does not reach the checkbox listener, because that
                // listener ignores changes not made by a press, so collapseList is called
                // directly. Returning false leaves the touch to be handled normally.
                if (action == 0) {
                    showListCheckBox.setChecked(false);
                    collapseList();
                }
                return false;
            }
        });
        EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(IPCamApplication.getContext(), "GeneralInfo");
        String defaultCountry = preferenceStore.getString(".selectCountry", "");
        CLLog.i("CountryFragment", "Locale getLanguage = " + Locale.getDefault().getLanguage() + " getCountry = " + Locale.getDefault().getCountry());
        CLLog.i("CountryFragment", "getResources().getConfiguration().locale.getLanguage() = " + getResources().getConfiguration().locale.getLanguage());
        CLLog.i("CountryFragment", "getResources().getConfiguration().locale.getCountry() = " + getResources().getConfiguration().locale.getCountry());
        CLLog.i("CountryFragment", "getResources().getConfiguration().locale.getDisplayLanguage() = " + getResources().getConfiguration().locale.getDisplayLanguage());
        CLLog.i("CountryFragment", "getResources().getConfiguration().locale.getDisplayCountry() = " + getResources().getConfiguration().locale.getDisplayCountry());
        // A non-empty saved value wins; otherwise the system locale's country code is used. For
        // example, with nothing saved and locale en_US, the lookup key is "US". This must run
        // before the adapter is built, because the adapter's constructor reads the current model.
        CountryManager.getInstance().setCurrentModel(CountryManager.getInstance().getLocaleModel(TextUtils.isEmpty(defaultCountry) ? getResources().getConfiguration().locale.getCountry() : defaultCountry));
        if (getIntent() != null) {
            fromLogin = getIntent().getBooleanExtra(".fromLogin", false);
        }
        countryNameView = findViewById(R.id.tv_country_name);
        showListCheckBox = findViewById(R.id.cb_show_list);
        showListCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to changes made by the user
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    expandList();
                } else {
                    collapseList();
                }
            }

        });
        countryList = findViewById(R.id.rv_country_list);
        // The lambda adapts CountrySelectListener to onCountrySelected; the adapter's first
        // argument is the country name, not a code.
        adapter = new CountryAdapter(LayoutInflater.from(this), CountryManager.getInstance().getCountryModels(), (countryCode, code) -> onCountrySelected(countryCode, code));
        countryList.setAdapter(adapter);
        countryList.setLayoutManager(new LinearLayoutManager(this));
        countryNameView.setText(adapter.getCurrentCountryName());
        ((Button) findViewById(R.id.tv_continue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the current model even if the user never tapped a row, so the
                // locale-derived default is persisted as well.
                EncryptedPreferences.getInstance(IPCamApplication.getContext(), "GeneralInfo").putString(".selectCountry", CountryManager.getInstance().getCurrentModel().getLocale()).commit();
                if (!isFromLogin()) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        // Pivot at the top edge makes the scale animations grow and shrink the list from its top.
        countryList.setPivotY(0);
        if (fromLogin) {
            showListCheckBox.setChecked(true);
            countryList.setScaleY(1);
            countryList.setVisibility(View.VISIBLE);
        }
        // The flag stays false until onPrivacyAccepted stores true, so the dialog appears on every
        // launch until it is accepted.
        if (!preferenceStore.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            SystemUtils.showPrivacyDialog(this, (dialogInterface, i) -> onPrivacyAccepted(preferenceStore, dialogInterface, i));
        }
    }

    private void onCountrySelected(String countryCode, int code) {
        // countryCode here holds the country name the adapter passed in.
        Log.i("CountryFragment", String.format(Locale.getDefault(), "name = %s, code = %d", countryCode, code));
        countryNameView.setText(countryCode);
        showListCheckBox.setChecked(false);
        collapseList();
    }

    private void onPrivacyAccepted(EncryptedPreferences preferenceStore, DialogInterface dialogInterface, int i) {
        preferenceStore.putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        // Announces the ".start_init" action to local receivers once the policy is accepted.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(".start_init"));
    }

    /**
     * Shrinks the list from full height to zero over 500 ms.
     */
    private void collapseList() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(countryList, "scaleY", 1, 0);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the user re-checked the box during the 500 ms collapse, the list is left
                // visible so that the expand is not undone.
                if (!showListCheckBox.isChecked()) {
                    getCountryList().setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Makes the list visible as the animation starts, then grows scaleY from 0 to 1 over 500 ms.
     */
    private void expandList() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(countryList, "scaleY", 0, 1);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getCountryList().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private boolean isFromLogin() {
        return fromLogin;
    }

    private RecyclerView getCountryList() {
        return countryList;
    }

    interface CountrySelectListener {
        void selectCountry(String name, int code);
    }

    /**
     * Holds the shared country list from CountryManager and tracks the selected row by name. Any
     * name change redraws every row through notifyDataSetChanged.
     */
    class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
        private LayoutInflater inflater;
        private String currentCountryName;
        private ArrayList countries;
        private CountrySelectListener listener;

        CountryAdapter(LayoutInflater inflater, ArrayList countries, CountrySelectListener listener) {
            this.inflater = inflater;
            this.countries = countries;
            this.listener = listener;
            this.currentCountryName = CountryManager.getInstance().getCurrentModel().getCountryName();
        }

        /**
         * Refreshes the ticks, then tells the activity, then records the model in CountryManager,
         * and finally commits its locale to the same "GeneralInfo" key that continue writes.
         */
        private void onCountryClicked(CountryModel countryModel, View v) {
            setCurrentCountryName(countryModel.getCountryName());
            listener.selectCountry(countryModel.getCountryName(), countryModel.getCountryCode());
            CountryManager.getInstance().setCurrentModel(countryModel);
            EncryptedPreferences.getInstance(CountryActivity.this, "GeneralInfo").putString(".selectCountry", countryModel.getLocale()).commit();
        }

        String getCurrentCountryName() {
            return currentCountryName;
        }

        void setCurrentCountryName(String currentCountryName) {
            this.currentCountryName = currentCountryName;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int adapterPosition) {
            // Uses the holder's adapter position rather than the parameter, and casts because the
            // list is untyped.
            CountryModel countryModel = (CountryModel) countries.get(holder.getAdapterPosition());
            holder.nameView.setText(countryModel.getCountryName());
            // Matches by name without regard to case, so every row whose name equals the current
            // one shows the tick.
            if (countryModel.getCountryName().equalsIgnoreCase(currentCountryName)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> onCountryClicked(countryModel, v));
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = inflater.inflate(R.layout.item_country, viewGroup, false);
            return new CountryViewHolder(view);
        }

        class CountryViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            ImageView selectedIcon;

            CountryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_country);
                selectedIcon = itemView.findViewById(R.id.iv_selected);
            }
        }
    }
}
