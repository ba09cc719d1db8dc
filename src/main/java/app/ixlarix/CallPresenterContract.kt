package app.ixlarix

/**
 * What the door-call page asks of its presenter: show the preview, answer or reject the call, and
 * release what the presenter holds when the page goes.
 */
interface CallPresenterContract {
    fun startPreview()
    fun stopPreview()
    fun answer()
    fun reject()
    fun destroy()
}
