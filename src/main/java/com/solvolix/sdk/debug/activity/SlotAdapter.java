/*
 * Renders one row per SlotData for the debug activity's lists. Each row shows the slot name, a
 * text block listing its ad integrations, and an action button whose click listener is set up with
 * that row's slot. Recycled rows are reused through convertView and the ViewHolder stored in its
 * tag, and the count, item and id lookups go through JniLib1754640761.
 */
package com.solvolix.sdk.debug.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solvolix.sdk.ad.utils.SelectorDrawables;
import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.debug.activity.APADDebugActivity.AdIntegration;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.Iterator;
import java.util.List;

final class SlotAdapter extends BaseAdapter {
    final APADDebugActivity activity;
    /**
     * Holds the list reference it was given, so it sees the same list object that the activity
     * keeps filling.
     */
    final List slots;

    SlotAdapter(APADDebugActivity activity, List slots) {
        super();
        this.activity = activity;
        this.slots = slots;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated with attachToRoot false because an AdapterView does not accept
        // addView; the list attaches the returned view itself.
        if (convertView == null)
            convertView = activity.inflater
                    .inflate(IdentifierGetter.getLayoutIdentifier(activity, StringDecoder.decode(new byte[]{}, new byte[]{})), parent, false);
        // A recycled row whose tag already holds a holder skips the view lookups; otherwise a new
        // holder is built from the row.
        APADDebugActivity.ViewHolder holder = (APADDebugActivity.ViewHolder)convertView.getTag();
        if (holder == null)
            holder = activity.new ViewHolder(convertView);
        // Relies on getItem returning a SlotData; any other object fails this cast.
        final APADDebugActivity.SlotData item = (APADDebugActivity.SlotData) getItem(position);
        holder.titleView.setText(item.name);
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the same text as SlotData.buildDetails. adIntegrations is never null here because
        // loadSlots only files slots that have an integration list.
        for (Iterator iterator = item.adIntegrations.iterator(); iterator.hasNext();) {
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
        // Drops the final newline; the length check covers a slot with no integrations.
        if (stringBuilder.toString().length() > 0)
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        holder.detailView.setText(stringBuilder.toString());
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // button acts on the slot now shown rather than the one it first displayed.
        holder.actionButton.setOnClickListener(new android.view.View.OnClickListener() {
            {
                // The listener is initialised with the clicked slot by native code.
                JniLib1754640761.cV(new Object[]{this, SlotAdapter.this, item, 3773});
            }

            @Override
            public final void onClick(View v) {
                JniLib1754640761.cV(this, v, 3772);
            }

        });
        holder.actionButton.setBackgroundDrawable(SelectorDrawables.createSelectorDrawable());
        return convertView;
    }

    @Override
    public final int getCount() {
        return JniLib1754640761.cI(this, 3774);
    }

    @Override
    public final Object getItem(int i) {
        return JniLib1754640761.cL(this, i, 3775);
    }

    @Override
    public final long getItemId(int position) {
        return JniLib1754640761.cJ(this, position, 3776);
    }
}
