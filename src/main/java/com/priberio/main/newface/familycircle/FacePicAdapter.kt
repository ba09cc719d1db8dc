/*
 * Shows face pictures through the AdsAdapter base. The second constructor also sets the shared
 * selection state that FacePicViewHolder reads while binding.
 */
package com.priberio.main.newface.familycircle

import android.content.Context

import adapter.AdsAdapter
import com.bradevio.clhttpclient.api.model.FacePicList

class FacePicAdapter : AdsAdapter<FacePicList.PicInfo> {

    constructor(context: Context?, listener: AdsAdapter.ViewHolderFactory?) : super(context, listener)

    constructor(
        context: Context,
        onViewHolderListener: AdsAdapter.ViewHolderFactory,
        selectPersonId:String,
        mac:String) :this(context, onViewHolderListener) {
        // These are package-level variables, so the adapter built most recently decides what every
        // holder highlights.
        personId = selectPersonId
        srcId = mac
    }
}
