/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The Twilio chat service stands behind it; here it is the chat service that the run property
 * twilio.conversations.url names (see ChatService). */
package com.twilio.conversations;

import java.util.Date;

public interface Message {
    enum UpdateReason {
        BODY, ATTRIBUTES
    }

    String getSid();

    String getMessageBody();

    String getAuthor();

    String getDateCreated();

    Date getDateCreatedAsDate();

    long getMessageIndex();

    static Options options() {
        return new Options();
    }

    /** What a message to send carries. */
    final class Options {
        private String body;

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public String getBody() {
            return body;
        }
    }
}
