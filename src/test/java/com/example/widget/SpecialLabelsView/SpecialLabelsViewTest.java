/*
 * Gives the view five labels and two colours, then checks that the fourth child has the family
 * colour and the fifth the dangerous one, which pins the split after the first four labels. The
 * colours are set after setLabels, so they must reach labels that already exist.
 */
package com.example.widget.SpecialLabelsView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The face labels: four family labels, then the dangerous ones, each group in its own colour. */
@RunWith(RobolectricTestRunner.class)
public class SpecialLabelsViewTest {

    @Test
    public void theFirstFourLabelsAreFamilyAndTheRestDangerous() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialLabelsView view = new SpecialLabelsView(activity);
        // The provider returns each data item unchanged as the label's text.
        view.setLabels(List.of("father", "mother", "son", "daughter", "stranger"), (label, position, data) -> data);
        view.setFamilyLabelTextColor(ColorStateList.valueOf(0xff00ff00));
        view.setDangerousLabelTextColor(ColorStateList.valueOf(0xffff0000));

        assertEquals(0xff00ff00, ((TextView) view.getChildAt(3)).getCurrentTextColor());
        assertEquals(0xffff0000, ((TextView) view.getChildAt(4)).getCurrentTextColor());
    }
}
