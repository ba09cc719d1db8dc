/*
 * Builds a share link for one cloud file and hands it to the system share sheet. onCreate reads
 * the file's name, thumbnail, id, region and source from the intent and binds the form. The user
 * picks an expiry from four day options split over two radio groups that behave as one, and can
 * add a random four-digit password. onClickShare sends id, region, password and day count to one
 * of two share tasks, depending on the device type, and shows either a chooser with the returned
 * URL or a failure toast.
 */
package com.priberio.main.cloudalbum.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.events.DialogUtils;
import app.image.ImageLoaderProvider;

import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.NetworkManager2;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.cloud.TimelineShareFileTask;
import com.priberio.main.cloud.privarex.PrivarexTimelineShareFileTask;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class CloudAlbumShareActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private String srcId;
    /**
     * Expiry choices in days, in the same order as txtDate1 to txtDate4.
     */
    private String[] dayOptions = new String[]{"3", "7", "15", "30"};
    /**
     * Three days is used until a date button is picked.
     */
    private String day = dayOptions[0];

    private RadioGroup dateGroup1, dateGroup2, pwdGroup;
    private RadioButton pwdYesButton, pwdNoButton;
    private View pwdLayout;
    private TextView pwdText;
    private Handler handler = new Handler();

    private String fileId, fileRegion;
    private ScrollView scrollView;

    private void bindFileInfo(String fileName, String fileThumbnialUrl) {
        dateGroup1 = (RadioGroup) findViewById(R.id.radioDate1);
        dateGroup2 = (RadioGroup) findViewById(R.id.radioDate2);
        pwdGroup = (RadioGroup) findViewById(R.id.radioPwd);
        pwdLayout = findViewById(R.id.layPwd);
        pwdText = (TextView) findViewById(R.id.txtPwd);
        pwdYesButton = (RadioButton) findViewById(R.id.txtPwdYes);
        pwdNoButton = (RadioButton) findViewById(R.id.txtPwdNo);
        // "No password" is checked before the listener is attached at 348, so this does not
        // trigger setPwdVisible.
        pwdGroup.check(pwdNoButton.getId());
        scrollView = (ScrollView) findViewById(com.v2.nhe.R.id.scrollView);


        dateGroup1.setOnCheckedChangeListener(this);
        dateGroup2.setOnCheckedChangeListener(this);
        pwdGroup.setOnCheckedChangeListener(this);
        List<TextView> textViewList = new ArrayList<TextView>();
        textViewList.add((TextView) findViewById(R.id.txtDate1));
        textViewList.add((TextView) findViewById(R.id.txtDate2));
        textViewList.add((TextView) findViewById(R.id.txtDate3));
        textViewList.add((TextView) findViewById(R.id.txtDate4));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Produces labels such as "7" followed by the localized days unit; the list needs at least
        // four views.
        setDayLabels(textViewList);
        TextView nameText = (TextView) findViewById(R.id.txt_name);
        ImageView thumbImage = (ImageView) findViewById(R.id.siv_thumbnail);

        nameText.setText(fileName);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader()
                .loadImageWithUrl(this, fileThumbnialUrl, thumbImage, R.drawable.image_common_placeholder_camera,
                        R.drawable.image_common_placeholder_multiscreen);
    }

    private void showShareResult(PrivarexTimelineShareFileTask task, String shareFileUrl) {
        DialogUtils.hideProgressCircle();
        // A null or empty URL counts as failure. The failure toast adds a network hint only when
        // no network is active.
        if (!TextUtils.isEmpty(shareFileUrl)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareFileUrl);
            startActivity(Intent.createChooser(shareIntent, "share the video to"));
        } else {
            StringBuilder content = new StringBuilder();
            content.append(getString(R.string.common_share_failed_et));
            if (!NetworkManager2.isNetworkActive(IPCamApplication.getContext())) {
                content.append(" ");
                content.append(getString(R.string.account_check_network_connect_et));
            }
            ToastUtil.showShortToast(CloudAlbumShareActivity.this, content.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album_share);
        String fileName = getIntent().getStringExtra(".FILE_NAME");
        String fileThumbnialUrl = getIntent().getStringExtra(".FILE_THUMBNAIL");
        fileId = getIntent().getStringExtra(".FILE_ID");
        fileRegion = getIntent().getStringExtra(".FILE_REGION");
        srcId = getIntent().getStringExtra(".src");

        bindFileInfo(fileName, fileThumbnialUrl);
    }

    private void setDayLabels(List<TextView> dayViews) {
        // Loops over dayOptions, so dayViews must be at least as long as it.
        int len = dayOptions.length;
        for (int i = 0; i < len; i++) {
            dayViews.get(i).setText(String.format("%s%s", dayOptions[i], getResources().getString(R.string.live_packages_unit_days)));
        }
    }

    private void setPwdVisible(boolean visible) {
        pwdLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The password is generated once, when the row first becomes visible, and is kept across
        // later yes/no toggles. nextInt(9000) gives 0 to 8999, so the result is 1000 to 9999.
        if (visible && TextUtils.isEmpty(pwdText.getText())) {
            // four-digit share password
            int pass = new SecureRandom().nextInt(9000) + 1000;
            pwdText.setText(String.valueOf(pass));
        }
        if (visible) {
            // Posted so the scroll runs after the newly visible row has been laid out and
            // fullScroll can reach it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
        // Bottom padding is added only while the password row is hidden, keeping spacing below the
        // last visible row.
        pwdGroup.setPadding(0, 0, 0, visible ? 0 : (int) getResources().getDimension(R.dimen.setting_padding_land));
    }

    private String getDayOption(int index) {
        return dayOptions[index];
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck on the other group fires this listener with checkedId -1; this guard drops
        // that call.
        if (group == null || checkedId <= 0)
            return;

        if (group.getId() == R.id.radioDate1) {
            dateGroup2.clearCheck();
            // The two groups act as one four-way choice: picking here clears the other group.
            // txtDate1 maps to "3", any other button to "7".
            day = getDayOption(checkedId == R.id.txtDate1 ? 0 : 1);
        } else if (group.getId() == R.id.radioDate2) {
            dateGroup1.clearCheck();
            // txtDate3 maps to "15", any other button to "30".
            day = getDayOption(checkedId == R.id.txtDate3 ? 2 : 3);
        } else if (group.getId() == R.id.radioPwd) {
            setPwdVisible(checkedId == R.id.txtPwdYes);
        }

        group.check(checkedId);
    }

    public void onClickShare(View view) {
        // A password is sent only when "yes" is checked; otherwise pwd is null.
        String pwd = pwdYesButton.isChecked() ? pwdText.getText().toString() : null;
        DialogUtils.showProgressCircle(this);
        // Privarex devices use their own task. Both tasks get the same file id, region, password
        // and day count, and both results end in the same chooser or failure toast.
        if (DeviceComponents.getInstance().isPrivarexDevice(srcId)) {
            // The lambda forwards to showShareResult, which hides the progress circle before
            // showing the result.
            new PrivarexTimelineShareFileTask(fileId, fileRegion, pwd, day, (task, result) -> showShareResult(task, result)).start();
        } else {
            new TimelineShareFileTask(fileId, fileRegion, pwd, day, new TimelineShareFileTask.ShareFileUrlCallback() {
                @Override
                public void onGetShareFileUrlCompleted(TimelineShareFileTask task, String result) {
                    DialogUtils.hideProgressCircle();
                    if (!TextUtils.isEmpty(result)) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, result);
                        startActivity(Intent.createChooser(shareIntent, "share the video to"));
                    } else {
                        StringBuilder content = new StringBuilder();
                        content.append(getString(R.string.common_share_failed_et));
                        if (!NetworkManager2.isNetworkActive(IPCamApplication.getContext())) {
                            content.append(" ");
                            content.append(getString(R.string.account_check_network_connect_et));
                        }
                        ToastUtil.showShortToast(CloudAlbumShareActivity.this, content.toString());
                    }
                }
            }).start();
        }
    }


}
