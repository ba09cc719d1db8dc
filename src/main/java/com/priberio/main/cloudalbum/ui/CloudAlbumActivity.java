/*
 * Shows a two-page album screen whose pages are a local and a cloud AlbumFrag, chosen from intent
 * extras, inside a ViewPager with matching tab labels. tabViews and the adapter's fragment list
 * are built in the same order, so a tab's index is also its page index. Tab taps, swipes and the
 * edit checkbox all act on currentFrag. A first-use guide is driven over EventBus: the first
 * window focus posts step 2, which highlights the cloud tab, and GuideStep events for steps 2 to 7
 * configure the mask overlay.
 */
package com.priberio.main.cloudalbum.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.GuideStep;
import app.model.UiEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.devicecomponents.CLDeviceBaseActivity;
import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.commonbase.AutoRegister;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.EditModeListener;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.github.jokar.multilanguages.library.MultiLanguage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
@Route(path = "/main/CloudAlbumActivity")
public class CloudAlbumActivity extends CLDeviceBaseActivity {
    private ViewPager viewPager;
    private TextView cloudTab, localTab;
    private CheckBox editCheckBox;

    /**
     * The fragment on the selected page; it receives edit clicks and supplies the edit checkbox
     * state whenever the page changes.
     */
    private EditModeListener currentFrag;
    private AlbumFrag localFrag;
    private AlbumFrag cloudFrag;
    private GuideMaskLayout guideMaskLayout;
    private TextView guideTipView;
    private boolean pendingGuide;
    /**
     * Visible tab TextViews in page order; the local tab is added first when present, so it is
     * always index 0.
     */
    private List tabViews;
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Back closes the screen after querying the current fragment's edit state.
                case R.id.iv_back:
                    AlbumFrag f1 = (AlbumFrag) getCurrentFrag();
                    f1.isInEdit();
                    finish();
                    break;
                // Edit toggling is delegated to the page on screen; the checkbox itself is only
                // re-synced on page changes through updateEditStatus.
                case R.id.iv_edit:
                    if(getCurrentFrag() != null){
                        getCurrentFrag().onEditClick();
                    }
                    AlbumFrag f3 = (AlbumFrag) getCurrentFrag();
                    if (f3 instanceof LocalFrag) {
                        f3.isInEdit();
                    } else if (f3 instanceof CloudFrag) {
                        f3.isInEdit();
                    }
                    break;
                // The cloud tab's index depends on whether the local tab exists: 1 when both show,
                // 0 when the cloud tab is alone.
                case R.id.tv_cloud:
                    selectTab(tabViews.indexOf(cloudTab));
                    getViewPager().setCurrentItem(tabViews.indexOf(cloudTab));
                    break;
                // Index 0 is correct because the local tab can only exist as the first entry.
                case R.id.tv_local:
                    selectTab(0);
                    getViewPager().setCurrentItem(0);
                    break;
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through MultiLanguage before the activity uses it, so resources
        // resolve through the context that library returns.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }
    private void selectTab(int position) {
        updateTabSelection(position);
    }
    /**
     * Exactly one tab is marked selected; a position outside the list deselects every tab.
     */
    private void updateTabSelection(int position) {
        int length = tabViews.size();
        for (int i = 0; i < length; i++) {
            boolean selected = i == position;
            TextView textView = (TextView) tabViews.get(i);
            textView.setSelected(selected);
        }
    }

