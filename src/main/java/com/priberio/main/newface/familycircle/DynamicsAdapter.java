/*
 * Lists camera events as rows, each showing the formatted start time, a rounded thumbnail and a
 * nested, non-scrolling row of face avatars. The adapter keeps the full events list and a
 * filteredEvents subset. personFilterActive decides which of the two getData, getItemCount and
 * binding read, so all three must stay in step. filterByPerson rebuilds the subset from events,
 * and setData and refreshThumbnail re-run it while the filter is active. Binding maps an event's
 * people ids onto face-list person ids, moves the filtered persons to the front, and hands that
 * list and a highlight count to AvatarListAdapter.
 */
package com.priberio.main.newface.familycircle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.DateUtils;

import com.priberio.common.util.NewThumbnailManager;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.vimain.message.detail.MessageDetailActivity;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.storage.CloudStorage;

import app.image.ImageLoaderProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class DynamicsAdapter extends RecyclerView.Adapter {

    private Context context;
    private TimeZone timeZone;
    private String srcId;
    /**
     * Face list entries from setData, used only to translate event people ids into face person ids
     * while binding.
     */
    private ArrayList faces = new ArrayList();
    private int shareType;
    private String filterPersonId, filterPersonList;
    private String cloudDid;
    private int deviceIndex;
    private CloudStorage storage;
    private boolean personFilterActive;
    ArrayList events = new ArrayList();
    ArrayList filteredEvents = new ArrayList();

    DynamicsAdapter(String srcId, int deviceIndex, int shareType, String cloudDid, TimeZone timeZone, Context context, CloudStorage storage) {
        this.srcId = srcId;
        this.deviceIndex = deviceIndex;
        this.timeZone = timeZone;
        this.context = context;
        this.storage = storage;
        this.cloudDid = cloudDid;
        this.shareType = shareType;
    }

    /**
     * personList is split on commas and must not be null. An event is kept when any of its people
     * ids equals any listed id, ignoring case, and the labeled continue adds it only once: list
     * "a,b" against people [B, c] yields a single copy. personId is stored so setData and
     * refreshThumbnail can re-run the same filter.
     */
    void filterByPerson(String personList, String personId) {
        filterPersonId = personId;
        filterPersonList = personList;
        CLLog.i("DynamicsAdapter", "personId = " + personId + " personList = " + personList);

        personFilterActive = true;
        filteredEvents.clear();
        String[] ids = personList.split(",");
        out:
        for (EventInfo event : (ArrayList<EventInfo>) events){
            List<String> peopleIds = event.getPeopleIds();
            if (peopleIds != null && peopleIds.size() > 0) {
                for (String p : peopleIds) {
                    for (String id : ids) {
                        if (id.equalsIgnoreCase(p)){
                            filteredEvents.add(event);
                            continue out;
                        }
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    void clearPersonFilter() {
        if (!personFilterActive) return;
        // Clearing filterPersonList stops binding from reordering or highlighting persons.
        // filteredEvents keeps its old contents but is not read once the flag is false.
        filterPersonList = "";
        personFilterActive = false;
        notifyDataSetChanged();
    }

    public List<EventInfo> getData() {
        return personFilterActive ? filteredEvents : events;
    }

    public void setData(List<EventInfo> dynamics, List<GetDeviceFaceResult.DataBean.FaceListBean> faces) {
        events.clear();
        events.addAll(dynamics);
        this.faces.clear();
        this.faces.addAll(faces);
        // While filtering, the subset is rebuilt from the new events, and filterByPerson itself
        // notifies the change.
        if (personFilterActive) {
            filterByPerson(filterPersonList, filterPersonId);
        } else {
            notifyDataSetChanged();
        }
    }

    public void refreshThumbnail(String eventId) {
        int tmp = 0;
        // The loop runs to the end, so the last event with a matching id wins; when none matches,
        // tmp stays 0 and item 0 is the one notified.
        for (int i = 0; i < events.size(); i++) {
            if (eventId.equals(((EventInfo) events.get(i)).getEventId())) {
                tmp = i;
            }
        }
        int index = tmp;
        // The index refers to events, not filteredEvents, so with the filter active the whole
        // subset is rebuilt and refreshed instead.
        if (personFilterActive) {
            filterByPerson(filterPersonList, filterPersonId);
        } else {
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_layout, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((EventViewHolder)holder, position);
    }

    public void onBindViewHolder(EventViewHolder holder, int position) {
        position = holder.getAdapterPosition();
        EventInfo eventInfo = (EventInfo) (personFilterActive ? filteredEvents : events).get(position);
        holder.timeText.setText(DateUtils.getFormatEventStartTime(eventInfo.getStartTime(), timeZone));

        // For the build variants matched by these SystemUtils checks, the thumbnail comes from
        // NewThumbnailManager's cache keyed by event id. Otherwise an event thumbnail URL is built
        // from the event, srcId, cloudDid and deviceIndex.
        if (SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdEn() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense() || SystemUtils.isBoykeep()) {
            String thumbnail = NewThumbnailManager.getInstance().getThumbnailCache(eventInfo.getEventId());
            ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(IPCamApplication.getContext(), thumbnail, holder.thumbnail, R.drawable.people_default_diagram, R.drawable.people_default_diagram,
                    IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5), true);
        } else {
            String thumbnailUrl = com.priberio.common.util.SystemUtils.formatEventThumbnail(eventInfo, srcId, cloudDid, deviceIndex);
            ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(IPCamApplication.getContext(), thumbnailUrl, holder.thumbnail, R.drawable.people_default_diagram, R.drawable.people_default_diagram,
                    IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));
        }
        // A new layout manager is set on every bind, with horizontal scrolling turned off so the
        // avatar row never scrolls; AvatarListAdapter limits it to four cells.
        holder.avatarList.setLayoutManager(new LinearLayoutManager(IPCamApplication.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        List list = eventInfo.getPeopleIds();
        // A null people list is treated as empty, which leaves ids and the avatar row empty.
        if (list == null) list = new ArrayList();

        List<String> ids = new ArrayList<>();
        // For each event people id, the first matching face entry decides the result. A direct
        // personId match adds that id; otherwise an id found in the entry's comma-separated
        // personList adds the entry's personId. Matching here is case-sensitive. For example,
        // people [x1, x2] against one entry with personId P and personList "x1,x2" give ids [P]
        // once, because contains() blocks the duplicate.
        for (String id : (List<String>) list) {
            for (GetDeviceFaceResult.DataBean.FaceListBean bean : (ArrayList<GetDeviceFaceResult.DataBean.FaceListBean>) faces) {
                boolean isSamePerson = false;

                if (id.equals(bean.getPersonId()) && !ids.contains(bean.getPersonId())) {
                    ids.add(bean.getPersonId());
                    break;
                } else {
                    if (!TextUtils.isEmpty(bean.getPersonList())) {
                        for (String s : bean.getPersonList().split(",")) {
                            if (s.equals(id)) {
                                // The braced block runs whether or not the id was added, so any
                                // personList match sets isSamePerson and ends the scan of faces
                                // for this id.
                                if (!ids.contains(bean.getPersonId())) ids.add(bean.getPersonId()); {
                                    isSamePerson = true;
                                }
                                break;
                            }
                        }
                    }
                }

                if (isSamePerson) break;
            }


        }


        // 选中的人物排在前面并高亮显示
        List<String> result = new ArrayList<>();
        // tmp ends as the number of filter matches minus one. With filterPersonList "P,Q" and ids
        // [Q, R, P], P and Q are removed in filter order, result becomes [P, Q, R] and tmp is 1,
        // so avatar positions 0 and 1 are highlighted. With no filter it stays -1.
        int tmp = -1;
        if (!TextUtils.isEmpty(filterPersonList)) {
            for (String s : filterPersonList.split(",")) {
                if (ids.remove(s)) {
                    tmp++;
                    result.add(s);
                }
            }
        }
        result.addAll(ids);
        int highlightCount = tmp;

        // The row and each of its avatar cells share this listener, so any tap opens the message
        // detail for this event with the ordered person id list.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtra(".src", srcId);
                intent.putExtra(".starttime", eventInfo.getStartTime());
                intent.putExtra(".endtime", eventInfo.getEndTime());
                intent.putExtra(".region", eventInfo.getRealServer());
                intent.putExtra(".EVENTID", eventInfo.getEventId());
                intent.putExtra(".personid_list", (ArrayList<String>) result);
                context.startActivity(intent);
            }
        };

        holder.itemView.setOnClickListener(listener);

        CLLog.i("DynamicsAdapter", "list.size = " + list.size() + " ids.size = " + ids.size());
        CLLog.i("DynamicsAdapter", "result.size() = " + result.size() + " eventId = " + eventInfo.getEventId());
        // An empty result still gets a fresh adapter with zero items, replacing whatever adapter
        // the recycled holder had before.
        if (result.size() > 0){
            holder.avatarList.setAdapter(new AvatarListAdapter(srcId, result, filterPersonList, highlightCount, listener));
        }else {
            holder.avatarList.setAdapter(new AvatarListAdapter(srcId, new ArrayList(),"", highlightCount, listener));
        }

    }

    @Override
    public int getItemCount() {
        return (personFilterActive ? filteredEvents : events).size();
    }

    class EventViewHolder extends RecyclerView.ViewHolder{
        TextView timeText;
        ImageView thumbnail;
        RecyclerView avatarList;

        EventViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            avatarList = itemView.findViewById(R.id.rv_avatar);
            thumbnail = itemView.findViewById(R.id.siv_thumbnail);
        }
    }
}
