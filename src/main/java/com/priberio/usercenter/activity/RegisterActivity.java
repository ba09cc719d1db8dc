/*
 * Hosts the registration page in the content frame with the launch extras, added only on first
 * creation. Its result callbacks, warnings and loading view come from InteractionActivity.
 */
package com.priberio.usercenter.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.usercenter.R;
import com.priberio.usercenter.fragment.RegisterFragment;

@Route(path = "/user/register")
public class RegisterActivity extends InteractionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frgament_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, RegisterFragment.newInstance(getIntent().getExtras())).commit();
        }
    }

}
