/*
 * Forces observers of positions to redraw after preset images change on disk.
 */
package com.priberio.main.newlive

/**
 * 重新赋同一个值，通知观察者刷新位置列表。
 */
fun refreshPositions(model: LiveViewModel) {
    model.positions.value = model.positions.value
}
