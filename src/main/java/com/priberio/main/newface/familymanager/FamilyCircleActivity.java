/*
 * Shows a device's recognized faces in two tabs that share one RecyclerView: named faces in a
 * family list and unnamed ones in a stranger list. initView reads the intent extras and creates
 * FamilyCirclePresenter, which binds itself back through setPresenter. It then builds both
 * adapters and calls loadFaceList; once the presenter's fetch callback fires, loadGenreData asks
 * for the current tab's list. The presenter answers through updateFamilyCircleData or
 * updateStrangerCircleData, which swap the attached adapter, and the genre field records which tab
 * is showing. Stranger rows can be merged into a chosen person through FaceSelectDialog, and
 * deletions and merges come back as deletePerson and mergeSuccess, which remove rows in place.
 */
package com.priberio.main.newface.familymanager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.databinding.FamilyCircleAppearsItemBinding;
import com.priberio.main.databinding.FamilyCircleStrangerItemBinding;
import com.priberio.main.newface.familycircle.FamilyDynamicsActivity;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.priberio.main.widget.FaceSelectDialog;
import com.priberio.service.IWebService;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.events.DialogUtils;

import adapter.AdsAdapter;
import adapter.BaseViewHolder2;

/**
 * Registered with ARouter under this path, so the screen can be opened by route.
 */
@Route(path = "/face/VI_FACE_CIRCLE_ACTIVITY")
public class FamilyCircleActivity extends BaseActivity implements FamilyManagerView{
	/**
	 * Assigned only through setPresenter, which FamilyCirclePresenter's constructor calls on this
	 * activity; it stays null when the intent extras cannot be read and is cleared in onDestroy.
	 */
	private FamilyManagerPresenter presenter;

	/**
	 * The two values genre takes, naming which list the shared RecyclerView shows; they are
	 * compared with equals.
	 */
	public static final String FAMILY_CIRCLE_GENRE = "family_circle_genre";
	public static final String OUT_LANDER_GENRE = "out_lander_genre";
	public static final String INTENT_POSITION = "position";
	public static final String INTENT_SRC_ID = "src_id";
	public static final String INTENT_FAMILY_NUMBER	= "family_number";
	public static final String INTENT_PERSON_NAME = "person_name";
	public static final String INTENT_PUSH_STATUS = "push_status";

	/**
	 * Filled by the ARouter injector for this activity, which navigates to the same route;
	 * onSettingClick is its only user here.
	 */
	@Autowired(name = "/web/WebServiceImpl")
	public IWebService mWebService;

	private RadioGroup categoryRadioGroup;
	private TextView noDataTextView;
	private RecyclerView appearsRecyclerView;
	private String srcId;
	private AdsAdapter familyAdapter;
	private AdsAdapter strangerAdapter;
	private String genre = FAMILY_CIRCLE_GENRE;
	private CheckBox sortCheckBox;
	/**
	 * Derived in initView from the screen width; e.g. a 1080 px wide screen with dp_60 at 180 px
	 * gives (1080 - 900) / 6 = 30.
	 */
	int itemWidth;
	/**
	 * Seven category labels, added by initView in a fixed order and handed to every family row
	 * holder.
	 */
	private ArrayList categoryTitles = new ArrayList();
	private FaceSelectDialog selectPersonDialog;
	private RecyclerView.ItemDecoration itemDecoration;
	/**
	 * Text form of the ".DvrServiceDays" int extra, "0" when the extra is absent; the presenter
	 * ignores it and uses the device maximum when fromDiscover is set.
	 */
	private String serviceDays;
	private boolean fromDiscover;
	/**
	 * Both order FaceListBean rows largest first; the sort check box picks which one orders the
	 * stranger list.
	 */
	private Comparator timesComparator;
	private Comparator modifyTimeComparator;

	/**
	 * Does nothing without a presenter. The presenter answers at once by passing its cached list
	 * to updateFamilyCircleData or updateStrangerCircleData, so this call starts no request of its
	 * own.
	 */
	private void loadGenreData(final String genre) {
		if (presenter == null) {
			return;
		}
		if (FAMILY_CIRCLE_GENRE.equals(genre)) {
			presenter.getFamilyData();
		} else {
			presenter.getWhoData();
		}
	}

