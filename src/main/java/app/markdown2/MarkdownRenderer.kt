/*
 * Renders markdown into a TextView through one shared Markwon instance with HTML, strikethrough
 * and Glide image plugins, then makes its links and images clickable. render lets Markwon set the
 * text, copies it into a SpannableStringBuilder, swaps each URLSpan for a UrlClickSpan and, when
 * an image callback is given, lays a DrawableClickSpan over each AsyncDrawableSpan before setting
 * the copy back. Links with the app scheme are split by parseLink into a function name and
 * parameters; any other link is reported as "openUrl". Image taps report the image's on-screen
 * rectangle and its destination.
 */
package app.markdown2

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberio.assistant.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.noties.markwon.Markwon
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin

object MarkdownRenderer {

    // Single shared Markwon instance, created once under a lock so that two threads
    // never build duplicate instances.
    @Volatile private var cachedMarkwon: Markwon? = null

    /**
     * Double-checked lazy creation: the volatile read skips the lock once built, and the instance
     * uses the first caller's application context and plugins for every later call.
     */
    private fun getMarkwon(context: Context): Markwon {
        // Fast path: already created, no lock needed.
        cachedMarkwon?.let { return it }
        // Slow path: synchronize so only one thread ever builds the instance.
        return synchronized(this) {
            // Re-checked inside the lock because a thread that waited here may find the instance
            // already stored by the thread before it, and must return that one instead of building
            // a second.
            cachedMarkwon ?: Markwon.builder(context.applicationContext)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(
                    GlideImagesPlugin .create(GlideImageLoader(context))
                )
                .build()
                .also { cachedMarkwon = it }
        }
    }

    /**
     * ─────────────────────────────────────────────────────────────────────────────
     * IMAGE LOADER (Glide)
     * ─────────────────────────────────────────────────────────────────────────────
     * Loads markdown images with Glide, showing a placeholder while loading and an
     * error drawable when loading fails.
     */
    class GlideImageLoader(context: Context) : GlideImagesPlugin.GlideStore {

        // Single Glide RequestManager tied to application context
        private val requestManager: RequestManager =
            Glide.with(context.applicationContext)

        // Preload placeholders once — reused across all requests
        private val placeholderDrawable: Drawable? =
            ContextCompat.getDrawable(context.applicationContext, R.drawable.ic_image_placeholder)
        private val errorDrawable: Drawable? =
            ContextCompat.getDrawable(context.applicationContext,R.drawable.ic_image_error)

        override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
            // Load the image destination with placeholder and error drawables applied
            return requestManager
                .load(drawable.destination)
                .apply(
                    RequestOptions()
                        .placeholder(placeholderDrawable)
                        .error(errorDrawable)
                )
        }

