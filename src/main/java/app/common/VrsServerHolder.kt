package app.common

/**
 * The VRS server found by the SDK's auto DNS, and a one-shot hook for the moment that DNS completes.
 */
object VrsServerHolder {

    private var vrsServer: String? = null
    private var onAutoDnsComplete: (() -> Unit)? = null

    fun getVrsServer(): String? = vrsServer

    fun setVrsServer(server: String?) {
        vrsServer = server
    }

    fun getOnAutoDnsComplete(): (() -> Unit)? = onAutoDnsComplete

    fun setOnAutoDnsComplete(block: (() -> Unit)?) {
        onAutoDnsComplete = block
    }
}
