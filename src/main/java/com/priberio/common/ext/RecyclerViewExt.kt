/*
 * Wraps LinearLayoutManager position lookups so callers get -1 rather than an exception when the
 * manager is null, the RecyclerView has no children, or the lookup throws.
 */
package com.priberio.common.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 获取首个可见项的位置
 */
private fun firstVisiblePosition(manager: LinearLayoutManager): Int = manager.findFirstVisibleItemPosition()

/**
 * 获取最后完全可见项的位置
 */
private fun lastCompletelyVisiblePosition(manager: LinearLayoutManager): Int = manager.findLastCompletelyVisibleItemPosition()

/**
 * 通用的安全查找项位置的基础函数
 * 执行 [block] 出现异常时返回 -1
 */
fun findItemPositionCatching(block: () -> Int): Int = try {
    // Any Exception becomes -1, which equals RecyclerView.NO_POSITION, so a failure and no item
    // look the same to callers.
    block()
} catch (e: Exception) {
    -1
}

/**
 * 安全查找第一个可见项的位置（不抛异常）
 * manager 为空或 RecyclerView 没有子项时返回 -1
 */
fun findFirstVisibleItemPositionSafe(
    manager: LinearLayoutManager?,
    recyclerView: RecyclerView
): Int = when {
    // Checked first, so an empty list returns -1 without calling the manager.
    manager == null || recyclerView.childCount == 0 -> -1
    else -> findItemPositionCatching { firstVisiblePosition(manager) }
}

/**
 * 安全查找最后完全可见项的位置（不抛异常）
 * manager 为空或 RecyclerView 没有子项时返回 -1
 */
fun findLastCompletelyVisibleItemPositionSafe(
    manager: LinearLayoutManager?,
    recyclerView: RecyclerView
): Int = when {
    manager == null || recyclerView.childCount == 0 -> -1
    else -> findItemPositionCatching { lastCompletelyVisiblePosition(manager) }
}
