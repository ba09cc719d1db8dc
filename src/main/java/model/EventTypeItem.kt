package model

/**
 * One row of the AI event-type / label filter: the cloud key, its shown text, an icon, whether the
 * user has added it as a label, and an optional translation.
 * KEY_LOCAL_* are the keys of the three rows the app adds itself (all, my labels, search).
 */
class EventTypeItem {
    var key: String = ""
    var text: String = ""
    var iconRes: Int = 0
    var isAdded: Boolean = false
    private var mTranslate: String = ""

    val translate: String
        get() = mTranslate

    fun setTranslate(translate: String) {
        mTranslate = translate
    }

    companion object {
        const val KEY_LOCAL_ALL = "local_all"
        const val KEY_LOCAL_TAG = "local_tag"
        const val KEY_LOCAL_SEARCH = "local_search"
    }
}