    @Override
    protected boolean isSystemPaddingTop() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_album);
        initView();
    }

    private void initView() {
        guideTipView = findViewById(R.id.tv_guide_tip);
        guideMaskLayout = (GuideMaskLayout) findViewById(R.id.album_guide_mask);
        // The mask is padded by the status bar height so its highlight areas line up with the
        // views underneath.
        guideMaskLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        editCheckBox = (CheckBox) findViewById(R.id.iv_edit);
        editCheckBox.setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);

        // Page rules: the local page exists only when CLOUD_CHANGE is true, and the cloud page
        // exists unless ALBUM_SPNAPSHOT is true.
        boolean hasCloudAlbum = getIntent().getBooleanExtra(".CLOUD_CHANGE", false);
        boolean isMobilePackage = getIntent().getBooleanExtra(".ALBUM_SPNAPSHOT", false);
        pendingGuide = getIntent().getBooleanExtra(".showCloudAlbumGuide", false);
        localTab = (TextView) findViewById(R.id.tv_local);
        // Initial selection matches page 0: local when it exists, otherwise cloud.
        localTab.setVisibility(hasCloudAlbum ? View.VISIBLE : View.GONE);
        localTab.setSelected(hasCloudAlbum);
        cloudTab = (TextView) findViewById(R.id.tv_cloud);
        cloudTab.setVisibility(isMobilePackage ? View.GONE : View.VISIBLE);
        cloudTab.setSelected(!hasCloudAlbum);
        View titleAnchor = findViewById(R.id.anchorTitle);
        cloudTab.setOnClickListener(clickListener);
        localTab.setOnClickListener(clickListener);
        tabViews = new ArrayList();
        if (hasCloudAlbum) {
            tabViews.add(localTab);
        }
        titleAnchor.setVisibility(hasCloudAlbum ? View.VISIBLE : View.GONE);
        // The cloud label is left-aligned when it sits next to the local tab and centered when it
        // is the only tab.
        cloudTab.setGravity(hasCloudAlbum ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : Gravity.CENTER);

        if (!isMobilePackage) {
            tabViews.add(cloudTab);
        }

        final List<AlbumFrag> fragments = new ArrayList<>();
        // After recreation the fragment manager already holds restored fragments, so they are
        // reused instead of creating duplicates.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof LocalFrag) {
                localFrag = (AlbumFrag) f;
            } else if (f instanceof CloudFrag) {
                cloudFrag = (AlbumFrag) f;
            }
        }
        if (hasCloudAlbum) {
            if (localFrag == null) {
                localFrag = new LocalFrag();
            }
            fragments.add(localFrag);
        }
        if (!isMobilePackage) {

            if (cloudFrag == null) {
                cloudFrag = new CloudFrag();
                // Only a newly created cloud page gets the intent extras as arguments; a restored
                // one keeps its own.
                cloudFrag.setArguments(getIntent().getExtras());
            }
            fragments.add(cloudFrag);
        }
        CloudAlbumPagerAdapter adapter = new CloudAlbumPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Page 0 is current until the first page change.
        currentFrag = fragments.get(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight, currentFrag and the edit checkbox in step with a swipe
                // or a setCurrentItem call.
                selectTab(position);
                currentFrag = fragments.get(position);
                updateEditStatus(currentFrag.isEnalbe(), currentFrag.isInEdit());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        guideMaskLayout = (GuideMaskLayout) findViewById(R.id.album_guide_mask);
        // Resets the overlay before any guide step configures it.
        guideMaskLayout.clear(true);
    }

    public void updateEditStatus(boolean isEnable, boolean isEdit) {
        editCheckBox.setEnabled(isEnable);
        editCheckBox.setChecked(isEdit);
    }

    private EditModeListener getCurrentFrag() {
        return currentFrag;
    }

    private ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public String getSrcId() {
        // Null when there is no cloud page, for example when ALBUM_SPNAPSHOT is set.
        return cloudFrag == null ? null : cloudFrag.getSrcId();
    }


    /**
     * Serves the fixed list built in initView, so getCount and positions match tabViews.
     */
    class CloudAlbumPagerAdapter extends FragmentStatePagerAdapter {
        private List<AlbumFrag> fragments;

        public CloudAlbumPagerAdapter(FragmentManager fm, List<AlbumFrag> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Clearing the flag starts the guide at most once per activity instance, after the window
        // has focus rather than during onCreate.
        if (hasFocus && pendingGuide) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_2_EVENT);
            pendingGuide = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configGuideMaskLayout(GuideStep step) {
        if (isFinishing()) {
            return;
        }
        // Only guide steps 2 through 7 belong to this screen; other steps are ignored.
        if (step.getGuideEvent() == UiEvent.ME_FAVORITE_2_EVENT ||
                step.getGuideEvent() == UiEvent.ME_FAVORITE_3_EVENT ||
                step.getGuideEvent() == UiEvent.ME_FAVORITE_4_EVENT ||
                step.getGuideEvent() == UiEvent.ME_FAVORITE_5_EVENT ||
                step.getGuideEvent() == UiEvent.ME_FAVORITE_6_EVENT ||
                step.getGuideEvent() == UiEvent.ME_FAVORITE_7_EVENT) {
            // Step 6 additionally shows the tip text, which stays visible until step 7 arrives in
            // receiveHighAreaLocation.
            if (step.getGuideEvent() == UiEvent.ME_FAVORITE_6_EVENT) {
                guideTipView.setVisibility(View.VISIBLE);
                GuideMaskConfigHelper.configGuideMaskConfig(guideMaskLayout, step);
            } else {
                GuideMaskConfigHelper.configGuideMaskConfig(guideMaskLayout, step);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event == UiEvent.ME_FAVORITE_2_EVENT) {
            // Highlights the cloud tab and passes whether it is hidden. Tapping the highlight
            // jumps to the cloud page without animation and posts step 3.
            GuideMaskConfigHelper.postEvent(CloudAlbumActivity.this, UiEvent.ME_FAVORITE_2_EVENT, cloudTab, cloudTab.getVisibility() == View.GONE, new GuideMaskLayout.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout guideMaskLayout) {
                    selectTab(tabViews.indexOf(cloudTab));
                    getViewPager().setCurrentItem(tabViews.indexOf(cloudTab), false);
                    EventBus.getDefault().post(UiEvent.ME_FAVORITE_3_EVENT);
                }
            });
        } else if (event == UiEvent.ME_FAVORITE_7_EVENT) {
            // Ends the tip shown at step 6.
            guideTipView.setVisibility(View.GONE);
        }
    }

    public boolean isGuideMaskShow() {
        // False when the mask view has not been found yet.
        return guideMaskLayout != null && guideMaskLayout.isShow();
    }

    @Override
    public void removeDevice(String src, String checkSrcId, boolean isSmartBox) {
        // Removal is forwarded only to the cloud page, and isSmartBox is not passed on; without a
        // cloud page nothing happens.
        if (cloudFrag != null)
            cloudFrag.removeDevice(src, checkSrcId);
    }

}
