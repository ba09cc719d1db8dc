/*
 * Builds a list of time zones from an XML resource chosen by each subclass, one HashMap per zone
 * holding id, display name, GMT label and offset in milliseconds. The list is parsed again for
 * every lookup and can be sorted by name or offset. Lookups use it to test the device default
 * zone, resolve an id from a longer string and find a display name, falling back to a string
 * resource when nothing matches.
 */
package app.timezone;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priberio.common.R;
import com.v2.nhe.common.CLLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseTimeZoneProvider {
    /**
     * 3,600,000 ms; dividing an absolute offset by it gives whole hours.
     */
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final String XML_TAG_TIMEZONE = "timezone";

    private static class ZoneComparator implements Comparator {
        private String sortingKey;

        public ZoneComparator(String key) {
            this.sortingKey = key;
        }

        private boolean isComparable(Object obj) {
            return obj != null && (obj instanceof Comparable);
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compare((HashMap) lhs, (HashMap) rhs);
        }

        public void setSortingKey(String key) {
            this.sortingKey = key;
        }

        /**
         * Orders maps by their value under sortingKey; a missing or non-Comparable value sorts
         * after any comparable one, and two such values compare equal.
         */
        public int compare(HashMap<?, ?> lhs, HashMap<?, ?> rhs) {
            Object lhsValue = lhs.get(this.sortingKey);
            Object rhsValue = rhs.get(this.sortingKey);
            if (!isComparable(lhsValue)) {
                return isComparable(rhsValue) ? 1 : 0;
            }
            if (!isComparable(rhsValue)) {
                return -1;
            }
            return ((Comparable) lhsValue).compareTo((Comparable) rhsValue);
        }
    }

    private void addZone(List out, String id, String name, long date) {
        HashMap zone = new HashMap();
        zone.put("id", id);
        zone.put("name", name);
        // getOffset includes daylight saving at the given instant; TimeZone.getTimeZone falls back
        // to GMT for an unknown id, giving offset 0.
        int offset = TimeZone.getTimeZone(id).getOffset(date);
        int absOffset = Math.abs(offset);
        StringBuilder sb = new StringBuilder();
        sb.append("GMT");
        if (offset < 0) {
            sb.append('-');
        } else {
            sb.append('+');
        }
        // Hours are not zero-padded but minutes are: -12,600,000 ms gives 3 hours and 210 % 60 =
        // 30 minutes, so GMT-3:30; offset 0 gives GMT+0:00.
        sb.append(absOffset / HOUR_MILLIS);
        sb.append(':');
        int minutes = (absOffset / 60000) % 60;
        if (minutes < 10) {
            sb.append('0');
        }
        sb.append(minutes);
        zone.put("gmt", sb.toString());
        zone.put("offset", Integer.valueOf(offset));
        out.add(zone);
    }

    private String getUnknownZoneName(Context context) {
        return context.getResources().getString(R.string.setting_time_zone);
    }

    /**
     * Reads the XML resource again on every call.
     */
    private List readZones(Context context) {
        ArrayList zones = new ArrayList();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        try {
            XmlResourceParser xml = context.getResources().getXml(getXmlResId());
            while (xml.next() != XmlPullParser.START_TAG) {
            }
            xml.next();
            while (xml.getEventType() != XmlPullParser.END_TAG) {
                // Walks past text and end tags to the next element; reaching the end of the
                // document returns the zones gathered so far.
                while (xml.getEventType() != XmlPullParser.START_TAG) {
                    if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
                        return zones;
                    }
                    xml.next();
                }
                if (xml.getName().equals(XML_TAG_TIMEZONE)) {
                    // The first attribute is taken as the id and the element text as the name;
                    // nextText leaves the parser on this element's end tag.
                    addZone(zones, xml.getAttributeValue(0), xml.nextText(), timeInMillis);
                }
                while (xml.getEventType() != XmlPullParser.END_TAG) {
                    xml.next();
                }
                xml.next();
            }
            xml.close();
        } catch (XmlPullParserException e) {
            CLLog.i(getLogTag(), "Ill-formatted timezones.xml file");
        } catch (IOException e) {
            CLLog.i(getLogTag(), "Unable to read timezones.xml file");
        }
        return zones;
    }

    protected List getZones(Context context, boolean sortByName) {
        // Offsets are Integers and names Strings, both Comparable; Collections.sort is stable, so
        // ties keep XML order.
        ZoneComparator zoneComparator = new ZoneComparator(sortByName ? "name" : "offset");
        List zones = readZones(context);
        Collections.sort(zones, zoneComparator);
        return zones;
    }

    abstract String getLogTag();

    abstract int getXmlResId();

    @Nullable
    public TimeZone getDefaultZone(Context context) {
        String id = TimeZone.getDefault().getID();
        for (HashMap map : (List<HashMap>) readZones(context)) {
            if (id.equals(map.get("id"))) {
                return TimeZone.getDefault();
            }
        }
        return null;
    }

    /**
     * Empty input yields the device default id; otherwise the first listed id, in offset order,
     * that prefixes timeZone is returned, e.g. Asia/Tokyo for "Asia/Tokyo GMT+9:00". The zone list
     * is read through AppContextHolder's context, not a caller's.
     */
    public String getTimeZoneID(String timeZone) {
        if (TextUtils.isEmpty(timeZone)) {
            return TimeZone.getDefault().getID();
        }
        for (HashMap map : (List<HashMap>) getZones(appcontext.AppContextHolder.Companion.getContext(), false)) {
            if (timeZone.startsWith((String) map.get("id"))) {
                return (String) map.get("id");
            }
        }
        return TimeZone.getDefault().getID();
    }

    @Nullable
    public String getZoneName(Context context, String timezoneId) {
        if (TextUtils.isEmpty(timezoneId)) {
            return getUnknownZoneName(context);
        }
        for (HashMap map : (List<HashMap>) readZones(context)) {
            if (timezoneId.equals(map.get("id"))) {
                return (String) map.get("name");
            }
        }
        return getUnknownZoneName(context);
    }

    public String splitTimezonePlace(Context context, String zone) {
        if (!TextUtils.isEmpty(zone)) {
            // Only text before the first space is used as the id, so "Europe/Paris GMT+1:00" looks
            // up Europe/Paris; a leading space or all-space input yields the fallback name.
            String[] parts = zone.split(" ");
            if (parts.length > 0 && !TextUtils.isEmpty(parts[0])) {
                return getZoneName(context, parts[0]);
            }
        }
        return getUnknownZoneName(context);
    }
}
