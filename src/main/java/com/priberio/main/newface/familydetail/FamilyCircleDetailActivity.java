/*
 * Shows and edits one recognized person's face record: the avatar, an editable name, a
 * single-choice label among seven categories, and a three-column grid of that person's face
 * pictures. Start-up reads the intent extras and creates the presenter. It then either asks the
 * presenter for the person's info first, when the "query_person_info" extra is true, or goes
 * straight to building the views and requesting the picture list. The presenter calls back into
 * this view with data and results. The fields personId, srcId, personName, familyLabel and
 * pushStatus are the state handed back into every save and delete request.
 */
package com.priberio.main.newface.familydetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.ProductInfoManager;
import com.priberio.common.util.ScreenUtil;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.TimelineUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.ipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.widget.SpecialLabelsView.SpecialLabelsView;
import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.ImageLoaderProvider;
import app.device2.GridSpacingItemDecoration;
import face.FaceManager;
import keyboard.KeyboardVisibilityMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/face/FamilyCircleDetailActivity")
public class FamilyCircleDetailActivity extends BaseActivity implements FamilyCircleDetailView, OnItemChildClickListener {
    private CircleImageView avatarView;
    private EditText nameEditText;
    private Button saveButton;
    private RecyclerView picRecyclerView;
    private NewFamilyCircleDetailAdapter adapter;
    private ImageView closeImageView;
    private ImageView topCloseImageView;
    private ImageView editImageView;
    private SpecialLabelsView labelsView;
    /**
     * Texts for the label chips, in index order; familyLabel stores the chosen index of this list
     * as text.
     */
    private List labels = new ArrayList<>();


