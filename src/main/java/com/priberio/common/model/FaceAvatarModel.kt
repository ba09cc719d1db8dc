package com.priberio.common.model

/**
 * Avatar model for facial recognition.
 * */
data class FaceAvatarModel(
    val personId: String,
    val url: String
) {
}
