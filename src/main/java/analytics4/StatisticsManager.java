/*
 * Fans analytics calls out to StatisticsListener backends held by a process-wide singleton. init
 * with a non-null config registers a Firebase backend and, when the config carries a TalkingData
 * key, starts that SDK and registers a TalkingData backend as well. Count, start and end events go
 * to each backend whose checkValidEvent accepts the event name. reset and setUserProperty go to
 * every backend. Until init runs the list is empty, so every call does nothing.
 */
package analytics4;

import android.content.Context;
import android.text.TextUtils;

import com.priberio.analysis.firebase.FirebaseStatistic;
import com.priberio.analysis.talkingdata.TalkingDataStatistic;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tendcloud.tenddata.TalkingDataSDKConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsManager
{
    /**
     * Filled only by init and walked in insertion order, so Firebase always receives a call before
     * TalkingData; each init call appends and never replaces.
     */
    private List listeners = new ArrayList();

    private StatisticsManager()
    {
    }

    public static StatisticsManager getInstance()
    {
        return ManagerHolder.get();
    }

    /**
     * A null config leaves the list untouched, so not even the Firebase backend is registered.
     */
    public void init(Context ctx, StatisticsConfig config)
    {
        if (config != null)
        {
            initFirebase(ctx);
            // Firebase is registered whatever the key; TalkingData is added only after it, and
            // only when the key is non-empty.
            initTalkingData(ctx, StatisticsConfig.keyOf(config), StatisticsConfig.channelIdOf(config));
        }
    }

    private void initFirebase(Context ctx)
    {
        listeners.add(new FirebaseStatistic(ctx));
    }

    public void onCountTimes(String event, String... params)
    {
        Iterator iter = listeners.iterator();
        for (; iter.hasNext(); )
        {
            StatisticsListener listener = (StatisticsListener) iter.next();
            // Each backend filters on its own: an event accepted by Firebase but rejected by
            // TalkingData reaches only Firebase.
            if (listener.checkValidEvent(event))
            {
                listener.onCountTimes(event, params);
            }
        }
    }

    public void onEndStatistic(String event, String... params)
    {
        Iterator iter = listeners.iterator();
        for (; iter.hasNext(); )
        {
            StatisticsListener listener = (StatisticsListener) iter.next();
            if (listener.checkValidEvent(event))
            {
                listener.onEndStatistic(event, params);
            }
        }
    }

    public void onStartStatistic(String event, String... params)
    {
        Iterator iter = listeners.iterator();
        for (; iter.hasNext(); )
        {
            StatisticsListener listener = (StatisticsListener) iter.next();
            if (listener.checkValidEvent(event))
            {
                listener.onStartStatistic(event, params);
            }
        }
    }

    /**
     * Not filtered by checkValidEvent; every registered backend is reset.
     */
    public void reset()
    {
        Iterator iter = listeners.iterator();
        for (; iter.hasNext(); )
        {
            ((StatisticsListener) iter.next()).reset();
        }
    }

    /**
     * Not filtered by checkValidEvent; name and value go unchanged to every registered backend.
     */
    public void setUserProperty(String name, String value)
    {
        Iterator iter = listeners.iterator();
        for (; iter.hasNext(); )
        {
            ((StatisticsListener) iter.next()).setUserProperty(name, value);
        }
    }

    private void initTalkingData(Context ctx, String talkingDataAppId, String talkingDataAppChannel)
    {
        // A null or empty key skips SDK start and registration entirely; the channel id is passed
        // through even when null.
        if (!TextUtils.isEmpty(talkingDataAppId))
        {
            TalkingDataSDK.initSDK(ctx, talkingDataAppId, talkingDataAppChannel, "");
            // The privacy config is applied after initSDK and before startA, disabling app list,
            // IMEI/MEID, location, MAC and Wi-Fi collection.
            TalkingDataSDK.setConfig(new TalkingDataSDKConfig()
                    .setAppListEnabled(false)
                    .setIMEIAndMEIDEnabled(false)
                    .setLocationEnabled(false)
                    .setMACEnabled(false)
                    .setWifiEnabled(false));
            TalkingDataSDK.startA(ctx);
            // Registered only after startA, so events never reach a TalkingData listener whose SDK
            // is not yet started.
            listeners.add(new TalkingDataStatistic(ctx));
        }
    }

    private abstract static class ManagerHolder
    {
        static private final StatisticsManager instance = new StatisticsManager();

        static StatisticsManager get()
        {

            return ManagerHolder.instance;
        }
    }

    /**
     * Mutable holder for the TalkingData key and channel id; init reads them through the static
     * accessors below.
     */
    public static class StatisticsConfig
    {
        private String talkDataKey;
        private String talkDataChannelId;

        static String channelIdOf(StatisticsConfig config)
        {
            return config.talkDataChannelId;
        }

        static String keyOf(StatisticsConfig config)
        {
            return config.talkDataKey;
        }

        public String getTalkDataChannelId()
        {
            return this.talkDataChannelId;
        }

        public String getTalkDataKey()
        {
            return this.talkDataKey;
        }

        public void setTalkDataChannelId(String talkDataChannelId)
        {
            this.talkDataChannelId = talkDataChannelId;
        }

        public void setTalkDataKey(String talkDataKey)
        {
            this.talkDataKey = talkDataKey;
        }
    }
}
