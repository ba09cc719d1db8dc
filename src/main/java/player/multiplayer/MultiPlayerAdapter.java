/*
 * Models a paged 2x2 grid of live camera streams, four slots per page, where each StreamItem gets
 * one MultiPlayerSubView. Sub views are created lazily in view() and cached in subViews under the
 * item's flag. Paging, swaps and lookups all index the flat items list as page * 4 + index. When
 * the ad flag is read as true at construction, pageCount() and itemCountInPage() add one extra
 * slot after the last stream. getItemAt() and view() then return a marker string or an inflated ad
 * view for that slot instead of a stream.
 */
package player.multiplayer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.router.RouterManager;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.HotImageView;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.multiplayer.R;
import com.vi.nhe.multiplayer.draggableviewpager.DraggableViewPager;
import com.vi.nhe.multiplayer.view.MultiPlayerSubView;

import app.image.ImageLoaderProvider;

import app.country.CountryManager;

import app.ui.grid.PagedItemGrid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import analytics4.StatisticsManager;

public class MultiPlayerAdapter implements PagedItemGrid {

    /**
     * Callback handed unchanged to every sub view created in createSubView().
     */
    public interface OnActionListener {
        void onAction(String srcId, int actionCode, int ptzCmd);
    }

    private Context context;
    /**
     * Flat slot order for all pages; several methods synchronize on this list, but addItem,
     * deleteItem and the swap methods do not.
     */
    private List<StreamItem> items = new ArrayList<StreamItem>();

    /**
     * Sub views keyed by StreamItem.getFlag(), so the two channels of one camera get separate
     * entries.
     */
    private final ConcurrentHashMap<String, MultiPlayerSubView> subViews = new ConcurrentHashMap<String, MultiPlayerSubView>();
    private DraggableViewPager viewPager;
    private OnActionListener actionListener;

    /**
     * Set only by setCurrentPage(); getPageCameraCount() counts relative to it.
     */
    private int currentPage = 0;

    public int getCurrentPage() {
        return this.currentPage;
    }
    //加载广告的标志位
    private boolean adsEnabled = false;

    /**
     * The ad flag is read once here and never refreshed, so the extra slot is fixed for this
     * adapter's life.
     */
    public MultiPlayerAdapter(Context context, DraggableViewPager viewPager, OnActionListener actionListener) {
        this.context = context;
        this.viewPager = viewPager;
        this.actionListener = actionListener;
        loadAdsFlag();
    }

    /**
     * Registers the view under the item's flag, replacing any earlier view for the same flag
     * without closing it.
     */
    private MultiPlayerSubView createSubView(CameraDevice cameraInfo, StreamItem item) {
        MultiPlayerSubView player = new MultiPlayerSubView(context, cameraInfo, item.getChannelId(), actionListener);
        player.initState();
        subViews.put(item.getFlag(), player);
        return player;
    }

    @Override
    public void addItem(Object item) {
        this.items.add((StreamItem) item);
    }

    /**
     * Closes every sub view but keeps them in subViews, so a later view() call for the same flag
     * reuses the closed instance; destroy also empties the slot list.
     */
    public void close(boolean destroy) {
        synchronized (items) {
            for (StreamItem item : items) {
                MultiPlayerSubView subView = subViews.get(item.getFlag());
                if (subView != null) {
                    subView.close();
                }
            }
            if (destroy) {
                items.clear();
            }
        }
    }

    /**
     * Counts over every cached sub view on all pages, not just the current one.
     */
    public int getLiveCount() {
        Set<Map.Entry<String, MultiPlayerSubView>> entry = subViews.entrySet();
        int count = 0;
        for (Map.Entry<String, MultiPlayerSubView> e : entry) {
            MultiPlayerSubView subView = e.getValue();
            if(subView.isRendering()) { //正在播放的个数
                count++;
            }
        }
        return count;
    }

    @Override
    public int columnCount() {
        return 2;
    }

    @Override
    public boolean containsObject(Object t) {
        return this.items.contains(t);
    }

