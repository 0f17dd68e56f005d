/*
 * Records one account identifier for the active client. A merchant-account id replaces the session
 * id in the client's config. Any other id type goes into the shared AccountIds map under that
 * class's lock. When either store succeeds, an ACCOUNT_ID_ADDED track event is queued with
 * auto-send on.
 */
package app.client.core;

import fraud.report.AccountIdType;
import fraud.report.AccountIds;
import fraud.report.TrackEvent;
import fraud.report.TrackType;

import java.util.HashMap;

public class AttributeTask implements Runnable {
    public final ClientController controller;
    public final AccountIdType k;
    public final String v;

    public AttributeTask(ClientController controller, AccountIdType k, String v) {
        this.controller = controller;
        this.k = k;
        this.v = v;
    }

    @Override
    public void run() {
        // The task does nothing unless the controller is ACTIVE when it runs.
        if (ClientController.isActive(controller)) {

            EventClient client = EventClient.instance;
            AccountIdType k = this.k;
            String v = this.v;

            boolean inserted = false;

            if (k == AccountIdType.MERCHANT_ACCOUNT_ID) {
                // The merchant id is stored only once the client is ready, because config is still
                // null before that; if it is not ready, nothing is stored and no event is queued.
                if (client.isReady()) {
                    client.config.sessionId = v;
                    inserted = true;
                }
            } else {
                HashMap<AccountIdType, String> ids = AccountIds.accountIds;
                synchronized (AccountIds.class) {
                    try {
                        AccountIds.accountIds.put(k, v);
                        inserted = true;
                    } catch (Exception e2) {
                    }
                }
            }

            if (inserted) client.queueEvent(new TrackEvent(TrackType.ACCOUNT_ID_ADDED), true);
        }
    }
}