	/**
	 * Fetches and classifies the device's faces, then redraws the current tab from the callback.
	 * The presenter runs the callback on success and on error; after an error the lists keep
	 * whatever they held before, which is empty on the first load.
	 */
	private void loadFaceList() {
		if (presenter != null) {
			presenter.getFaceList(srcId, serviceDays, new CLCallback() {
				@Override
				public void onResponse(Object response) {
					loadGenreData(genre);
				}
			});
		}
	}

	private void clearReferences(){
		if (presenter != null){
			presenter = null;
		}
		if (familyAdapter != null){
			familyAdapter = null;
		}
	}

	/**
	 * 读取IntentExtras信息
	 *
	 * @return boolean 跳转失败返回:true
	 */
	private boolean readIntentExtras() {
		Intent intent = getIntent();
		if (intent == null) {
			return true;
		}
		// A missing int extra gives "0". srcId is null when ".src" is absent, and it is later
		// passed to the presenter, the dialog and every row holder.
		serviceDays = String.valueOf(intent.getIntExtra(".DvrServiceDays", 0));
		srcId = intent.getStringExtra(".src");
		fromDiscover = intent.getBooleanExtra(".FromDiscover", false);
		return false;
	}

	private void bindClickListeners() {
		categoryRadioGroup.setOnCheckedChangeListener(this::onCategoryChecked);
		ImageView rightImageView = findViewById(R.id.right_action_iv);
		rightImageView.setImageResource(R.drawable.image_discover_icon_setting);
		rightImageView.setOnClickListener(this::onSettingClick);
	}

