// Stand-in for the pull-to-refresh layout library (com.scwang.smartrefresh 1.x), not served here:
// the layout type its listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
