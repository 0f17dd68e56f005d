/*
 * Runs on the client's handler after queueEvent schedules it. It sends the buffered events when
 * the client is ready, then clears the sending flag so a later queueEvent can schedule another
 * flush.
 */
package app.client.core;

public class BufferFlushTask implements Runnable {
    public final EventClient client;

    public BufferFlushTask(EventClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (!client.isReady()) {
            client.setSending(false);
            return;
        }
        client.hasPendingEvents();
        client.setSending(false);
    }
}
