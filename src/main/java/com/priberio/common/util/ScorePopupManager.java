/*
 * Decides when to ask the user for an app rating and shows that prompt. Login, continue-live-60
 * and completed-event-play counts are kept in the "GeneralInfo" encrypted preferences, and init
 * must run first because the preferences and context are static and unset until then. Before init,
 * enabled is false, so every counting method and showScoreDialog does nothing. The prompt
 * qualifies when the global switch is on, at least 5 logins are counted together with either 3
 * continue-live-60 counts or 15 completed plays, and any postponement time has passed. The
 * dialog's buttons either turn the prompt off for good or postpone it, and their choices are
 * written back to the same preferences.
 */
package com.priberio.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import analytics4.StatisticsManager;

import com.priberio.common.R;
import com.v2.nhe.common.CLLog;

import java.util.Calendar;
import java.util.Date;

import app.preferences.EncryptedPreferences;

public class ScorePopupManager {
    /**
     * Created eagerly; almost all of its state is static, and the instance itself holds only the
     * dialog currently in use.
     */
    private static ScorePopupManager instance = new ScorePopupManager();
    private static EncryptedPreferences prefs;
    private static Context appContext;
    private static boolean enabled;

    private ScoreDialog scoreDialog;

    private ScorePopupManager() {
    }

    public static ScorePopupManager getInstance() {
        return instance;
    }

    /**
     * Keeps the application context rather than the one passed in; the enable flag applies to
     * counting as well as showing.
     */
    public static void init(Context context, boolean enableFlag) {
        enabled = enableFlag;
        appContext = context.getApplicationContext();
        prefs = EncryptedPreferences.getInstance(appContext, "GeneralInfo");
    }

    public void countContinueLive60() {
        if (!enabled) {
            return;
        }
        // Read, add one, write: for example, a stored 2 becomes 3, and a missing key starts from
        // 0, giving 1.
        int continueLive60Num = prefs.getInt(".scoreContinueToLive60Num", 0) + 1;
        prefs.putInt(".scoreContinueToLive60Num", continueLive60Num).commit();
        CLLog.d("ScorePopupManager", String.format("count continue live 60 num = %s", continueLive60Num));
    }

    public void countEventPlayComplete() {
        if (!enabled) {
            return;
        }
        int eventPlayCompleteNum = prefs.getInt(".scoreEventPlayCompleteNum", 0) + 1;
        prefs.putInt(".scoreEventPlayCompleteNum", eventPlayCompleteNum).commit();
        CLLog.d("ScorePopupManager", String.format("count event play complete num = %s", eventPlayCompleteNum));
    }

    public void countLoginSuccess() {
        if (!enabled) {
            return;
        }
        int loginSuccessNum = prefs.getInt(".scoreLoginSuccessNum", 0) + 1;
        prefs.putInt(".scoreLoginSuccessNum", loginSuccessNum).commit();
        CLLog.d("ScorePopupManager", String.format("count login success num = %s", loginSuccessNum));
    }

