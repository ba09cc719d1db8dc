/*
 * Serializable voice record whose mutable isSelected flag starts as false.
 */
package com.bradevio.landalix.model

import java.io.Serializable

data class LandaLixVoiceModel(
    val voiceId: String,
    val voiceName: String,
    val referenceAudio: String,
    var isSelected: Boolean = false
) : Serializable {

}
