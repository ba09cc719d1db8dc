/*
 * Immutable, Serializable record pairing a name with a role and a voice.
 */
package com.bradevio.landalix.model

import java.io.Serializable

data class LandaLixAudioModel(
    val name: String,      // 名称
    val role: String,      // 角色
    val voice: String      // 音色
) : Serializable
