/*
 * LifecycleAdapter subclass that passes the page key to its parent and keeps the view, page id and
 * context it was built with. Its two matched-activity hooks forward themselves, plus the Activity
 * for onMatchedActivity, with indices 238 and 239.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APInterstitialActivity$1 extends APInterstitialActivity.LifecycleAdapter {
    final View view;
    final String pageId;
    final Context context;

    @Override
    final void onMatched() {
        JniLib1754640761.cV(this,238);
    }

    @Override
    final void onMatchedActivity(Activity activity) {
        JniLib1754640761.cV(this,activity,239);
    }

    APInterstitialActivity$1(String pageKey,View view,String pageId,Context context) {
        super(pageKey);
        this.view = view;
        this.pageId = pageId;
        this.context = context;
    }
}
