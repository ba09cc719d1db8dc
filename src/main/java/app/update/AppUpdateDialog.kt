/*
 * Builds an app-update dialog from an inflated layout, with a cancel button that dismisses it and
 * a vertically scrolling content view. Callers fill the text views through setters and supply the
 * update click handler. After the content view's first layout, its text is re-broken into lines
 * that fit its width. Content set before that pass is wrapped; content set later is not.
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

class AppUpdateDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var extraText: TextView
    private lateinit var versionText: TextView
    private lateinit var cancelButton: Button
    private lateinit var updateButton: Button
    private lateinit var topImage: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_app_update, null)
        contentText = view.findViewById(R.id.txtContent)
        extraText = view.findViewById(R.id.txtContentExtra)
        versionText = view.findViewById(R.id.txtVersion)
        titleText = view.findViewById(R.id.topTitle)
        cancelButton =
            view.findViewById<Button>(R.id.btnCancel).also { it.setOnClickListener { dismiss() } }
        updateButton = view.findViewById(R.id.btnUpdate)
        topImage = view.findViewById(R.id.top)
        contentText.movementMethod = ScrollingMovementMethod.getInstance()
        // Wrapping waits for a layout pass because the view's width is zero until then. The
        // listener removes itself, so it runs once.
        contentText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // An empty result, as from empty content, leaves the text as it was.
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
        // While forceUpdate is true, back presses and outside touches no longer cancel the dialog.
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
        // An empty string hides the view and keeps its previous text; any other string replaces
        // the text and shows the view.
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
        // Padding is excluded: a 300px view with 16px padding on each side allows lines up to
        // 268px.
        val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight.toFloat()
        val value = text.replace("\r", "")
        // "a\n\n" splits into ["a", "", ""], and the trailing empties are dropped, leaving ["a"].
        val lines = value.split("\n").dropLastWhile { it.isEmpty() }
        val stringBuilder = StringBuilder()
        for (line in lines) {
            if (paint.measureText(line) <= maxWidth) {
                stringBuilder.append(line)
            } else {
                var lineWidth = 0f
                var i = 0
                // On overflow of a non-empty line a break is added and i steps back, so the same
                // character opens the new line with the width reset.
                while (i != line.length) {
                    val char = line[i]
                    val charWidth = paint.measureText(char.toString())
                    lineWidth += charWidth
                    // The second test lets a character wider than maxWidth sit alone on a line, so
                    // the loop still advances. With maxWidth 100 and 30px characters, the fourth
                    // character makes 120, so a break is added and that character starts the next
                    // line at 30.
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
        // Drops the newline added after the last line unless the source ended with one. So "a"
        // yields "a", and "a\n" keeps one trailing break.
        if (!text.endsWith("\n") && stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }
}
