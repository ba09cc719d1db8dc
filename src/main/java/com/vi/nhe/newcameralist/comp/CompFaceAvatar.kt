/*
 * A strip of up to three round face avatars, each paired with a tag icon that shows when the face
 * has a name. setDevice stores the item and listener, then fills the slots along one of two paths.
 * Doorbell and low-power devices use their doorbell person IDs; other cameras use the face list
 * FaceManager holds for the device's srcId. Each path hides the whole strip when there is nothing
 * to show. Clicks on the strip go to the stored listener with a fixed tag string.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cameralist2026.DeviceSelectCallback
import app.image.ImageLoaderProvider
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem
import face.FaceManager

class CompFaceAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback, View.OnClickListener {
    /**
     * These are index-aligned with tagViews: slot i's tag is tagViews[i], and init fixes both
     * lists at three entries.
     */
    private val faceViews: List<ImageView>
    private val tagViews: List<ImageView>
    private var device: CameraListItem? = null
    private var clickListener: ((View, CameraListItem, String) -> Unit)? = null
    /**
     * This returns null only when the index is past the end; a null element inside the list is
     * replaced by default. For example, on a two-item list, index 2 gives null and that slot is
     * hidden.
     */
    private fun <T> List<out T>.getItemOrDefault(i: Int, default: T?): T? {
        return when {
            i >= this.size -> null
            else -> this[i] ?: default
        }
    }

    private fun findPersonName(
        list: List<GetDeviceFaceResult.DataBean.FaceListBean?>?, personId: String
    ): String? {
        return list?.find { it?.getPersonId() == personId }?.getPersonName()
    }

    private fun setFaceDoorbell(camera: CameraDevice) {
        // A null ID list reaches the outer run block and hides the strip; an empty list, or a
        // device that is a private share, hides it as well.
        camera.getDoorbellPersonIds()?.run {
            if (this.isEmpty() || camera.isPrivateShare) {
                setVisibility(View.GONE)
            } else {
                val faceListBySrcId =
                    FaceManager.getInstance().getFaceListBySrcId(camera.srcId)
                val faceUrls = mutableListOf<String?>()
                val faceNames = mutableListOf<String?>()
                // Null IDs are skipped, so faceUrls and faceNames stay aligned with each other but
                // not with the original ID positions.
                forEach {
                    it?.let {
                        faceUrls.add(
                            FaceManager.getInstance().getUrlByPersonId(camera.srcId, it)
                        )
                        faceNames.add(
                            findPersonName(
                                faceListBySrcId, it
                            )
                        )
                    }
                }
                // If every ID was null, there are no faces and the strip is hidden.
                if (faceUrls.isEmpty()) {
                    setVisibility(View.GONE)
                    return
                }
                faceViews.forEachIndexed { index, it ->
                    val url = faceUrls.getItemOrDefault(index, "")
                    if (url == null) {
                        it.setVisibility(View.GONE)
                        tagViews[index].setVisibility(View.GONE)
                    } else {
                        ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                            context,
                            url,
                            it,
                            R.drawable.image_common_placeholder_roundface,
                            R.drawable.image_common_placeholder_roundface
                        )
                        it.setVisibility(View.VISIBLE)
                        // The tag shows only when the matching face-list entry has a non-empty
                        // name; an ID not found in the face list gets a null name and no tag.
                        val validName = faceNames.getItemOrDefault(index, null)
                        val isNullOrEmpty = TextUtils.isEmpty(validName)
                        tagViews[index].setVisibility(
                            if (isNullOrEmpty.not()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        )
                    }
                }
                setVisibility(View.VISIBLE)
            }
        } ?: run {
            setVisibility(View.GONE)
        }
    }

    private fun setFaceIPC(camera: CameraDevice) {
        val faceListBySrcId =
            FaceManager.getInstance().getFaceListBySrcId(camera.srcId)
        // The strip is hidden for private shares, for cameras without face recognition or with it
        // switched off, and when the face list is null or empty.
        if (camera.isPrivateShare || !camera.isSupportFaceRecognition || !camera.faceRecognition || faceListBySrcId.isNullOrEmpty()) {
            setVisibility(View.GONE)
        } else {
            faceViews.forEachIndexed { index, it ->
                val face = faceListBySrcId.getItemOrDefault(index, null)
                if (face == null) {
                    it.setVisibility(View.GONE)
                    tagViews[index].setVisibility(View.GONE)
                } else {
                    ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                        context, FaceManager.getInstance().getUrlByPersonId(
                            camera.srcId, face.getPersonId()
                        ), it, R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface
                    )
                    it.setVisibility(View.VISIBLE)
                    val isNullOrEmpty = TextUtils.isEmpty(face.personName)
                    tagViews[index].setVisibility(
                        when {
                            !isNullOrEmpty -> View.VISIBLE
                            else -> View.GONE
                        }
                    )
                }
            }
            setVisibility(View.VISIBLE)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.new_layout_device_face, this, true)
        faceViews = arrayOf<ImageView>(
            this.findViewById(R.id.iv_face0),
            this.findViewById(R.id.iv_face1),
            this.findViewById(R.id.iv_face2)
        ).asList()
        tagViews = arrayOf<ImageView>(
            this.findViewById(R.id.iv_face_tag0),
            this.findViewById(R.id.iv_face_tag1),
            this.findViewById(R.id.iv_face_tag2)
        ).asList()
        // The whole strip is the click target; the individual images get no listeners here.
        this.setOnClickListener(this)
    }

    /**
     * Without a stored device or a non-null view, no callback fires.
     */
    override fun onClick(v: View?) {
        device?.run {
            clickListener?.invoke(v ?: return, this, "cameraList_face_2026")
        }
    }

    /**
     * The item and listener are stored before binding so later clicks use the latest values. A
     * null item or camera info leaves the previous images and visibility as they were.
     */
    override fun setDevice(
        item: CameraListItem?, listener: ((View, CameraListItem, String) -> Unit)?
    ) {
        device = item
        clickListener = listener
        item?.mCameraInfo?.let {
            if (it.isDoorbellOrLowIpc) {
                setFaceDoorbell(it)
            } else {
                setFaceIPC(it)
            }
        }
    }
}
