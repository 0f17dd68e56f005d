package featurecontrol.app.callbacks;

import c.t.y;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController;

import i.b0.c.l_2;
import i.b0.c.v;

import java.util.Iterator;
import java.util.List;

/**
 * Recomputes whether any controller is loading each time it is called; the incoming value plays no
 * part in the result.
 */
public final class FetchingStateObserver implements y {
    public final List<FeatureController> featureControllers;
    public final v isFetching;
    public final FeatureControlManager manager;

    public FetchingStateObserver(v isFetching, FeatureControlManager manager, List list) {
        this.isFetching = isFetching;
        this.manager = manager;
        this.featureControllers = list;
    }

    @Override
    public final void a(Object value) {
        boolean anyLoading;
        v fetchingRef = this.isFetching;
        FeatureControlManager featureControlManager = this.manager;
        Iterable iterable = this.featureControllers;
        Boolean changed = (Boolean) value;
        l_2.f(fetchingRef, "$isFetching");
        l_2.f(featureControlManager, "this$0");
        l_2.f(iterable, "$featureControllers");
        // Stops at the first controller found loading. An empty controller list leaves anyLoading
        // false.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                anyLoading = false;
                break;
            } else if (l_2.b(((FeatureController) it.next()).getLoading().f(), Boolean.TRUE)) {
                anyLoading = true;
                break;
            }
        }
        // Publish only when the combined loading state changes.
        if (anyLoading != fetchingRef.element) {
            // The stored flag is what the next comparison uses, so it is kept equal to the last
            // value handed to loading.
            fetchingRef.element = anyLoading;
            featureControlManager.loading.p(Boolean.valueOf(anyLoading));
        }
    }
}
