/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core.storage;

/** The SDK's database; the in-app messages keep what they store in the settings. */
public final class DatabaseHolder {
}
