/*
 * Shows a device-update dialog whose setters fill or hide its text views, with cancel wired to
 * dismiss and the update action left to the caller. On the content view's first layout, a one-shot
 * listener rewrites its text with explicit breaks. Each line then fits between the paddings, so
 * only text present at that moment is wrapped. A forced update removes the cancel button and makes
 * the dialog non-cancelable.
 */
package app.update

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.widget.R

class DeviceUpdateDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var extraText: TextView
    private lateinit var versionText: TextView
    private lateinit var cancelButton: Button
    private lateinit var updateButton: Button
    private lateinit var topImage: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_device_update, null)
        contentText = view.findViewById(R.id.txtContent)
        extraText = view.findViewById(R.id.txtContentExtra)
        versionText = view.findViewById(R.id.txtVersion)
        titleText = view.findViewById(R.id.topTitle)
        cancelButton =
            view.findViewById<Button>(R.id.btnCancel).also { it.setOnClickListener { dismiss() } }
        updateButton = view.findViewById(R.id.btnUpdate)
        topImage = view.findViewById(R.id.top)
        contentText.movementMethod = ScrollingMovementMethod.getInstance()
        // At construction the view is unmeasured and its width is 0, so wrapping is deferred to
        // the first global layout. The listener is then removed to avoid repeating it.
        contentText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Empty wrapped output keeps the current text.
                wrapText(contentText).takeIf { it.isNotEmpty() }?.also {
                    contentText.text = it
                }
            }
        })
        setContentView(view)
    }

    fun setContentText(text: String) {
        setText(contentText, text)
    }

    fun setExtraText(text: String) {
        setText(extraText, text)
    }

    fun setForceUpdate(forceUpdate: Boolean) {
        cancelButton.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        // Passing true disables cancelling by back press and outside touch, along with hiding
        // cancel.
        setCancelable(!forceUpdate)
    }

    fun setTopTitleColor(color: Int) {
        titleText.setTextColor(color)
    }

    fun setTopTitleMargin(margin: Int) {
        (titleText.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = margin
            titleText.layoutParams = this
        }

    }

    fun setTopIamge(resId: Int) {
        topImage.setImageResource(resId)
    }

    fun setUpdateListener(listener: View.OnClickListener) {
        updateButton.setOnClickListener(listener)
    }

    fun setVersonText(text: String) {
        setText(versionText, text)
    }

    fun setText(textView: TextView, text: String) {
        val contentVisibility: Int
        // For empty text the view is set to GONE and its old text stays; otherwise the text is
        // replaced and the view becomes VISIBLE.
        if (text.isEmpty()) {
            contentVisibility = View.GONE
        } else {
            contentVisibility = View.VISIBLE
            textView.text = text
        }
        textView.visibility = contentVisibility
    }

    // Inserts line breaks so that every line fits into the view's content width.
    private fun wrapText(textView: TextView): String {
        val text = textView.text.toString()
        val paint = textView.paint
        // For example, width 200 with paddings 10 and 10 gives 180px for text.
        val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight.toFloat()
        val value = text.replace("\r", "")
        // Carriage returns are removed before splitting, and trailing blank lines are discarded.
        val lines = value.split("\n").dropLastWhile { it.isEmpty() }
        val stringBuilder = StringBuilder()
        for (line in lines) {
            if (paint.measureText(line) <= maxWidth) {
                stringBuilder.append(line)
            } else {
                var lineWidth = 0f
                var i = 0
                // When adding a character overflows a line that already has content, a break is
                // appended. i is then decremented so the same character is measured again from
                // width 0.
                while (i != line.length) {
                    val char = line[i]
                    val charWidth = paint.measureText(char.toString())
                    lineWidth += charWidth
                    // The equality holds only for the first character on a line, so an over-wide
                    // character is still placed rather than looping forever.
                    if (lineWidth <= maxWidth || lineWidth == charWidth) {
                        stringBuilder.append(char)
                    } else {
                        stringBuilder.append("\n")
                        i--
                        lineWidth = 0f
                    }
                    i++
                }
            }
            stringBuilder.append("\n")
        }
        // Every line got a trailing newline; the final one is removed unless the input text itself
        // ended with a newline.
        if (!text.endsWith("\n") && stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }
}
