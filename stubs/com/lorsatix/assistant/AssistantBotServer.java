/*
 * Stand-in for the bank's chat assistant server (outside code, not reachable here), as the chat
 * module's OneLine transport uses it: POST service/chatinit opens a conversation for the chat's
 * parameters (sent as headers) and answers with its id, token, stream url, session id and key
 * (Connection2); the stream url is a websocket on which the app sends its activities (JSON) and
 * receives activity groups ({"activities": [...], "watermark": n}): every message the customer
 * sends comes back as sent (from "user"), followed by the assistant's answer, worked out from the
 * words of the message (one it does not understand is followed by a carousel of hero cards, one per
 * topic, whose button asks about that topic); a Chat:ParamsUpdated event is answered with a greeting by the customer's
 * name. Runs on the loopback address only; point the app's dbid.chat.url setting at baseUrl().
 */
package com.lorsatix.assistant;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class AssistantBotServer implements Closeable {

    /** The path the chat's base URL ends with (OneLineBotController). */
    public static final String BASE_PATH = "/mbsg/mbid/";

    /** What the assistant knows how to help with: a topic and the words that ask for it. */
    private static final Map<String, String[]> TOPICS = new LinkedHashMap<>();

    static {
        TOPICS.put("your account balance", new String[]{"balance", "saldo"});
        TOPICS.put("transfers", new String[]{"transfer", "send money", "kirim"});
        TOPICS.put("your cards", new String[]{"card", "kartu"});
        TOPICS.put("deposits", new String[]{"deposit", "deposito"});
        TOPICS.put("loans", new String[]{"loan", "pinjaman"});
        TOPICS.put("your password", new String[]{"password", "login", "kata sandi"});
    }

    /** One open conversation: its token, the chat parameters it was opened with, what was said. */
    public static final class Conversation {
        public final String id;
        final String token;
        /** The key the app encrypts the conversation's texts with (kept on the device). */
        public final String sessionKey;
        public final Map<String, String> parameters;
        /** Every activity of the conversation in order, as JSON: the customer's and the assistant's. */
        public final List<String> transcript = new CopyOnWriteArrayList<>();
        private int watermark;

        Conversation(String id, String token, String sessionKey, Map<String, String> parameters) {
            this.id = id;
            this.token = token;
            this.sessionKey = sessionKey;
            this.parameters = parameters;
        }

        synchronized int nextWatermark() {
            return ++watermark;
        }
    }

    private final MockWebServer server = new MockWebServer();
    /** The open conversations by id, in the order they were opened. */
    private final Map<String, Conversation> conversations = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The conversations' open websockets, ended when the server closes. */
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    public AssistantBotServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public AssistantBotServer start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** e.g. "http://127.0.0.1:41235/mbsg/mbid/" */
    public String baseUrl() {
        return "http://" + host() + BASE_PATH;
    }

    private String host() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort();
    }

    /** The conversations opened so far, the first opened first. */
    public List<Conversation> conversations() {
        synchronized (conversations) {
            return new ArrayList<>(conversations.values());
        }
    }

    @Override
    public void close() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1001, "server closing");
        }
        server.shutdown();
    }

    private MockResponse route(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        if ("POST".equals(request.getMethod()) && path.equals(BASE_PATH + "service/chatinit")) {
            return openConversation(request);
        }
        String prefix = BASE_PATH + "conversations/";
        if ("GET".equals(request.getMethod()) && path.startsWith(prefix) && path.endsWith("/stream")) {
            Conversation conversation = conversations.get(path.substring(prefix.length(), path.length() - "/stream".length()));
            if (conversation == null || !conversation.token.equals(request.getHeader("token"))) {
                return new MockResponse().setResponseCode(401);
            }
            return new MockResponse().withWebSocketUpgrade(new ConversationSocket(conversation));
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse openConversation(RecordedRequest request) {
        // The chat's parameters come as headers (channel, names, the customer's profile...).
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String name : request.getHeaders().names()) {
            parameters.put(name, request.getHeader(name));
        }
        String id = UUID.randomUUID().toString();
        // 32 characters: an AES-256 key as the app uses it (its UTF-8 bytes).
        Conversation conversation = new Conversation(id, UUID.randomUUID().toString(),
                UUID.randomUUID().toString().replace("-", ""), parameters);
        conversations.put(id, conversation);
        JsonObject reply = new JsonObject();
        reply.addProperty("conversationId", id);
        reply.addProperty("token", conversation.token);
        reply.addProperty("streamUrl", "ws://" + host() + BASE_PATH + "conversations/" + id + "/stream");
        reply.addProperty("sessionId", parameters.getOrDefault("session_id", id));
        reply.addProperty("sessionKey", conversation.sessionKey);
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json")
                .setBody(reply.toString());
    }

    /** The conversation's websocket: reads the app's activities and writes the answers. */
    private final class ConversationSocket extends WebSocketListener {

        private final Conversation conversation;

        ConversationSocket(Conversation conversation) {
            this.conversation = conversation;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // nothing is said until the app speaks
            sockets.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.trim().isEmpty()) {
                return; // the app's keep-alive
            }
            JsonObject activity = JsonParser.parseString(text).getAsJsonObject();
            String type = string(activity, "type");
            JsonArray answer = new JsonArray();
            if ("message".equals(type)) {
                // the customer's message is part of the conversation's stream, as sent
                activity.addProperty("id", conversation.id + "|" + conversation.transcript.size());
                activity.addProperty("timestamp", now());
                conversation.transcript.add(activity.toString());
                answer.add(activity);
                String question = string(activity, "text");
                answer.add(botMessage(reply(question)));
                if (asked(question).isEmpty()) {
                    answer.add(topicCards());
                }
            } else if ("event".equals(type) && "Chat:ParamsUpdated".equals(string(activity, "name"))) {
                conversation.transcript.add(activity.toString());
                answer.add(botMessage(greeting()));
            } else {
                conversation.transcript.add(activity.toString());
                return;
            }
            JsonObject group = new JsonObject();
            group.add("activities", answer);
            group.addProperty("watermark", conversation.nextWatermark());
            webSocket.send(gson.toJson(group));
        }

        private JsonObject botMessage(String text) {
            JsonObject message = assistantActivity();
            message.addProperty("text", text);
            conversation.transcript.add(message.toString());
            return message;
        }

        /** A message of the assistant in this conversation, without its content. */
        private JsonObject assistantActivity() {
            JsonObject message = new JsonObject();
            message.addProperty("type", "message");
            message.addProperty("id", conversation.id + "|" + conversation.transcript.size());
            message.addProperty("timestamp", now());
            message.addProperty("locale", "en");
            JsonObject from = new JsonObject();
            from.addProperty("id", "assistant");
            from.addProperty("name", "digibot");
            message.add("from", from);
            JsonObject conversationRef = new JsonObject();
            conversationRef.addProperty("id", conversation.id);
            message.add("conversation", conversationRef);
            return message;
        }

        /**
         * A carousel of hero cards, one per topic the assistant knows: the topic as the title and a
         * button that asks about it (sent back as a message whose text is the button's title).
         */
        private JsonObject topicCards() {
            JsonArray cards = new JsonArray();
            for (Map.Entry<String, String[]> topic : TOPICS.entrySet()) {
                JsonObject button = new JsonObject();
                button.addProperty("type", "imBack");
                button.addProperty("title", "Ask about " + topic.getKey());
                button.addProperty("value", topic.getValue()[0]);
                JsonArray buttons = new JsonArray();
                buttons.add(button);
                JsonObject content = new JsonObject();
                content.addProperty("title", Character.toUpperCase(topic.getKey().charAt(0)) + topic.getKey().substring(1));
                content.add("buttons", buttons);
                JsonObject card = new JsonObject();
                card.addProperty("contentType", "application/vnd.microsoft.card.hero");
                card.add("content", content);
                cards.add(card);
            }
            JsonObject message = assistantActivity();
            message.addProperty("attachmentLayout", "carousel");
            message.add("attachments", cards);
            conversation.transcript.add(message.toString());
            return message;
        }

        private String greeting() {
            String name = conversation.parameters.get("full_name");
            return name == null || name.trim().isEmpty() ? "Hi! How can I help you today?"
                    : "Hi " + name.trim() + "! How can I help you today?";
        }

        /** The topics a message's words ask about. */
        private List<String> asked(String message) {
            String words = message == null ? "" : message.toLowerCase(Locale.ROOT);
            List<String> asked = new ArrayList<>();
            for (Map.Entry<String, String[]> topic : TOPICS.entrySet()) {
                for (String word : topic.getValue()) {
                    if (words.contains(word)) {
                        asked.add(topic.getKey());
                        break;
                    }
                }
            }
            return asked;
        }

        /**
         * The answer to a message: the topics its words ask about, or that it was not understood
         * (then followed by the topics' cards).
         */
        private String reply(String message) {
            List<String> asked = asked(message);
            if (asked.isEmpty()) {
                return "Sorry, I did not understand \"" + message + "\". You can ask me about "
                        + String.join(", ", TOPICS.keySet()) + ".";
            }
            return "I can help you with " + String.join(" and ", asked) + ".";
        }
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
