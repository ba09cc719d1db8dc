package com.priberio.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class HotLaunchAdvertHelperTest {

    @Test
    public void hotAdvertKeepsItsShowCountAndIntervalLimits() {
        VIoTServiceAdvertModel.ReqTimesDTO times = new VIoTServiceAdvertModel.ReqTimesDTO();
        times.setTimes(2);
        times.setUnit(TimeUnit.DAYS);
        VIoTServiceAdvertModel.ReqIntervalDTO interval = new VIoTServiceAdvertModel.ReqIntervalDTO();
        interval.setInterval(5);
        interval.setUnit(TimeUnit.MINUTES);
        VIoTServiceAdvertModel.Adverts advert = new VIoTServiceAdvertModel.Adverts();
        advert.setReqTimes(times);
        advert.setReqInterval(interval);

        HotLaunchAdvertHelper helper = HotLaunchAdvertHelper.INSTANCE;
        assertFalse(helper.isValidAdvert(false));
        helper.setAdvert(advert);
        // Preloading on going to the background checks the interval; nothing was requested yet.
        assertTrue(helper.isValidAdvert(true));
        // Showing on return stamps the request time, so a preload right after is too soon.
        assertTrue(helper.isValidAdvert(false));
        assertFalse(helper.isValidAdvert(true));

        helper.onShow();
        assertTrue(helper.isValidAdvert(false));
        helper.onShow();
        // Past the day's count the advert is no longer shown.
        assertFalse(helper.isValidAdvert(false));
    }
}
