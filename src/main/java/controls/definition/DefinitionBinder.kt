/*
 * Binds a TextView to the live-play view model's video definition state. It first sets the text,
 * enabled state and visibility from the current LiveData values, then keeps them in step through
 * observers tied to the given lifecycle owner. A click either switches the definition directly or
 * hands the caller the current label, the supported labels and a change callback so the caller can
 * show a picker.
 */
package controls.definition

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class DefinitionBinder(
    private val showDefinitionWindow: Boolean,
    private val viewModel : LivePlayViewModel,
    private val lifecycleOwner : LifecycleOwner
) {

    fun bind(view : TextView, block : (showDefinition: String, supportDefinitionSet: List<String>, change: (qualityStr : String) -> Unit) -> Unit) {
        view.text = viewModel.videoDefinitionValueStr.value
        /**清晰度是否可显示*/
        view.isEnabled = viewModel.videoDefinitionEnable.value ?: false
        //是否在云回放时隐藏
        view.visibility = if ((viewModel.isLive.value == true) && viewModel.cameraInfo.value != null && !viewModel.cameraInfo.value!!.isPrivateShare) View.VISIBLE else View.GONE
        view.setOnClickListener {
            // Maps a picked label back to a quality value and applies it; the picker calls this
            // with one of the labels built below.
            val videoDefinitionOp: (definition : String) -> Unit = { definition ->
                val quality = viewModel.transStrToVideoQuality(definition)
                viewModel.changeVideoDefinition(quality)
            }
            if (!showDefinitionWindow) {
                //非多画面设备直接切换清晰度，不弹出选择窗口
                val cameraDevice = viewModel.cameraInfo.value
                // With the window turned off, only multi-frame devices still get the picker; every
                // other device calls changeVideoDefinition(null) and leaves the choice to the view
                // model.
                if (cameraDevice != null && cameraDevice.isMultiFrameDevice) {
                    val itemList = ArrayList<String>()
                    viewModel.getSupportVideoQualitySet().forEach{
                        itemList.add(viewModel.transVideoQualityToStr(it))
                    }

                    val definitionStr = viewModel.videoDefinitionValueStr.value
                    // A null current label is passed to the block as an empty string.
                    block(definitionStr?:"", itemList, videoDefinitionOp)

                } else {
                    viewModel.changeVideoDefinition(null)
                }

            } else {
                val itemList = ArrayList<String>()
                viewModel.getSupportVideoQualitySet().forEach{
                    itemList.add(viewModel.transVideoQualityToStr(it))
                }
                val definitionStr = viewModel.videoDefinitionValueStr.value
                block(definitionStr?:"", itemList, videoDefinitionOp)

            }


        }


        viewModel.videoDefinitionValueStr.observe(lifecycleOwner) { qualityStr ->
            view.text = qualityStr
        }
        viewModel.videoDefinitionEnable.observe(lifecycleOwner) {
            view.isEnabled = it == true
        }

        // Visibility is worked out again only when isLive emits, reading the value cameraInfo
        // holds at that moment.
        viewModel.isLive.observe(lifecycleOwner) {
            view.visibility = if (it && viewModel.cameraInfo.value != null && !viewModel.cameraInfo.value!!.isPrivateShare) View.VISIBLE else View.GONE

        }
    }
}
