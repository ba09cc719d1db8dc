package app.timezone;

import com.privarex.devicemanager.R;

/**
 * Reads its zones from R.xml.cl_timezones and logs under its own tag.
 */
public class SdkTimeZoneProvider extends BaseTimeZoneProvider {
    @Override
    String getLogTag() {
        return "PrivarexTimeZoneProvider";
    }

    @Override
    protected int getXmlResId() {
        return R.xml.cl_timezones;
    }
}
