/*
 * Holds one horizontal menu entry's display state, with mutable fields so callers can change its
 * title, icon, red dot, mode and carousel texts in place.
 */
package menu

/**
 * 水平菜单项（ID_MODE / ID_SECURITY / ID_OTHERS）
 */
data class HorizontalMenuItem(
    val id: Int,
    var title: String,
    var iconRes: Int = 0,
    var showRedDot: Boolean = false,
    /** 選択モード：0=MODE_OFF, 1=MODE_MIX, 2=MODE_OPEN */
    var mode: Int = MODE_OFF,
    /** 輪播テキスト */
    var carouselTexts: List<String> = emptyList()
) {
    /**
     * These overloads let callers pass only these arguments, and the remaining fields keep their
     * defaults.
     */
    constructor(id: Int, title: String) : this(id, title, 0)

    constructor(id: Int, title: String, showRedDot: Boolean) : this(id, title, 0, showRedDot)

    /**
     * The MODE values fill the mode field, while the ID values are separate values meant for id.
     */
    companion object {
        const val MODE_OFF = 0
        const val MODE_MIX = 1
        const val MODE_OPEN = 2
        const val ID_MODE = 0
        const val ID_SECURITY = 1
        const val ID_OTHERS = 2
    }
}
