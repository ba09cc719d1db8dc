/*
 * Inflates one of two layouts depending on ActivityManager.Companion.isUseNewCameraList(), and
 * both its finish button and its back image send the user to NewLoginActivity in the same way.
 */
package com.priberio.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.usercenter.R;
import com.priberio.usercenter.activity.NewLoginActivity;

//forgotPassword  -> checkMail
public class CheckEmailFragment extends HomeFragment {
    /**
     * Kept as a field, but used only while onCreateView sets up its click listener.
     */
    private ImageView backImage;

    /**
     * The caller's Bundle is attached unchanged.
     */
    public static CheckEmailFragment newInstance(Bundle args) {
        CheckEmailFragment fragment = new CheckEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must provide btn_finish_forget_password and iv_back, because the lookups
        // below are used without null checks.
        View root = inflater.inflate(
                ActivityManager.Companion.isUseNewCameraList() ? R.layout.fragment_forget_password_check_email_2026
                        : R.layout.fragment_forget_password_check_email,
                container, false
        );
        Button finishBtn = root.findViewById(R.id.btn_finish_forget_password);
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewLoginActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, if a login activity is already in the task, the
                // screens above it are removed and that instance receives the intent instead of a
                // new one being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        backImage = root.findViewById(R.id.iv_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does exactly what the finish button does rather than simply popping this
                // screen.
                Intent intent = new Intent(activity, NewLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        return root;
    }
}
