/*
 * Loads two paged lists of login records, 50 records per page: one from queryMobileLoginDetail for
 * the device tab and one from queryLoginDetail for the history tab. Each tab keeps its own
 * accumulated list, next page number and loaded flag. switchDevice and switchHistory fetch the
 * first page only when the tab has not been loaded, and otherwise redisplay the cached list, while
 * the loadMore methods append further pages. historyTab records the visible tab, so appended
 * results reach the view only when their tab is showing.
 */
package com.priberio.main.vimain.person;

import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import java.util.ArrayList;
import java.util.List;

public class SecurityPresenter implements SecurityPresenterContract {

    private SecurityView view;
    private List deviceList = new ArrayList();
    private List historyList = new ArrayList();
    /**
     * Set after the first request for the tab finishes, whether it succeeded or failed, so later
     * switches redisplay the cached list instead of retrying.
     */
    private boolean deviceLoaded;
    private boolean historyLoaded;
    private boolean historyTab;
    /**
     * Next page to request, starting at 1; it advances only when a response holds at least one
     * record.
     */
    private int devicePage;
    private int historyPage;

    SecurityPresenter(SecurityView view) {
        this.view = view;
        view.setPresenter(this);
        devicePage = 1;
        historyPage = 1;
    }

    @Override
    public void loadMoreDeviceList() {
        ComponentProvider.getUserInstance().queryMobileLoginDetail(50,devicePage,new OnResultListener<UserLoginLogResult>() {
            @Override
            public void onError(NHEError error) {
                view.onDataFailed();
            }

            @Override
            public void onResult(UserLoginLogResult userLoginLogResult) {
                // A non-null result with code 0 or 200 counts as success; anything else goes to
                // onDataFailed, like a transport error.
                if (userLoginLogResult != null && ((userLoginLogResult.getCode() == 0) || (userLoginLogResult.getCode() == 200))) {
                    deviceList.addAll(userLoginLogResult.data);
                    // The page is still appended while the history tab shows, and appears when
                    // switchDevice redisplays the cached list.
                    if (!historyTab) {
                        view.showDeviceList(deviceList);
                    }
                    // An empty page leaves devicePage as is, so the next scroll asks for the same
                    // page again: after pages 1 and 2 returned data, an empty answer keeps
                    // devicePage at 3.
                    if (userLoginLogResult.data.size() > 0) {
                        devicePage++;
                    }
                }else {
                    view.onDataFailed();
                }
            }
        });
    }

    @Override
    public void loadMoreHistoryList() {
        ComponentProvider.getUserInstance().queryLoginDetail(50,historyPage,new OnResultListener<UserLoginLogResult>() {
            @Override
            public void onError(NHEError error) {
                view.onDataFailed();
            }

            @Override
            public void onResult(UserLoginLogResult userLoginLogResult) {
                if (userLoginLogResult != null && ((userLoginLogResult.getCode() == 0) || (userLoginLogResult.getCode() == 200))) {
                    historyList.addAll(userLoginLogResult.data);
                    if (historyTab) {
                        view.showHistoryList(historyList);
                    }
                    if (userLoginLogResult.data.size() > 0) {
                        historyPage++;
                    }
                }else {
                    view.onDataFailed();
                }
            }
        });
    }

    @Override
    public void start() {
        switchDevice();
    }

    @Override
    public void switchDevice() {
        historyTab = false;
        if (deviceLoaded) {
            view.showDeviceList(deviceList);
        } else {
            // The loading dialog is hidden on every outcome of this first request before the list
            // or failure is shown.
            view.showLoadingView();
            ComponentProvider.getUserInstance().queryMobileLoginDetail(50,devicePage,new OnResultListener<UserLoginLogResult>() {
                @Override
                public void onError(NHEError error) {
                    deviceLoaded = true;
                    view.hideLoadingView();
                    view.onDataFailed();
                }

                @Override
                public void onResult(UserLoginLogResult userLoginLogResult) {
                    if (userLoginLogResult != null && ((userLoginLogResult.getCode() == 0) || (userLoginLogResult.getCode() == 200))) {
                        deviceLoaded = true;
                        view.hideLoadingView();
                        deviceList.addAll(userLoginLogResult.data);
                        view.showDeviceList(deviceList);
                        // The first page advances the counter too: 50 records move devicePage from
                        // 1 to 2, so the first load-more asks for page 2.
                        if (userLoginLogResult.data.size() > 0) {
                            devicePage++;
                        }
                    }else {
                        deviceLoaded = true;
                        view.hideLoadingView();
                        view.onDataFailed();
                    }
                }
            });
        }
    }

    @Override
    public void switchHistory() {
        historyTab = true;
        if (historyLoaded) {
            view.showHistoryList(historyList);
        } else {
            view.showLoadingView();
            ComponentProvider.getUserInstance().queryLoginDetail(50,historyPage,new OnResultListener<UserLoginLogResult>() {
                @Override
                public void onError(NHEError error) {
                    historyLoaded = true;
                    view.hideLoadingView();
                    view.onDataFailed();
                }

                @Override
                public void onResult(UserLoginLogResult userLoginLogResult) {
                    if (userLoginLogResult != null && ((userLoginLogResult.getCode() == 0) || (userLoginLogResult.getCode() == 200))) {
                        historyLoaded = true;
                        view.hideLoadingView();
                        historyList.addAll(userLoginLogResult.data);
                        view.showHistoryList(historyList);
                        if (userLoginLogResult.data.size() > 0) {
                            historyPage++;
                        }
                    }else {
                        historyLoaded = true;
                        view.hideLoadingView();
                        view.onDataFailed();
                    }
                }
            });
        }
    }
}
