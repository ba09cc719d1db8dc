/*
 * Completion listener for a preset delete: on success it signals the deleted index and removes
 * that entry from the model's list, then hides the delete control once the list is empty.
 */
package com.priberio.main.newlive

import com.priberio.common.purchase.SaveSettingTask

class DeletePositionCallback(private val model: LiveViewModel,
                             private val position: Int) : SaveSettingTask.OnEndListener {
    override fun onEnd(id: String?, what: Int, arg: Int, data: Any?, code: Int) {
        LiveDataUtils.setNewValue(model._showProgress, false)
        // Both 0 and 200 count as success, and any other code leaves the list untouched.
        if (code == 0 || code == 200) {
            model.deletePostion.postValue(position)
            // The list is changed in place, so observers of positions get no new value;
            // deletePostion carries the change.
            model.positions.value?.removeAt(position)
            if (model.positions.value?.isEmpty() == true) {
                model.showPtzDelete.value = false
            }
        }
    }
}
