/*
 * Pairs a displayed time string with its timestamp; both fields are mutable.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

class TimeSlot (var hourTime: String/* 现实中的时分秒*/, var time:Long/*时间戳*/)
