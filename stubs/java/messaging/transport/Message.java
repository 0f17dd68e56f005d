/* Stand-in for the message transport of an SDK that no registry serves and of which the tree holds only
 * messaging.transport.PingSender. Only the members PingSender calls. */
package messaging.transport;

/** One message of the transport. */
public class Message {
    public boolean reliable;
    public int messageType;
    public byte[] payload;
}
