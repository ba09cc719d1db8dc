/*
 * Holds the display data for one feature entry under a fixed key: plain, selected and disabled
 * name, icon and name color, plus an action map and a local-judge flag. Each selected or disabled
 * getter falls back to the plain value while its own field is empty, so callers can set only name,
 * image and nameColor.
 */
package app.component

import android.text.TextUtils

open class CompFeatureModel(val key: String) {
    /**
     * name：功能名称
     * image：功能icon
     * selectName：选中功能名称
     * selectImage：选中功能icon
     * disableName：不可用功能名称
     * disableImage：不可用功能icon
     */
    var name = ""
    var image = ""
    /**
     * Example: with name "Play" and selectName left empty, selectName reads "Play"; once it is set
     * to "Pause", it reads "Pause".
     */
    var selectName = ""
        get() = if (!TextUtils.isEmpty(field)) field else name
    var disableName = ""
        get() = if (!TextUtils.isEmpty(field)) field else name
    var selectImage = ""
        get() = if (!TextUtils.isEmpty(field)) field else image
    var disableImage = ""
        get() = if (!TextUtils.isEmpty(field)) field else image
    var nameColor = ""
    var selectNameColor = ""
        get() = if (!TextUtils.isEmpty(field)) field else nameColor
    var disableNameColor = ""
        get() = if (!TextUtils.isEmpty(field)) field else nameColor
    var targetAction: Map<String, Any> = LinkedHashMap()
    var useLocalJudge = false

    override fun toString(): String {
        return "BaseCompFeatureModel(key='$key', name='$name', image='$image', selectName='$selectName', disableName='$disableName', selectImage='$selectImage', disableImage='$disableImage', nameColor='$nameColor', selectNameColor='$selectNameColor', disableNameColor='$disableNameColor', targetAction=$targetAction, useLocalJudge=$useLocalJudge)"
    }
}
