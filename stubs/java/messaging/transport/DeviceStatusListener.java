/* Stand-in for the message transport of an SDK that no registry serves and of which the tree holds only
 * messaging.transport.PingSender. Only the members PingSender calls. */
package messaging.transport;

/** Told of the device's status. */
public interface DeviceStatusListener {
}
