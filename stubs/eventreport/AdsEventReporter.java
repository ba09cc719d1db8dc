// Stand-in for the ad-attribution analytics SDK's event reporter (an outside analytics service, not
// served by Maven): it takes the events the app reports and sends nothing, as there is no analytics
// server here.
package eventreport;

import org.json.JSONObject;

public class AdsEventReporter {

    private static final AdsEventReporter INSTANCE = new AdsEventReporter();

    public static AdsEventReporter getInstance() {
        return INSTANCE;
    }

    public void onEventV3(String event, JSONObject params) {
    }
}
