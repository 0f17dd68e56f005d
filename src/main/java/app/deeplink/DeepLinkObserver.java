/*
 * Observer of deep-link events for a base fragment. While the session is logged in, it consumes
 * the pending destination and queues a DeepLinkNavigator on the activity's decor view, so
 * navigation runs on the UI thread after the current work.
 */
package app.deeplink;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.app.deeplinker.DeepLinkRouter;
import com.aldania.core.features.BaseFragment;

import network.gateway.GatewayDefaults;

public final class DeepLinkObserver implements Observer {

    public final BaseFragment fragment;

    public DeepLinkObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object val) {
        BaseFragment fragment = this.fragment;
        ConsumableValue<DeepLinkRouter.DeepLinkDestination> link = (ConsumableValue<DeepLinkRouter.DeepLinkDestination>) val;

        // deep links are only handled for a logged-in session
        if (GatewayDefaults.session.isLoggedIn()) {
            // While the session is logged out, the value is left unconsumed. Once it is consumed
            // here, a missing activity, window or decor view drops the link.
            DeepLinkRouter.DeepLinkDestination destination = link.consume();
            if (destination != null) {
                Activity activityObj = fragment.getActivity();
                if (activityObj != null) {
                    Window windowObj = activityObj.getWindow();
                    if (windowObj != null) {
                        // peekDecorView returns null when the window has no decor view yet, rather
                        // than creating one.
                        View view = windowObj.peekDecorView();
                        if(view != null) {
                            view.post(new DeepLinkNavigator(fragment, destination));
                        }
                    }
                }
            }
        }
    }
}
