/*
 * Shows a camera's recognized faces and its cloud events, and lets the user filter the events by
 * person and by day. The activity is the view side of a FamilyCirclePresenter: onCreate builds the
 * lists and adapters, creates the presenter, and calls start() once the presenter is set. The
 * presenter then calls back into the FamilyCircleView methods here to fill the face strip, the day
 * summary and the event list. Picking a day or a face sends a request back to the presenter. When
 * the event list stops scrolling, thumbnails for the visible rows are requested in one batch, and
 * the results come back through onCloudEventReceive. The static familiar cache and its flag are
 * shared with the merge dialog, kept up to date by EventBus delete messages, and reset in
 * onDestroy.
 */
package com.priberio.main.newface.familycircle;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.NewThumbnailManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.AutoRegister;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.data.EventBusBean;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.priberio.main.newface.familymanager.FamilyCircleActivity;
import com.priberio.main.ui.EmptyRecyclerView;
import com.priberio.main.widget.FaceSelectDialog;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import decoration.SpaceItemDecoration;
import app.events.DialogUtils;
import face.FaceManager;

/**
 * Implements the presenter's view callbacks and the thumbnail listener; almost every callback
 * below only updates adapters or visibility, leaving data loading to the presenter.
 */
@AutoRegister
@Route(path = "/main/FamilyDynamicsActivity")
public class FamilyDynamicsActivity extends BaseActivity implements FamilyCircleView, NewThumbnailManager.CloudEventListener {

