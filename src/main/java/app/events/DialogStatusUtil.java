package app.events;

import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.reflect.Field;

/**
 * Keeps a dialog open after one of its buttons is pressed: with showing set to false the dismiss
 * that follows the click does nothing; set it back to true before dismissing for real.
 */
public class DialogStatusUtil {

    public static void ShowDialogStaus(DialogInterface dialog, boolean showing) {
        if (!(dialog instanceof Dialog)) {
            return;
        }
        try {
            Field field = Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, showing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
