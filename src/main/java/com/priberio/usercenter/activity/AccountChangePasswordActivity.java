/*
 * Portrait-only screen that hosts a change-password page chosen by the supported account type.
 * Type 1 gets the password form, and any other type gets the SMS variant. On recreation the early
 * return stops a second page from being added, because the fragment manager restores the first
 * one.
 */
package com.priberio.usercenter.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.usercenter.fragment.ChangePasswordFragment;
import com.priberio.usercenter.fragment.ChangePasswordSmsFragment;

import app.login.LoginSupportConfig;

@Route(path = "/user/password/modify")
public class AccountChangePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (savedInstanceState != null) return;
        if (LoginSupportConfig.getSupportAccountType() == 1) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChangePasswordFragment.newInstance()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChangePasswordSmsFragment.newInstance()).commit();

        }
    }
}
