package app.timezone;

import com.priberio.common.R;

/**
 * Reads its zones from R.xml.timezones and logs under its own tag.
 */
public class CommonTimeZoneProvider extends BaseTimeZoneProvider {
    @Override
    String getLogTag() {
        return "NHETimeZoneProvider";
    }

    @Override
    int getXmlResId() {
        return R.xml.timezones;
    }
}