    /**
     * Returns whether the conditions were met, even when nothing is shown because context is not a
     * running Activity. A new dialog is created for each showing, and released once dismissed.
     */
    public boolean showScoreDialog(Context context) {
        if (!enabled) {
            return false;
        }
        // Counters are never reset after a showing; repeat prompts are limited only by the
        // postponement timestamp and the global switch.
        boolean shouldShow = shouldShowScoreDialog();
        if (shouldShow) {
            // Returns true even when nothing is shown because the context is not an Activity or is
            // finishing.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                scoreDialog = createScoreDialog(context);
                if (!scoreDialog.isShowing()) {
                    scoreDialog.show();
                }
            }
        }
        return shouldShow;
    }

    private boolean shouldShowScoreDialog() {
        // The value read here is the global enable switch, which the score and no-score buttons
        // and the third cancel turn off; a missing key counts as enabled.
        boolean currentForegroundInMain = prefs.getBoolean(".scorePopupShowEnableGlobal", true);
        CLLog.d("ScorePopupManager", String.format("check show condition, globalEnable = %s,", currentForegroundInMain));
        if (!currentForegroundInMain) {
            return false;
        }
        int loginSuccessNum = prefs.getInt(".scoreLoginSuccessNum", 0);
        int continueLive60Num = prefs.getInt(".scoreContinueToLive60Num", 0);
        int eventPlayCompleteNum = prefs.getInt(".scoreEventPlayCompleteNum", 0);
        long nextPopupTimestamp = prefs.getLong(".scoreNextPopupTimestamp", 0);
        boolean validNum = false;
        // Worked example: 5 logins, 2 continue-live-60 counts and 15 completed plays qualify
        // through the second branch and log condition "0". The analytics event is logged on every
        // check whose counts qualify, even when the timestamp then blocks the showing.
        if (loginSuccessNum >= 5) {
            if (continueLive60Num >= 3) {
                validNum = true;
                StatisticsManager.getInstance().onCountTimes("1_Score_SatisfactionAlertShow", "condition", "1");
            } else if (eventPlayCompleteNum >= 15) {
                validNum = true;
                StatisticsManager.getInstance().onCountTimes("1_Score_SatisfactionAlertShow", "condition", "0");
            }
        }
        boolean timeExpire = false;
        if (validNum) {
            long currentTime = System.currentTimeMillis();
            // A timestamp of 0 means the prompt was never postponed.
            if (nextPopupTimestamp == 0 || currentTime > nextPopupTimestamp) {
                timeExpire = true;
            }
        }
        // final result
        boolean finalEnable = validNum && timeExpire;
        CLLog.d("ScorePopupManager", String.format("check show condition, loginSuccessNum = %s, continueLive60Num = %s, eventPlayCompleteNum = %s, nextPopupTimestamp = %s, finalEnable = %s",
                loginSuccessNum, continueLive60Num, eventPlayCompleteNum, nextPopupTimestamp, finalEnable));
        return finalEnable;
    }

    /**
     * A dialog that is still showing is reused; otherwise a new one is built. The dismiss listener
     * clears the field only if the field still refers to that same dialog, so dismissing an older
     * dialog does not drop a newer one.
     */
    private ScoreDialog createScoreDialog(Context context) {
        if (scoreDialog == null || !scoreDialog.isShowing()) {
            scoreDialog = new ScoreDialog(context);
            scoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (scoreDialog == dialog) {
                        scoreDialog = null;
                    }
                }
            });
        }
        return scoreDialog;
    }

    private static class ScoreDialog extends Dialog {
        private Button scoreButton;
        private Button noScoreButton;
        private Button cancelButton;
        /**
         * Read once when the dialog is constructed; when true, postponements are counted in
         * minutes instead of months.
         */
        private boolean testEnvironment = ScorePopupManager.getPrefs().getBoolean("Environment", false);

        public ScoreDialog(@NonNull Context context) {
            super(context);
        }

        private long calcMinutesLaterMillis(int minutes) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MINUTE, minutes);
            return calendar.getTimeInMillis();
        }

        /**
         * Calendar clamps the day to the end of the target month, so January 31 plus one month
         * lands on the last day of February.
         */
        private long calcMonthsLaterMillis(int months) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, months);
            return calendar.getTimeInMillis();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Back presses and outside touches cannot close the dialog, so the user must choose
            // one of the three buttons.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_score_popup, null);
            setContentView(view);
            scoreButton = view.findViewById(R.id.btn_score);
            noScoreButton = view.findViewById(R.id.btn_no_score);
            cancelButton = view.findViewById(R.id.btn_cancel);
            scoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.getInstance().onCountTimes("1_Score_SatisfactionAlertClick", "index", "1");
                    // Turns the prompt off for good before opening the store page for this app's
                    // package.
                    ScorePopupManager.getPrefs().putBoolean(".scorePopupShowEnableGlobal", false).commit();
                    WebPageIntents.openAppMarket(getContext(), ScorePopupManager.getAppContext().getApplicationContext().getPackageName());
                    dismiss();
                }
            });
            noScoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.getInstance().onCountTimes("1_Score_SatisfactionAlertClick", "index", "-1");
                    // Choosing not to rate also turns the prompt off for good, then opens
                    // feedback.
                    ScorePopupManager.getPrefs().putBoolean(".scorePopupShowEnableGlobal", false).commit();
                    WebPageIntents.createFeedbackIntent(getContext());
                    dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.getInstance().onCountTimes("1_Score_SatisfactionAlertClick", "index", "0");
                    // Worked example: the first cancel postpones by 1 month (10 minutes in the
                    // test environment), the second by 6 months (20 minutes), and the third or any
                    // later cancel turns the prompt off.
                    int cancelNum = ScorePopupManager.getPrefs().getInt(".scoreClickCancelNum", 0) + 1;
                    if (cancelNum == 1) {
                        long nextTimestamp = testEnvironment ? calcMinutesLaterMillis(10) : calcMonthsLaterMillis(1);
                        ScorePopupManager.getPrefs().putLong(".scoreNextPopupTimestamp", nextTimestamp).commit();
                    } else if (cancelNum == 2) {
                        long nextTimestamp = testEnvironment ? calcMinutesLaterMillis(20) : calcMonthsLaterMillis(6);
                        ScorePopupManager.getPrefs().putLong(".scoreNextPopupTimestamp", nextTimestamp).commit();
                    } else {
                        ScorePopupManager.getPrefs().putBoolean(".scorePopupShowEnableGlobal", false).commit();
                    }
                    // The cancel count is saved on every branch, so the next cancel moves to the
                    // next step.
                    ScorePopupManager.getPrefs().putInt(".scoreClickCancelNum", cancelNum).commit();
                    dismiss();
                }
            });
        }
    }

    /**
     * Static accessors let the static nested dialog reach the manager's preferences and context.
     */
    private static EncryptedPreferences getPrefs() {
        return prefs;
    }

    private static Context getAppContext() {
        return appContext;
    }
}
