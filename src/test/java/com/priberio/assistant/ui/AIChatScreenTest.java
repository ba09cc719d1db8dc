package com.priberio.assistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.priberio.main.Screens.texts;
import static com.priberio.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.assistant.R;
import com.priberio.assistant.ui.dialog.FeedbackDownReasonDialog;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.concurrent.atomic.AtomicReference;

import app.router.RouterManager;
import app.router.RouterManagerTest;
import appcontext.AppContextHolder;
import cloud.LocalCloud;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;

/**
 * The assistant chat, opened as the home's camera list opens it, asked a question on the local cloud.
 * The chat's start loads SQLCipher's native library: instrumented by the host, the load is a no-op.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc", "com.priberio.assistant.api"})
public class AIChatScreenTest extends SdkStartTestBase {

    @Test
    public void aQuestionSentFromTheChatShowsWithItsAnswerAndTakesFeedback() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app;
        AndroidKeyStoreStandIn.install();
        RouterManager.getInstance().init(app);
        RouterManagerTest.routeFromThisApplication();
        LocalCloud.Account asker = signIn("chat@example.com");
        cloud.bindDevice(asker, "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);

        RouterManager.getInstance().navigation("/assistant/chat");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AIChatActivity.class.getName(), opened.getComponent().getClassName());
        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class, opened).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messages);
        waitFor(() -> messages.getAdapter() != null && !chat.findViewById(R.id.progress_bar).isShown());

        ((EditText) chat.findViewById(R.id.edit_text_input)).setText("How are my cameras?");
        chat.findViewById(R.id.btn_send).performClick();
        // the local cloud answers from the question and the asker's camera it names, then its thumbs show
        waitFor(() -> texts(messages).contains("How are my cameras?\n\nPorch: online, 0 events in the last day")
                && messages.findViewById(R.id.btn_thumbs_up).isShown());

        // the chat client's log names its headers and the body's size, but shows no token and no message
        String logged = ShadowLog.getLogsForTag("NHEHttpClientSSE").stream().map(item -> item.msg).toList().toString();
        assertTrue(logged, logged.contains(">>> userToken,"));
        assertTrue(logged, Pattern.compile(">>> Body: \\d+ bytes").matcher(logged).find());
        assertFalse(logged, logged.contains(VIoTUserInfoCenter.getInstance().getToken()));

        List<String> shown = texts(messages);
        assertTrue(shown.toString(), shown.contains("How are my cameras?"));
        assertTrue(cloud.calls().contains("/api/agent/chat"));

        // thumbs up on the answer: the holder hands on the message's id, and the feedback reaches the cloud
        messages.findViewById(R.id.btn_thumbs_up).performClick();
        waitFor(() -> cloud.calls().contains("/api/agent/feedback"));

        // thumbs down asks why: the reason picked goes with the feedback
        messages.findViewById(R.id.btn_thumbs_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View reasons = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("FeedbackDownReasonDialog")).requireView();
        assertEquals(Arrays.asList("Submit", "Not helpful?", "Tell us what went wrong", "The answer is wrong",
                "It did not answer my question", "The answer is hard to follow"), texts(reasons));
        reasons.findViewById(R.id.txt_content2).performClick();
        reasons.findViewById(R.id.btn_feedback).performClick();
        waitFor(() -> asker.feedbackReasons.contains("It did not answer my question"));
    }

    @Test
    public void theThumbsDownReasonDialogClosesWhenTheSystemRecreatesIt() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FeedbackDownReasonDialog.Companion.show(screen.get().getSupportFragmentManager(), reason -> Unit.INSTANCE, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("FeedbackDownReasonDialog").isVisible());
        // a rotation: the restored dialog has lost where its reason goes, so it is not left open
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("FeedbackDownReasonDialog"));
    }
}
