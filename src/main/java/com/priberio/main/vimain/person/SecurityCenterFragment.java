/*
 * Security center screen that switches between two login record lists with a radio group. It
 * builds a RecyclerView with SecurityAdapter, creates a SecurityPresenter that registers itself
 * back through setPresenter, and starts it on the device tab. Tab changes and load-more scrolls go
 * to the presenter, which answers through the SecurityView callbacks; each result or failure
 * returns the adapter's footer to LOADING_COMPLETE.
 */
package com.priberio.main.vimain.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.DialogUtils;
import com.priberio.common.base.HomeFragment;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;

import java.util.List;

public class SecurityCenterFragment extends HomeFragment implements SecurityView{

    private RadioGroup radioGroup;
    private SecurityPresenterContract presenter;
    private RadioButton deviceRadioButton;
    private RadioButton historyRadioButton;
    private SecurityAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_center, container, false);
        radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        deviceRadioButton = (RadioButton) view.findViewById(R.id.rb_device);
        historyRadioButton = (RadioButton) view.findViewById(R.id.rb_history);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_security);
        adapter = new SecurityAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The constructor calls setPresenter(this), which fills the presenter field; it must run
        // before presenter.start() or start would hit a null reference.
        new SecurityPresenter(this);
        presenter.start();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // The LOADING state doubles as an in-flight flag, so only one load-more request
                // runs at a time; showDeviceList, showHistoryList or onDataFailed clear it.
                if (adapter.getLoadState() == SecurityAdapter.LOADING){
                    /*如果是上拉加载，需要判断是否加载完成*/
                    return;
                }
                adapter.setLoadState(SecurityAdapter.LOADING);
                // The checked radio button, not the presenter, decides which list gets the next
                // page.
                if (deviceRadioButton.isChecked()) {
                    presenter.loadMoreDeviceList();
                }else {
                    presenter.loadMoreHistoryList();
                }
            }
        });
        return view;
    }

    private void onModeChanged(RadioGroup group, int checkedId) {
        // Resets the footer before switching, which also lets a new load-more start on the newly
        // shown tab.
        adapter.setLoadState(SecurityAdapter.LOADING_COMPLETE);
        if (checkedId == deviceRadioButton.getId()) {
            presenter.switchDevice();
        }else {
            presenter.switchHistory();
        }
    }

    @Override
    public void onDataFailed() {
        ToastUtil.showShortToast(IPCamApplication.getContext(),IPCamApplication.getContext().getString(R.string.account_subscribe_failed_et));
        adapter.setLoadState(SecurityAdapter.LOADING_COMPLETE);
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast selects the typed overload below; a presenter of any other type throws
        // ClassCastException.
        this.setPresenter((SecurityPresenterContract) presenter);
    }

    @Override
    public void showDeviceList(List<UserLoginLogResult.LoginItem> items) {
        adapter.setData(items);
        adapter.setLoadState(SecurityAdapter.LOADING_COMPLETE);
    }

    @Override
    public void showHistoryList(List<UserLoginLogResult.LoginItem> items) {
        adapter.setData(items);
        adapter.setLoadState(SecurityAdapter.LOADING_COMPLETE);
    }

    @Override
    public void showLoadingView() {
        // Uses the activity field inherited from the base fragment.
        DialogUtils.showProgressCircle(activity);
    }

    @Override
    public void hideLoadingView() {
        DialogUtils.hideProgressCircle();
    }

    public void setPresenter(SecurityPresenterContract presenter) {
        this.presenter = presenter;
    }
}