    private RecyclerView faceRecyclerView;
    private TextView totalDynamicsText;
    private TextView someoneDynamicsText;
    private TextView totalDynamicsRightText;
    private TextView mergeText;
    private TextView timesText;
    private EmptyRecyclerView peopleDateRecyclerView;
    private EmptyRecyclerView eventRecyclerView;
    private View whoLayout;
    private View emptyView;
    private FamilyDynamicAdapter faceAdapter;
    private DynamicsAdapter eventAdapter;
    private PeopleCalendarAdapter peopleDateAdapter;
    private RecyclerView.ItemDecoration gridDecoration;
    private RecyclerView.ItemDecoration rowDecoration;
    private CheckBox moreCheckBox;
    private ConstraintLayout rootLayout;
    private View someoneDynamicsLayout;
    private SummaryAdapter summaryAdapter;
    private RecyclerView summaryRecyclerView;
    private FrameLayout peopleDateLayout;
    private CameraDevice cameraInfo;
    /**
     * Adapter position of the selected face; it is reset to 0 when the selection is cleared,
     * passed to mergeFace so mergeSuccess can remove that row, and used to scroll back to the face
     * after the grid collapses.
     */
    int selectedFaceIndex = 0;
    /**
     * A shared Calendar reused for every day request; only year, month and day are set on it, so
     * the millis sent to the presenter keep the time of day from when the field was created.
     */
    Calendar calendar = Calendar.getInstance();
    private FamilyCirclePresenter presenter;
    /**
     * Static, so the cache outlives a single instance; refreshAccountFamiliar fills it, delete
     * events prune it, and onDestroy empties it.
     */
    public static List<GetDeviceFaceResult.DataBean.FaceListBean> mAccountFamiliars = new ArrayList<>();
    private FaceSelectDialog mergeDialog;
    /**
     * When true, a merge click reuses mAccountFamiliars instead of asking the presenter for the
     * familiar list again.
     */
    public static boolean bRequestFamiliar = false;
    /**
     * Handed to the event adapter; the data source given to the presenter gets its own instance
     * created from the same camera values.
     */
    public CloudStorage cloudStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_dynamics);
        // Without a srcId extra, or for an unknown camera, cameraInfo stays null and the activity
        // finishes; the return is needed because every later step reads cameraInfo.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String srcId = extra.getString(".src");
            cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        }
        if (cameraInfo == null) {
            finish();
            return;
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        cloudStorage = ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry(), cameraInfo.getShareId());
        // Paired with removeThumbnailRefreshListener in onDestroy; results arrive in
        // onCloudEventReceive.
        NewThumbnailManager.getInstance().addThumbnailRefreshListener(this);
        findViewById(R.id.iv_family_member).setOnClickListener(v -> {
            Intent intent = new Intent(FamilyDynamicsActivity.this, FamilyCircleActivity.class);
            intent.putExtra(".src", cameraInfo.getSrcId());
            intent.putExtra(".DvrServiceDays", cameraInfo.getServiceDays());
            intent.putExtra(".FromDiscover", false);
            startActivity(intent);
        });
        mergeDialog = new FaceSelectDialog(this, R.style.CustomDialog, cameraInfo.getSrcId());
        someoneDynamicsLayout = findViewById(R.id.ll_someone_dynamics);
        whoLayout = findViewById(R.id.ll_who);
        mergeText = findViewById(R.id.tv_merge);
        // The dialog gets the selected face first; if the familiar list was never fetched, the
        // request is sent and the list arrives later through refreshAccountFamiliar, which fills
        // the dialog while it may already be showing.
        mergeText.setOnClickListener(view -> {
            mergeDialog.setInfo(faceAdapter.getSelectedFace());
            if (bRequestFamiliar)
                mergeDialog.setData(mAccountFamiliars);
            else
                presenter.requestAccountFamiliar();
            // The confirm listener is replaced on each click so it always merges the face that is
            // selected now; selectedFaceIndex travels along so mergeSuccess knows which row to
            // drop.
            mergeDialog.setConfirmListener(v -> {
                presenter.mergeFace(faceAdapter.getSelectedFace().getPersonId(), mergeDialog.getSelectPersonId(), selectedFaceIndex);
                mergeDialog.dismiss();
            });
            mergeDialog.show();
        });
        TextView whoText = findViewById(R.id.tv_who);
        whoText.setText(String.format("%s", getString(R.string.family_who)));
        // Only does something while a face is selected; the detail screen gets that person's name,
        // id and push status.
        whoText.setOnClickListener(v -> {
            GetDeviceFaceResult.DataBean.FaceListBean familiar = faceAdapter.getSelectedFace();
            if (familiar != null) {
                Intent intent = new Intent(FamilyDynamicsActivity.this, FamilyCircleDetailActivity.class);
                intent.putExtra("person_name", familiar.getPersonName());
                intent.putExtra("person_id", familiar.getPersonId());
                intent.putExtra("push_status", familiar.getPushStatus());
                intent.putExtra("src_id", cameraInfo.getSrcId());
                intent.putExtra("family_number", 0);
                startActivity(intent);
            }
        });
        emptyView = findViewById(R.id.ev);
        someoneDynamicsText = findViewById(R.id.tv_someone_dynamics);
        timesText = findViewById(R.id.tv_times);
        final int itemDivider;
        final int itemWidth = getResources().getDimensionPixelSize(R.dimen.dp_60);
        //间距 = (屏幕宽度 - 图标大小 × 5) / (5 + 1);
        itemDivider = (SystemUtils.getDeviceWidth(this) - itemWidth * 5) / (5 + 1);
        // The column width a five-span grid gives when the list spans the device width; 1080 / 5 =
        // 216 in the example above.
        int average = SystemUtils.getDeviceWidth(this) / 5;
        CLLog.i("FamilyDynamicsActivity", String.format(Locale.getDefault(), "itemWidth = %s, itemDivider = %s, average = %s", itemWidth, itemDivider, average));
        // Row mode: each item gets the divider on its left, and only the last item also gets it on
        // its right, so the strip starts and ends with a gap.
        rowDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemCount = parent.getAdapter().getItemCount();
                outRect.set(itemDivider, 0, parent.getChildAdapterPosition(view) == (itemCount - 1) ? itemDivider : 0, 0);
            }
        };
        // Grid mode: the left offset cancels the difference between where the item would sit in an
        // equal column and where it should sit. Column 2 in the example: 30*3 + 180*2 - 216*2 =
        // 18. Added to the column start 432, that gives 450 = 30*3 + 180*2.
        gridDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view) % 5;
                CLLog.i("FamilyDynamicsActivity", "position =" + position);
                outRect.left = itemDivider * (position + 1) + itemWidth * position - average * position;
                int row = parent.getChildAdapterPosition(view) / 5;
                // Index of the last row: with 12 faces, rows = 11 / 5 = 2, so only positions 10
                // and 11 get the bottom gap.
                int rows = (parent.getAdapter().getItemCount() - 1) / 5;
                if (row == rows) {
                    outRect.bottom = itemDivider;
                }
            }
        };
        faceRecyclerView = findViewById(R.id.rv_family_dynamics);
        // Starts in row mode; each tap is routed to onFaceItemSelected.
        faceAdapter = new FamilyDynamicAdapter((position, object) -> onFaceItemSelected(position, object), true, this, cameraInfo.getSrcId());
        faceRecyclerView.setAdapter(faceAdapter);
        faceRecyclerView.addItemDecoration(rowDecoration);
        faceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        moreCheckBox = findViewById(R.id.iv_people_more);
        rootLayout = findViewById(R.id.rl_family_dynamics);
        // Checked expands the faces into a five-column grid; unchecked collapses them back to one
        // row.
        moreCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showFaceGrid();
                } else {
                    showFaceRow();
                }
            }
        });
        // The shadow becomes visible only after the grid expands, and tapping it unchecks the box,
        // which collapses the grid.
        findViewById(R.id.v_shadow).setOnClickListener(v -> onShadowClick(v));
        summaryRecyclerView = findViewById(R.id.rv_summary);
        // Tapping a day in the summary strip goes to onDateSelected, which loads that day's
        // events.
        summaryAdapter = new SummaryAdapter((position, date) -> onDateSelected(position, date), cameraInfo.getTimeZone(this));
        summaryRecyclerView.setAdapter(summaryAdapter);
        summaryRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_20)));
        summaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        eventRecyclerView = findViewById(R.id.rv_event_dynamics);
        // Integer.parseInt on the device id throws NumberFormatException if the id is not numeric,
        // here and in loadThumbnails.
        eventAdapter = new DynamicsAdapter(cameraInfo.getSrcId(), cameraInfo.getCloudDid(),Integer.parseInt(cameraInfo.getDid()), cameraInfo.getShareId(), cameraInfo.getTimeZone(this), this, cloudStorage);
        eventRecyclerView.setAdapter(eventAdapter);
        eventRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        eventRecyclerView.setEmptyView(emptyView);
        // The first row gets the larger dp_25 top gap and every other row gets dp_17; only the
        // last row also gets a dp_17 bottom gap.
        eventRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, getResources().getDimensionPixelSize(parent.getChildAdapterPosition(view) == 0 ? R.dimen.dp_25 : R.dimen.dp_17), 0,
                        parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1) ? getResources().getDimensionPixelSize(R.dimen.dp_17) : 0);
            }
        });
        // Thumbnails are requested only once scrolling stops, and only for the rows then visible,
        // so a fling does not send a request for each row it passes.
        eventRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        loadThumbnails(firstVisiblePosition, lastVisiblePosition);
                    }
                }
            }
        });
        totalDynamicsText = findViewById(R.id.tv_total_dynamics);
        totalDynamicsRightText = findViewById(R.id.tv_total_dynamics_right);
        totalDynamicsRightText.setOnClickListener(view -> onSelectAllClick(view));
        peopleDateLayout = findViewById(R.id.fl_people_date);
        peopleDateRecyclerView = findViewById(R.id.rv_people_date);
        peopleDateRecyclerView.setEmptyView(findViewById(R.id.fl_emptyView));
        peopleDateAdapter = new PeopleCalendarAdapter(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, Object object) {
                String compactDate = (String) object;
                Calendar targetCal = Calendar.getInstance();
                targetCal.set(Integer.parseInt(compactDate.substring(0, 4)), Integer.parseInt(compactDate.substring(4, 6)) - 1, Integer.parseInt(compactDate.substring(6, 8)));
                String date = String.format(Locale.getDefault(), "%s-%02d-%02d", compactDate.substring(0, 4), Integer.parseInt(compactDate.substring(4, 6)), Integer.parseInt(compactDate.substring(6, 8)));
                boolean isInRange = false;
                // If the summary has no days, isInRange stays false and the panel just closes.
                if (summaryAdapter.getDays() != null) {
                    for (EventsEachDay eventsEachDay : summaryAdapter.getDays()) {
                        if (eventsEachDay.getDate().equalsIgnoreCase(date)) {
                            isInRange = true;
                            break;
                        }
                    }
                }
                Log.i("FamilyDynamicsActivity", "isInRange = " + isInRange);
                // For a day inside the summary range, the presenter is told only when it differs
                // from the day already selected, and the strip is always moved to it. A day
                // outside the range closes the panel without loading anything.
                if (isInRange) {
                    if (summaryAdapter.getSelectedDay() != null && !summaryAdapter.getSelectedDay().getDate().equalsIgnoreCase(date)) {
                        presenter.selectPeopleDateDay(position, targetCal.getTimeInMillis());
                    }
                    selectTargetDay(targetCal.getTimeInMillis());
                } else {
                    peopleDateLayout.setVisibility(View.GONE);
                }
            }
        }, faceAdapter.getSelectPersonId(), cameraInfo.getSrcId(), cameraInfo.getTimeZone(this));
        peopleDateRecyclerView.setAdapter(peopleDateAdapter);
        peopleDateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Opens the per-person date panel and asks for face pictures per day, bounded by the
        // camera's service days and the summary's days.
        findViewById(R.id.ll_people_calendar).setOnClickListener(view -> {
            peopleDateLayout.setVisibility(View.VISIBLE);
            presenter.requestFaceDatePic(cameraInfo.getSrcId(), cameraInfo.getServiceDays(), summaryAdapter.getDays());
        });
        // The presenter attaches itself to this view through setPresenter
        new FamilyDynamicPresenter(this, FamilyDataSource.getInstance(ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry(), cameraInfo.getShareId())), cameraInfo);
        // Must come after the presenter constructor, because presenter is only set through
        // setPresenter.
        presenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageEvent(EventBusBean bean) {
        if (presenter != null) {
            if (EventBusBean.EVENTBUS_GENRE_DELETE.equals(bean.getAction()) || EventBusBean.EVENTBUS_GENRE_MERGE.equals(bean.getAction())) {
                if (EventBusBean.EVENTBUS_GENRE_DELETE.equals(bean.getAction())) {
                    // The break right after remove is needed: going on with the for-each after a
                    // removal would throw ConcurrentModificationException.
                    for (GetDeviceFaceResult.DataBean.FaceListBean bean1 : mAccountFamiliars) {
                        if (bean1.getPersonId().equalsIgnoreCase(bean.getPersonId())) {
                            mAccountFamiliars.remove(bean1);
                            break;
                        }
                    }
                }
                // When the affected person is the selected one, the face list is reloaded, the
                // selection cleared, the all-events header restored and the presenter restarted.
                if (faceAdapter.getSelectedFace() != null && bean.getPersonId() != null && bean.getPersonId().equalsIgnoreCase(faceAdapter.getSelectedFace().getPersonId())) {
                    faceAdapter.setData(FaceManager.getInstance().getFaceListBySrcId(cameraInfo.getSrcId()));
                    faceAdapter.setSelectPersonId("");
                    showAllDynamics();
                    presenter.start();
                } else {
                    // Otherwise the list is reloaded in place. An empty list switches to the empty
                    // screen, and a face that is still selected has its person filter applied
                    // again to the event list.
                    List<GetDeviceFaceResult.DataBean.FaceListBean> list = FaceManager.getInstance().getFaceListBySrcId(cameraInfo.getSrcId());
                    if (list != null) {
                        if (list.size() == 0) {
                            showEmptyView();
                        } else {
                            faceAdapter.setData(list);
                            if (faceAdapter.getSelectedFace() != null) {
                                eventAdapter.filterByPerson(faceAdapter.getSelectedFace().getPersonList(), faceAdapter.getSelectedFace().getPersonId());
                            }
                        }
                    }
                }
            } else if (EventBusBean.EVENTBUS_GENRE_UPDATE.equals(bean.getAction())) {
                faceAdapter.setData(FaceManager.getInstance().getFaceListBySrcId(cameraInfo.getSrcId()));
                // The face pictures per day are fetched again only while the date list is on
                // screen.
                if (peopleDateRecyclerView.getVisibility() == View.VISIBLE)
                    presenter.requestFaceDatePic(cameraInfo.getSrcId(), cameraInfo.getServiceDays(), summaryAdapter == null ? null : summaryAdapter.getDays());
            }
            // Runs after every message, so the header matches the selected face after a rename or
            // a reload.
            if (faceAdapter.getSelectedFace() != null) {
                showPeopleStatusView(faceAdapter.getSelectedFace());
            }
        }
    }

    @Override
    public void onCloudEventReceive(List<EventThumbnailBatchResult.SuccessEvents> successEvents) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (EventThumbnailBatchResult.SuccessEvents event : successEvents) {
                    eventAdapter.refreshThumbnail(event.getEventId());
                }
            }
        });
    }

    /**
     * Tapping the face that is already selected clears the selection and shows all events. Tapping
     * any other face, or any face while none is selected, filters by that person.
     */
    private void onFaceItemSelected(int position, Object object) {
        GetDeviceFaceResult.DataBean.FaceListBean bean = (GetDeviceFaceResult.DataBean.FaceListBean) object;
        Properties properties = new Properties();
        if (!TextUtils.isEmpty(faceAdapter.getSelectPersonId()) && bean.getPersonId().equalsIgnoreCase(faceAdapter.getSelectPersonId())) {
            refreshFaceListItemBorder("");
            presenter.selectAllDynamics();
            selectedFaceIndex = 0;
            peopleDateAdapter.setPersonId("");
            TextUtils.isEmpty(bean.getPersonName());
        } else {
            peopleDateAdapter.setPersonId(bean.getPersonId());
            presenter.selectTargetPerson(position, bean);
            selectedFaceIndex = position;
            TextUtils.isEmpty(bean.getPersonName());
        }
        moreCheckBox.isChecked();
        // A selection made from the expanded grid also collapses it back to a row.
        if (faceRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            moreCheckBox.setChecked(false);
        }
    }

    private void onShadowClick(View view) {
        moreCheckBox.setChecked(false);
    }

    /**
     * Shows the loading dialog, marks the day, and asks for that day's events. The date string is
     * yyyy-MM-dd, so year, month and day are read at offsets 0-4, 5-7 and 8-10.
     */
    private void onDateSelected(int position, Object object) {
        showLoadingView();
        summaryAdapter.setSelectIndex(position);
        CLLog.i("FamilyDynamicsActivity", "date = " + object);
        String date = (String) object;
        calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        presenter.requestTargetDayEvent(calendar.getTimeInMillis());
    }

    private void onSelectAllClick(View view) {
        presenter.selectAllDynamics();
    }

    /**
     * Used as the root touch listener only in grid mode, so touches on the expanded area reach the
     * face grid.
     */
    private boolean onTouchRootList(View v, MotionEvent event) {
        return faceRecyclerView.onTouchEvent(event);
    }

    /**
     * Collapses the grid: touch forwarding and the shadow are removed, the decorations and layout
     * manager are swapped back, and the root height is animated over 100 ms from two thirds of the
     * device height (1280 on a 1920 px screen) down to family_dynamic_height.
     */
    private void showFaceRow() {
        rootLayout.setOnTouchListener(null);
        findViewById(R.id.v_shadow).setVisibility(View.GONE);
        int deviceHeight = SystemUtils.getDeviceHeight(FamilyDynamicsActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        faceRecyclerView.removeItemDecoration(gridDecoration);
        faceRecyclerView.addItemDecoration(rowDecoration);
        faceRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyDynamicsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ValueAnimator valueAnimator = ValueAnimator.ofInt(deviceHeight * 2 / 3, getResources().getDimensionPixelSize(R.dimen.family_dynamic_height));
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(animation -> applyCollapsedHeight(layoutParams, animation));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Times are shown again and the selected face is scrolled to the left edge only
                // after the height settles, so the new row layout is in place first.
                faceAdapter.setShowTime(true);
                ((LinearLayoutManager) faceRecyclerView.getLayoutManager()).scrollToPositionWithOffset(selectedFaceIndex, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * The same LayoutParams object is changed on every frame and set again so the new height is
     * laid out.
     */
    private void applyCollapsedHeight(ConstraintLayout.LayoutParams layoutParams, ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        layoutParams.height = value;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Builds one batch for positions first to last. Indexes outside the adapter are skipped, which
     * covers the -1 the layout manager returns when nothing is visible; in that case an empty
     * batch is still passed on.
     */
    private void loadThumbnails(int firstPosition, int lastPosition) {
        List<VIoTQueryEventThumbnailParams.Events> thumbnailList = new ArrayList<>();
        for (int i = firstPosition; i <= lastPosition; i++) {
            if (i < eventAdapter.getItemCount() && i >= 0) {
                EventInfo eventInfo = (EventInfo) eventAdapter.getData().get(i);
                if (eventInfo != null) {
                    // Each visible event asks for a 640x360 thumbnail from the server it came
                    // from, with its edge-support flag.
                    thumbnailList.add(new VIoTQueryEventThumbnailParams.Events(eventInfo.getEventId(),
                            eventInfo.getRealServer(), 640, 360, eventInfo.isSupportEdge()));
                }
            }
        }
        NewThumbnailManager.getInstance().requestThumbnailAsync(cameraInfo.isVEntry(), cameraInfo.getShareId(), cameraInfo.getCloudDid(), Integer.parseInt(cameraInfo.getDid()), thumbnailList);

    }

    /**
     * Expands the faces into a five-column grid. The row decoration is swapped for the grid one
     * before the layout manager changes, times are hidden, and the height grows over 200 ms to two
     * thirds of the device height.
     */
    private void showFaceGrid() {
        rootLayout.setOnTouchListener((v, event) -> onTouchRootList(v, event));
        faceRecyclerView.removeItemDecoration(rowDecoration);
        faceRecyclerView.addItemDecoration(gridDecoration);
        faceRecyclerView.setLayoutManager(new GridLayoutManager(FamilyDynamicsActivity.this, 5));
        faceAdapter.setShowTime(false);
        int deviceHeight = SystemUtils.getDeviceHeight(FamilyDynamicsActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.family_dynamic_height), deviceHeight * 2 / 3);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> applyExpandedHeight(layoutParams, animation));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The shadow appears only at the end, so a tap during the animation cannot start a
                // collapse.
                findViewById(R.id.v_shadow).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Same update as applyCollapsedHeight: the captured LayoutParams get the animated height and
     * are set again.
     */
    private void applyExpandedHeight(ConstraintLayout.LayoutParams layoutParams, ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        layoutParams.height = value;
        rootLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void refreshAccountFamiliar(List<GetDeviceFaceResult.DataBean.FaceListBean> dataBeans) {
        bRequestFamiliar = true;
        mAccountFamiliars.clear();
        mAccountFamiliars.addAll(dataBeans);
        mergeDialog.setData(mAccountFamiliars);
    }

    @Override
    public void animationTargetDynamics() {
        totalDynamicsText.setVisibility(View.GONE);
        totalDynamicsRightText.setVisibility(View.VISIBLE);
        someoneDynamicsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void mergeSuccess(int mSelectedIndex) {
        showAllDynamics();
        faceAdapter.removeFace(mSelectedIndex);
    }

    @Override
    public void notifySummaryLoaded(List<EventsEachDay> result) {
        int selectIndex;
        summaryAdapter.setData(result);
        selectIndex = summaryAdapter.getSelectIndex();
        if (summaryAdapter.getItemCount() > selectIndex) {
            summaryAdapter.setSelectIndex(selectIndex);
            String date = summaryAdapter.getDays().get(selectIndex).getDate();
            calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
            presenter.requestTargetDayEvent(calendar.getTimeInMillis());
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        mAccountFamiliars.clear();
        bRequestFamiliar = false;
        NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this);
        super.onDestroy();
    }

    @Override
    public void refreshEventByPersonId(String personId, String personName) {
        eventAdapter.filterByPerson(personId, personName);
    }

    @Override
    public void refreshEventList(List<EventInfo> eventList) {
        eventAdapter.setData(eventList, faceAdapter.getFaceList());
        RecyclerView.LayoutManager layoutManager = eventRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadThumbnails((((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition()),
                            ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
                }
            });
        }
    }

    @Override
    public void refreshFaceList(List<GetDeviceFaceResult.DataBean.FaceListBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            faceAdapter.setData(dataBeans);
            someoneDynamicsText.setText(String.format(Locale.getDefault(), getString(R.string.someone_dynamics), dataBeans.get(0).getPersonName()));
        }
    }

    @Override
    public void refreshFaceListItemBorder(String selectPersonId) {
        faceAdapter.setSelectPersonId(selectPersonId);
    }

    @Override
    public void refreshFacePicDate(HashMap stringHashMap) {
        // Hides the empty placeholder before filling the date list with the presenter's map.
        peopleDateRecyclerView.hiedEmptyView();
        peopleDateAdapter.setDatas(stringHashMap);
    }

    @Override
    public void selectTargetDay(long time) {
        peopleDateLayout.setVisibility(View.GONE);
        for (int i = 0; i < summaryAdapter.getDays().size(); i++) {
            EventsEachDay eventsEachDay = summaryAdapter.getDays().get(i);
            if (com.priberio.common.util.DateUtils.formatFaceDate(time).equalsIgnoreCase(eventsEachDay.getDate())) {
                summaryAdapter.setSelectIndex(i);
                ((LinearLayoutManager) summaryRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        setPresenter((FamilyCirclePresenter) presenter);
    }

    @Override
    public void showAllDynamics() {
        eventAdapter.clearPersonFilter();
        faceAdapter.resetSelection();
        peopleDateAdapter.setPersonId("");
        someoneDynamicsLayout.setVisibility(View.GONE);
        totalDynamicsText.setVisibility(View.VISIBLE);
        totalDynamicsRightText.setVisibility(View.GONE);
        whoLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        rootLayout.setVisibility(View.GONE);
        findViewById(R.id.cl_middle).setVisibility(View.GONE);
        summaryRecyclerView.setVisibility(View.GONE);
        findViewById(R.id.ll_people_calendar).setVisibility(View.GONE);
        eventRecyclerView.setVisibility(View.GONE);
        whoLayout.setVisibility(View.GONE);
        findViewById(R.id.divider_top).setVisibility(View.GONE);
        findViewById(R.id.divider_bottom).setVisibility(View.GONE);
        findViewById(R.id.cl_empty_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        DialogUtils.showProgressCircle(this, getString(R.string.common_connecting_msg), true);
    }

    @Override
    public void hideLoadingView() {
        DialogUtils.hideProgressCircle();
    }

    @Override
    public void showPeopleStatusView(GetDeviceFaceResult.DataBean.FaceListBean faceBean) {
        someoneDynamicsLayout.setVisibility(View.VISIBLE);
        totalDynamicsText.setVisibility(View.GONE);
        if (TextUtils.isEmpty(faceBean.getPersonName())) {
            whoLayout.setVisibility(View.VISIBLE);
            timesText.setText(Html.fromHtml(String.format(getString(R.string.family_times_circle), String.format("<font color='#FF771C'>%s</font>", String.valueOf(faceBean.getTimes())))));
            timesText.setVisibility(View.VISIBLE);
            someoneDynamicsText.setText(String.format(Locale.getDefault(), getString(R.string.someone_dynamics), getString(R.string.family_who_item)));
        } else {
            whoLayout.setVisibility(View.GONE);
            timesText.setVisibility(View.GONE);
            someoneDynamicsText.setText(String.format(Locale.getDefault(), getString(R.string.someone_dynamics), faceBean.getPersonName()));
        }
    }

    /**
     * Called while the presenter is being constructed in onCreate, before start.
     */
    public void setPresenter(FamilyCirclePresenter presenter) {
        this.presenter = presenter;
    }
}
