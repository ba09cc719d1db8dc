package toast

/** Told when a TopToast hides by itself (time up or swiped away) and when it is tapped. */
interface OnHideListener {
    fun onHide()

    fun onClick()
}
