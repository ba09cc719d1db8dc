/*
 * Holds the long-focus icon and name settings of a zoom control on top of what CompFeatureModel
 * supplies. CompZoomV1 loads it from JSON config and reads these values whenever the long focus
 * type is shown.
 */
package com.vi.nhe.page.comp.zoom

import android.text.TextUtils
import app.component.CompFeatureModel

class CameraZoomModel(key : String) : CompFeatureModel(key) {
    var longFocusImage: String = ""
    // Disabled/selected variants fall back to the plain long-focus values when unset
    var longFocusDisableImage:String = ""
    get() {
        // The fallback is worked out on every read, not stored, so a later change to
        // longFocusImage also changes what an unset disabled or selected image returns.
        return if (TextUtils.isEmpty(field)) longFocusImage else field
    }
    var longFocusSelectImage:String = ""
        get() {
            return if (TextUtils.isEmpty(field)) longFocusImage else field
        }
    var longFocusName:String = ""
    var longFocusDisableName:String = ""
        get() {
            return if (TextUtils.isEmpty(field)) longFocusName else field
        }
    var longFocusSelectName:String = ""
        get() {
            return if (TextUtils.isEmpty(field)) longFocusName else field
        }
}