    /**
     * Removes by equals(); StreamItem does not override it, so only the same instance matches.
     */
    @Override
    public void deleteItem(Object t) {
        if (items.contains(t)) {
            items.remove(t);
        }
    }

    /**
     * Closes and drops the cached sub view, but the item itself stays in items.
     */
    @Override
    public void destroyItem(Object item) {
        if (item == null || !(item instanceof StreamItem)) {
            return;
        }

        StreamItem streamItem = (StreamItem) item;
        if (subViews.containsKey(streamItem.getFlag())) {
            subViews.remove(streamItem.getFlag()).close();
        }
    }

    /**
     * Ends at the page's stream count, so the ad slot is never touched here.
     */
    @Override
    public void destroyPage(int page) {
        for(int i = 0; i < getPage(page).size(); i++) {
            StreamItem item = getStreamAt(page, i);
            if (item != null) {
                if (subViews.containsKey((item.getFlag()))) {
                    subViews.remove(item.getFlag()).close();
                }
            }
        }
    }

    @Override
    public boolean disableZoomAnimationsOnChangePage() {
        return true;
    }

    /**
     * The ad slot is the position equal to items.size(); with 5 streams and ads on, page 1 index 1
     * gives 1 * 4 + 1 = 5 and returns the marker string.
     */
    @Override
    public Object getItemAt(int page, int index) {
        //判断是否追加广告栏 true:设置flag
        if (adsEnabled && items.size() == page * 4 + index) {
            return "lastAds";
        } else {
            return this.getPage(page).get(index);
        }
    }

    public List<StreamItem> getPage(int page) {
        return getPageItems(page);
    }

    /**
     * A page outside pageCount() yields an empty list, so this returns 0 rather than failing.
     */
    public int getPageCameraCount(int offset) {
        return getPage(currentPage + offset).size();
    }

    @Override
    public int getPageWidth() {
        return 0;
    }

    /**
     * Case-insensitive match on srcId; an entry is null when that item's sub view has not been
     * created yet.
     */
    public List<MultiPlayerSubView> getSubViewBySrcId(String srcId) {
        List<MultiPlayerSubView> result = new ArrayList<>();
        synchronized (items) {
            for (StreamItem item : items) {
                if (srcId.equalsIgnoreCase(item.getCameraInfo().getSrcId())) {
                    result.add(subViews.get(item.getFlag()));
                }
            }
            return result;
        }
    }

    public List<MultiPlayerSubView> getSubViewBySrcIdInPage(int page, String srcId) {
        List<MultiPlayerSubView> result = new ArrayList<>();
        synchronized (items) {
            int pos = 0;
            for (StreamItem item : items) {
                // pos / 4 maps a flat position to its page, e.g. position 6 belongs to page 1.
                if (page == pos / 4 && srcId.equalsIgnoreCase(item.getCameraInfo().getSrcId())) {
                    result.add(subViews.get(item.getFlag()));
                }
                pos++;
            }
            return result;
        }
    }

