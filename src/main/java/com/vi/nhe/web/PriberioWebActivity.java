package com.vi.nhe.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vi.nhe.web.base.BaseH5Activity;

/**
 * The app's web page screen: a BaseH5Activity whose page comes from the intent extras
 * ("..url", "..WebViewPostData", ...) set by WebServiceImpl and WebPageHelper.
 */
@Route(path = "/web/PriberioWebActivity")
public class PriberioWebActivity extends BaseH5Activity {
}
