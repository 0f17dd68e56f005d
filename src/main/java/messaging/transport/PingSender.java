package messaging.transport;

/**
 * Builds ping messages.
 */
public class PingSender extends ApiManager {

    public PingSender(SenderContext senderContext, DeviceStatusListener deviceStatusListener) {
        super(senderContext, "PingSender", deviceStatusListener);
    }

    /**
     * An empty array becomes a null payload; null stays null, and any other bytes pass through
     * unchanged.
     */
    @Override
    public Message buildMessage(byte[] bytes) {
        Message message = new Message();
        message.reliable = true;
        // ping message type
        message.messageType = 9;
        // Set payload to null when bytes is empty.
        message.payload =  bytes != null && bytes.length == 0 ? null : bytes;
        return message;
    }
}
