/*
 * Builds the message-list ViewModel with the Application and user id passed in, and throws for any
 * other requested class.
 */
package app.message3

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageViewModelFactory(
    private val app: Application,
    private val uid: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is MessageViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(MessageViewModel::class.java)) {
            return MessageViewModel(
                app = app,
                uid = uid
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
