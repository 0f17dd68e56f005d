package app.deeplink;

import app.money.ConsumableValue;

import androidx.lifecycle.Observer;

import com.aldania.core.app.deeplinker.DeepLinkRouter;

import kotlin.jvm.functions.Function0;

/**
 * Observer for page link events that runs an action when the event targets the given page.
 */
public final class PageLinkObserver implements Observer {

    public final DeepLinkRouter.PageLinkDestination page;

    public final Function0 action;

    public PageLinkObserver(DeepLinkRouter.PageLinkDestination page, Function0 action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public final void onChanged(Object val) {
        ConsumableValue<DeepLinkRouter.PageLinkDestination> link = (ConsumableValue<DeepLinkRouter.PageLinkDestination>) val;
        // Matching is by reference (==), not equals(). consume() runs only after a match, so an
        // event for another page stays unconsumed for that page's own observer.
        DeepLinkRouter.PageLinkDestination arg = link.getContent();

        // runs the action only when the event targets this page and has not been consumed yet
        if (arg == page && link.consume() != null) {
            this.action.invoke();
        }
    }
}
