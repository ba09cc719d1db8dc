/*
 * Shows up to three face avatars with name tags for a device in the camera list, and passes clicks
 * on the whole layout to the callback given to setDevice. setDevice stores the item and callback,
 * then sends doorbells and low-power cameras to setFaceDoorbell, which takes faces from the
 * device's doorbellPersonIds, and other cameras to setFaceIPC, which takes them from the face list
 * cached for the srcId. Both fill the three slots in order, hide slots without data, show a tag
 * only when a name exists, and hide the whole view when there is nothing to show.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import app.image.ImageLoaderProvider
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult
import com.vi.nhe.cameralist.R
import face.FaceManager

class CompFaceAvatar @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context,attrs,defStyle),DeviceSelectCallback,View.OnClickListener{
    /**
     * Index-paired with faceTagViews: slot i uses faceViews[i] for the picture and faceTagViews[i]
     * for the name tag, so both lists must keep the same order and length.
     */
    private val faceViews:List<ImageView>
    private val faceTagViews: List<ImageView>

    private var device: CameraListItem? = null
    private var deviceClickCallback: ((v: View, device: CameraListItem, name: String) -> Unit)? = null

    /**
     * An index past the end gives null, which callers treat as an empty slot; an in-range null
     * element is replaced by defValue. Example: on [a, null], index 1 with default x gives x, and
     * index 2 gives null.
     */
    private fun <T> List<T>.itemOrDefault(index: Int, defValue: T?): T? {
        return if (index >= size) {
            null
        } else {
            this[index] ?: defValue
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_device_face,this,true)
        faceViews = listOf(
                findViewById(R.id.iv_face0),
                findViewById(R.id.iv_face1),
                findViewById(R.id.iv_face2)
        )

        faceTagViews = listOf(
                findViewById(R.id.iv_face_tag0),
                findViewById(R.id.iv_face_tag1),
                findViewById(R.id.iv_face_tag2)
        )

        // The whole layout is the click target; onClick forwards to the callback from setDevice.
        setOnClickListener(this)
    }

    private fun findPersonName(list: List<GetDeviceFaceResult.DataBean.FaceListBean?>?, personId: String?): String? {
        // Returns the name of the first entry whose personId matches, or null when the list is
        // null or nothing matches.
        return list?.firstOrNull { personId == it?.personId }?.personName
    }

    private fun setFaceDoorbell(device: CameraDevice) {
        val doorbellPersonIds = device.doorbellPersonIds

        // Private-share devices and devices without person ids hide the whole strip.
        if (device.isPrivateShare || null == doorbellPersonIds || doorbellPersonIds.isEmpty()) {
            visibility = View.GONE
        } else {
            val faceList = FaceManager.getInstance().getFaceListBySrcId(device.srcId)
            val personImages = ArrayList<String?>()
            val personNames = ArrayList<String?>()

            // Null ids are skipped for both lists together, so personImages[i] and personNames[i]
            // always refer to the same person.
            doorbellPersonIds.forEach { personId ->
                personId?.let {
                    personImages.add(FaceManager.getInstance().getUrlByPersonId(device.srcId, it))
                    personNames.add(findPersonName(faceList, it))
                }
            }

            // Reached when every id was null.
            if (personImages.isEmpty()) {
                visibility = View.GONE
                return
            }

            // Only the first three people are shown because the loop runs over the slots. Example:
            // ids [p1, null, p2] fill slots 0 and 1 and hide slot 2.
            for (i in faceViews.indices) {
                // A null URL inside the list is swapped for the default, so that person's slot
                // stays visible; only slots past the end are hidden.
                val image = personImages.itemOrDefault(i, "")
                if (null == image) {
                    faceViews[i].visibility = View.GONE
                    faceTagViews[i].visibility = View.GONE
                } else {
                    ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                            context,
                            image,
                            faceViews[i],
                            R.drawable.image_common_placeholder_roundface,
                            R.drawable.image_common_placeholder_roundface)
                    faceViews[i].visibility = View.VISIBLE
                    val name = personNames.itemOrDefault(i, null)
                    faceTagViews[i].visibility = when {
                        TextUtils.isEmpty(name) -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }
                }
            }
            visibility = View.VISIBLE
        }
    }

    private fun setFaceIPC(cameraDevice: CameraDevice) {
        val faceListBean = FaceManager.getInstance().getFaceListBySrcId(cameraDevice.srcId)

        when {
            // All four checks must pass: not a private share, face recognition supported and
            // switched on, and a non-empty cached face list. Otherwise the whole strip is hidden.
            !cameraDevice.isPrivateShare && cameraDevice.isSupportFaceRecognition && cameraDevice.faceRecognition && !faceListBean.isNullOrEmpty() -> {
                // Slots are filled from the first three faces in list order; a null or missing
                // entry hides its slot and tag.
                faceViews.indices.forEach { i ->
                    val bean = faceListBean.itemOrDefault(i, null)
                    if (null == bean) {
                        faceViews[i].visibility = View.GONE
                        faceTagViews[i].visibility = View.GONE
                    } else {
                        ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                                context,
                                FaceManager.getInstance().getUrlByPersonId(cameraDevice.srcId, bean.personId),
                                faceViews[i],
                                R.drawable.image_common_placeholder_roundface,
                                R.drawable.image_common_placeholder_roundface)

                        faceViews[i].visibility = View.VISIBLE
                        faceTagViews[i].visibility = when {
                            TextUtils.isEmpty(bean.personName) -> {
                                View.GONE
                            }
                            else -> {
                                View.VISIBLE
                            }
                        }
                    }
                }
                visibility = View.VISIBLE
            }
            else -> {
                visibility = View.GONE
            }

        }

    }

    override fun onClick(v: View?) {
        device?.let {
            // No call is made when no item is set or the clicked view is null. The name argument
            // is always cameraList_face.
            deviceClickCallback?.invoke(v ?: return, it, "cameraList_face")
        }
    }


    override fun setDevice(siteDevice: CameraListItem?, cb: ((v: View, device: CameraListItem, name: String) -> Unit)?){
        this.device = siteDevice
        this.deviceClickCallback = cb

        // A null item or mCameraInfo leaves the current avatars and visibility untouched, though
        // the stored item and callback are still replaced.
        siteDevice?.mCameraInfo?.let {
            if (it.isDoorbellOrLowIpc) {
                setFaceDoorbell(it)
            } else {
                setFaceIPC(it)
            }
        }
    }
}
