/*
 * Checks that a message added through the push manager's view model is stored, raises the arrival
 * flag and counts as unread, and that markAllRead brings the unread count back to zero. Before
 * init, the manager's view-model store is cleared and the database singleton's static field is
 * nulled by reflection, so neither keeps state from an earlier test. Every result is read from the
 * view model's values by polling with await, not taken from the calls themselves.
 */
package app.push;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.common.AppBuildConfig;
import app.message3.MessageViewModel;
import com.priberio.jiguang.msgcenter.database.MessageDatabase;

import com.priberio.jiguang.msgcenter.model.MessageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /**
     * Polls up to 200 times at 25 ms, about five seconds, then asserts once more, so a condition
     * that never turns true fails the test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MessageEntity message(String id) {
        // Only the id varies, so messages made here differ by id alone.
        return new MessageEntity(id, "Motion", "Motion at the door", 1000L, "", false, "", "get", "0");
    }

    @Test
    public void pushedMessageIsStoredUnreadUntilTheUserReadsAll() throws Exception {
        AppBuildConfig.init(true, "IPCam", "", "", "com.priberio.ipc", "5.1049.4.921", "", true, true, true);
        // the manager and the database outlive the app of an earlier test (the host makes one per test)
        JiGuangManager.INSTANCE.getViewModelStore().clear();
        // Setting the static INSTANCE field to null drops the database held for an earlier test's
        // Application before init runs.
        java.lang.reflect.Field db = MessageDatabase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        db.set(null, null);
        JiGuangManager.INSTANCE.init((Application) ApplicationProvider.getApplicationContext(), 1001L, false);
        MessageViewModel model = JiGuangManager.INSTANCE.getMessageViewModel();

        model.addMessage("1001", message("m1"));
        await(() -> model.getNewsArrived().getValue());
        // The refresh is repeated on every poll, so the check sees a count taken after the insert
        // and not one taken before it landed.
        await(() -> {
            model.refreshUnreadCount();
            return model.getUnreadCount().getValue() == 1;
        });

        // After markAllRead, the same refresh-and-poll loop waits for the count to reach 0.
        model.markAllRead();
        await(() -> {
            model.refreshUnreadCount();
            return model.getUnreadCount().getValue() == 0;
        });
    }
}
