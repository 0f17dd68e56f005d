package app.deeplink;

import app.money.ConsumableValue;

import c.t.y;

import com.aldania.core.app.deeplinker.DeepLinkRouter;

import i.b0.b.a;

/**
 * Observer for page link events that runs an action when the event targets the given page.
 */
public final class PageLinkObserver implements y {

    public final DeepLinkRouter.PageLinkDestination page;

    public final a action;

    public PageLinkObserver(DeepLinkRouter.PageLinkDestination page, a action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public final void a(Object val) {
        ConsumableValue<DeepLinkRouter.PageLinkDestination> link = (ConsumableValue<DeepLinkRouter.PageLinkDestination>) val;
        // Matching is by reference (==), not equals(). consume() runs only after a match, so an
        // event for another page stays unconsumed for that page's own observer.
        DeepLinkRouter.PageLinkDestination arg = link.content;

        // runs the action only when the event targets this page and has not been consumed yet
        if (arg == page && link.consume() != null) {
            this.action.invoke();
        }
    }
}
