/*
 * Shows a camera's event album as a two-column grid, with a device picker, an event-type filter, a
 * date picker, a face strip, ad banners and a multi-select delete mode. The fragment is the
 * passive view of an EventAlbumPresenter: user actions call presenter methods, and the presenter
 * answers through the EventAlbumView and MessageListView callbacks such as setCurrentCamera,
 * refreshEventList and showCompleteReceiveDataView. Several fields carry state across these paths:
 * targetCamera and timeZone fix the day boundaries, selectedTimestamp holds the chosen day, and
 * currentSrcId tracks the picked device. Setup runs in onCreateView (router injection, arguments),
 * then in onViewCreated (presenter, views, banners), and onDestroyView undoes the listeners and
 * the broadcast receiver. Thumbnail results come from NewThumbnailManager and are applied to the
 * adapter by event id through handler3.
 */
package com.vi.nhe.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.ads.AdsBannerView;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.ads.AdvertBannerHolder;
import com.priberio.common.base.HomeFragment;
import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.util.CameraListOrderManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.NewThumbnailManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.commonbase.AutoRegister;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DeviceEventListener;
import com.priberio.service.ICameraListService;
import com.priberio.service.IWebService;
import com.example.widget.Calendar.view.CLCalendar;
import com.example.widget.Calendar.view.NewCLCalendar;
import com.example.widget.CustomRecyclerView;
import com.example.widget.VIBannerView.MZBannerView;
import com.example.widget.nheCalendarView.CalendarController;
import com.haibin.calendarview.Calendar;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.VideoTalkModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.album.ai.AiTypeKt;

import ui.popup.ArrowPopupWindow;
import ui.popup.CalendarPopupWindow;
import ui.popup.DropDownListAdapter;
import ui.popup.OnItemClickListener2;
import ui.popup.StringListPopupWindow;

