package com.priberio.main.newface;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.priberio.main.newface.familymanager.FamilyCircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamilyCircleScreensTest extends ProgramStartTestBase {

    @Test
    public void familyCircleOpensOnItsTitle() {
        Intent intent = new Intent().putExtra(".src", "cam-1");
        FamilyCircleActivity page = Robolectric.buildActivity(FamilyCircleActivity.class, intent).setup().get();
        assertEquals("Family member management", ((TextView) page.findViewById(R.id.center_title_tv)).getText().toString());
    }

    @Test
    public void detailShowsThePersonAndCutsLongNames() {
        Intent intent = new Intent().putExtra("person_name", "Alice").putExtra("person_id", "p1")
                .putExtra("src_id", "cam-1").putExtra("push_status", "1");
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        assertEquals("Alice", ((TextView) page.findViewById(R.id.center_title_tv)).getText().toString());

        EditText name = page.findViewById(R.id.edit_name_et);
        name.setText("abcdefghijklmnopqrstu");
        assertEquals("abcdefghijklmnop", name.getText().toString());
    }
}
