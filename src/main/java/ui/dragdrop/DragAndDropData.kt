package ui.dragdrop

import android.content.ClipData

/**
 * The data container of a drag and drop operation.
 *
 * @property clipData The data to be dragged.
 * @property localState Additional information regarding the drag.
 * @property flags The drag flags to be used when the drag and drop starts.
 */
class DragAndDropData(
    val clipData: ClipData,
    val localState: Any? = null,
    val flags: Int = 0,
)