        /**
         * Clears the target through the same RequestManager that started the load, so the pending
         * request for a removed image is stopped.
         */
        override fun cancel(target: Target<*>) {
            requestManager.clear(target)
        }
    }

    /**
     * ─────────────────────────────────────────────────────────────────────────────
     * CUSTOM CLICKABLE SPAN FOR IMAGES
     * ─────────────────────────────────────────────────────────────────────────────
     */
    class DrawableClickSpan(
        private val span: AsyncDrawableSpan,
        private val offset: Int,
        private val callback: (Rect, String) -> Unit,
        private val destination: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // Returns without calling back when the widget is not a TextView or has no layout yet,
            // as happens before its first layout pass.
            val textView = widget as? TextView ?: return
            val layout = textView.layout ?: return

            val drawable = span.drawable
            val bounds = drawable.bounds

            // offset is the image span's start, captured when render wrapped it, so it is only
            // valid for that exact text. Example: a horizontal position of 40 px, totalPaddingLeft
            // 16 and scrollX 0 give x = 56; with the view at screen x 100, screenX is 156.
            val line = layout.getLineForOffset(offset)
            val x = layout.getPrimaryHorizontal(offset) + textView.totalPaddingLeft - textView.scrollX
            val y = layout.getLineTop(line) + textView.totalPaddingTop - textView.scrollY

            val location = IntArray(2)
            textView.getLocationOnScreen(location)

            val screenX = location[0] + x.toInt()
            val screenY = location[1] + y

            // Width and height come from the drawable's current bounds, so the rectangle matches
            // the size the image was drawn at.
            val targetRect = Rect(
                screenX,
                screenY,
                screenX + bounds.width(),
                screenY + bounds.height()
            )

            callback(targetRect, destination)
        }

        /**
         * Not calling super keeps ClickableSpan's link color and underline off the image.
         */
        override fun updateDrawState(ds: android.text.TextPaint) {
            // Leave the image without link styling
        }
    }

    /**
     * ─────────────────────────────────────────────────────────────────────────────
     * PUBLIC API
     * ─────────────────────────────────────────────────────────────────────────────
     */

    /**
     * Renders markdown into a TextView and wraps its link and image spans with
     * click handlers.
     */
    fun render(
        textView: TextView,
        content: String,
        linkClickCallback: ((functionName: String, params: Map<String, String>, linkText: String) -> Unit)? = null,
        imageClickCallback: ((rect: Rect, destination: String) -> Unit)? = null
    ) {
        val markwon = getMarkwon(textView.context)

        // Markwon parses the content and sets the styled text on the view; the spans it produced
        // are what the wrap steps below search for.
        markwon.setMarkdown(textView, content)

        // Wrap link and image spans with click-enabled versions
        val editable = SpannableStringBuilder(textView.text)

        // Runs even with a null callback, so links still get the styling from UrlClickSpan but a
        // tap invokes nothing.
        wrapUrlSpans(editable, linkClickCallback)

        // Without an image callback the image spans stay unwrapped and images are not clickable.
        if (imageClickCallback != null) {
            wrapImageSpans(editable, imageClickCallback)
        }

        textView.text = editable
        // Without a movement method the TextView does not deliver taps to its ClickableSpans.
        textView.movementMethod = ClickableLinkMovement
        // Same value as the color UrlClickSpan.updateDrawState sets.
        textView.setLinkTextColor(Color.parseColor("#007AFF"))
    }

    /**
     * Parses markdown string into a [CharSequence] synchronously.
     */
    fun parse(context: Context, content: String): CharSequence =
        getMarkwon(context).toMarkdown(content)

    /**
     * Adds clickable spans over all image spans
     */
    private fun wrapImageSpans(
        editable: SpannableStringBuilder,
        callback: (Rect, String) -> Unit
    ) {
        val imageSpans = editable.getSpans(0, editable.length, AsyncDrawableSpan::class.java)
        for (span in imageSpans) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            val flags = editable.getSpanFlags(span)
            val destination = span.drawable.destination

            // The AsyncDrawableSpan is kept, not removed, so the image still draws; the click span
            // is added over the same range with the same flags.
            editable.setSpan(
                DrawableClickSpan(span, start, callback, destination),
                start,
                end,
                flags
            )
        }
    }

    /**
     * Parses "app://methodName?param1=v1&param2=v2" into a function name and params map.
     */
    internal fun parseLink(link: String): Pair<String, Map<String, String>> {
        val uri = Uri.parse(link)
        // A link with no host yields an empty function name.
        val functionName = uri.host.orEmpty()
        val params = mutableMapOf<String, String>()
        for (param in uri.queryParameterNames) {
            val value = uri.getQueryParameter(param)
            if (value != null) {
                // Uri has already decoded the value; a literal '+' is then turned into a space.
                params[param] = value.replace('+', ' ')
            }
        }
        return functionName to params
    }

    /**
     * Wraps URL spans with backend function callbacks
     */
    private fun wrapUrlSpans(
        editable: SpannableStringBuilder,
        callback: ((functionName: String, params: Map<String, String>, linkText: String) -> Unit)?
    ) {
        val urlSpans = editable.getSpans(0, editable.length, URLSpan::class.java)
        for (span in urlSpans) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            val flags = editable.getSpanFlags(span)
            val url = span.url
            // The visible text is read before the span is replaced so the callback can report what
            // the user tapped.
            val linkText = editable.subSequence(start, end).toString()

            // Removing the URLSpan keeps its default click from opening the URL with an
            // ACTION_VIEW intent alongside the callback.
            editable.removeSpan(span)
            editable.setSpan(UrlClickSpan(url, callback, linkText), start, end, flags)
        }
    }

    /**
     * Custom ClickableSpan for URLs
     */
    class UrlClickSpan(
        private val url: String?,
        private val callback: ((functionName: String, params: Map<String, String>, linkText: String) -> Unit)?,
        private val linkText: String
    ) : ClickableSpan() {

        /**
         * Links with the app scheme become a named function call; every other URL is reported as
         * "openUrl" with the full url under the key "url".
         */
        override fun onClick(widget: View) {
            if (url!!.startsWith("app://")) {
                val (functionName, params) = parseLink(url)
                callback?.invoke(functionName, params, linkText)
            } else {
                callback?.invoke("openUrl", mapOf("url" to url), linkText)
            }
        }

        /**
         * super applies the paint's link color and underline first; the color is then overridden
         * with the fixed value.
         */
        override fun updateDrawState(ds: android.text.TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#007AFF")
            ds.isUnderlineText = true
        }
    }
}
