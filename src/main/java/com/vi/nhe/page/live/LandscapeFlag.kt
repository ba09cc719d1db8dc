package com.vi.nhe.page.live

import androidx.lifecycle.MutableLiveData

// Always reports true while the view model is in landscape
class LandscapeFlag internal constructor(private val viewModel: LivePlayViewModel) : MutableLiveData<Boolean>(true) {
        override fun getValue(): Boolean? {
            val value = viewModel.isLandscape.value
            // In portrait this is the stored value, which starts as true.
            return if (value != true) super.getValue() else true
        }
    }
