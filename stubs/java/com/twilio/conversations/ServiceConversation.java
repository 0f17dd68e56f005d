/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * A conversation at the chat service of ChatService: the token's user takes part in it (joined, fully synchronized);
 * while a listener is attached, new messages are read every 100 ms and reported as added. */
package com.twilio.conversations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ServiceConversation implements Conversation {
    private final ChatService service;
    private final String sid;
    private final String friendlyName;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** Index of the last message reported. */
    private volatile long seen = -1;
    private volatile boolean polling;

    ServiceConversation(ChatService service, String sid, String friendlyName) {
        this.service = service;
        this.sid = sid;
        this.friendlyName = friendlyName;
    }

    public String getSid() { return sid; }

    public String getFriendlyName() { return friendlyName; }

    public ConversationStatus getStatus() { return ConversationStatus.JOINED; }

    public SynchronizationStatus getSynchronizationStatus() { return SynchronizationStatus.ALL; }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
        if (!polling) {
            polling = true;
            ChatService.IO.execute(this::poll);
        }
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
        polling = !listeners.isEmpty();
    }

    public void removeAllListeners() {
        listeners.clear();
        polling = false;
    }

    public void join(StatusListener listener) { listener.onSuccess(); }

    public void leave(StatusListener listener) { listener.onSuccess(); }

    public void typing() { }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        try {
            JSONObject body = new JSONObject().put("body", options.getBody());
            service.request("POST", sid + "/messages", body, (result, error) -> {
                if (error != null) listener.onError(error);
                else listener.onSuccess(ChatService.message((JSONObject) result));
            });
        } catch (Exception e) {
            listener.onError(new ErrorInfo(0, e.getMessage()));
        }
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        service.request("GET", sid + "/messages", null, (result, error) -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            List<Message> all = ChatService.messages((JSONArray) result);
            if (!all.isEmpty()) seen = Math.max(seen, all.get(all.size() - 1).getMessageIndex());
            listener.onSuccess(new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
        });
    }

    /** Reads the messages after the last one reported and reports them on the main thread. */
    private void poll() {
        while (polling) {
            try {
                JSONArray array = (JSONArray) service.call("GET", sid + "/messages?after=" + seen, null);
                for (Message message : ChatService.messages(array)) {
                    if (message.getMessageIndex() <= seen) continue;
                    seen = message.getMessageIndex();
                    ChatService.onMain(() -> {
                        for (ConversationListener l : listeners) l.onMessageAdded(message);
                    });
                }
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                    return;
                }
            }
        }
    }
}
