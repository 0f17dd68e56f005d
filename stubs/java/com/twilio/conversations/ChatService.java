/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The chat service behind it is the one the run property twilio.conversations.url names (the stub support
 * backend): a token opens the conversations of its chat; messages are posted there and read back by polling. */
package com.twilio.conversations;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The HTTP link to the chat service; answers are handed over on the main thread. */
final class ChatService {
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "conversations");
        t.setDaemon(true);
        return t;
    });

    final String baseUrl;
    volatile String token;

    ChatService(String baseUrl, String token) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.token = token;
    }

    /** Runs the task on the main thread. */
    static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The service's URL, or null when no chat service is configured. */
    static String configuredUrl() {
        String url = System.getProperty("twilio.conversations.url");
        return url == null || url.isEmpty() ? null : url;
    }

    /** Runs the request off the main thread; the answer (or null on failure) comes back on the main thread. */
    void request(String method, String path, JSONObject body, Answer answer) {
        IO.execute(() -> {
            Object result;
            try {
                result = call(method, path, body);
            } catch (Exception e) {
                result = e;
            }
            Object r = result;
            onMain(() -> answer.onAnswer(r instanceof Exception ? null : r,
                    r instanceof Exception ? new ErrorInfo(0, String.valueOf(((Exception) r).getMessage())) : null));
        });
    }

    /** A blocking request; the parsed JSON answer. */
    Object call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
        }
        String text = bytes.toString("UTF-8").trim();
        if (code >= 400) {
            throw new IllegalStateException("HTTP " + code + " " + text);
        }
        return text.startsWith("[") ? new JSONArray(text) : new JSONObject(text.isEmpty() ? "{}" : text);
    }

    interface Answer {
        void onAnswer(Object result, ErrorInfo error);
    }

    static Message message(JSONObject json) {
        String sid = json.optString("sid");
        String body = json.optString("body");
        String author = json.optString("author");
        String created = json.optString("date_created");
        long index = json.optLong("index");
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(created);
        } catch (Exception e) {
            date = null;
        }
        Date dateCreated = date;
        return new Message() {
            public String getSid() { return sid; }
            public String getMessageBody() { return body; }
            public String getAuthor() { return author; }
            public String getDateCreated() { return created; }
            public Date getDateCreatedAsDate() { return dateCreated; }
            public long getMessageIndex() { return index; }
        };
    }

    static List<Message> messages(JSONArray array) {
        List<Message> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(message(array.optJSONObject(i)));
        return list;
    }
}
