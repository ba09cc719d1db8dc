/*
 * Static factory that builds an AiEventViewHolder inflated into the given parent.
 */
package com.vi.nhe.album.ai

import android.view.ViewGroup

abstract class AiEventHolders {
    companion object {
        @JvmStatic
        fun getHolder(parent: ViewGroup): AiEventViewHolder {
            return AiEventViewHolder(parent)
        }

    }
}
