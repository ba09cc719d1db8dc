/*
 * Serializable speech entry that links a phrase ID to an action ID. It also holds a type, text
 * content and a favorite flag stored as Int.
 */
package com.bradevio.landalix.model

import java.io.Serializable

/**
 * Description: AI玩偶说话数据模型
 */
class LandaLixSpeakDataModel : Serializable {
    var id: Long = 0                     // 数据ID
    var phraseId: Long = 0               // 话术ID
    var actionId: Long = 0               // 动作ID
    var phraseType: Int = 0              // 话术类型
    var content: String = ""             // 内容文本
    var isFavorite: Int = 0              // 是否收藏
    /**
     * Set from the system clock in milliseconds when the object is constructed, unless it is
     * overwritten afterward.
     */
    var createTime: Long = System.currentTimeMillis() // 创建时间
}
