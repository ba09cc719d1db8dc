package app.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base class for ViewModels that need the Application
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
