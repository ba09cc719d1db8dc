/*
 * Checks theme inflation in two ways. First, with ThemeManager initialised, an activity whose
 * AppCompatDelegate comes from ThemeManager inflates the calendar in layout_vip_calendar_window as
 * ThemeNHECalendarView. Second, ThemeViewInflater.createView turns a bottom-line field with an XML
 * background into a skin-aware view. That view takes the dark skin's drawable when applySkin runs
 * after loadDarkTheme. ThemeManager.init runs before each activity is built, since getDelegate
 * reads ThemeManager.getInstance().
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.example.theme.widget.ThemeNHECalendarView;
import com.example.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.widget.SkinCompatSupportable;

/** With themes on, the calendar in a screen's layout is made as its themed version. */
@RunWith(RobolectricTestRunner.class)
public class ThemeViewInflaterTest {

    /** A screen taking its delegate from ThemeManager, as the app's base activity does. */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        public AppCompatDelegate getDelegate() {
            // Each delegate request goes to ThemeManager, so views this activity inflates are
            // created through the delegate it supplies.
            return ThemeManager.getInstance().getDelegate(this, this);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // An AppCompat theme is set before super.onCreate; without one, AppCompatActivity
            // throws while setting up its decor.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_vip_calendar_window);
        }
    }

    @Test
    public void calendarTagBecomesTheThemedCalendar() {
        ThemeManager.init(RuntimeEnvironment.getApplication(), true);
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.calendar_view) instanceof ThemeNHECalendarView);
    }

    /** A bottom-line field whose layout sets a background takes that background from the new skin. */
    @Test
    public void bottomLineFieldsXmlBackgroundFollowsTheSkin() {
        ThemeManager manager = ThemeManager.init(RuntimeEnvironment.getApplication(), true);
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        // Built by hand, so createView sees the same background attribute a layout would pass.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@drawable/image_common_tab_shop_2026").build();
        // The field's full class name is given as the tag, the way a layout names a custom view.
        View field = new ThemeViewInflater().createView(activity,
                "com.example.widget.EditTextWithBottomLine.EditTextWithBottomLine", attrs);

        // The theme is switched first, and applySkin then makes the field reload its background
        // for the dark skin.
        manager.loadDarkTheme(null);
        ((SkinCompatSupportable) field).applySkin();
        // image_common_tab_shop_2026_dark's colour
        assertEquals(0xFF6D4C41, ((GradientDrawable) field.getBackground()).getColor().getDefaultColor());
    }
}
