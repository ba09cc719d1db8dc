/*
 * Initialises RouterManager on the test application and checks that the chat route resolves to
 * AIChatActivity. It then calls the action provider: chatCacheSize reports the byte length of
 * customer_service.db, and an unknown action returns Unit.
 */
package com.priberio.assistant.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.assistant.ui.AIChatActivity;
import com.priberio.comp.service.IActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.router.RouterManager;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ModuleActionImlTest {

    @Test
    public void theAssistantRoutesResolveAndTheActionReportsTheChatCacheSize() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterManager.getInstance().init(app);
        Postcard chat = ARouter.getInstance().build("/assistant/chat");
        // Resolves the postcard against the route table, filling in the destination checked next.
        LogisticsCenter.completion(chat);
        assertEquals(AIChatActivity.class, chat.getDestination());

        IActionService action = (IActionService) RouterManager.getInstance().getProvider("/action/actionChat");
        assertTrue(action instanceof ModuleActionIml);
        // ARouter inits a provider once per process; each test has its own application.
        action.init(app);
        // No database file exists yet, so the size is 0.
        assertEquals(0L, action.doAction("/action/chatCacheSize", null));
        File db = app.getDatabasePath("customer_service.db");
        // The databases folder may not exist in a new app's data, so it is made first.
        db.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(db)) {
            out.write(new byte[12]);
        }
        assertEquals(12L, action.doAction("/action/chatCacheSize", null));
        // Unknown paths fall through to Kotlin's Unit.
        assertEquals(Unit.INSTANCE, action.doAction("/action/unknown", null));
    }
}
