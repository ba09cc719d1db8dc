/*
 * Mutable serializable topic; KnowYourActivity sets isSelected in place to mark topics the device
 * already knows.
 */
package com.bradevio.landalix.model

import java.io.Serializable

class LandaLixTopicModel: Serializable {
    var id: Long = 0

    var isDefault: Long = 0

    var isSelected: Boolean = false
    var sortOrder: Long = 0

    var topicName: String = ""
    var imageUrl: String = ""

}