import app.model.DismissEvent;
import app.model.UiEvent;
import camera.CameraEventListener;
import app.events.DialogUtils;
import app.common.AppBuildConfig;
import app.theme.ThemeManager;
import app.ui5.EventTypeMapper;
import app.advert2.AdvertServiceProvider;
import analytics4.StatisticsManager;
import app.country.CountryManager;
import app.router.RouterManager;
import bottomtab.BottomTabController;
import calendarmodel.SelectedDate;
import listener.PagerChangeListener;
import listener.SingleChooseListener;
import advert.AdvertModel;
import callback.AdvertCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/album/MessageFragment")
@AutoRegister
public class MessageFragment extends HomeFragment implements EventAlbumView, MessageListView, SwipeRefreshLayout.OnRefreshListener
    , DeviceEventListener
    , NewThumbnailManager.CloudEventListener, NewThumbnailManager.SdEventListener {
  private static final String TAG = "MessageFragment";

  /**
   * Wraps the buy-cloud banner view. showBuyCloudServiceDialog and hideBuyCloudServiceDialog drive
   * show and hide, and init must run once after construction to wire both buttons.
   */
  private static class BuyCloudGuide {

    private View rootView;
    private TextView messageText;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * true 不再显示buyCloudGuide提示
     */
    private boolean dismissed = false;
    /**
     * Device last accepted by show; hide clears it, and the confirm button acts only while it is
     * set and expired.
     */
    private CameraDevice targetDevice;

    public BuyCloudGuide(View view) {
      rootView = view;

      messageText = view.findViewById(R.id.tv_buy_cloud_text);
      cancelButton = view.findViewById(R.id.btn_cancel);
      confirmButton = view.findViewById(R.id.btn_confirm);
    }


    public void hide() {
      targetDevice = null;
      rootView.setVisibility(View.GONE);
    }

    /**
     * Starts hidden with a placeholder count of "0" in the tip; show replaces that count with the
     * device's dvr days before making the view visible.
     */
    public void init() {
      rootView.setVisibility(View.GONE);
      messageText.setText(
              String.format(rootView.getContext().getString(R.string.media_drop_box_tip), "0"));
      cancelButton.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // The flag lives in this instance only, so it lasts until initViews builds a new
                  // guide; until then show returns early for every device.
                  dismissed = true;
                  rootView.setVisibility(View.GONE);
                  StatisticsManager.getInstance().onCountTimes("1_LibraryCloudguidePopup_Dismiss");
                }
              });

      confirmButton.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // The buy page opens only for an expired device, so for a device shown because
                  // of its dvr status alone the button does nothing. The free-cloud flag is passed
                  // as 1 or 0.
                  if(targetDevice != null && targetDevice.isExpired()) {
                    IWebService service = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
                    service.openBuyCloudPage(targetDevice.getSrcId(), targetDevice.isSupportFreeCloud() ? 1 : 0, 0, 0, -1);
                    StatisticsManager.getInstance().onCountTimes("1_LibraryCloudguidePopup_SubscribeNow");
                  }
                }
              });
    }


    /**
     * Stays hidden for a null device, a device without package extras, a banner dismissed by the
     * user, a device that is neither expired nor at dvrStatus 1, or a build other than isPriberio.
     * An empty dvrdays shows as "1".
     */
    public void show(CameraDevice device) {
      if (device == null
              || device.getPkgExtraMsg() == null
              || dismissed
              || !(device.isExpired() || device.getDvrStatus() == 1)
              || !AppBuildConfig.isPriberio()
      ) {
        rootView.setVisibility(View.GONE);
        return;
      }
      targetDevice = device;
      String dvrDays = device.getPkgExtraMsg().getDvrdays();
      messageText.setText(String.format(rootView.getContext().getString(R.string.media_drop_box_tip),
              TextUtils.isEmpty(dvrDays) ? "1" : dvrDays));
      rootView.setVisibility(View.VISIBLE);
      if(isGuideShown()){
        StatisticsManager.getInstance().onCountTimes("1_LibraryCloudguidePopupShow");
        setGuideShown(false);
      }
    }
  }

  /**
   * Static flag read by BuyCloudGuide.show and shared by every instance. While it is true, the
   * next visible guide logs a show count and sets it false; an item click in the device popup sets
   * it back to true.
   */
  private static boolean guideShown = true;

  private static boolean isGuideShown() {
    return guideShown;
  }

  private static void setGuideShown(boolean shown) {
    guideShown = shown;
  }

  /**
   * Day highlighted in the calendar popup. Null makes initCalendarPopup fall back to today in the
   * camera time zone, and a pick in the device popup resets it to null.
   */
  private Calendar selectedCalendar = null;

  /**
   * Runs on handler3. Message 0 only redraws the list. Message 1, sent by showEventDeleted after a
   * successful delete, removes the selected items from the adapter and then refreshes the doorbell
   * preview.
   */
  Handler.Callback messageCallback = new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case 0:

          eventAdapter.notifyDataSetChanged();
          break;

        case 1:

          eventAdapter.removeSelected();
          updateDoorbellPreview();
          break;
      }
      return true;
    }
  };
  private ImageView backButton;

  private BuyCloudGuide buyCloudGuide;
  private TextView deviceNameText;
  private RelativeLayout deviceListLayout;
  private TextView emptyText;
  private ConstraintLayout emptyLayout;
  private FrameLayout emptyBottomAdsLayout;
  private DropDownListAdapter deviceListPopup;
  private TextView eventTypeText;
  private RelativeLayout eventTypeLayout;
  /**
   * Raw list of Integer event types, filled per camera by AiTypeKt.initType in setCurrentCamera;
   * type popup positions index into it, and each entry is cast back to Integer.
   */
  private ArrayList eventTypes = new ArrayList();
  private EventTypeAdapter eventTypePopup;
  private FrameLayout guardLayout;
  private TextView timerText;
  private RelativeLayout timerLayout;
  private ArrowPopupWindow datePopup;
  private CalendarPopupWindow calendarPopup;
  private CLCalendar calendarView;
  private SwipeRefreshLayout refreshLayout;
  private RecyclerView eventListView;
  private CheckBox selectAllCheckBox;
  private LinearLayout selectAllLayout;
  private EventListAdapter eventAdapter;
  private GridLayoutManager gridLayoutManager;
  private ImageView deleteButton;
  private ImageView selectAllButton;
  private CustomRecyclerView faceListView;
  private MessageFaceAdapter faceAdapter;
  private EventAlbumPresenter presenter;
  /**
   * Millisecond start of the chosen day in the camera time zone. 0 means no day has been picked;
   * showBuyCloudServiceDialog treats 0 like today, and the guard click replaces it with the
   * current time.
   */
  private long selectedTimestamp;
  /**
   * True only after the last list gesture was an upward swipe longer than the touch slop. The
   * scroll listener loads more pages only while it is true, and picking a day resets it.
   */
  private boolean dateFiltered;
  private AdsBannerView topAdsBanner;
  private AdsBannerView bottomAdsBanner;

  private ImageView topAdsCloseButton;
  private ImageView bottomAdsCloseButton;

  private FrameLayout bottomAdsLayout;

  @Autowired(name = "/web/WebServiceImpl")
  public IWebService mWebService;

  @Autowired(name = "/cameralist/CameraListImpl")
  public ICameraListService mCameraListService;

  /** 从播放页进入时，禁用'设备列表'，左上角显示'返回'箭头 */
  private boolean fromPlayer;

  /**
   * Source id from the ".src" argument, matched case-insensitively against own non-shared cameras
   * to choose the starting index when fromPlayer is set.
   */
  private String initialSrcId;



  /** 暂存当前列表上的srcid */
  private String currentSrcId = "";

  /**
   * Last event type picked in the type popup built by setCurrentCamera; -1 until the first pick.
   */
  private int filterType = -1;

  /**
   * Set after a successful delete. showDeleteAndSelectButtonStatus then reloads once if the list
   * has become empty, and clears the flag.
   */
  private boolean needsRefresh = false;

  /**
   * Camera whose events are listed, set only by setCurrentCamera. The ad, time zone, cloud check
   * and device-status paths read it and skip their work while it is null.
   */
  private CameraDevice targetCamera;
  /**
   * Event under the fourth guide step, captured in receiveHighAreaLocation and opened by
   * goToMessageDetails when the guide mask is dismissed.
   */
  private EventInfo guideEvent;

  /**
   * Posting target for delayed load-more, thumbnail refreshes, guide steps and the delete message;
   * it dispatches messages to messageCallback.
   */
  private WeakCallbackHandler handler3 = new WeakCallbackHandler(messageCallback);

  /**
   * Divider that every drop-down popup is anchored to.
   */
  private View anchorView;

  /**
   * Current time as a calendar in the camera time zone once refreshTimeZone has set one, and in
   * the device default zone before that.
   */
  private java.util.Calendar getCalendarInstance() {
    if(timeZone != null) {
      return java.util.Calendar.getInstance(timeZone);
    }
    return java.util.Calendar.getInstance();
  }

  /**
   * Time zone of targetCamera, set by refreshTimeZone, which also copies it to the static
   * NewCLCalendar.timeZone and the calendar view; it stays null until a camera is set.
   */
  private TimeZone timeZone;

  /**
   * Shared dismiss handler for the device, type, date and calendar popups. Opening any of them
   * swaps its arrow to the pressed drawable and disables the select-all box; this handler puts
   * every arrow back and re-enables the box. Under fromPlayer the device arrow is left alone,
   * because initViews removed it.
   */
  private PopupWindow.OnDismissListener popupDismissListener =
          new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
              Activity activity = getActivity();
              // Skips when there is no live activity, since getResources needs the fragment to be
              // attached.
              if (activity == null
                      || activity.isDestroyed()
                      || activity.isFinishing()) return;
              if (!fromPlayer) {
                deviceNameText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
              }
              eventTypeText.setCompoundDrawablesWithIntrinsicBounds(
                      null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
              timerText.setCompoundDrawablesWithIntrinsicBounds(
                      null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
              selectAllCheckBox.setEnabled(true);
            }
          };

  /**
   * Fills the top banner from the ad loop for key "34" and the bottom banner from key "60", both
   * looked up by the target camera's source id. onViewCreated calls it, and setCurrentCamera calls
   * it again, so each device switch rebuilds both banners. With no target camera it returns and
   * leaves the banners as they were.
   */
  private void initAdsBanners() {
    if(targetCamera == null){
      return;
    }
    final List<VIoTServiceAdvertModel.Adverts> topAdverts = AdsManager.getInstance().getAdsLoop(targetCamera.getSrcId(), "34");

    // A null list hides the top banner; any non-null list is passed to setPages.
    if (topAdverts != null) {

      topAdsBanner.setBannerPageClickListener(
          new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position, float x, float y) {
              float _x = x;
              // With more than one advert the tap x is replaced by -1 before openHotAdsPage; with
              // a single advert the real x is passed.
              if (topAdverts.size() > 1) {
                _x = -1;
              }
              mWebService.openHotAdsPage(
                  view, topAdverts.get(position), false, _x, y ,null);

              StatisticsManager.getInstance().onCountTimes("1_Advertise_LibraryClick", "country", CountryManager.getInstance().getChineseLan(),"activity",String.valueOf(topAdverts.get(position).getId()));
            }
          });

      topAdsBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          // Each page selection counts a show statistic and records an impression for the advert
          // on that page.
          StatisticsManager.getInstance().onCountTimes("1_Advertise_Library_Show", "country", CountryManager.getInstance().getChineseLan(),"activity",String.valueOf(topAdverts.get(position).getId()));
          AdsTracker.INSTANCE.show(topAdverts.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });

      topAdsBanner.setPages(topAdverts, AdvertBannerHolder::new);

      topAdsBanner.setVisibility(View.VISIBLE);

      topAdsCloseButton.setVisibility(View.VISIBLE);
      topAdsCloseButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              topAdsBanner.setVisibility(View.GONE);
              topAdsCloseButton.setVisibility(View.GONE);

              // Closing marks every advert of the loop through markCloseNotShowAdvert, not just
              // the visible page.
              for (int i = 0; i < topAdverts.size(); i++) {
                AdsManager.getInstance().markCloseNotShowAdvert(topAdverts.get(i));
              }
            }
          });
    } else {
      topAdsBanner.setVisibility(View.GONE);
    }


    final List<VIoTServiceAdvertModel.Adverts> bottomAdverts = AdsManager.getInstance().getAdsLoop(targetCamera.getSrcId(), "60");
    // Unlike the top banner, a null or empty list hides the whole bottom layout.
    if (!CommonUtils2.isEmpty(bottomAdverts)) {
      bottomAdsBanner.setRadius(10);

      bottomAdsBanner.setBannerPageClickListener(
          new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position, float x, float y) {
              float _x = x;
              if (bottomAdverts.size() > 1) {
                _x = -1;
              }
              mWebService.openHotAdsPageWithResult(
                  null,
                  view,
                  bottomAdverts.get(position),
                  false,
                  _x,
                  y ,
                  0,
                  "57");
              StatisticsManager.getInstance().onCountTimes("1_Advertise60_Click", "country", CountryManager.getInstance().getChineseLan(),"activity",String.valueOf(bottomAdverts.get(position).getId()));
            }
          });

      bottomAdsBanner.setPages(bottomAdverts, AdvertBannerHolder::new);

      bottomAdsLayout.setVisibility(View.VISIBLE);

      VIoTServiceAdvertModel.Adverts item = bottomAdverts.get(0);
      // Only the first advert's skip value decides the close button. "1" shows it and wires it to
      // hide the layout and mark every advert; any other value hides it.
      if("1".equals(item.getSkip())){
        bottomAdsCloseButton.setVisibility(View.VISIBLE);
        bottomAdsCloseButton.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    bottomAdsLayout.setVisibility(View.GONE);
                    for (int i = 0; i < bottomAdverts.size(); i++) {
                      AdsManager.getInstance().markCloseNotShowAdvert(bottomAdverts.get(i));
                    }
                  }
                });
      }else {
        bottomAdsCloseButton.setVisibility(View.GONE);
      }

      // One show statistic is counted for the first bottom advert each time the banner is built.
      StatisticsManager.getInstance().onCountTimes("1_Advertise60_Show", "country", CountryManager.getInstance().getChineseLan(),"activity",String.valueOf(bottomAdverts.get(0).getId()));
    }else {
      bottomAdsLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Finds and wires every view once per view creation. The fromPlayer branch calls presenter, so
   * the presenter must already be attached. It registers eventReceiver, which onDestroyView
   * unregisters, and ends by building the calendar popup so timerLayout can open it.
   */
  private void initViews(View view) {

    backButton = view.findViewById(R.id.iv_back);
    emptyText = view.findViewById(R.id.tv_tips);
    refreshLayout = view.findViewById(R.id.srl_events);
    refreshLayout.setColorSchemeResources(R.color.color_common_base_custom);
    refreshLayout.setOnRefreshListener(this);
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    anchorView = view.findViewById(R.id.divider);
    selectAllCheckBox = view.findViewById(R.id.iv_edit);
    emptyLayout = view.findViewById(R.id.cl_empty_layout);
    emptyBottomAdsLayout = view.findViewById(R.id.fl_empty_bottom_ads);
    // The checkbox toggles edit mode. Entering it shows the delete button and, when the host is a
    // BottomTabController, hides the bottom tab, disables pull-to-refresh and shows the select-all
    // row; leaving it reverses these and unselects every item. Under fromPlayer the back arrow is
    // hidden while editing.
    selectAllCheckBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            if (eventAdapter == null) {
              return;
            }
            eventAdapter.setEdit(isChecked);

            deleteButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (activity instanceof BottomTabController) {
              if (isChecked) {
                ((BottomTabController) activity).hideBottomTab();
                refreshLayout.setEnabled(false);
                selectAllLayout.setVisibility(View.VISIBLE);
              } else {
                ((BottomTabController) activity).showBottomTab();
                refreshLayout.setEnabled(true);
                selectAllLayout.setVisibility(View.GONE);
                eventAdapter.selectAllItem(false);
              }
            }
            if (fromPlayer) {
              backButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
          }
        });

    deleteButton = view.findViewById(R.id.iv_delete_event);
    deleteButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            showDeleteConfirm();
          }
        });

    // Delete starts disabled; showDeleteAndSelectButtonStatus enables it once the presenter
    // reports a selection.
    deleteButton.setEnabled(false);

    selectAllLayout = view.findViewById(R.id.ll_select_all);
    selectAllButton = view.findViewById(R.id.cb_select_all);
    selectAllButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The button's selected state, set by showDeleteAndSelectButtonStatus, tells whether
            // everything is selected. A tap therefore selects all when it is not set and clears
            // all when it is.
            eventAdapter.selectAllItem(!view.isSelected());
          }
        });

    deviceListLayout = view.findViewById(R.id.rl_device_list);
    deviceNameText = view.findViewById(R.id.tv_device_list);

    // Placeholder popup holding the current device names; initDeviceListPopWindow replaces it with
    // one that has a selection and a click listener.
    deviceListPopup = new StringListPopupWindow(activity, DeviceComponents.getInstance().getDeviceNameList());
    deviceListLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Opening the device popup disables the select-all box; popupDismissListener
            // re-enables it.
            if (deviceListPopup.isShowing()) {
              deviceListPopup.dismiss();
              deviceNameText.setCompoundDrawablesWithIntrinsicBounds(
                  null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
            } else {
              selectAllCheckBox.setEnabled(false);
              deviceListPopup.showAsDropDown(anchorView);
              deviceNameText.setCompoundDrawablesWithIntrinsicBounds(
                  null, null, getResources().getDrawable(R.drawable.news_down_p), null);
            }
          }
        });

    eventTypeLayout = view.findViewById(R.id.rl_event_type);
    eventTypeText = view.findViewById(R.id.tv_event_type);

    eventTypeLayout.setOnClickListener(this::onEventTypeClick);

    guardLayout = view.findViewById(R.id.fl_guard);
    if(AppBuildConfig.isPriberio()) {
      guardLayout.setVisibility(View.GONE);
    }else {
      guardLayout.setVisibility(View.GONE);
    }
    guardLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Uses the chosen day, or the current time when no day is picked, and stores that back
            // into selectedTimestamp. Without a target camera an empty source id is passed.
            selectedTimestamp =
                selectedTimestamp == 0 ? System.currentTimeMillis() : selectedTimestamp;
            mWebService.openSecurityReportAiServicePage(
                    targetCamera != null ? targetCamera.getSrcId() : "",
                    selectedTimestamp,
                    0,
                    -1);
          }
        });

    timerLayout = view.findViewById(R.id.rl_timer);
    timerText = view.findViewById(R.id.tv_timer);

    // init datepopup
    {
      View layout = inflater.inflate(R.layout.popupwindow_date_picker, null);
      calendarView = layout.findViewById(R.id.calendar);
      calendarView.setPagerChangeListener(
          new PagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
              CLLog.i(
                  TAG,
                  String.format(
                      Locale.getDefault(),
                      "date[0] = %d, date[1] = %d, date[2] = %d",
                      date[0],
                      date[1],
                      date[2]));
            }
          });

      // Day pick from the plain date popup. It builds midnight of that day in the camera time
      // zone, clears the face filter, asks the presenter for that day and leaves edit mode.
      // getSolar holds the year, the 1-based month and the day, so month 3 goes into
      // Calendar.MONTH as 2, and the timer text shows it zero-padded as "03".
      calendarView.setOnSingleChooseListener(
          new SingleChooseListener() {
            @Override
            public void onSingleChoose(View view, SelectedDate date) {
              if (eventAdapter == null) {
                return;
              }
              dateFiltered = false;
              CLLog.i(
                  TAG,
                  String.format(
                      Locale.getDefault(),
                      "date[0] = %d, date[1] = %d, date[2] = %d",
                      date.getSolar()[0],
                      date.getSolar()[1],
                      date.getSolar()[2]));

              eventAdapter.clearData();
              java.util.Calendar c = java.util.Calendar.getInstance();
              if(timeZone != null) {
                c.setTimeZone(timeZone);
              }
              c.set(java.util.Calendar.YEAR, date.getSolar()[0]);
              c.set(java.util.Calendar.MONTH, date.getSolar()[1] - 1);
              c.set(java.util.Calendar.DAY_OF_MONTH, date.getSolar()[2]);
              // Calendar.getInstance starts at the current moment, so hour, minute, second and
              // millisecond are zeroed to get the start of the day.
              c.set(java.util.Calendar.HOUR_OF_DAY, 0);
              c.set(java.util.Calendar.MINUTE, 0);
              c.set(java.util.Calendar.SECOND, 0);
              c.set(java.util.Calendar.MILLISECOND, 0);

              selectedTimestamp = c.getTimeInMillis();
              faceAdapter.setSelectId("");
              eventAdapter.setPersonId("");
              presenter.selectEventDay(c.getTimeInMillis(), -1L);
              faceListView.setVisibility(View.GONE);
              timerText.setText(
                  String.format(
                      Locale.getDefault(), "%02d-%02d", date.getSolar()[1], date.getSolar()[2]));
              datePopup.dismiss();
              eventAdapter.setEdit(false);
              selectAllCheckBox.setChecked(false);
            }
          });

      datePopup = new ArrowPopupWindow(activity);
      datePopup.setContentView(layout);
      // A tap on the popup layout that no child consumes closes the popup.
      layout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              datePopup.dismiss();
            }
          });

      timerLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Taps flagged by SystemUtils.isFastDoubleClick are ignored.
              if(SystemUtils.isFastDoubleClick()){
                return;
              }
              // With an active cloud service the calendar popup is used, and initCalendarPopup
              // rebuilds it on each opening so it picks up the current timeZone and
              // selectedCalendar. Otherwise the plain date popup is refreshed and shown.
              if(isCloudServiceActive()) {
                if (calendarPopup.isShowing()) {
                  calendarPopup.dismiss();
                  timerText.setCompoundDrawablesWithIntrinsicBounds(
                          null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
                } else {
                  selectAllCheckBox.setEnabled(false);
                  initCalendarPopup();
                  calendarPopup.showAsDropDown(anchorView, ThemeManager.getInstance().isAppDarkMode());
                  timerText.setCompoundDrawablesWithIntrinsicBounds(
                          null, null, getResources().getDrawable(R.drawable.news_down_p), null);
                }
                return;
              }
              if (datePopup.isShowing()) {
                datePopup.dismiss();
                timerText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
              } else {
                calendarView.refresh();
                selectAllCheckBox.setEnabled(false);
                datePopup.showAsDropDown(anchorView);
                timerText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.news_down_p), null);
              }
            }
          });

      datePopup.setOnDismissListener(popupDismissListener);
    }

    // init advertise banner
    {
      topAdsBanner = view.findViewById(R.id.iv_library_top_ads);
      topAdsCloseButton = view.findViewById(R.id.iv_library_top_ads_close);
      bottomAdsBanner = view.findViewById(R.id.iv_library_bottom_ads);
      bottomAdsLayout = view.findViewById(R.id.fl_library_bottom_ads);
      bottomAdsCloseButton = view.findViewById(R.id.iv_library_bottom_close);
    }

    eventListView = view.findViewById(R.id.rv_events);
    // Records where a gesture starts and, on release, sets dateFiltered when the finger moved up
    // by more than the scaled touch slop. With a slop of 24 px, a drag from y 500 to 470 (30 px)
    // sets it true, and a drag to 480 (20 px) sets it false. Returning false lets the list handle
    // the touch as usual.
    eventListView.setOnTouchListener(
        new View.OnTouchListener() {
          float downY;

          @Override
          public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
              case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
              case MotionEvent.ACTION_UP:
                int touchSlop =
                    ViewConfiguration.get(MessageFragment.this.appContext).getScaledTouchSlop();
                if (downY - event.getY() > touchSlop) {
                  dateFiltered = true;
                } else {
                  dateFiltered = false;
                }
                break;
            }
            return false;
          }
        });

    gridLayoutManager = new GridLayoutManager(getContext(), 2);
    eventListView.setLayoutManager(gridLayoutManager);
    eventListView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

            // Load-more fires when scrolling stops with the last adapter position visible, for
            // example 20 items and lastVisible 19, after an upward swipe. It does not fire during
            // a pull-to-refresh, while the adapter is already loading, or when the adapter reports
            // it cannot load more.
            if (eventAdapter != null
                && dateFiltered
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == eventAdapter.getItemCount()) {
              if (MessageFragment.this.refreshLayout.isRefreshing()) return;
              if (!eventAdapter.isLoading() && eventAdapter.canLoadMore()) {
                // Load state 2 is shown at once, and presenter.loadMoreEventData runs 500 ms later
                // through handler3; loadMoreEventList sets the state back to 1.
                eventAdapter.setLoadState(2);
                eventAdapter.notifyDataSetChanged();
                handler3.postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        MessageFragment.this.presenter.loadMoreEventData(-1, false);
                      }
                    },
                    500);
              }
            }
            // Every idle scroll requests thumbnails for the visible range, whether or not a page
            // load started.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              loadThumbnails(firstVisibleItem, lastVisibleItem);
            }
          }
        });

    faceListView = view.findViewById(R.id.rv_face_list);
    // The adapter's click passes the position and the item, which is cast to PicInfo for
    // onFacePicClick.
    faceAdapter = new MessageFaceAdapter((v, data) -> onFacePicClick(v, (FacePicList.PicInfo) data));

    faceListView.setAdapter(faceAdapter);

    faceListView.addItemDecoration(
        new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_20)));

    faceListView.setLayoutManager(
        new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

    // Coming from the player, the starting device is chosen here and the picker is locked. Own
    // cameras are the sorted camera list minus private shares. The index of the first one whose
    // source id matches initialSrcId, ignoring case, goes to presenter.initTargetDeviceEvent; the
    // index is 0 when nothing matches or no id was given. For example, sorted cameras A, shared B
    // and C with initialSrcId of C give the list A, C and index 1.
    if (fromPlayer) {
      List<CameraDevice> orderedCameras =
              CameraListOrderManager.getInstance()
                      .sortCameraList(DeviceComponents.getInstance().getCameraInfos());
      ArrayList<CameraDevice> ownCameraList = new ArrayList<>();

      if (orderedCameras != null && orderedCameras.size() > 0) {
        for (CameraDevice camera : orderedCameras) {
          if (!camera.isPrivateShare()) {
            ownCameraList.add(camera);
          }
        }
      }

      int targetIndex = 0;
      if(!TextUtils.isEmpty(initialSrcId)) {
        for (int i = 0, p = ownCameraList.size(); i < p; i++) {
          if (initialSrcId.equalsIgnoreCase(ownCameraList.get(i).getSrcId())) {
            targetIndex = i;
            break;
          }
        }
      }

      presenter.initTargetDeviceEvent(targetIndex);
      deviceListLayout.setEnabled(false);
      deviceNameText.setEnabled(false);
      deviceNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      backButton.setVisibility(View.VISIBLE);

      backButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              activity.finish();
            }
          });

    } else {
      // Outside the player, the top bar is padded by the status bar height.
      view.findViewById(R.id.rl_top_bar)
          .setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
    }

    // Touches on the face row container are forwarded to faceListView.
    view.findViewById(R.id.ll_face_list).setOnTouchListener((v, event) -> onFaceListTouch(v, event));

    // The guide is built per view, so its dismissed flag resets with each new view.
    buyCloudGuide = new BuyCloudGuide(view.findViewById(R.id.layout_buy_cloud));
    buyCloudGuide.init();

    // Local broadcasts for a deleted camera and for a list redraw go to eventReceiver until
    // onDestroyView unregisters it.
    IntentFilter filter = new IntentFilter();
    filter.addAction(".DeleteCamera");
    filter.addAction(".REFRESH_EVENT_LIST");
    LocalBroadcastManager.getInstance(activity).registerReceiver(eventReceiver, filter);

    initCalendarPopup();
  }



  /**
   * Builds a new calendar popup on each call, so every opening starts from the current timeZone
   * and selectedCalendar. With no selection yet it selects today in the camera time zone, adding 1
   * to the month because java.util.Calendar months start at 0 while this Calendar takes 1-based
   * months.
   */
  private void initCalendarPopup(){
    calendarPopup = new CalendarPopupWindow(activity,true);
    calendarPopup.setOnDismissListener(popupDismissListener);
    if(selectedCalendar == null) {
      selectedCalendar = new Calendar();
      java.util.Calendar cal = getCalendarInstance();
      selectedCalendar.setYear(cal.get(java.util.Calendar.YEAR));
      selectedCalendar.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
      selectedCalendar.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
    }
    calendarPopup.setTimeZone(timeZone);
    calendarPopup.setSelectedCalendar(selectedCalendar);
    // Same flow as the plain date popup's day pick. The popup's 1-based month is turned back into
    // java.util.Calendar's 0-based one, and the picked day is kept in selectedCalendar for the
    // next opening.
    calendarPopup.setOnCalendarActionListener(new CalendarController.CalendarActionListener() {
      @Override
      public void onDaySelectListener(Calendar date) {
        if (eventAdapter == null) {
          return;
        }
        dateFiltered = false;

        eventAdapter.clearData();
        java.util.Calendar c = java.util.Calendar.getInstance();
        if(timeZone != null) {
          c.setTimeZone(timeZone);
        }
        c.set(java.util.Calendar.YEAR, date.getYear());
        c.set(java.util.Calendar.MONTH, date.getMonth() - 1);
        c.set(java.util.Calendar.DAY_OF_MONTH, date.getDay());
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);

        selectedTimestamp = c.getTimeInMillis();
        faceAdapter.setSelectId("");
        eventAdapter.setPersonId("");
        presenter.selectEventDay(c.getTimeInMillis(), -1L);
        faceListView.setVisibility(View.GONE);
        timerText.setText(
                String.format(
                        Locale.getDefault(), "%02d-%02d", date.getMonth(), date.getDay()));
        calendarPopup.dismiss();
        eventAdapter.setEdit(false);
        selectAllCheckBox.setChecked(false);

        selectedCalendar = date;
      }

      @Override
      public void onMonthChangeListener(Calendar date) {

      }
    });
  }

  /**
   * True only in isPriberio or isBoyKeep builds with a non-null, non-expired target camera.
   */
  private boolean isCloudServiceActive() {
    if(AppBuildConfig.isPriberio()||AppBuildConfig.isBoyKeep()){
      if(targetCamera == null || targetCamera.isExpired()){
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Does nothing until setCurrentCamera or filterTargetPersonEvent has built the type popup.
   */
  private void onEventTypeClick(View view) {
    if(eventTypePopup == null) return;
    if (eventTypePopup.isShowing()) {
      eventTypePopup.dismiss();
      eventTypeText.setCompoundDrawablesWithIntrinsicBounds(
          null, null, getResources().getDrawable(R.drawable.news_down_arrow), null);
    } else {
      selectAllCheckBox.setEnabled(false);
      eventTypePopup.showAsDropDown(anchorView);
      eventTypeText.setCompoundDrawablesWithIntrinsicBounds(
          null, null, getResources().getDrawable(R.drawable.news_down_p), null);
    }
  }

  public MessageFragment() {}

  /**
   * The bundle supplies ".fromplayer" and ".src", which onCreateView reads.
   */
  public static MessageFragment newInstance(Bundle args) {
    MessageFragment fragment = new MessageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * With no face selected, or with a different face selected, the presenter selects the tapped
   * person; tapping the selected face again clears the face filter and redraws the list. In both
   * cases edit mode ends by unchecking the select-all box, whose listener undoes the edit state.
   */
  private void onFacePicClick(int v, FacePicList.PicInfo data) {
    CLLog.i(
        TAG,
        "mFaceAdapter.getSelectId = "
            + faceAdapter.getSelectId()
            + " data.getPersonList = "
            + data.getPersonList());
    if (TextUtils.isEmpty(faceAdapter.getSelectId())
        || !data.getPersonList().equalsIgnoreCase(faceAdapter.getSelectId())) {
      presenter.selectTargetPerson(v, data);
    } else {
      faceAdapter.setSelectId("");
      eventAdapter.setPersonId("");
      eventAdapter.notifyDataSetChanged();
    }
    if (selectAllCheckBox.isChecked()) {
      selectAllCheckBox.setChecked(false);
    }
  }

  private boolean onFaceListTouch(View v, MotionEvent event) {

    return faceListView.onTouchEvent(event);
  }

  private void stopRefreshing(){
    refreshLayout.setRefreshing(false);
  }

  /**
   * Loads the ad for key "75" into the given container, which the adapter uses for embedded slots
   * and the empty views use below the placeholder. A container that already has children is left
   * as it is, so repeated empty-state calls load at most once until it is cleared. With no advert
   * to show, the container is emptied and hidden. Impressions are tracked on load success and
   * clicks on click.
   */
  private void loadEmbedAdvert(ViewGroup viewGroup){
    if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
      return;
    }
    if(viewGroup != null && viewGroup.getChildCount() > 0){
      return;
    }
    VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("75");
    if(advert == null){
      viewGroup.removeAllViews();
      viewGroup.setVisibility(View.GONE);
      return;
    }
    viewGroup.setVisibility(View.VISIBLE);
    AdvertModel advertModel = new AdvertModel(advert);
    AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertViewAutoShow(activity, viewGroup, advertModel, new AdvertCallback() {
      @Override
      public void onLoadFailure() {

      }

      @Override
      public void onLoadSuccess(@Nullable View ads) {
        AdsTracker.INSTANCE.show(advert);
      }

      @Override
      public void onAdShow() {

      }

      @Override
      public void onAdClick() {
        AdsTracker.INSTANCE.click(advert);
      }

      @Override
      public void onAdDismiss() {

      }

      @Override
      public void onAdSkip() {

      }
    });
  }

  /**
   * Requests thumbnails for adapter positions start to end inclusive. Positions outside 0 to
   * itemCount-1 are skipped, so a -1 from RecyclerView's NO_POSITION on an empty list gives an
   * empty request; null items are skipped too. An isSimIpc camera asks for SD-card thumbnails by
   * event id; any other camera asks the cloud at 640 by 360 with each event's server and edge
   * flag. Results return through onSDEventReceive or onCloudEventReceive.
   */
  private void loadThumbnails(int start, int end) {
    if (!isAdded() || eventAdapter == null || eventAdapter.getTargetCamera() == null) return;
    CLLog.d(TAG, "loadThumbnailUrl: firstIndex:" + start + ",lastIndex:" + end);

    if (eventAdapter.getTargetCamera().isSimIpc()) {
      List<String> sdEvents = new ArrayList<>();
      for (int i = start; i <= end; i++) {
        if (i >= eventAdapter.getItemCount() || i < 0) continue;
        EventInfo event = eventAdapter.getItem(i);
        if (event == null) continue;
        sdEvents.add(event.getEventId());
      }
      NewThumbnailManager.getInstance()
          .requestSdEventThumbnailAsync(eventAdapter.getTargetCamera(), sdEvents);
    } else {
      List<VIoTQueryEventThumbnailParams.Events> cloudEvents = new ArrayList<>();
      for (int i = start; i <= end; i++) {
        if (i >= eventAdapter.getItemCount() || i < 0) continue;
        EventInfo event = eventAdapter.getItem(i);
        if (event == null) continue;

        cloudEvents.add(
            new VIoTQueryEventThumbnailParams.Events(
                event.getEventId(),
                event.getRealServer(),
                640,
                360,
                event.isSupportEdge()
      ));
      }

      // getDid must parse as a decimal int, or Integer.parseInt throws NumberFormatException.
      NewThumbnailManager.getInstance()
          .requestThumbnailAsync(
              eventAdapter.getTargetCamera().isVEntry(),
              eventAdapter.getTargetCamera().getShareId(),
              eventAdapter.getTargetCamera().getCloudDid(),
              Integer.parseInt(eventAdapter.getTargetCamera().getDid()),
              cloudEvents);
    }
  }

  /**
   * Changes the zone only when the camera's rules differ from the stored ones, and then pushes it
   * to the static NewCLCalendar.timeZone and the calendar view. Whether or not the zone changed,
   * the calendar jumps to today, selectedTimestamp becomes the current time and the timer text
   * shows today's month and day. Setting a camera therefore always resets the day filter to today.
   */
  private void refreshTimeZone() {

    // getTimeZone needs a CameraInfo, so every camera passed to setCurrentCamera must be one.
    CameraInfo camera = (CameraInfo) targetCamera;

    if (camera != null) {


      if (timeZone == null || !timeZone.hasSameRules(camera.getTimeZone(appContext))) {

        timeZone = camera.getTimeZone(appContext);

        NewCLCalendar.timeZone = timeZone;

        calendarView.setTimeZone(timeZone);
      }
      calendarView.goToday();
      selectedTimestamp = getCalendarInstance().getTimeInMillis();
      timerText.setText(DateUtils.getCurrentMonthAndDay(timeZone));
    }
  }

  /**
   * No-op until initAdapter has built the adapter; isReload is passed on to the presenter
   * unchanged.
   */
  private void switchCamera(int position, boolean isReload) {
    if (eventAdapter == null) {
      return;
    }

    presenter.switchCurrentCamera(position, isReload);
  }

  /**
   * Builds the confirmation text with the number of chosen events. start and end bound the first
   * place the count's digits appear in the text, so a count of 12 gives end = start + 2. Confirm
   * asks the presenter to delete, and the result comes back through showEventDeleted.
   */
  private void showDeleteConfirm() {
    String tips =
        String.format(
            Locale.getDefault(),
            getString(R.string.message_delete_dialog_message),
            String.valueOf(getChooseEvent().size()));
    int start = tips.indexOf(String.valueOf(getChooseEvent().size()));
    int end = start + String.valueOf(getChooseEvent().size()).length();
    SpannableString spnanStr = new SpannableString(tips);
    spnanStr.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.theme_btn)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    DialogUtils.showNoTitleMsgDialog(
        activity,
        spnanStr.toString(),
        getString(R.string.common_delete),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            presenter.deleteChooseEvent();
          }
        },
        getString(R.string.common_cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
  }

  /**
   * Only cameras for which isDoorbellOrLowIpc holds get their preview refreshed.
   */
  private void updateDoorbellPreview() {
    if (targetCamera == null || !targetCamera.isDoorbellOrLowIpc()) return;
    mCameraListService.updateDevicePreview(targetCamera);
  }

  /**
   * Hands a new device to the presenter and re-enables the top tabs that showEmptyDeviceView
   * disabled.
   */
  @Override
  public void addDevice(String srcId) {
    presenter.processAddDeviceMessage();
    setTopTabEnableStatus(true);
  }

  @Override
  public void addDeviceError(JSONObject msg) {}

  @Override
  public void camCall(CamCameraModel object, CameraEventListener.CameraMessageType type) {}

  @Override
  public void channelConnectionState(String srcId, boolean connect) {}

  @Override
  public void doorbellActivate(String srcId, String name, MessageDoorbellActive type) {}

  @Override
  public void doorbellDemolition(String srcId, String name, MessageDoorbellActive type) {}

  @Override
  public void doorbellSleepOn(String srcId, String name, MessageDoorbellActive type) {}

  @Override
  public void doorbellWakeUp(String srcId, String name, MessageDoorbellActive type) {}

  @Override
  public void downloadProgress(CameraDevice cameraDevice) {}

  @Override
  public int getSelectHour() {
    return -1;
  }

  @Override
  public void isCameraBusy(CameraDevice cameraDevice) {}

  @Override
  public void magicZoom(CameraDevice cameraDevice) {}

  @Override
  public void onCustomEventTypeComplete() {}

  @Override
  public void onEventRangeComplete(long start, long end) {}

  @Override
  public void onEventSummaryComplete() {}

  @Override
  public void turnOffDevice(CameraDevice cameraDevice) {}

  @Override
  public void turnOnDevice(CameraDevice cameraDevice) {}

  @Override
  public void updatingCamera(CameraDevice cameraDevice) {}

  @Override
  public void updatingStatus(CameraDevice cameraDevice, int type) {}

  /**
   * Presenter callback after a type change. isAdded guards getString, the label comes from
   * EventTypeMapper, any face selection is dropped and the adapter filters by the type.
   */
  @Override
  public void filterEventType(int type, List<String> filterType) {
    if (!isAdded()) return;
    String text = getString(EventTypeMapper.getEventTypeDes(type));
    eventTypeText.setText(text);

    faceAdapter.deleteSelectPersonId();

    eventAdapter.setFilterType(type, false);
  }

  /**
   * 选择某个EventType的同时，选定某个人脸Id进行过滤
   *
   * @param personId 人脸id
   */
  @Override
  public void filterTargetPersonEvent(String personId) {
    faceAdapter.setSelectId(personId);
    eventAdapter.setPersonId(personId);
    eventTypeText.setText(getString(R.string.message_event_type_face));

    // The type popup is rebuilt with a listener that also clears the person filter. Its selection
    // is set to the position of type 3, the type for which goToMessageDetails attaches person ids;
    // indexOf gives -1 when 3 is not in the list.
    eventTypePopup =
        new EventTypeAdapter(activity, eventTypes, R.layout.item_event_type_popupwindow);
    eventTypePopup.setOnItemClickListener(
        new OnItemClickListener2() {
          @Override
          public void onItemClick(Object item, int position) {
            eventTypePopup.dismiss();
            presenter.changeEventType((Integer) eventTypes.get(position), null);
            eventAdapter.setPersonId("");
            eventAdapter.setEdit(false);
            selectAllCheckBox.setChecked(false);
          }
        });
    eventTypePopup.setOnDismissListener(popupDismissListener);

    eventTypePopup.setSelect(eventTypes.indexOf(3));
  }

  @NonNull
  @Override
  public ArrayList<EventInfo> getChooseEvent() {

    return eventAdapter.getSelectedEvents();
  }

  @Override
  public List<FacePicList.PicInfo> getPicInfos() {
    return faceAdapter.getData();
  }

  /**
   * Runs when a guide mask is dismissed. If the fourth guide step captured an event, it opens that
   * event's detail page with the guide flag set. The times, server and ids come from guideEvent,
   * and person ids are added only for type 3 events.
   */
  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void goToMessageDetails(DismissEvent event) {
    if (guideEvent != null && eventAdapter != null && targetCamera != null) {
      Bundle bundle = new Bundle();
      bundle.putString(".EVENTID", guideEvent.getEventId());
      bundle.putString(".src", targetCamera.getSrcId());
      bundle.putLong(".starttime", guideEvent.getStartTime());
      bundle.putLong(".endtime", guideEvent.getEndTime());
      bundle.putString(".region", guideEvent.getDownloadServer());
      if (guideEvent.getEventType() == 3) {
        bundle.putStringArrayList(".personid_list", eventAdapter.processPersonIds(getPicInfos(), guideEvent));
      }
      bundle.putBoolean(".showMessageDetailGuide", true);
      RouterManager.getInstance().navigation("/main/MessageDetailActivity", bundle);
    }
  }

  @Override
  public void hideBuyCloudServiceDialog() {
    if (buyCloudGuide != null) {
      buyCloudGuide.hide();
    }
  }

  /**
   * Reverses showEmptyDeviceView: hides the placeholder, shows select-all and re-enables the tabs.
   */
  @Override
  public void hideEmptyDeviceView() {
    emptyLayout.setVisibility(View.GONE);
    selectAllCheckBox.setVisibility(View.VISIBLE);
    setTopTabEnableStatus(true);
  }

  @Override
  public void hideLoadingView() {
    DialogUtils.hideProgressCircle();
  }

  /**
   * Builds the event adapter only when there is at least one own device, and uses the first one as
   * the default. Until then eventAdapter stays null, and the methods guarded on it do nothing. It
   * also registers this fragment for cloud and SD thumbnail results; onHiddenChanged and
   * onDestroyView remove them.
   */
  @Override
  public void initAdapter() {
    if (DeviceComponents.getInstance().getOwnDeviceList().size() > 0) {
      CameraDevice defaultCamera = (CameraDevice) DeviceComponents.getInstance().getOwnDeviceList().get(0);
      if (defaultCamera != null) {
        eventAdapter = new EventListAdapter(activity, defaultCamera, this);
        eventAdapter.setEventEmbedCallback(new EventListAdapter.EventEmbedCallback() {
          @Override
          public void loadEventEmbedAdvert(ViewGroup viewGroup) {
            MessageFragment.this.loadEmbedAdvert(viewGroup);
          }
        });
        eventAdapter.setSelectAllView(selectAllButton);
        eventListView.setAdapter(eventAdapter);

        NewThumbnailManager.getInstance().addThumbnailRefreshListener(this);

        NewThumbnailManager.getInstance().addThumbnailSdEventRefreshListener(this);
      }
    }
  }

  public void initDeviceAdapter() {
    presenter.start();
  }

  /**
   * 根据已添加的设备列表，刷新并初始化deviceListPopup，并设置选中项
   *
   * @param infoList 设备列表
   * @param disableClear 为true时不设置device名
   * @param selectIndex 指定要设置为选中状态的设备
   */
  @Override
  public void initDeviceListPopWindow(List<String> infoList, boolean disableClear, int selectIndex) {

    // Nothing happens without an activity.
    if (activity == null) return;
    deviceListPopup = new StringListPopupWindow(activity, infoList);
    deviceListPopup.setSelect(selectIndex);

    // currentSrcId follows selectIndex only when it is a valid own-device index; otherwise the
    // previous id stays.
    if(selectIndex < DeviceComponents.getInstance().getOwnDeviceList().size()) {
      currentSrcId =
              ((CameraDevice) DeviceComponents.getInstance().getOwnDeviceList().get(selectIndex)).getSrcId();
    }
    deviceListPopup.setOnItemClickListener(
        new OnItemClickListener2() {
          @Override
          public void onItemClick(Object item, int position) {
            // A pick resets the calendar selection to null, records the new source id, switches
            // with reload and re-arms the guide show count. Positions past the end of the
            // own-device list are ignored.
            if(position < DeviceComponents.getInstance().getOwnDeviceList().size()) {
              selectedCalendar = null;
              String srcIdFromUi =
                      ((CameraDevice) DeviceComponents.getInstance().getOwnDeviceList().get(position)).getSrcId();
              if (!srcIdFromUi.equals(currentSrcId)) {
                currentSrcId = srcIdFromUi;
              }
              switchCamera(position, true);
              setGuideShown(true);
            }
          }
        });
    deviceListPopup.setOnDismissListener(popupDismissListener);
    // disableClear keeps the current title. Otherwise the title shows infoList at selectIndex,
    // which needs selectIndex to be inside infoList.
    if (!disableClear) {
      if (infoList != null && infoList.size() > 0) {
        deviceNameText.setText(infoList.get(selectIndex));
      }
    }
  }

  @Override
  public boolean isFilterTargetPerson() {
    return !TextUtils.isEmpty(faceAdapter.getSelectId());
  }

  /**
   * Appends a page after loadMoreEventData and sets load state 1, ending the state 2 set by the
   * scroll listener.
   */
  @Override
  public void loadMoreEventList(@NonNull List<EventInfo> eventData, boolean success) {
    eventAdapter.appendData(eventData, false);
    eventAdapter.setLoadState(1);
  }
  /**
   * Device list changes go to the presenter once it exists.
   */
  @Override
  public void notifyDeviceChange(List<CameraDevice> cameraDeviceList, DataSource dataSource) {
    if(presenter != null){
      presenter.notifyDataChanged(cameraDeviceList, dataSource);
    }
  }
  /**
   * Only the listed camera counts, matched by source id. When an isSimIpc camera goes offline, its
   * list and its entry in the static CLCalendar.eventMap are emptied.
   */
  @Override
  public void offLineDevice(CameraDevice camera) {
    CLLog.d(TAG, "callback function offLineDevice");
    if (targetCamera != null
        && camera != null
        && targetCamera.getSrcId().equals(camera.getSrcId())) {

      if (targetCamera.isSimIpc()) {
        refreshEventList(new ArrayList<EventInfo>());
        CLCalendar.eventMap.put(targetCamera.getSrcId(), new ArrayList<>());
      }
    }
  }

  /**
   * Each successful cloud result refreshes one thumbnail by event id, run through handler3.
   */
  @Override
  public void onCloudEventReceive(List<EventThumbnailBatchResult.SuccessEvents> successEvents) {
    handler3.post(
        new Runnable() {
          @Override
          public void run() {
            for (EventThumbnailBatchResult.SuccessEvents event : successEvents) {
              eventAdapter.refreshThumbnail(event.getEventId());
            }
          }
        });
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Router injection runs first, so mWebService and mCameraListService are set before any
    // listener can use them.
    RouterManager.getInstance().inject(this);
    View view = inflater.inflate(R.layout.fragment_event_list, container, false);
    if (getArguments() != null) {
      fromPlayer = getArguments().getBoolean(".fromplayer");
      // ".src" defaults to an empty string, which initViews treats as no id, giving index 0.
      initialSrcId = getArguments().getString(".src", "");
    }

    return view;
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataChangedEvent(DataChangedEvent event) {
    // Only data-change events of type 13 reset the presenter's index.
    if (event.getEventType() != 13) {
      return;
    }
    resetIndex();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CLLog.i(TAG, "onDestroy");
  }

  /**
   * The presenter, the receiver and the thumbnail listeners go with the view. The thumbnail
   * listeners are also removed in onHiddenChanged.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    CLLog.i(TAG, "onDestroyView");

    if (presenter != null) {
      presenter.destroy();
    }

    NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this);
    NewThumbnailManager.getInstance().removeThumbnailSdEventRefreshListener(this);



    LocalBroadcastManager.getInstance(activity).unregisterReceiver(eventReceiver);
  }

  /**
   * Empty state for a device with no events: shows the placeholder and the embedded ad and hides
   * the select-all box. onDeviceMessageNotEmpty undoes it.
   */
  @Override
  public void onDeviceMessageEmpty() {

    emptyLayout.setVisibility(View.VISIBLE);
    loadEmbedAdvert(emptyBottomAdsLayout);

    emptyText.setText(R.string.message_no_event);
    emptyText.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable.image_common_placeholder_nodynamic, 0, 0);
    selectAllCheckBox.setVisibility(View.GONE);
  }

  @Override
  public void onDeviceMessageNotEmpty() {
    emptyLayout.setVisibility(View.GONE);

    selectAllCheckBox.setVisibility(View.VISIBLE);
    selectAllCheckBox.setEnabled(true);
  }

  /**
   * Hiding removes both thumbnail listeners; initAdapter is the only place that adds them.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this);
      NewThumbnailManager.getInstance().removeThumbnailSdEventRefreshListener(this);
    }
  }

  /**
   * When the listed isSimIpc camera comes back online, the calendar is refreshed.
   */
  @Override
  public void onLineDevice(CameraDevice camera) {
    CLLog.d(TAG, "callback function onLineDevice");
    if (targetCamera != null
        && camera != null
        && targetCamera.getSrcId().equals(camera.getSrcId())) {

      if (targetCamera.isSimIpc()) {
        presenter.refreshCalendar();
      }
    }
  }

  @Override
  public void onNoNetWorkItemClick() {
    // The dialog shows only with a live activity, and the app name fills the text.
    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
      DialogUtils.showNoTitleTipDialog(
              activity,
              getString(
                      R.string.common_wifi_3g_invalid,
                      AppBuildConfig.getAppName()));
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Banner auto-play stops here and restarts in onResume.
    if (topAdsBanner != null) topAdsBanner.pause();
    if (bottomAdsBanner != null) bottomAdsBanner.pause();

    CLLog.i(TAG, "DeviceComponents : MessageFragment onPause");
  }

  /**
   * Pull-to-refresh. With a network the presenter reloads the list. Without one a dialog shows and
   * the spinner stops 500 ms later, since no reload callback will stop it.
   */
  @Override
  public void onRefresh() {
    Context context = getActivity();
    if (context == null) {
      return;
    }
    if (NetworkManager2.isNetworkActive(context.getApplicationContext())) {
      presenter.refreshEventData(false);
    } else {
      onNoNetWorkItemClick();
      handler3.postDelayed(() -> stopRefreshing(), 500);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (topAdsBanner != null) topAdsBanner.start();
    if (bottomAdsBanner != null) bottomAdsBanner.start();
    // Presenter start and the first guide check run only once the adapter exists, and the guide
    // helper is told whether the list has items.
    if (eventAdapter != null) {
      presenter.start();
      final Context context = getActivity();

      if (context != null) {
        if (GuideMaskConfigHelper.checkAllowStartGuide(
                context.getApplicationContext(), UiEvent.MEDIA_1_EVENT, eventAdapter.getItemCount() > 0)) {
          org.greenrobot.eventbus.EventBus.getDefault().post(UiEvent.MEDIA_1_EVENT);
        }
      }
    }

    CameraInfo camera = (CameraInfo) targetCamera;

    // If the camera's zone rules differ from the stored ones, the camera is switched to again,
    // without reload, at its index in the own device list. hasSameRules(null) returns false, so a
    // null stored zone also triggers this.
    if (camera != null && !camera.getTimeZone(appContext).hasSameRules(timeZone)) {
      List<CameraDevice> currentCameras =
          new ArrayList<>(DeviceComponents.getInstance().getOwnDeviceList());
      for (int i = 0; i < currentCameras.size(); i++) {

        if (currentCameras.get(i).getSrcId().equals(currentSrcId)) {

          switchCamera(i, false);
          break;
        }
      }
    }

    // The buy-cloud guide is re-checked against the chosen day, then the presenter refreshes the
    // calendar.
    if(targetCamera != null) {
      showBuyCloudServiceDialog(targetCamera);
    }
    presenter.refreshCalendar();

    CLLog.i(TAG, "DeviceComponents : MessageFragment onResume");
  }

  @Override
  public void onSDEventReceive(String srcId, String eventId, Bitmap bitmap) {
    handler3.post(
        new Runnable() {
          @Override
          public void run() {
            eventAdapter.refreshThumbnail(eventId);
          }
        });
  }

  @Override
  public void onTargetTypeMessageEmpty() {
    showNoTargetTypeEvent();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The instance is not kept here: presenter is filled only through setPresenter, and initViews
    // relies on it, so construction must come first. The banners are built last, after initViews
    // has found their views.
    new MessagePresenter(this, new MessageModel());

    initViews(view);
    initAdsBanners();
  }


  /**
   * Guide steps arrive on the event bus and run 300 ms later on handler3. Steps 1 to 3 highlight
   * the device, type and date controls. Step 4 highlights the thumbnail of the first fully visible
   * item and stores that item in guideEvent; without a view for it, the step is posted with no
   * anchor.
   */
  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveHighAreaLocation(UiEvent event) {
    if (!isAdded()) return;

    handler3.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (UiEvent.MEDIA_1_EVENT == event) {
                  GuideMaskConfigHelper.postEvent(getActivity(),
                          UiEvent.MEDIA_1_EVENT,
                          deviceListLayout,
                          false);
                } else if (UiEvent.MEDIA_2_EVENT == event) {
                  GuideMaskConfigHelper.postEvent(getActivity(),
                          UiEvent.MEDIA_2_EVENT,
                          eventTypeLayout,
                          false);
                } else if (UiEvent.MEDIA_3_EVENT == event) {
                  GuideMaskConfigHelper.postEvent(getActivity(),
                          UiEvent.MEDIA_3_EVENT,
                          timerLayout,
                          false);
                } else if (UiEvent.MEDIA_4_EVENT == event) {
                  // Without a layout manager the step starts at position 0.
                  int startIndex = gridLayoutManager == null ? 0 :
                          gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                  if (eventAdapter != null &&
                          eventAdapter.getItemCount() > 0&&
                          startIndex < eventAdapter.getItemCount()
                          && gridLayoutManager != null) {
                    View itemView = gridLayoutManager.findViewByPosition(startIndex);
                    guideEvent = eventAdapter.getItem(startIndex);
                    if (itemView != null && itemView.findViewById(R.id.siv_thumbnail) != null) {
                      GuideMaskConfigHelper.postEvent(getActivity(),
                              UiEvent.MEDIA_4_EVENT,
                              itemView.findViewById(R.id.siv_thumbnail),
                              false);
                      return;
                    }else{
                      GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.MEDIA_4_EVENT);
                    }
                  }else{
                    GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.MEDIA_4_EVENT);
                  }
                }
              }
            },
            300);
  }

  /**
   * Updates the picker entries, and shows the name at position when position is within the list.
   */
  @Override
  public void refreshDeviceName(List<String> deviceNameList, int position) {

    deviceListPopup.nodfiyData((List) deviceNameList);
    if (deviceNameList != null && deviceNameList.size() > 0) {
      if(position < deviceNameList.size()) {
        deviceNameText.setText(deviceNameList.get(position));
      }
    }
  }

  /**
   * Replaces the whole list, stops the refresh spinner and scrolls to the top. Thumbnails for the
   * visible range are requested 500 ms later, so the positions are read after the scroll rather
   * than before it.
   */
  @Override
  public void refreshEventList(@NonNull List<EventInfo> eventData) {
    eventAdapter.clearData();
    eventAdapter.appendData(eventData, false);
    refreshLayout.setRefreshing(false);
    eventListView.scrollToPosition(0);
    handler3.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            loadThumbnails(
                gridLayoutManager.findFirstVisibleItemPosition(),
                gridLayoutManager.findLastVisibleItemPosition());
          }
        },
        500);

  }

  @Override
  public void removeDevice(final String srcId, String msg, boolean isRemoveCurrent) {
    // Same presenter call that the ".DeleteCamera" broadcast makes.
    presenter.processDeleteMessage(srcId, msg);
  }

  @Override
  public void resetIndex() {
    presenter.resetIndex();
  }

  /**
   * A service change on the listed camera refreshes the calendar.
   */
  @Override
  public void serviceChange(CameraDevice camera) {
    CLLog.d(TAG, "callback function serviceChange");
    if (targetCamera != null
        && camera != null
        && targetCamera.getSrcId().equals(camera.getSrcId())) {
      presenter.refreshCalendar();
    }
  }

  /**
   * Presenter callback that makes device the listed camera. It returns early when the fragment is
   * detached or has no context, and it calls eventAdapter without a check, so initAdapter must
   * have run. The order matters: targetCamera is set first because initType, refreshTimeZone and
   * initAdsBanners read it, and refreshTimeZone runs before setRefreshStartTime so the start of
   * today is taken in the new camera's zone.
   */
  @Override
  public void setCurrentCamera(CameraDevice device) {

    if (!isAdded() || appContext == null) return;
    if (device == null) return;

    targetCamera = device;
    eventAdapter.setEdit(false);
    selectAllCheckBox.setChecked(false);

    // The type list and label reset to all types, and the type popup is rebuilt from this camera's
    // list.
    AiTypeKt.initType(eventTypes, targetCamera);
    eventTypeText.setText(getString(R.string.message_all_type));

    eventTypePopup =
        new EventTypeAdapter(activity, eventTypes, R.layout.item_event_type_popupwindow);
    eventTypePopup.setOnItemClickListener(
        new OnItemClickListener2() {
          @Override
          public void onItemClick(Object item, int position) {
            if (filterType != (Integer) eventTypes.get(position)) {
              filterType = (Integer) eventTypes.get(position);
            }
            eventTypePopup.dismiss();
            presenter.changeEventType((Integer) eventTypes.get(position), null);
            eventAdapter.setEdit(false);
            eventAdapter.setPersonId("");
            selectAllCheckBox.setChecked(false);
          }
        });

    eventTypePopup.setOnDismissListener(popupDismissListener);

    deviceListPopup.dismiss();
    refreshTimeZone();
    eventAdapter.clearData();
    eventAdapter.notifyDataSetChanged();

    deviceNameText.setText(device.getName());
    // Select-all is hidden unless the service status is 2 and the remaining days are not negative;
    // nothing here shows it again.
    if (targetCamera.getServiceStatus() != 2
        || targetCamera.getRemainingDaysToBeExpire() < 0) {
      selectAllCheckBox.setVisibility(View.GONE);
    }
    // The refresh window starts at the beginning of today in the camera's zone.
    presenter.setRefreshStartTime(DateUtils.getStartTimeOfDay(System.currentTimeMillis(), timeZone));

    eventAdapter.setTargetCamera(targetCamera);

    faceAdapter.deleteSelectPersonId();

    initAdsBanners();
  }

  /**
   * A null or empty map hides the face strip and clears the face selection; otherwise the strip
   * shows the map.
   */
  @Override
  public void setFaceList(HashMap<String, List<FacePicList.PicInfo>> map) {
    if (map == null || map.size() == 0) {
      faceAdapter.setSelectId("");
      faceListView.setVisibility(View.GONE);
    } else {
      faceListView.setVisibility(View.VISIBLE);
      faceAdapter.setMap(map);
    }
  }

  /**
   * Only place that sets presenter; the object must be an EventAlbumPresenter.
   */
  @Override
  public void setPresenter(Object presenter) {
    this.presenter = (EventAlbumPresenter) presenter;
  }

  /**
   * Enables or disables the device, type and date controls together.
   */
  @Override
  public void setTopTabEnableStatus(boolean status) {
    deviceListLayout.setEnabled(status);
    deviceNameText.setEnabled(status);

    eventTypeLayout.setEnabled(status);
    eventTypeText.setEnabled(status);
    timerLayout.setEnabled(status);
    timerText.setEnabled(status);
  }

  /**
   * Compares the chosen day with today, both in the camera time zone when one is known. When no
   * day is picked (0), or the chosen day is today by year and day of year, the guide is hidden.
   * For any other day BuyCloudGuide.show applies its own device checks. Picking the day before
   * today shows it, and picking today again hides it.
   */
  @Override
  public void showBuyCloudServiceDialog(CameraDevice device) {
    if (buyCloudGuide != null) {
      java.util.Calendar srcCalendar = java.util.Calendar.getInstance();
      srcCalendar.setTimeInMillis(selectedTimestamp);
      java.util.Calendar destCalendar = java.util.Calendar.getInstance();
      if(timeZone != null) {
        srcCalendar.setTimeZone(timeZone);
        destCalendar.setTimeZone(timeZone);
      }
      if (selectedTimestamp == 0
          || (srcCalendar.get(java.util.Calendar.YEAR) == destCalendar.get(java.util.Calendar.YEAR)
              && srcCalendar.get(java.util.Calendar.DAY_OF_YEAR)
                  == destCalendar.get(java.util.Calendar.DAY_OF_YEAR))) {
        buyCloudGuide.hide();
      } else {
        buyCloudGuide.show(device);
      }
    }
  }

  /**
   * End of a load. The load state becomes 1 when more data exists and 3 when it does not, the
   * spinner stops, and select-all is enabled only for a non-empty list. With checkAll the box is
   * checked for a non-empty list, which enters edit mode through its listener if the box changes.
   */
  @Override
  public void showCompleteReceiveDataView(
      boolean unRead, boolean checkAll, boolean hasMore, int count) {

    eventAdapter.refreshEmptyState(false);

    eventAdapter.setLoadState(hasMore ? 1 : 3);
    eventAdapter.notifyDataSetChanged();

    refreshLayout.setRefreshing(false);
    selectAllCheckBox.setEnabled(eventAdapter.getRealItemCount() != 0);
    if (checkAll) {
      selectAllCheckBox.setChecked(eventAdapter.getRealItemCount() != 0);
    }
  }

  /**
   * When a delete has emptied the list (needsRefresh set and no real items left), a full reload
   * runs once and the flag clears.
   */
  @Override
  public void showDeleteAndSelectButtonStatus(boolean deleteEnable, boolean allSelect) {
    deleteButton.setEnabled(deleteEnable);
    selectAllButton.setSelected(allSelect);

    if(eventAdapter.getRealItemCount() == 0 && needsRefresh){
      showLoadingView(false);
      presenter.refreshEventData(true);
      needsRefresh = false;
    }
  }

  /**
   * While the fragment is visible, a dialog names the deleted device. While it is not, the view
   * recovers directly: the empty state when no own devices remain, or the first device otherwise.
   */
  @Override
  public void showDeviceDeletedDialog(String deviceName) {
    if (getUserVisibleHint()) {
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
        DialogUtils.showNoTitleTipDialog(
            activity,
            String.format(
                Locale.getDefault(), getString(R.string.message_device_deleted), deviceName));
      }
    } else {
      if (DeviceComponents.getInstance().getOwnDeviceList().size() == 0) {
        showEmptyDeviceView();
      } else {
        switchCamera(0, false);
      }
    }
  }

  /**
   * No-device state: placeholder, embedded ad, a dash in place of the device name, and all top
   * tabs disabled until addDevice or hideEmptyDeviceView re-enables them.
   */
  @Override
  public void showEmptyDeviceView() {
    eventTypeText.setText(R.string.message_all_type);
    emptyLayout.setVisibility(View.VISIBLE);
    loadEmbedAdvert(emptyBottomAdsLayout);
    emptyText.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable.image_common_placeholder_nodeviceyet, 0, 0);
    emptyText.setText(R.string.message_no_device);
    selectAllCheckBox.setVisibility(View.GONE);
    deviceNameText.setText("——");
    setTopTabEnableStatus(false);
  }

  /**
   * Adds list clearing and an exit from edit mode on top of the empty view.
   */
  @Override
  public void showEmptyViewAfterDelete() {
    showEmptyDeviceView();
    eventAdapter.clearData();
    eventAdapter.setEdit(false);
    eventAdapter.notifyDataSetChanged();
    selectAllCheckBox.setChecked(false);
  }

  @Override
  public void showEventDataFailed() {
    ToastUtil.showShortToast(activity, getString(R.string.common_fail_et));
  }

  /**
   * On success, message 1 removes the selected rows on handler3, needsRefresh arms the reload in
   * showDeleteAndSelectButtonStatus, and the calendar is refreshed. On failure the error code is
   * appended to the toast text.
   */
  @Override
  public void showEventDeleted(boolean success, int code) {
    hideLoadingView();
    if (success) {
      handler3.sendEmptyMessage(1);
      needsRefresh = true;
      presenter.refreshCalendar();
    } else {
      ToastUtil.showShortToast(
              activity, getString(R.string.schedule_clip_images_delete_failed_et) + code);
    }
  }

  /**
   * The progress circle shows only while the fragment is attached and visible; under fromPlayer
   * the extra flag true is passed to DialogUtils.
   */
  @Override
  public void showLoadingView(boolean clear) {
    if (!isAdded()) return;
    if (getUserVisibleHint()) {
      if(fromPlayer) {
        DialogUtils.showProgressCircle(activity, getString(R.string.common_connecting_msg), true);
      }else {
        DialogUtils.showProgressCircle(activity, getString(R.string.common_connecting_msg));
      }
    }
  }

  /**
   * No-network state; the top tabs stay disabled until a later state re-enables them.
   */
  @Override
  public void showNoNetWorkView() {

    selectAllCheckBox.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.VISIBLE);
    loadEmbedAdvert(emptyBottomAdsLayout);
    emptyText.setText(R.string.message_no_network);
    emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.news_nonetwork_n, 0, 0);
    setTopTabEnableStatus(false);
  }

  /**
   * Unlike the other empty states, this one also disables the select-all box.
   */
  @Override
  public void showNoTargetTypeEvent() {
    emptyLayout.setVisibility(View.VISIBLE);
    loadEmbedAdvert(emptyBottomAdsLayout);
    emptyText.setText(R.string.message_no_type_event);
    emptyText.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable.image_common_placeholder_nodynamic, 0, 0);
    selectAllCheckBox.setVisibility(View.GONE);
    selectAllCheckBox.setEnabled(false);
  }

  /**
   * Sets the face selection and hands personId to the adapter, without the label and popup rebuild
   * that filterTargetPersonEvent does.
   */
  @Override
  public void simpleFilterTargetPersonEvents(String personId) {

    faceAdapter.setSelectId(personId);
    eventAdapter.p(personId);
  }

  @Override
  public void videoCall(VideoTalkModel object, CameraEventListener.CameraMessageType type) {}

  /**
   * Actions match case-insensitively. ".DeleteCamera" hands the source id and device name extras
   * to the presenter once it exists; ".REFRESH_EVENT_LIST" only redraws the list and loads
   * nothing.
   */
  private BroadcastReceiver eventReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (intent == null) {
            return;
          }
          String action = intent.getAction();
          if (TextUtils.isEmpty(action)) {
            return;
          }
          if (action.equalsIgnoreCase(".DeleteCamera")) {
            CLLog.d(TAG, "receive Common.DELETECAMERA");
            String src = intent.getStringExtra(".src");
            String msg = intent.getStringExtra(".devicename");
            if (presenter != null) {
              presenter.processDeleteMessage(src, msg);
            }
          } else if (".REFRESH_EVENT_LIST".equalsIgnoreCase(action)) {
            if (eventAdapter != null) {
              eventAdapter.notifyDataSetChanged();
            }
          }
        }
      };
}
