package com.solvolix.sdk.ad.base.video;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.AdBase;

public interface CalendarContract extends AdBase {

    void addIntegrationHandler(APADIntegrationHandler handler);

    void removeIntegrationHandler(APADIntegrationHandler handler);

}
