/*
 * Recomputes whether any controller in the list is loading each time the observed value changes,
 * and posts that combined flag to the manager's loading LiveData. The BooleanRef keeps the last
 * posted state, so repeated changes that give the same result post nothing.
 */
package featurecontrol.app.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class FetchingStateObserver implements Observer {
    public final List<FeatureController> featureControllers;
    /**
     * Last combined state posted by this observer, compared against before every post.
     */
    public final Ref.BooleanRef isFetching;
    public final FeatureControlManager manager;

    public FetchingStateObserver(Ref.BooleanRef isFetching, FeatureControlManager manager, List list) {
        this.isFetching = isFetching;
        this.manager = manager;
        this.featureControllers = list;
    }

    @Override
    public final void onChanged(Object value) {
        boolean anyLoading;
        Ref.BooleanRef fetchingRef = this.isFetching;
        FeatureControlManager featureControlManager = this.manager;
        Iterable iterable = this.featureControllers;
        // Stops at the first controller whose loading value equals TRUE; null or FALSE counts as
        // not loading, and an empty list gives false.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                anyLoading = false;
                break;
            } else if (Intrinsics.areEqual(((FeatureController) it.next()).getLoading().getValue(), Boolean.TRUE)) {
                anyLoading = true;
                break;
            }
        }
        // Publish only when the combined loading state changes.
        if (anyLoading != fetchingRef.element) {
            fetchingRef.element = anyLoading;
            // postValue hands the value to the main thread later, and if several posts happen
            // before it runs only the last is delivered.
            featureControlManager.loading.postValue(Boolean.valueOf(anyLoading));
        }
    }
}
