/*
 * Inflates the two family-circle row layouts and binds face records built in the test, checking
 * the name, count and relative time each row shows after a bind pass.
 */
package com.priberio.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult.DataBean.FaceListBean;
import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family-circle rows fill themselves from the face they are given (BR id 1, faceinfo). */
@RunWith(RobolectricTestRunner.class)
public class FamilyCircleRowBindingTest {

    private static final long HOUR = 3600_000L;

    private static View inflate(int layout) {
        return LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layout, null, false);
    }

    /**
     * The face was last modified seenAgo milliseconds before now, so the rows' relative time comes
     * out as that span.
     */
    private static FaceListBean face(String name, int times, long seenAgo) {
        FaceListBean face = new FaceListBean();
        face.setPersonName(name);
        face.setTimes(times);
        face.setModifyTime(System.currentTimeMillis() - seenAgo);
        return face;
    }

    @Test
    public void aFamilyRowShowsTheNameAndWhenTheFaceWasLastSeen() {
        FamilyCircleAppearsItemBinding row = new FamilyCircleAppearsItemBindingImpl(null, inflate(R.layout.family_circle_appears_item));
        // setVariable returns true only for ids the layout declares, so id 1 is taken and id 7 is
        // refused.
        assertTrue(row.setVariable(1, face("Ann", 2, 3 * HOUR)));
        assertFalse(row.setVariable(7, "path"));
        // The values set above reach the views only in this bind pass.
        row.executePendingBindings();
        assertEquals("Ann", row.appearsNameTv.getText().toString());
        assertEquals("3 hours", row.tvTime.getText().toString());

        row.setFaceinfo(face("Bob", 1, 50 * HOUR));
        row.executePendingBindings();
        assertEquals("Bob", row.appearsNameTv.getText().toString());
        // 50 hours are two whole days, shown as "2 days ago", while the 3 hours above show as
        // hours.
        assertEquals("2 days ago", row.tvTime.getText().toString());
    }

    @Test
    public void aStrangerRowShowsHowOftenAndWhenTheFaceWasSeen() {
        View root = inflate(R.layout.family_circle_stranger_item);
        FamilyCircleStrangerItemBinding row = new FamilyCircleStrangerItemBindingImpl(null, root);
        row.setFaceinfo(face(null, 4, 5 * 24 * HOUR));
        row.executePendingBindings();
        LinearLayout who = root.findViewById(R.id.ll_who);
        // The row's texts are read by position inside ll_who: the count first, then the age of 5
        // days.
        assertEquals("Appeared 4 times", ((TextView) who.getChildAt(0)).getText().toString());
        assertEquals("5 days ago", ((TextView) who.getChildAt(1)).getText().toString());
    }
}
