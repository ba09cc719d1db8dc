/*
 * Maps fully qualified class names found in layout XML to themed replacement views, so the skin
 * library can restyle the app's custom and third-party widgets. The skin system calls createView
 * for each tag; a matching name gets a new themed view built with the same context and attributes,
 * and any other name gets null, leaving that view to other inflaters.
 */
package app.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.theme.widget.ThemeCLCalendar;
import com.example.theme.widget.ThemeCardViewFix;
import com.example.theme.widget.ThemeCircleImageView;
import com.example.theme.widget.ThemeCodeInputView;
import com.example.theme.widget.ThemeGeneralEditText;
import com.example.theme.widget.ThemeLabelsView;
import com.example.theme.widget.ThemeNHECalendarView;
import com.example.theme.widget.ThemeNewCLCalendar;
import com.example.theme.widget.ThemeRecyclerView;
import com.example.theme.widget.ThemeResizeConstraintLayout;
import com.example.theme.widget.ThemeSwipeRefreshLayout;
import com.example.theme.widget.ThemeTouchConstraintLayout;

import app.skin.SkinCompatEditText;
import skin.support.app.SkinLayoutInflater;

/**
 * 主题View Inflater
 * <p>
 * 所有的插件View应该在这里注册
 */
public class ThemeViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        View view = null;
        // Matching is exact and by full class name, so a tag written with a different package or a
        // short name does not match and falls through to the default null.
        switch (name) {
            case "com.example.widget.Calendar.view.CLCalendar":
                view = new ThemeCLCalendar(context, attrs);
                break;
            case "com.example.widget.Calendar.view.NewCLCalendar":
                view = new ThemeNewCLCalendar(context, attrs);
                break;
            case "com.example.widget.nheCalendarView.NHECalendarView":
                view = new ThemeNHECalendarView(context, attrs);
                break;
            case "com.example.widget.CardViewFix.CardView":
                view = new ThemeCardViewFix(context, attrs);
                break;
            case "com.example.widget.GeneralEditText.GeneralEditText":
                view = new ThemeGeneralEditText(context, attrs);
                break;
            case "com.example.widget.EditTextWithBottomLine.EditTextWithBottomLine":
                // Unlike the other cases, this one maps to SkinCompatEditText from app.skin rather
                // than to a Theme-prefixed widget.
                view = new SkinCompatEditText(context, attrs);
                break;
            // Library classes such as RecyclerView and SwipeRefreshLayout are replaced too, so
            // every layout using those exact tags gets the themed version.
            case "androidx.recyclerview.widget.RecyclerView":
                view = new ThemeRecyclerView(context, attrs);
                break;
            case "de.hdodenhof.circleimageview.CircleImageView":
                view = new ThemeCircleImageView(context, attrs);
                break;
            case "androidx.swiperefreshlayout.widget.SwipeRefreshLayout":
                view = new ThemeSwipeRefreshLayout(context, attrs);
                break;
            case "com.example.widget.TouchConstraintLayout.test.TouchConstraintLayout":
                view = new ThemeTouchConstraintLayout(context, attrs);
                break;
            case "com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout":
                view = new ThemeResizeConstraintLayout(context, attrs);
                break;
            case "com.example.widget.SpecialLabelsView.SpecialLabelsView":
                view = new ThemeLabelsView(context, attrs);
                break;
            case "com.example.widget.CodeInputView.CodeInputView":
                view = new ThemeCodeInputView(context, attrs);
                break;
            default:
                break;
        }
        // Null signals no match; a new view is built on each call and nothing is cached.
        return view;
    }
}
