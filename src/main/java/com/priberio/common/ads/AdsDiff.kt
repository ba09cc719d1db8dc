/*
 * Classifies how an advert list changed between two snapshots and returns null when nothing it
 * compares differs. Null and empty lists are treated alike. When both lists have content, a size
 * difference or a different set of ids counts as Change; otherwise adverts with the same id are
 * compared only by imageUrl and redirectUrl.
 */
package com.priberio.common.ads

import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel

/**
 * 判断广告数据是否发生变化
 * @return null: 表示广告无变化
 *         Insert: 表示在原本无广告的基础上，新增了广告
 *         Remove: 表示原本有广告，现在广告被移除了
 *         Change: 表示原本有广告，但现在广告发生了变化，包含新增、减少、修改
 */
fun hasAdsChanged(
    oldList: List<VIoTServiceAdvertModel.Adverts>?,
    newList: List<VIoTServiceAdvertModel.Adverts>?,
): ChangeKind? {
    return when {
        // 原/新都为空，则无变化
        oldList.isNullOrEmpty() && newList.isNullOrEmpty() -> null
        // 原为空，新不为空，则有变化，且变化为新增
        oldList.isNullOrEmpty() && !newList.isNullOrEmpty() -> ChangeKind.Insert
        // 原为非空，新为空，则有变化，且变化为移除
        !oldList.isNullOrEmpty() && newList.isNullOrEmpty() -> ChangeKind.Remove
        // Only reached when both lists are non-empty, since the branches above cover every null or
        // empty case, so the !! cannot fail here.
        oldList!!.size != newList!!.size -> ChangeKind.Change
        else -> {
            // associateBy keeps the last advert for each id, so when ids repeat only those last
            // entries are compared. For example, old ids [1,1] and new ids [1,2] have equal sizes
            // but key sets {1} and {1,2}, which gives Change.
            val mapOld = oldList.associateBy { it.id }
            val mapNew = newList.associateBy { it.id }
            if (mapOld.keys != mapNew.keys) {
                ChangeKind.Change
            } else {
                mapOld.keys.forEach {
                    val old = mapOld[it]
                    val new = mapNew[it]
                    if (old == null || new == null) {
                        // These returns leave hasAdsChanged itself at the first differing advert,
                        // while return@forEach only moves on to the next id.
                        return ChangeKind.Change
                    } else {
                        if (old.imageUrl != new.imageUrl || old.redirectUrl != new.redirectUrl) {
                            return ChangeKind.Change
                        } else {
                            return@forEach
                        }
                    }
                }
                null
            }
        }
    }
}
