/* Stand-in for the message transport of an SDK that no registry serves and of which the tree holds only
 * messaging.transport.PingSender. Only the members PingSender calls. */
package messaging.transport;

/** A sender of one kind of message: builds it from the payload bytes. */
public abstract class ApiManager {
    public final SenderContext senderContext;
    public final String name;
    public final DeviceStatusListener deviceStatusListener;

    public ApiManager(SenderContext senderContext, String name, DeviceStatusListener deviceStatusListener) {
        this.senderContext = senderContext;
        this.name = name;
        this.deviceStatusListener = deviceStatusListener;
    }

    public abstract Message buildMessage(byte[] bytes);
}
