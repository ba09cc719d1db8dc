/*
 * Groups the face pictures listed under one date.
 */
package com.priberio.main.newface.familycircle

import com.bradevio.clhttpclient.api.model.FacePicList

data class FacePicDate(var date: String, var pics: List<FacePicList.PicInfo>) {

    /**
     * The output is labelled FacePicDateBean, not with this class's name.
     */
    override fun toString(): String = "FacePicDateBean(date=$date, pics=$pics)"
}
