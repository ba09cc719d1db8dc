/*
 * Serializable role record; only isSelected is var, and it defaults to false.
 */
package com.bradevio.landalix.model

import java.io.Serializable

data class LandaLixRoleModel(
    val rolesId: String,             // 角色ID
    val rolesName: String,           // 角色
    val description: String,         // 描述
    val imageUrl: String,            // 图片
    var isSelected: Boolean = false     // 是否是选中状态
) : Serializable
