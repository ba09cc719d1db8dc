package record

/**
 * Records the live picture of one camera into an MP4 file.
 */
interface Recorder {

    fun startRecord(path: String, capW: Int, capH: Int)

    fun stopRecord()

    fun isRecording(): Boolean

    fun destroy()
}