    /**
     * When true, start-up fetches the person's details through the presenter before building the
     * views; otherwise the intent extras are used as they are.
     */
    private boolean queryPersonId;
    private String personName;
    /**
     * Index into labels as decimal text, e.g. "4" for the fifth chip; null or empty means no chip
     * is preselected.
     */
    private String familyLabel;
    private String personId;
    private String srcId;
    private String pushStatus;
    /**
     * Compared against the product's maximum family count before a save is sent.
     */
    private int familyNumber;
    /**
     * Passed unchanged into the delete request and its event.
     */
    private int position;

    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    /**
     * Set by the presenter's constructor through setPresenter, so it stays null until
     * createPresenter runs.
     */
    private FamilyCircleDetailContract presenter;

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (FamilyCircleDetailContract) presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_circle_detail);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {

        this.avatarView = findViewById(R.id.details_avatar_civ);
        this.nameEditText = findViewById(R.id.edit_name_et);
        this.saveButton = findViewById(R.id.save_btn_tv);
        this.picRecyclerView = findViewById(R.id.who_pic_rv);
        this.closeImageView = findViewById(R.id.close_iv);
        this.topCloseImageView = findViewById(R.id.iv_close);
        topCloseImageView.setColorFilter(Color.WHITE);
        // Pads the top bar by the status bar height so its contents sit below the status bar.
        findViewById(R.id.cl_top).setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        // Order matters: chips 0 to 3 get the familiar background and 4 to 6 the dangerous one,
        // and the chosen index is what gets saved.
        labels.add(getString(R.string.people_manager_family));
        labels.add(getString(R.string.people_manager_friends));
        labels.add(getString(R.string.people_manager_neighborhood));
        labels.add(getString(R.string.people_manager_deliver));
        labels.add(getString(R.string.people_manager_suspicious));
        labels.add(getString(R.string.people_manager_danger));
        labels.add(getString(R.string.people_manager_stranger));
        // Without an intent the activity stops here, leaving the presenter uncreated and the
        // screen unpopulated.
        if (readIntentExtras()) return;
        createPresenter();
        // When querying, loadData waits until the presenter calls showPersonFaceInfo.
        if (queryPersonId) {
            presenter.getPersonFaceInfo(personId);
        } else {
            loadData();
        }

    }

    /**
     * Copies the launch extras into fields; returns true only when there is no intent, which tells
     * initView to stop. Missing extras fall back to null, false or 0.
     */
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) return true;
        queryPersonId = intent.getBooleanExtra("query_person_info", false);
        personName = intent.getStringExtra("person_name");
        familyLabel = intent.getStringExtra(".family_label");
        personId = intent.getStringExtra("person_id");
        srcId = intent.getStringExtra("src_id");
        pushStatus = intent.getStringExtra("push_status");
        familyNumber = intent.getIntExtra("family_number", 0);
        position = intent.getIntExtra("position", 0);
        return false;
    }

    private void createPresenter() {
        // The presenter's constructor registers itself through setPresenter, so no local reference
        // is kept here.
        new FamilyCircleDetailPresenter(this);
    }

    /**
     * Order is required: the adapter must exist before setupListeners adds the header to it, and
     * the presenter must exist for the text watcher and the picture request.
     */
    private void loadData() {
        setupTitleBar();
        setupRecyclerView();
        setupListeners();
        loadFacePicList();
    }

    /**
     * 获取人脸信息后，更新数据
     */
    @Override
    public void showPersonFaceInfo(List<PersonFaceInfoResult.PersonFaceInfo> personFaceInfoList) {
        // Only the first entry is used; on null or an empty list the intent values stay and the
        // page still loads. For a queried person, push status, family count and position are reset
        // to "0", 0 and 0.
        if (personFaceInfoList != null && !personFaceInfoList.isEmpty()) {
            PersonFaceInfoResult.PersonFaceInfo info = personFaceInfoList.get(0);
            this.personName = info.getPersonName();
            this.familyLabel = info.getLabel();
            this.personId = info.getPersonId();
            this.srcId = info.getDeviceId();
            this.pushStatus = "0";
            this.familyNumber = 0;
            this.position = 0;
        }
        loadData();
    }


    @Override
    public void updateFamilyCircleDetailData(ArrayList<String> picIds) {
        if (adapter != null) {
            adapter.setNewData(picIds);
        }
        // With fewer than two pictures the edit toggle is hidden, as refreshPicView also does once
        // one picture remains; a null list leaves the toggle as it is.
        if (picIds != null && picIds.size() < 2) {
            editImageView.setVisibility(View.GONE);
        }
        // For an unnamed person the keyboard is opened after 500 ms on a daemon timer thread; the
        // task cancels its own timer, so it fires once.
        if (TextUtils.isEmpty(personName)) {
            Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    InputMethodManager inputManager = (InputMethodManager)
                            nameEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(nameEditText, 0);
                }
            }, 500);
        }
    }


    @Override
    public void handleShowCloseView() {
        // Save is enabled only when the trimmed name is non-empty, so a name of only spaces keeps
        // it disabled.
        boolean enable = !TextUtils.isEmpty(nameEditText.getText().toString().trim());
        saveButton.setEnabled(enable);
    }

    @Override
    public void resetEditText(String name) {
        nameEditText.setText(name);
        // Moves the caret to the end of the new text.
        nameEditText.setSelection(name.length());
    }

    /**
     * position indexes the data list, but the adapter's first row is the header, so row
     * notifications use position + 1. E.g. deleting picture 0 of 3 leaves 2 pictures and an item
     * count of 3, so row 1 is removed and rows 1 to 2 are rebound.
     */
    @Override
    public void refreshPicView(int position) {
        adapter.getData().remove(position);
        // With one picture left, edit mode is switched off and the toggle hidden, then the whole
        // list is rebound.
        if (adapter.getData().size() == 1) {
            adapter.setEditMode(false);
            editImageView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position + 1);
            adapter.notifyItemRangeChanged(position + 1, adapter.getItemCount() - (position + 1));
        }
    }

    private void loadFacePicList() {
        if (presenter != null) {
            presenter.getFacePicList(srcId, personId);
        }
    }

    /**
     * Besides wiring listeners, this loads the avatar, fills the name, builds the header with the
     * label chips and edit toggle, and preselects the stored label; the adapter and presenter must
     * already exist.
     */
    private void setupListeners() {
        ImageLoaderProvider.Companion.getINSTANCE().getLoader()
                .loadImageWithUrl(this, FaceManager.getInstance().getUrlByPersonId(srcId, personId), avatarView,
                        R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
        nameEditText.addTextChangedListener(presenter.getEditNameTextWatcher());
        nameEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.i("FamilyCircleDetailActiv", "keyCode = " + keyCode + " event.getAction = " + event.getAction());
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    SystemUtils.hideSoftKeyboard(FamilyCircleDetailActivity.this, getWindow().getDecorView());
                    return true;
                } else {
                    return false;
                }
            }
        });
        nameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // A null name becomes an empty field.
        String name = !TextUtils.isEmpty(personName) ? personName : "";
        nameEditText.setText(name);

        // For an unnamed person the field takes focus so the name can be typed straight away.
        if (TextUtils.isEmpty(personName)) {
            nameEditText.setSelection(0);
            nameEditText.setFocusable(true);
            nameEditText.requestFocus();
        }

        //根据输入内容启用保存按钮
        handleShowCloseView();

        closeImageView.setOnClickListener(this::clearName);
        saveButton.setOnClickListener(this::onSaveClicked);
        topCloseImageView.setOnClickListener(this::onCloseClicked);

        // The header holds the label chips and the edit toggle, and shifts every picture row down
        // by one.
        View headerView = LayoutInflater.from(this).inflate(R.layout.family_circle_detail_head, null);

        labelsView = (SpecialLabelsView) headerView.findViewById(R.id.lv_familiar);
        editImageView = (ImageView) headerView.findViewById(R.id.iv_edit);

        adapter.addHeaderView(headerView);

        labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Chips 0 to 3 get the familiar background and 4 to 6 the dangerous one; the chip
                // text is the label string itself.
                if (position >= 0 && position <= 3) {
                    label.setBackgroundResource(R.drawable.label_familiar_bg);
                } else {
                    label.setBackgroundResource(R.drawable.label_dangerous_bg);
                }
                return data;
            }
        });
        editImageView.setOnClickListener(this::toggleEditMode);
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position1) -> onLabelSelected(label, data, isSelect, position1));
        if (!TextUtils.isEmpty(familyLabel)) {
            // familyLabel must be decimal digits here; e.g. "2" selects the third chip.
            int selectPosition = Integer.parseInt(familyLabel);
            labelsView.setSelects(selectPosition);
        }

        // When the keyboard hides, the name field also loses focus.
        KeyboardVisibilityMonitor.setListener(FamilyCircleDetailActivity.this, new KeyboardVisibilityMonitor.KeyboardListener() {
            @Override
            public void keyBoardHide(int height) {
                nameEditText.clearFocus();
            }

            @Override
            public void keyBoardShow(int height) {

            }
        });

    }

    private void setupRecyclerView() {
        // Three columns, with 7 dp gaps and the dp_15 dimension passed for both edges of
        // GridSpacingItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; the list arrives through updateFamilyCircleDetailData.
        adapter = new NewFamilyCircleDetailAdapter(this, null);
        // Only each item's delete icon reports child clicks to onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(this);
        picRecyclerView.setAdapter(adapter);
        picRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, (int) TimelineUtils.dp2px(7), false, getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_15)));
    }

    private void setupTitleBar() {
        TextView titleTextView = findViewById(R.id.center_title_tv);
        ImageView deleteImageView = findViewById(R.id.iv_delete);
        // The title falls back to a generic string when the person has no name.
        titleTextView.setText(TextUtils.isEmpty(personName) ? getString(R.string.family_who) : personName);
        deleteImageView.setOnClickListener(this::onBackClicked);
        deleteImageView.setOnClickListener(this::onDeleteClicked);
    }

    private void clearName(View view) {
        nameEditText.setText("");
    }

    private void onSaveClicked(View view) {
        // Blocks saving once the family count has reached the product maximum; e.g. familyNumber 5
        // with a maximum of 5 shows the limit toast and sends nothing.
        if (this.familyNumber >= ProductInfoManager.getInstance().getMaxFamilyAccount()) {
            ToastUtil.showShortToast(this, String.format(getString(R.string.family_detail_max_family_count), String.valueOf(ProductInfoManager.getInstance().getMaxFamilyAccount())));
            return;
        }
        // The current familyLabel goes as the new label, personName as the old name, and the
        // untouched intent extra as the old label.
        presenter.savePerson(srcId, personId, nameEditText.getText().toString().trim(), pushStatus, familyLabel, personName, getIntent().getStringExtra(".family_label"));
    }

    private void onCloseClicked(View view) {
        finish();
        SystemUtils.hideSoftKeyboard(FamilyCircleDetailActivity.this, getWindow().getDecorView());
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            // The item count includes the header row, so this needs at least one picture; the
            // position passed on is the data index that refreshPicView later removes.
            if (this.adapter.getItemCount() > 1) {
                presenter.deletePic(srcId, extractPicId(this.adapter.getItem(position)), position, personName);
            }
        }
    }

    /**
     * 从图片地址 "...?pic_id=xxx&device_id=yyy" 中取出 pic_id 的值 "xxx"
     *
     * @param originUrl 图片地址
     * @return pic_id 的值
     */
    private static String extractPicId(String originUrl) {
        String picIdKey = "pic_id";
        int index = originUrl.indexOf(picIdKey);
        int i = index + picIdKey.length() + 1; // +1, 因为Key后面拼接了"=", 所以 i++

        StringBuilder picIdBuilder = new StringBuilder();
        // Copies characters up to the next '&' or the end; e.g. "a?pic_id=42&device_id=7" finds
        // the key at 2, starts at 2 + 6 + 1 = 9 and yields "42".
        while (i < originUrl.length() && originUrl.charAt(i) != '&') {
            picIdBuilder.append(originUrl.charAt(i));
            ++i;
        }

        return picIdBuilder.toString();
    }

    private void toggleEditMode(View view) {
        // Flips the delete icons on every picture at once; setEditMode rebinds the whole list.
        adapter.setEditMode(!adapter.isEditMode());
    }


    private void onLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        // Stores the chip index as text, which onSaveClicked sends as the new label; the isSelect
        // flag is not consulted.
        familyLabel = position + "";
        SystemUtils.hideSoftKeyboard(FamilyCircleDetailActivity.this, getWindow().getDecorView());
    }

    private void onBackClicked(View view) {
        SystemUtils.hideSoftKeyboard(FamilyCircleDetailActivity.this, nameEditText);
        finish();
    }

    private void onDeleteClicked(View view) {
        // The presenter asks for confirmation before anything is removed.
        presenter.deletePerson(srcId, personId, personName, pushStatus, position);
    }

}
