/*
 * Holds state shared across this package: the selected person and source ids, and three theme
 * colors.
 */
package com.priberio.main.newface.familycircle

import com.priberio.ipc.R
import com.priberio.main.IPCamApplication

var personId: String = ""
var srcId:String=""
/**
 * The colors are read from application resources on first use of these globals, so the application
 * context must exist by then.
 */
val mWhiteColor= IPCamApplication.getContext().resources.getColor(R.color.theme_txt_white)

val mGreyColor=  IPCamApplication.getContext().resources.getColor(R.color.theme_txt_disable)

val mBlueColor=  IPCamApplication.getContext().resources.getColor(R.color.color_common_base_custom)

val TAG="PeopleDateFaceAdapter"
