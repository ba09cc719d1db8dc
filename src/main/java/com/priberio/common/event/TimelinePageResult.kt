/*
 * Holds one page of events, where list may be null.
 */
package com.priberio.common.event

import com.bradevio.clhttpclient.api.model.EventInfo

data class TimelinePageResult(
    val list: List<EventInfo>?,
    /** 是否还有更多事件可加载 */
    val hasMore: Boolean,
)
