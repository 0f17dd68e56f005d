/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package pay.card.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;

import spay.sdk.stub.StubBase;

/**
 * The partner's card manager: runs card requests on the card service and hands their results to
 * eventListener on the main thread.
 */
public class SamsungPayCardManager {
    public final PartnerInfo partnerInfo;
    public final TaskScheduler taskScheduler;
    public CardEventListener eventListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SamsungPayCardManager(PartnerInfo partnerInfo, StubBase<?> connector) {
        this.partnerInfo = partnerInfo;
        this.taskScheduler = new TaskScheduler(connector);
    }

    /** kind 0 delivers payload as the result; any other kind a failure with code. */
    public void postResult(final int requestId, final int kind, final int code, final Bundle payload) {
        final CardEventListener target = this.eventListener;
        if (target == null) {
            Log.w("SPAYSDK:CardManager", "no listener for request " + requestId);
            return;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (kind == 0) {
                    target.onBundleResult(requestId, payload);
                } else {
                    target.onStatusResult(requestId, code, payload);
                }
            }
        });
    }

    /** Lets the connector run its next queued request once one has finished. */
    public static final class TaskScheduler {
        private final StubBase<?> connector;

        TaskScheduler(StubBase<?> connector) {
            this.connector = connector;
        }

        public void finishTask() {
            if (this.connector != null) {
                this.connector.nextRequest();
            }
        }
    }

    /** The add-card callback of one request. */
    public static class CardRequestHolder {
        public final CardAddListener callback;

        public CardRequestHolder(CardAddListener callback) {
            this.callback = callback;
        }
    }

    /** One get-cards request and the binder its answer comes back through. */
    public static class ListenerHolder {
        public final SamsungPayCardManager manager;
        public final int requestId;
        public CardListener listener;
        private boolean done;

        public ListenerHolder(SamsungPayCardManager manager, int requestId) {
            this.manager = manager;
            this.requestId = requestId;
        }

        /** True the first time an answer arrives; later answers are logged under tag and dropped. */
        public synchronized boolean checkValid(String tag) {
            if (this.done) {
                Log.w("SPAYSDK:CardManager", tag + ": request " + this.requestId + " already answered");
                return false;
            }
            this.done = true;
            return true;
        }

        public class ListenerImpl extends CardListener.CardListenerStub {
            public final ListenerHolder holder = ListenerHolder.this;

            public ListenerImpl(Object unused) {
            }
        }
    }
}
