package com.solvolix.sdk.ad.base.banner;

import com.solvolix.sdk.ad.base.AdBase;

public interface BannerAd extends AdBase {

}
