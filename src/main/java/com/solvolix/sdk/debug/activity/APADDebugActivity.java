/*
 * Shows a debug screen for the ad configuration. When AdConfigUtils reports a valid configuration,
 * it writes a summary of the cached ads into one text view, groups the configured slots by type
 * into five lists, binds each list to an adapter and fills five counters; otherwise it shows only
 * a placeholder view. loadSlots turns each configuration map into a SlotData that holds
 * AdIntegration entries. createAdapter binds each slot list, and SlotAdapter renders its rows
 * using this activity's inflater and ViewHolder. onCreate must look up every view before this
 * runs, because refreshAds and populateViews write into the same view fields.
 */
package com.solvolix.sdk.debug.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.utils.AdConfigUtils;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.debug.widget.ScrollFitListView;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class APADDebugActivity extends Activity {

    /**
     * Used as the log tag for both LogUtils calls in loadSlots.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tertiaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Left package-private so SlotAdapter.getView can inflate rows with it; it is assigned in
     * onCreate before any adapter is created.
     */
    LayoutInflater inflater;
    private TextView headerView;
    private TextView subHeaderView;
    private TextView footerView;
    private TextView messageView;
    private ScrollFitListView listX;
    private TextView labelY;
    private ScrollFitListView listY;
    private TextView labelZ;
    private ScrollFitListView listZ;
    private TextView labelA;
    private ScrollFitListView listA;
    private TextView labelB;
    private ScrollFitListView listB;
    private TextView countXView;
    private TextView countYView;
    private TextView countZView;
    private TextView countAView;
    private TextView countBView;
    private View placeholderView;
    private View contentView;

    /**
     * Each list collects the slots of one type. loadSlots only appends to these lists and never
     * clears them, and the counters report their sizes.
     */
    private List<SlotData> slotsX = new ArrayList<SlotData>();
    private List<SlotData> slotsY = new ArrayList<SlotData>();
    private List<SlotData> slotsZ = new ArrayList<SlotData>();
    private List<SlotData> slotsA  = new ArrayList<SlotData>();
    private List<SlotData> slotsB = new ArrayList<SlotData>();

    // The adapter is created by native code.
    private BaseAdapter createAdapter(List<SlotData> slots) {
        // The slot list itself is passed, not a copy; a result that is not a BaseAdapter fails the
        // cast with ClassCastException.
        return (BaseAdapter) JniLib1754640761.cL(this, slots, 3780);
    }

    /**
     * Walks the configuration list and turns each map into a SlotData with one AdIntegration per
     * nested map, then files the slot into the list that matches its type.
     */
    private void loadSlots() {
        List configList = AdConfigUtils.getAdConfigList();
        // With no configuration, nothing is added, so on a first call every counter shows 0.
        if(configList == null){
            return;
        }
        LogUtils.i(logTag,StringDecoder.decode(new byte[]{}, new byte[]{}) + configList);
        // One try covers the whole loop, so a failed cast or a null type stops processing of the
        // remaining entries, while slots added before the failure stay in their lists.
        try {
            for (Iterator iterator = configList.iterator(); iterator.hasNext(); ) {
                Map data = (Map)iterator.next();
                SlotData slot = new SlotData();
                slot.name = (String)data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                slot.type = (String)data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List list = new ArrayList();
                List adConfigs = (List)data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A slot without an integration list is never filed. As a result, every listed
                // slot has a non-null adIntegrations, which buildDetails and SlotAdapter.getView
                // iterate without a null check.
                if (adConfigs != null) {
                    AdIntegration adIntegration;
                    // The add runs in the loop's update step, after the body has built the entry,
                    // so the integrations keep the order of the configuration maps.
                    for (Iterator iterator1 = adConfigs.iterator(); iterator1.hasNext(); list.add(adIntegration)) {
                        Map adConfig = (Map)iterator1.next();
                        adIntegration = new AdIntegration(adConfig);
                    }

                    slot.adIntegrations = list;
                    // Sort the slot into the list for its type
                    switch (slot.type.hashCode()) {
                        // The constant is tested against the type's hash first, and equals then
                        // confirms the match, because different strings can share a hash. A type
                        // that matches no case is dropped, and a null type throws in hashCode,
                        // which the catch below handles.
                        case -895866265:
                            if (slot.type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                slotsX.add(slot);
                            }
                            break;
                        case 604727084:
                            if (slot.type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                slotsY.add(slot);
                            }
                            break;
                        case -1396342996:
                            if (slot.type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                slotsZ.add(slot);
                            }
                            break;
                        case -1052618729:
                            if (slot.type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                slotsA.add(slot);
                            }
                            break;
                        case 1853460170:
                            if (slot.type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                slotsB.add(slot);
                            }
                            break;
                    }

                }
            }
        } catch (Exception ex) {
            // Logged with an empty message; the exception carries the detail.
            LogUtils.e(logTag, "", ex);
        }
    }

    /**
     * Repeats the valid and invalid branches of onCreate, toggling which of the placeholder and
     * content views is visible.
     */
    private void refreshAds() {
        if(AdConfigUtils.getInstance().isValid()){
            placeholderView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            messageView.setText(buildAdSummary());

            loadSlots();
            listX.setAdapter(createAdapter(slotsX));
            listY.setAdapter(createAdapter(slotsY));
            listZ.setAdapter(createAdapter(slotsZ));
            listA.setAdapter(createAdapter(slotsA));
            listB.setAdapter(createAdapter(slotsB));

            // The counter's current text serves as the format pattern. If the layout text held one
            // %s placeholder and slotsX held 3 slots, the result would replace %s with 3. The size
            // is turned into a String so that it fits a %s specifier.
            countXView.setText(String.format(countXView.getText().toString(), slotsX.size() + ""));
            countYView.setText(String.format(countYView.getText().toString(), slotsY.size() + ""));
            countZView.setText(String.format(countZView.getText().toString(), slotsZ.size() + ""));
            countAView.setText(String.format(countAView.getText().toString(), slotsA.size() + ""));
            countBView.setText(String.format(countBView.getText().toString(), slotsB.size() + ""));
        }else{
            placeholderView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one text block from AdConfigUtils.getAdCacheList, appending two formatted fragments
     * per cached ad, each filled with a single value read from that ad's map.
     */
    private static String buildAdSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        List<Map<String,Object>> adList = AdConfigUtils.getAdCacheList();
        AdConfigUtils.getAdConfigList();
        // A null cache list yields an empty string.
        if (adList != null && adList.size() >= 0) {
            for (Iterator iterator = adList.iterator(); iterator.hasNext();)
            {
                Map data = (Map)iterator.next();
                stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{
                        (String)data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                }));
                stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{
                        (String)data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                }));
                // Each cached ad ends with this newline, so 3 cached ads give 3 trailing newlines;
                // unlike buildDetails, the last one is kept.
                stringBuilder.append("\n");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Does the same work as the valid branch of refreshAds but leaves the visibility of the
     * placeholder and content views unchanged.
     */
    private void populateViews() {
        messageView.setText(buildAdSummary());

        loadSlots();
        listX.setAdapter(createAdapter(slotsX));
        listY.setAdapter(createAdapter(slotsY));
        listZ.setAdapter(createAdapter(slotsZ));
        listA.setAdapter(createAdapter(slotsA));
        listB.setAdapter(createAdapter(slotsB));

        countXView.setText(String.format(countXView.getText().toString(), slotsX.size() + ""));
        countYView.setText(String.format(countYView.getText().toString(), slotsY.size() + ""));
        countZView.setText(String.format(countZView.getText().toString(), slotsZ.size() + ""));
        countAView.setText(String.format(countAView.getText().toString(), slotsA.size() + ""));
        countBView.setText(String.format(countBView.getText().toString(), slotsB.size() + ""));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any change it makes to the window is
        // in place before the layout is inflated.
        CoreUtils.setFullScreenUseStatus(this);

        super.onCreate(savedInstanceState);
        // The layout and the views below are resolved by name at runtime through IdentifierGetter
        // rather than through compiled resource constants.
        setContentView(IdentifierGetter.getLayoutIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Must be set before the adapters are bound further down, because SlotAdapter.getView
        // inflates rows through this field.
        inflater = getLayoutInflater();
        messageView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        countXView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        countYView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        countZView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        countAView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        listX = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        listY = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        listZ = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        listB = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        countBView = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        contentView = findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        placeholderView = findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));

        labelA = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        listA = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The same validity check as refreshAds decides whether the content or the placeholder is
        // shown at start.
        if(AdConfigUtils.getInstance().isValid()){
            placeholderView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            messageView.setText(buildAdSummary());

            loadSlots();
            listX.setAdapter(createAdapter(slotsX));
            listY.setAdapter(createAdapter(slotsY));
            listZ.setAdapter(createAdapter(slotsZ));
            listA.setAdapter(createAdapter(slotsA));
            listB.setAdapter(createAdapter(slotsB));

            countXView.setText(String.format(countXView.getText().toString(), slotsX.size() + ""));
            countYView.setText(String.format(countYView.getText().toString(), slotsY.size() + ""));
            countZView.setText(String.format(countZView.getText().toString(), slotsZ.size() + ""));
            countAView.setText(String.format(countAView.getText().toString(), slotsA.size() + ""));
            countBView.setText(String.format(countBView.getText().toString(), slotsB.size() + ""));
        }else{
            placeholderView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }

    }

    private void dispatchStart() {
        // Passes this activity with code 3781 to JniLib1754640761.cV; dispatchStop does the same
        // with 3782.
        JniLib1754640761.cV(this, 3781);
    }

    private void dispatchStop() {
        JniLib1754640761.cV(this, 3782);
    }

    /**
     * SlotAdapter.getView reads titleView, detailView and actionButton from this holder. As a
     * non-static inner class, it needs an enclosing activity, which is why the adapter creates it
     * with activity.new.
     */
    final class ViewHolder {
        TextView titleView;
        TextView detailView;
        Button actionButton;
        APADDebugActivity owner;

        // The views are bound by native code.
        public ViewHolder(View convertView) {
            JniLib1754640761.cV(new Object[]{this, APADDebugActivity.this, convertView, 3779});
        }
    }


    /**
     * Its fields are package-private and are read directly by SlotData.buildDetails and
     * SlotAdapter.getView.
     */
    public static class AdIntegration implements Serializable {

        String sourceName;
        String adType;
        /**
         * Appended through StringBuilder.append(int), so it appears as a decimal number.
         */
        int priority;
        String appId;
        String adId;

        private String getExtraInfo() {
            return extraInfo;
        }

        private String extraInfo;
        private String extraData;

        private String getSourceName() {
            return sourceName;
        }

        private String getAdType() {
            return adType;
        }

        private int getPriority() {
            return priority;
        }

        private String getAppId() {
            return appId;
        }

        private String getAdId() {
            return adId;
        }

        private String getExtraData() {
            return extraData;
        }

        // The fields are filled from the map by native code.
        public AdIntegration(Map<String,Object> map) {
            JniLib1754640761.cV(new Object[]{this, map, 3777});
        }
    }

    /**
     * One configured slot with its name, its type (which picks one of the five activity lists) and
     * its ad integrations.
     */
    public static class SlotData implements Serializable {
        String name;
        String type;
        List<AdIntegration> adIntegrations;

        private List<AdIntegration> getAdIntegrations() {
            return adIntegrations;
        }

        private String getType() {
            return type;
        }

        private String getName() {
            return name;
        }

        /**
         * Produces the same text that SlotAdapter.getView puts into a row's detail view. Each
         * integration contributes a formatted pair of adType and adId, followed by sourceName,
         * appId and priority, each placed after its own prefix.
         */
        private String buildDetails() {
            StringBuilder stringBuilder = new StringBuilder();
            for (Iterator iterator = adIntegrations.iterator(); iterator.hasNext();) {
                AdIntegration integration = (AdIntegration) iterator.next();
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[] {
                        integration.adType,
                        integration.adId
                }));
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(integration.sourceName);
                stringBuilder.append("\n");
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(integration.appId);
                stringBuilder.append("\n");
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(integration.priority);
                stringBuilder.append("\n");
            }

            // Each integration adds three newlines, so two integrations add 6, and removing the
            // last leaves 5. The length check keeps an empty list from calling deleteCharAt(-1),
            // which would throw.
            if (stringBuilder.toString().length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            return stringBuilder.toString();
        }

        private void setAdIntegrations(List<AdIntegration> adIntegrations) {
            this.adIntegrations = adIntegrations;
        }

        private void setName(String name) {
            this.name = name;
        }

        private void setType(String type) {
            this.type = type;
        }

        /**
         * loadSlots assigns name, type and adIntegrations after this constructor returns, so those
         * values replace anything set here.
         */
        public SlotData() {
            JniLib1754640761.cV(new Object[]{this, 3778});
        }
    }
}
