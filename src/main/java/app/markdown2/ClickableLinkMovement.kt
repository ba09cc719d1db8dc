package app.markdown2

import android.text.method.LinkMovementMethod

/**
 * Movement method that lets the links in a chat message be tapped.
 */
object ClickableLinkMovement : LinkMovementMethod()