	/**
	 * The family adapter is attached at once; the stranger adapter is only built here and is
	 * swapped in by updateStrangerCircleData. Rows carry FaceListBean items, which every click
	 * handler casts back.
	 */
	private void setupAdapters() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		appearsRecyclerView.setLayoutManager(layoutManager);
		familyAdapter = new AdsAdapter(this, this::createFamilyViewHolder);
		appearsRecyclerView.setAdapter(familyAdapter);
		familyAdapter.setOnItemClickListener(new AdsAdapter.OnItemClickListener2() {
			@Override
			public void onItemClick(RecyclerView.ViewHolder holder, int position, Object data) {
				// Family rows open the detail screen with the row index and the person's fields;
				// push status travels as a string, and the label goes under ".family_label".
				Intent intent=new Intent(FamilyCircleActivity.this, FamilyCircleDetailActivity.class);
				intent.putExtra(INTENT_POSITION,position);
				GetDeviceFaceResult.DataBean.FaceListBean info = (GetDeviceFaceResult.DataBean.FaceListBean)data;
				intent.putExtra(INTENT_PERSON_NAME,info.getPersonName());
				intent.putExtra("person_id",info.getPersonId());
				intent.putExtra(INTENT_PUSH_STATUS,String.valueOf(info.getPushStatus()));
				intent.putExtra(INTENT_SRC_ID,srcId);
				intent.putExtra(".family_label",info.getLabel());
				startActivity(intent);
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder holder, int position, Object data) {

			}
		});
		// Stranger rows get two separate click targets instead of a whole-row click: one opens the
		// merge dialog, the other the detail screen.
		strangerAdapter = new AdsAdapter(this, this::createStrangerViewHolder) {
			@Override
			public void onBindHolderClickListener(BaseViewHolder2 holder2, int position, final Object data) {
				super.onBindHolderClickListener(holder2, position, data);
				final FamilyCircleStrangerViewHolder viewHolder = (FamilyCircleStrangerViewHolder) holder2;
				final GetDeviceFaceResult.DataBean.FaceListBean faceInfo = (GetDeviceFaceResult.DataBean.FaceListBean)data;
				viewHolder.mergeLayout.setOnClickListener(v -> openMerge(data, position, v));
				viewHolder.whoLayout.setOnClickListener(v -> openDetail(position, faceInfo, v));
			}

			private void openMerge(final Object data, final int position, final View view) {
				showMergeDialog((GetDeviceFaceResult.DataBean.FaceListBean) data, position);
			}

			private void openDetail(int position, final GetDeviceFaceResult.DataBean.FaceListBean info, final View v) {
				Intent intent=new Intent(mContext, FamilyCircleDetailActivity.class);
				intent.putExtra(INTENT_POSITION,position);
				intent.putExtra(INTENT_PERSON_NAME,info.getPersonName());
				intent.putExtra("person_id",info.getPersonId());
				intent.putExtra(INTENT_PUSH_STATUS,String.valueOf(info.getPushStatus()));
				intent.putExtra(INTENT_SRC_ID,srcId);
				// Unlike family clicks, this also passes how many rows the family adapter holds
				// right now, e.g. 4 when four named faces were loaded.
				intent.putExtra(INTENT_FAMILY_NUMBER, familyAdapter.getDatas().size());
				startActivity(intent);
			}
		};
		modifyTimeComparator = (o1, o2) -> compareByModifyTime(o1, o2);
		timesComparator = (o1, o2) -> compareByTimes(o1, o2);
		// Registered after both comparators are assigned, since onSortChanged sorts with them.
		sortCheckBox.setOnCheckedChangeListener(this::onSortChanged);
	}

	private void setupTitleBar() {
		TextView centerTextView = findViewById(R.id.center_title_tv);
		ImageView leftImageView = findViewById(R.id.left_action_iv);
		centerTextView.setText(R.string.family_member_management);
		leftImageView.setOnClickListener(this::onBackClick);
		// Pulls every row except the last up by dp_20 so that rows overlap; only the stranger list
		// attaches it.
		itemDecoration = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				int childAdapterPosition = parent.getChildAdapterPosition(view);
				// With 3 rows, positions 0 and 1 get the negative bottom offset and position 2
				// keeps its normal one.
				if (childAdapterPosition != parent.getAdapter().getItemCount() - 1) {
					outRect.bottom = -FamilyCircleActivity.this.getResources().getDimensionPixelSize(R.dimen.dp_20);
				}
			}
		};
	}

	/**
	 * The presenter is not stored here: its constructor calls setPresenter on this activity and
	 * registers itself with EventBus, and that is how the presenter field gets set.
	 */
	private void createPresenter() {
		new FamilyCirclePresenter(fromDiscover,this);
	}

	/**
	 * family_rb selects the family list and any other checked id selects strangers; the ll_middle
	 * row is hidden for family and shown for strangers. Ignored until a presenter exists.
	 */
	private void onCategoryChecked(RadioGroup group, int checkedId) {
		if (presenter == null) {
			return;
		}
		genre = checkedId == R.id.family_rb ? FAMILY_CIRCLE_GENRE : OUT_LANDER_GENRE;
		findViewById(R.id.ll_middle).setVisibility(genre.equals(FAMILY_CIRCLE_GENRE) ? View.GONE : View.VISIBLE);
		loadGenreData(genre);
		genre.equals(FAMILY_CIRCLE_GENRE);
	}

	private void onSettingClick(View view) {
		mWebService.openFaceSettingPage(0, 0);
	}

	/**
	 * readIntentExtras runs before the adapters are set up, so each holder receives the srcId from
	 * the intent.
	 */
	private BaseViewHolder2 createFamilyViewHolder(ViewGroup parent, int viewType) {
		FamilyCircleAppearsItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.family_circle_appears_item, parent, false);
		return new FamilyCircleAppearsViewHolder(categoryTitles, itemBinding,srcId);
	}

	private BaseViewHolder2 createStrangerViewHolder(ViewGroup parent, int viewType) {
		FamilyCircleStrangerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.family_circle_stranger_item, parent, false);
		return new FamilyCircleStrangerViewHolder(this,srcId, itemBinding);
	}



	/**
	 * Sorts the stranger adapter's list in place and redraws every row: checked orders by times
	 * seen, unchecked by modify time, both largest first.
	 */
	private void onSortChanged(CompoundButton buttonView, boolean isChecked) {
		Collections.sort(strangerAdapter.getDatas(), isChecked ? timesComparator : modifyTimeComparator);
		strangerAdapter.notifyDataSetChanged();
	}

	private void onBackClick(View view) {
		finish();
	}

	/**
	 * Merges this row's person into the one picked in the dialog; the presenter reports success
	 * through mergeSuccess with the same position.
	 */
	private void onMergeConfirm(GetDeviceFaceResult.DataBean.FaceListBean data, int position, final View v) {
		presenter.mergeFace(data.getPersonId(), selectPersonDialog.getSelectPersonId(), position);
		selectPersonDialog.dismiss();
	}

	/**
	 * The candidate list comes from one of three places. From discover it is the current family
	 * rows. Otherwise it is the FamilyDynamicsActivity cache once that has been filled, or else a
	 * fresh query that keeps only named faces and fills the cache. The dialog is shown right away,
	 * so in the query case its list arrives later, and an error leaves it unset.
	 */
	private void showMergeDialog(final GetDeviceFaceResult.DataBean.FaceListBean data, final int position) {
		selectPersonDialog.setConfirmListener(v -> onMergeConfirm(data, position, v));
		selectPersonDialog.setInfo(data);
		if (fromDiscover) {
			selectPersonDialog.setData((List<GetDeviceFaceResult.DataBean.FaceListBean>) familyAdapter.getDatas());
		} else {
			if (FamilyDynamicsActivity.bRequestFamiliar){
				selectPersonDialog.setData(FamilyDynamicsActivity.mAccountFamiliars);
			}else{
				ComponentProvider.getFaceInstance().queryDeviceFaceList(null, DeviceComponents.getInstance().getMaxServiceDay(), -1, "1", new OnResultListener<GetDeviceFaceResult>() {
					@Override
					public void onResult(GetDeviceFaceResult getDeviceFaceResult) {
						if (getDeviceFaceResult.getData() != null && getDeviceFaceResult.getData().getFaceList() != null) {
							List<GetDeviceFaceResult.DataBean.FaceListBean> datas = new ArrayList<>();
							for (GetDeviceFaceResult.DataBean.FaceListBean bean :
									getDeviceFaceResult.getData().getFaceList()) {
								if(!TextUtils.isEmpty(bean.getPersonName())){
									datas.add(bean);
								}
							}
							// Marks the cache as filled so later dialogs skip the query; clearing
							// before addAll replaces the old entries instead of appending to them.
							FamilyDynamicsActivity.bRequestFamiliar = true;
							FamilyDynamicsActivity.mAccountFamiliars.clear();
							FamilyDynamicsActivity.mAccountFamiliars.addAll(datas);
							selectPersonDialog.setData(FamilyDynamicsActivity.mAccountFamiliars);
						}
					}

					@Override
					public void onError(NHEError nheError) {

					}
				});
			}

		}
		selectPersonDialog.show();
	}

	private void initView() {
		categoryRadioGroup= findViewById(R.id.category_rg);
		noDataTextView = findViewById(R.id.no_data_tv);
		appearsRecyclerView = findViewById(R.id.appears_people_rv);
		sortCheckBox = findViewById(R.id.iv_sort);
		itemWidth = (SystemUtils.getDeviceWidth(this) - getResources().getDimensionPixelSize(R.dimen.dp_60) * 5) / 6;

		// initView runs once per onCreate and the list belongs to this instance, so it holds these
		// seven entries in this order.
		categoryTitles.add(getString(R.string.people_manager_family));
		categoryTitles.add(getString(R.string.people_manager_friends));
		categoryTitles.add(getString(R.string.people_manager_neighborhood));
		categoryTitles.add(getString(R.string.people_manager_deliver));
		categoryTitles.add(getString(R.string.people_manager_suspicious));
		categoryTitles.add(getString(R.string.people_manager_danger));
		categoryTitles.add(getString(R.string.people_manager_stranger));

		/********title********/
		setupTitleBar();
		// When the extras can't be read, no merge dialog, presenter, adapters or click listeners are
		// set up and nothing loads.
		if (readIntentExtras()) {
			return;
		}
		// Created after readIntentExtras so that it receives the srcId from the intent.
		selectPersonDialog = new FaceSelectDialog(this, R.style.CustomDialog, srcId);
		// The presenter must exist before loadFaceList, which does nothing without one.
		createPresenter();
		/********Adapter******/
		setupAdapters();

		loadFaceList();
		/********OnClick*******/
		bindClickListeners();
	}

	/**
	 * Removes the row from whichever adapter is attached, then reports the removal and the shift
	 * of later rows. E.g. with 5 rows, removing position 1 leaves 4, so rows 1 to 3 are rebound.
	 * When the list becomes empty, the tip text follows the current genre.
	 */
	@Override
	public void deletePerson(int position) {
		((AdsAdapter) appearsRecyclerView.getAdapter()).getDatas().remove(position);
		appearsRecyclerView.getAdapter().notifyItemRemoved(position);
		appearsRecyclerView.getAdapter().notifyItemRangeChanged(position, ((AdsAdapter) appearsRecyclerView.getAdapter()).getItemCount() - position);

		if (((AdsAdapter) appearsRecyclerView.getAdapter()).getDatas().size() == 0) {
			noDataTextView.setVisibility(View.VISIBLE);
			if (FAMILY_CIRCLE_GENRE.equals(genre)) {
				noDataTextView.setText(getString(R.string.family_no_data_tip));
			} else {
				noDataTextView.setText(getString(R.string.family_who_no_data_tip));
			}
		}
	}

	@Override
	public void hideLoadingView() {
		DialogUtils.hideProgressCircle();
	}

	/**
	 * The same in-place removal on the stranger adapter; e.g. with 3 rows, merging position 0
	 * rebinds positions 0 and 1.
	 */
	@Override
	public void mergeSuccess(int position) {
		strangerAdapter.getDatas().remove(position);
		strangerAdapter.notifyItemRemoved(position);
		strangerAdapter.notifyItemRangeChanged(position, strangerAdapter.getItemCount() - position);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family_circle);
		/********findViewById********/
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the presenter from EventBus before the references are dropped, so no later
		// event reaches it.
		presenter.destroy();
		clearReferences();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Called by the presenter after an EventBus update moves or edits entries; it redraws the
	 * current tab from the presenter's lists.
	 */
	@Override
	public void refreshData() {
		loadGenreData(genre);
	}

	/**
	 * Casts and hands on to the typed overload; any other presenter type throws
	 * ClassCastException.
	 */
	@Override
	public void setPresenter(Object presenter) {
		setPresenter((FamilyManagerPresenter) presenter);
	}

	@Override
	public void showLoadingView() {
		DialogUtils.showProgressCircle(this);
	}

	/**
	 * Family rows are shown without the overlapping decoration, and the family adapter is
	 * reattached in case the stranger one was showing. A null or empty list clears the adapter and
	 * shows the family tip.
	 */
	@Override
	public void updateFamilyCircleData(List<GetDeviceFaceResult.DataBean.FaceListBean> familyList) {
		appearsRecyclerView.removeItemDecoration(itemDecoration);
		appearsRecyclerView.setAdapter(familyAdapter);


		if (familyList != null && familyList.size() > 0) {
			noDataTextView.setVisibility(View.GONE);
			familyAdapter.setDatas(familyList, true);
		} else {
			noDataTextView.setVisibility(View.VISIBLE);
			noDataTextView.setText(getString(R.string.family_no_data_tip));
			familyAdapter.clear();
		}

	}

	@Override
	public void updateStrangerCircleData(List<GetDeviceFaceResult.DataBean.FaceListBean> strangerList) {
		// Removing first keeps the decoration from being added twice across repeated calls, which
		// would double the overlap.
		appearsRecyclerView.removeItemDecoration(itemDecoration);
		appearsRecyclerView.addItemDecoration(itemDecoration);
		appearsRecyclerView.setAdapter(strangerAdapter);


		if (strangerList != null && strangerList.size() > 0) {
			noDataTextView.setVisibility(View.GONE);
			// New data is sorted by the check box's current state, so it matches what
			// onSortChanged would produce.
			Collections.sort(strangerList, sortCheckBox.isChecked() ? timesComparator : modifyTimeComparator);
			strangerAdapter.setDatas(strangerList, true);
		} else {
			noDataTextView.setVisibility(View.VISIBLE);
			noDataTextView.setText(getString(R.string.family_who_no_data_tip));
			strangerAdapter.clear();
		}
	}

	public void setPresenter(FamilyManagerPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * rhs is compared to lhs, so the order is descending: modify times 100 and 200 put the 200 row
	 * first. Items that are not FaceListBean throw ClassCastException.
	 */
	private static int compareByModifyTime(Object lhs, Object rhs) {
		return Long.compare(((GetDeviceFaceResult.DataBean.FaceListBean) rhs).getModifyTime(), ((GetDeviceFaceResult.DataBean.FaceListBean) lhs).getModifyTime());
	}

	/**
	 * Also descending: rows seen 3 and 7 times put the 7 row first.
	 */
	private static int compareByTimes(Object lhs, Object rhs) {
		return Integer.compare(((GetDeviceFaceResult.DataBean.FaceListBean) rhs).getTimes(), ((GetDeviceFaceResult.DataBean.FaceListBean) lhs).getTimes());
	}
}
