/*
 * Declares a callback that receives a list of inbox messages, plus a logging tag.
 */
package inbox.message;

import mc.sdk.core.Logger2;

import java.util.List;

public interface InboxMessages {
    interface MessagesCallback {
        void deliver(List<InboxMessage> messages);
    }
    
    String TAG = Logger2.tag(InboxMessages.class.getSimpleName());
}
