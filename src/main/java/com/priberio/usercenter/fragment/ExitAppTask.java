/*
 * Timer task that ends the whole process with exit status zero once its scheduled delay passes.
 */
package com.priberio.usercenter.fragment;

import java.util.TimerTask;

class ExitAppTask extends TimerTask {

    final LoginFragment fragment;

    ExitAppTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}
