package record

/**
 * What a [Recorder] reports to its screen.
 */
interface RecordCallback {

    fun onRecordSuccess(vararg files: String)

    fun onRecordProgress(time: Int)

    fun onRecordError(errCode: Int, errMessage: String)

    fun showRecordView()

    fun hideRecordView()

    fun changeRecordEnable(enable: Boolean)
}
