package com.lorsatix.chatui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatix.AesCipherUtils;
import com.lorsatix.ChatMessage;
import com.lorsatix.assistant.AssistantBotServer;
import com.lorsatix.chatui.ext.MasterBotActivity;
import com.lorsatix.chatui.persistence.MessageDatabase;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The chat assistant job: with the bank's chat module on, a logged-in customer taps the chat
 * button of the More tab's search; the app gets the customer's assistant session from the
 * bank (its stand-in), opens the chat screen, which opens a conversation at the assistant's server
 * (its stand-in) and joins its stream. The customer sends a question; the assistant's answer is
 * stored in the chat's Room database (encrypted with the session key) and the chat's rows show the
 * question and the answer as text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAssistantJourneyTest {

    private static AssistantBotServer assistant;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        assistant = new AssistantBotServer().start(0);
        System.setProperty("dbid.chat.url", assistant.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("dbid.chat.url");
        assistant.close();
        AppStart.stopServer();
    }

    /** Runs the main thread until the condition holds (the chat's streams run on their own threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The conversation opened last (the chat of this test). */
    private static AssistantBotServer.Conversation conversation() {
        List<AssistantBotServer.Conversation> conversations = assistant.conversations();
        return conversations.get(conversations.size() - 1);
    }

    /** The texts of the stored messages (stored encrypted with the conversation's session key). */
    private static List<String> stored() {
        List<String> texts = new ArrayList<>();
        if (assistant.conversations().isEmpty()) {
            return texts;
        }
        for (ChatMessage message : MessageDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .messageDao().getAll().blockingFirst()) {
            for (JsonElement part : JsonParser.parseString(message.getMessageContents()).getAsJsonArray()) {
                JsonObject content = part.getAsJsonObject().getAsJsonObject("content");
                if (content != null && content.has("text")) {
                    texts.add(AesCipherUtils.decrypt(conversation().sessionKey,
                            content.get("text").getAsString()));
                }
            }
        }
        return texts;
    }

    /** The titles of the stored cards as stored (encrypted with the conversation's session key). */
    private static List<String> storedCardTitles() {
        List<String> titles = new ArrayList<>();
        if (assistant.conversations().isEmpty()) {
            return titles;
        }
        for (ChatMessage message : MessageDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .messageDao().getAll().blockingFirst()) {
            for (JsonElement part : JsonParser.parseString(message.getMessageContents()).getAsJsonArray()) {
                JsonObject content = part.getAsJsonObject().getAsJsonObject("content");
                if (content != null && content.has("contents")) {
                    for (JsonElement card : content.getAsJsonArray("contents")) {
                        titles.add(card.getAsJsonObject().get("title").getAsString());
                    }
                }
            }
        }
        return titles;
    }

    private static boolean storedContains(String text) {
        return stored().stream().anyMatch(content -> content.contains(text));
    }

    /** The chat button of the More tab's search (the inbox hides its own), touched. */
    private static void openChat() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(dashboard.findViewById(R.id.editSearchBox));
        MoreSearchFragment search = AppStart.find(dashboard.getSupportFragmentManager(), MoreSearchFragment.class);
        AppStart.tap(search.requireView().findViewById(R.id.btn_kasisto));
    }

    @Test
    public void questionSentInTheChatIsAnsweredStoredAndShown() throws Exception {
        AppStart.backend.state().chatBotEnabled = true;
        int opened = assistant.conversations().size();
        openChat();
        // The bank handed out an assistant session for the customer.
        assertEquals("digiuser01", AppStart.backend.state().assistantSessions.values().iterator().next());
        MasterBotActivity chat = AppStart.follow(MasterBotActivity.class);

        // The conversation is opened with the customer's name, and the assistant greets them.
        waitFor(() -> storedContains("How can I help you today?"));
        assertEquals(opened + 1, assistant.conversations().size());
        String name = conversation().parameters.get("full_name");
        assertTrue(stored().toString(), storedContains("Hi " + name + "!"));

        View window = chat.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) window.findViewById(R.id.inputField)).setText("What is my balance?");
        AppStart.tap(window.findViewById(R.id.clearButton));
        waitFor(() -> storedContains("I can help you with your account balance."));

        // The question (as the stream carries it back) and the answer are stored.
        assertTrue(stored().toString(), storedContains("What is my balance?"));
        assertTrue(stored().toString(), storedContains("I can help you with your account balance."));
        // The chat's list shows the stored messages (after the greeting section).
        RecyclerView list = window.findViewById(R.id.chatRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > stored().size());
        assertTrue(String.valueOf(list.getAdapter().getItemCount()), list.getAdapter().getItemCount() > stored().size());
        // The rows show the question and the answer as text, not as the stored ciphertext.
        List<String> rows = AppStart.texts(list);
        assertTrue(rows.toString(), rows.contains("What is my balance?"));
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.contains("I can help you with your account balance.")));
    }

    @Test
    public void aQuestionNotUnderstoodIsAnsweredWithTopicCardsWhoseButtonAsksAboutItsTopic() throws Exception {
        AppStart.backend.state().chatBotEnabled = true;
        openChat();
        MasterBotActivity chat = AppStart.follow(MasterBotActivity.class);
        waitFor(() -> storedContains("How can I help you today?"));

        View window = chat.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) window.findViewById(R.id.inputField)).setText("Where is the nearest branch?");
        AppStart.tap(window.findViewById(R.id.clearButton));
        waitFor(() -> storedCardTitles().size() == 6);

        // The assistant's cards are stored with their titles encrypted with the session key.
        String sessionKey = conversation().sessionKey;
        List<String> titles = storedCardTitles();
        assertEquals(6, titles.size());
        assertEquals("Transfers", AesCipherUtils.decrypt(sessionKey, titles.get(1)));
        assertTrue(titles.toString(), !titles.contains("Transfers"));
        // The chat's rows show the cards' titles and buttons as text.
        RecyclerView list = window.findViewById(R.id.chatRecyclerView);
        waitFor(() -> AppStart.texts(list).contains("Ask about transfers"));
        List<String> rows = AppStart.texts(list);
        assertTrue(rows.toString(), rows.contains("Transfers"));
        assertTrue(rows.toString(), rows.contains("Ask about transfers"));

        // The card's button asks the assistant about its topic, which answers it.
        AppStart.tap(AppStart.scrollToText(list, "Ask about transfers"));
        waitFor(() -> storedContains("I can help you with transfers."));
        assertTrue(stored().toString(), storedContains("I can help you with transfers."));
        JsonObject asked = conversation().transcript.stream()
                .map(activity -> JsonParser.parseString(activity).getAsJsonObject())
                .filter(activity -> activity.has("text") && !activity.get("text").isJsonNull() && "Ask about transfers".equals(activity.get("text").getAsString()))
                .findFirst().get();
        assertEquals("user", asked.getAsJsonObject("from").get("id").getAsString());
        assertEquals("transfer", asked.get("value").getAsString());
        waitFor(() -> AppStart.texts(list).stream().anyMatch(row -> row.contains("I can help you with transfers.")));
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).stream()
                .anyMatch(row -> row.contains("I can help you with transfers.")));
    }
}
