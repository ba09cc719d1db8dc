/*
 * Hosts the forget-password page in the content frame and hands it the launch extras, such as the
 * account and reset flag sent after a code 36091 login failure. The page is added only on first
 * creation.
 */
package com.priberio.usercenter.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.usercenter.R;
import com.priberio.usercenter.fragment.ForgetPasswordFragment;

@Route(path = "/user/password/forget")
public class ForgetPasswordActivity extends InteractionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frgament_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, ForgetPasswordFragment.newInstance(getIntent().getExtras())).commit();
        }

    }
}
