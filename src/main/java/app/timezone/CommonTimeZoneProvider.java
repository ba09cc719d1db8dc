package app.timezone;

import com.priberio.common.R;

/**
 * Reads its zones from R.xml.timezones and logs under its own tag.
 */
public class CommonTimeZoneProvider extends BaseTimeZoneProvider {
    @Override // app.timezone.BaseTimeZoneProvider
    String getLogTag() {
        return "NHETimeZoneProvider";
    }

    @Override // app.timezone.BaseTimeZoneProvider
    int getXmlResId() {
        return R.xml.timezones;
    }
}
