/*
 * Shows a settings page that lists the available themes and applies the one tapped. onCreateView
 * first injects mWebService, then turns ThemeManager's theme string resources into names for a
 * ThemeChooseAdapter. A tap is passed to the adapter, which loads the theme. Its dark-mode
 * callback then refreshes web protocol setup and the web theme, but only when the web service was
 * injected. It also updates the status bar, skipping all of this once the activity is gone or
 * finishing.
 */
package com.priberio.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.base.HomeFragment;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.ipc.R;
import com.priberio.service.IWebService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privarex.devicemanager.PrivarexSDK;

import app.common.AppBuildConfig;
import app.theme.ThemeManager;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ThemeFragment extends HomeFragment implements OnItemClickListener {
    private final String tag = "theme";
    private ThemeChooseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set by the generated ThemeFragment$$ARouter$$Autowired, and the name must match the route it
     * looks up.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    public ThemeFragment() {
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public Object getTitle() {
        return R.string.theme_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before any tap, because the click callback reads mWebService.
        RouterManager.getInstance().inject(this);
        View view = inflater.inflate(R.layout.theme, null);
        recyclerView = view.findViewById(R.id.rv_theme);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<String> data = new ArrayList<>();

        // The themes arrive as string resource ids. Their order sets each row's position, and that
        // position is later compared with ThemeModel indices.
        for (Integer theme : ThemeManager.getInstance().getThemes()) {
            data.add(getString(theme));
        }
        adapter = new ThemeChooseAdapter(data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (this.adapter != null) {
            this.adapter.changePosition(i, new ThemeChooseAdapter.DarkModeListener() {
                @Override
                public void changeDarkMode(boolean dark) {
                    // The theme load reports back through a callback, so the activity may already
                    // be finishing by the time it arrives.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (mWebService != null) {
                            mWebService.initWebProtocol();
                            // "black" is chosen only when the build supports themes and the app is
                            // now in dark mode; every other case gets "default".
                            AppConfig.setWebTheme(AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode() ? "black" : "default");
                            PrivarexSDK.INSTANCE.initH5Protocol();
                        }
                        // The inverse of dark is passed, so choosing light passes true and
                        // choosing dark passes false.
                        StatusBarUtil.setStatusBarDarkTheme(getActivity(), !dark);
                    }
                }
            });
        }
    }
}
