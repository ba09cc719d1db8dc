/*
 * Runs AssistantViewModel end to end against a local HTTP server that streams a fixed answer as
 * server-sent events, through MessageRepositoryImpl, ChatClient and an in-memory Room database.
 * One test checks the streamed answer and what is stored; the other removes the endpoint and
 * checks the failure path. Background work is awaited by polling while the main looper is idled.
 */
package app.customerservice;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.assistant.database.CustomerServiceDatabase;
import com.priberio.assistant.model.Message;
import com.priberio.assistant.model.MessageType;
import com.priberio.assistant.model.SendStatus;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.messaging.MessageRepositoryImpl;
import app.network.ChatClient;
import customerservice.CustomerServiceEvents;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AssistantViewModelTest {

    private HttpServer server;
    private CustomerServiceDatabase db;
    private MessageRepositoryImpl repository;
    private Application app;

    /** The chat server answers each question as server-sent events: an id, then "Hello", " world" and done. */
    @Before
    public void setUp() throws Exception {
        // Port 0 binds any free loopback port, so tests never clash over a fixed one.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/agent/chat", exchange -> {
            byte[] body = ("id:42\nevent:start\ndata:\n\nevent:chunk\ndata:Hello\n\n"
                    + "event:chunk\ndata: world\n\nevent:done\ndata:\n\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            // The fixed length matches the body exactly, so the server closes the stream after the
            // last event.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Built from the port actually bound; the ChatClient below reads it through a supplier.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = ApplicationProvider.getApplicationContext();
        // An in-memory database starts empty in each test and is discarded by close in tearDown.
        db = Room.inMemoryDatabaseBuilder(app, CustomerServiceDatabase.class).build();
        repository = new MessageRepositoryImpl(db.messageDao(), new ChatClient(new OkHttpClient(), () -> base));
    }

    @After
    public void tearDown() {
        db.close();
        server.stop(0);
    }

    @Test
    public void aQuestionGetsTheStreamedAnswerAndBothAreKept() {
        AssistantViewModel chat = new AssistantViewModel(app, repository);
        chat.onEvent(new CustomerServiceEvents.UserMessage("Hi", null, "", new java.util.ArrayList<>(), null));
        // Waits until sending has ended and both the question and the answer are listed; checking
        // only the count could catch the answer while it is still streaming.
        waitFor(() -> !chat.getUiState().getValue().isSending() && chat.getUiState().getValue().getMessages().size() == 2);

        List<Message> shown = chat.getUiState().getValue().getMessages();
        assertEquals("Hi", shown.get(0).getContent());
        // The two chunk texts are joined in arrival order.
        assertEquals("Hello world", shown.get(1).getContent());
        // The id comes from the stream's id line.
        assertEquals(42L, shown.get(1).getServerMsgId());
        assertEquals(SendStatus.SUCCESS, shown.get(1).getSendStatus());

        // A new view model over the same repository and database; initialize loads the stored
        // history, which shows both messages were saved.
        AssistantViewModel reopened = new AssistantViewModel(app, repository);
        reopened.initialize();
        waitFor(() -> reopened.getUiState().getValue().getMessages().size() == 2);
        List<Message> kept = reopened.getUiState().getValue().getMessages();
        assertEquals(MessageType.USER_TEXT, kept.get(0).getType());
        assertEquals("Hello world", kept.get(1).getContent());
    }

    @Test
    public void aFailedAnswerMarksTheQuestionFailed() {
        // With the context removed, HttpServer answers the chat path with 404.
        server.removeContext("/api/agent/chat");
        AssistantViewModel chat = new AssistantViewModel(app, repository);
        chat.onEvent(new CustomerServiceEvents.UserMessage("Hi", null, "", new java.util.ArrayList<>(), null));
        waitFor(() -> chat.getUiState().getValue().getError() != null);

        List<Message> shown = chat.getUiState().getValue().getMessages();
        // Only the question remains and no answer message is added.
        assertEquals(1, shown.size());
        assertEquals(SendStatus.FAILED, shown.get(0).getSendStatus());
    }

    /**
     * Polls up to 10 s. Each round idles the main looper so posted state updates are applied, then
     * sleeps 20 ms so the network threads can move on.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt status and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Checks the condition once more, so a timeout fails with a message instead of passing
        // silently.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
