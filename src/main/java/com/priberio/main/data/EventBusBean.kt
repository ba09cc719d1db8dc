/*
 * Carries one event payload: an action string, defaulting to the delete action, optional person,
 * push-state and label text, and a required list position.
 */
package com.priberio.main.data

class EventBusBean(var action: String = EVENTBUS_GENRE_DELETE, var personId: String? = "",
                   var personName: String? = "", var pushState: String? = "",
                   var label: String? = "", var position: Int) {

    companion object{
        @JvmField
        val EVENTBUS_GENRE_DELETE = "eventbus_genre_delete"
        @JvmField
        val EVENTBUS_GENRE_UPDATE = "eventbus_genre_update"
        @JvmField
        val EVENTBUS_GENRE_MERGE = "eventbus_merge_success"
    }
}