    /**
     * The break only leaves the inner loop; the outer loop keeps going, but the result stays true
     * once any item on the page is rendering.
     */
    public boolean hasCameraLive(int page) {
        List<StreamItem> items = getPage(page);
        boolean hasLive = false;

        for (StreamItem item : items) {
            Set<Map.Entry<String, MultiPlayerSubView>> entry = subViews.entrySet();
            // Items without camera info are skipped.
            if ((item.getCameraInfo() != null)) {
                for (Map.Entry<String, MultiPlayerSubView> e : entry) {
                    MultiPlayerSubView subView = e.getValue();
                    if (item.getFlag().equals(e.getKey())) {
                        // 正在播放
                        if (hasLive || subView.isRendering()) {
                            hasLive = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasLive;
    }

    /**
     * Same scan as hasCameraLive, but asks each matching sub view hasPackage().
     */
    public boolean hasPackage(int page) {
        List<StreamItem> items = getPage(page);
        boolean hasPackage = false;
        for (StreamItem item : items) {
            Set<Map.Entry<String, MultiPlayerSubView>> entry = subViews.entrySet();
            if ((item.getCameraInfo() != null)) {
                for (Map.Entry<String, MultiPlayerSubView> e : entry) {
                    MultiPlayerSubView subView = e.getValue();
                    if (item.getFlag().equals(e.getKey())) {
                        if (hasPackage || subView.hasPackage()) {
                            hasPackage = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasPackage;
    }

    public boolean hasTargetDevice(String srcId) {
        //1.判断新布局中是否已经有该摄像机了；
        synchronized (items) {
            for (StreamItem item : items) {
                if (srcId.equalsIgnoreCase(item.getCameraInfo().getSrcId())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int itemCountInPage(int page) {
        // Only the last page gets the extra ad slot; with 4 streams and ads on there are 2 pages
        // and page 1 reports 0 + 1 = 1 item.
        if ((adsEnabled) && ((page + 1) == pageCount())) {
            return getPageItems(page).size() + 1;
        } else {
            return getPageItems(page).size();
        }
    }

    @Override
    public void moveItemToNextPage(int page, int index) {
        if (page + 1 < pageCount()) {
            int p0 = page * 4 + index;
            int p1 = (page + 1) * 4;
            // The p1 < size check stops a swap into the ad slot, e.g. with 4 streams and ads the
            // next page holds only the ad and nothing moves.
            if (p0 >= 0 && p0 < items.size() && p1 >= 0 && p1 < items.size()) {
                Collections.swap(items, p0, p1);
            }
        }
    }

    @Override
    public void moveItemToPreviousPage(int page, int index) {
        if (page > 0) {
            int p0 = page * 4 + index;
            int p1 = page * 4 - 1;
            if (p0 >= 0 && p0 < items.size() && p1 >= 0 && p1 < items.size()) {
                Collections.swap(items, p0, p1);
            }
        }
    }

    /**
     * Expects every item on the page to already have a sub view, since each lookup below is used
     * without a null check.
     */
    public void onItemFullScreen(int page, int index, boolean isFullScreen) {
        CLLog.i("MultiPlayerAdapter", "onItemFullScreen: page:"+page+" index:"+index+" isFullScreen:" +isFullScreen);
        getStreamAt(page, index);
        List<StreamItem> items = getPage(page);
        String targetSrcId = items.get(index).getCameraInfo().getSrcId();

        for (int i = 0; i < items.size(); i++) {
            // Other windows on the page are hidden and made invisible when entering full screen,
            // then shown again on exit.
            if (i != index) { //设置其他窗口可见性
                View playerView = subViews.get(items.get(i).getFlag()).getPlayerView();
                if (isFullScreen) {
                    subViews.get(items.get(i).getFlag()).hide(targetSrcId);
                    subViews.get(items.get(i).getFlag()).setSurfaceViewInvisible(true);
                    if (playerView != null) {
                        playerView.setVisibility(View.INVISIBLE);
                    }

                } else {
                    if (playerView != null) {
                        playerView.setVisibility(View.VISIBLE);
                    }
                    subViews.get(items.get(i).getFlag()).setSurfaceViewInvisible(false);
                    subViews.get(items.get(i).getFlag()).show(targetSrcId);
                }
            } else { //设置大窗口可见性
                // The chosen window's surface is made visible only while it is full screen.
                if (isFullScreen) {
                    subViews.get(items.get(i).getFlag()).setSurfaceViewInvisible(false);
                } else {
                    subViews.get(items.get(i).getFlag()).setSurfaceViewInvisible(true);
                }
            }
        }
        // Only the full-screen window plays sound; on exit it is muted again.
        if (isFullScreen) {
            subViews.get(items.get(index).getFlag()).setMute(false);
        } else {
            subViews.get(items.get(index).getFlag()).setMute(true);
        }
    }

    @Override
    public int pageCount() {
        return (items.size() + 4 - 1 + (adsEnabled ? 1 : 0)) / 4;
    }

    @Override
    public void printLayout() {

    }

    /**
     * Pins the video inside its cell by slot index; views are reused, so each branch first clears
     * the opposite rule with addRule(verb, 0), or both alignments would stay set.
     */
    public void relayout(View view, int index, int columnCount, int row) {
        View videoView = view.findViewById(R.id.player_clvp_video);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        Log.i("MultiPlayerAdapter", "index = " + index);
        // Slots 0 and 2 align right, slots 1 and 3 align left.
        if (index == 0 || index == 2) { //右
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (index == 1 || index == 3) { //左
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        }
        // Slots 0 and 1 align bottom, slots 2 and 3 align top; any other index leaves the rules
        // unchanged.
        if (index == 0 || index == 1) { // 下
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (index == 2 || index == 3) { //上
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        videoView.setLayoutParams(lp);
    }

    /**
     * Iterates a copy because deleteItem removes from items during the loop; both channels of a
     * multi-stream camera are removed, while their closed views stay in subViews.
     */
    public void removeCameraInfo(String deviceSn) {
        for (StreamItem item : new ArrayList<>(items)) {
            if (item.getCameraInfo().getSrcId().equalsIgnoreCase(deviceSn)) {
                MultiPlayerSubView subView = subViews.get(item.getFlag());
                if (subView != null) {
                    subView.close();
                }
                deleteItem(item);
            }
        }
    }

    @Override
    public int rowCount() {
        return 2;
    }

    /**
     * A null list leaves the current items unchanged; a multi-stream camera takes two slots,
     * channels 0 and 1, so two cameras with one multi-stream give 3 items.
     */
    public void setCameraList(List<CameraDevice> cameraList) {
        if (cameraList != null) {
            synchronized (items) {
                items.clear();
                for (CameraDevice camera : cameraList) {
                    if (camera.isMultiStreamDevice()) {
                        items.add(new StreamItem(camera, 0));
                        items.add(new StreamItem(camera, 1));
                    } else {
                        items.add(new StreamItem(camera));
                    }
                }
            }
        }
    }

    /**
     * Skips any camera whose srcId, ignoring case, is already present, so adding a multi-stream
     * camera twice does not create a second pair of slots.
     */
    public void addCameraInfo(CameraDevice cameraInfo) {
        boolean isNewCamera = true;
        for (StreamItem item : items) {
            if (item.getCameraInfo().getSrcId().equalsIgnoreCase(cameraInfo.getSrcId())) {
                isNewCamera = false;
                break;
            }
        }
        if (isNewCamera) {
            if (cameraInfo.isMultiStreamDevice()) {
                items.add(new StreamItem(cameraInfo, 0));
                items.add(new StreamItem(cameraInfo, 1));
            } else {
                items.add(new StreamItem(cameraInfo));
            }
        }
    }

    /**
     * A page at or past pageCount() is ignored; a negative page keeps the stored page, but the
     * loop still hides every view because no index matches it.
     */
    public void setCurrentPage(int page) {
        CLLog.i("MultiPlayerAdapter", "setCurrentPage:" + page);
        if (page >= pageCount()) {
            return;
        }

        this.currentPage = page >= 0 ? page : this.currentPage;
        // Shows the sub views of the requested page and hides those on every other page.
        for (int i = 0; i < pageCount(); i++) {
            if (i == page) {
                for (int t = 0; t < getPage(i).size(); t++) {
                    StreamItem item = getStreamAt(i, t);
                    if (item != null) {
                        MultiPlayerSubView subView = subViews.get(item.getFlag());
                        if (subView != null)
                            subView.show();
                    }
                }
            } else {
                for (int t = 0; t < getPage(i).size(); t++) {
                    StreamItem item = getStreamAt(i, t);
                    if (item != null) {
                        MultiPlayerSubView subView = subViews.get(item.getFlag());
                        if (subView != null) {
                            subView.hide();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void swapItems(int page, int index1, int index2) {
        int p0 = page * 4 + index1;
        int p1 = page * 4 + index2;
        if (p0 == items.size() || p1 == items.size()) {
            return;
        }
        if (p0 >= 0 && p0 < items.size() && p1 >= 0 && p1 < items.size()) {
            Collections.swap(items, p0, p1);
        }
    }

    @Override
    public View view(int page, int index) {

        //如果最后追加广告，并且最后一位用广告填充
        if (adsEnabled && items.size() == page * 4 + index) {
            //读取本地缓存
            if (lastAdsView != null) {
                return lastAdsView;
            } else {
                // Inflated without a parent because the grid attaches the returned view itself.
                final View view = LayoutInflater.from(context).inflate(R.layout.item_multi_play_last_ads, null);
                lastAdsView = view;
                final HotImageView adsImage = view.findViewById(R.id.iv_multi_last_ads);

                // Uses the same ad key as loadAdsFlag(), but asks again, so the answer may differ
                // from when the flag was set.
                final VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("32");
                // Without ad data the cache is cleared and the bare inflated layout is returned,
                // so the next call tries again.
                if (adverts == null) {
                    lastAdsView = null;
                    return view;
                }

                // The same drawable is used as the placeholder and as the error image.
                ImageLoaderProvider.Companion.getINSTANCE().getLoader()
                        .loadImageWithUrl(context, adverts.getImageUrl(), adsImage,
                                R.drawable.dialog_white_bg,
                                R.drawable.dialog_white_bg);
                // Logs one show event for each time the ad view is built, not for each time it is
                // displayed.
                StatisticsManager.getInstance().onCountTimes("1_Advertise_SplitScreen_Show", new String[]{"country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId())});
                adsImage.setAdverts(adverts, false);
                // The click position is passed on so the opened page can react to where the image
                // was touched.
                adsImage.setOnClickListener(new HotImageView.PositionClickListener() {
                    @Override
                    public void onClick(View view, float x, float y) {

                        ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl"))
                                .openHotAdsPage(view,
                                        adverts,
                                        false,
                                        x,
                                        y,
                                        null);

                        StatisticsManager.getInstance().onCountTimes("1_Advertise_SplitScreenClick", new String[]{"country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId())});
                    }
                });
                return lastAdsView;
            }
        } else {
            StreamItem item = getStreamAt(page, index);
            CameraDevice cameraInfo = item.getCameraInfo();
            MultiPlayerSubView subView = subViews.get(item.getFlag());
            if (subView == null) {
                subView = createSubView(cameraInfo, item);
            }

            // Shows sub views on the view pager's current page and the pages on either side of it,
            // so neighbours are ready when swiping.
            if (page == viewPager.currentPage()
                    || page == viewPager.currentPage() - 1
                    || page == viewPager.currentPage() + 1) {
                subView.show();
            }

            // Applied each time the view is returned, because the same cached view can move to
            // another slot after a swap.
            relayout(subView.getView(), index, 2, 2);
            return subView.getView();
        }
    }

    /**
     * 判断是否需要显示广告栏
     */
    @Override
    public boolean shouldShowAds() {
        return adsEnabled;
    }

    /**
     * 获取当前此广告需要显示的标志位
     */
    private void loadAdsFlag() {
        VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("32");
        if (adverts != null) {
            adsEnabled = true;
        } else {
            adsEnabled = false;
        }
    }

    //最后一个栏位的广告视图缓存
    private View lastAdsView;

    /**
     * Returns a subList view backed by items, so it becomes unusable after items changes size; the
     * ad slot is never included.
     */
    private List<StreamItem> getPageItems(int page) {
        if (pageCount() > page) {
            int offset = page * 4;
            int maxSize = (page + 1) * 4;
            // Clamped so the last page returns only the streams it holds, e.g. 6 items gives
            // positions 4 to 5 for page 1.
            if (maxSize > items.size()) {
                maxSize = items.size();
            }
            return items.subList(offset, maxSize);
        }
        return Collections.emptyList();
    }

    /**
     * Throws IndexOutOfBoundsException when index is beyond the page's stream count, including the
     * ad slot index.
     */
    private StreamItem getStreamAt(int page, int index) {
        return getPageItems(page).get(index);
    }
}
