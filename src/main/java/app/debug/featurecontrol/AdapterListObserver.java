package app.debug.featurecontrol;

import c.t.y;
import c.y.b.v;

import com.aldania.core.debug.featurecontrol.FeatureControlItemsAdapter;
import com.aldania.core.debug.featurecontrol.FeatureControlItemsFragment;

import i.b0.c.l_2;

import java.util.List;

/**
 * Sends each emitted list to the feature-control adapter. Anything emitted that is not a List
 * fails the cast with ClassCastException.
 */
public final class AdapterListObserver implements y {
    public final FeatureControlItemsAdapter adapter;

    public AdapterListObserver(FeatureControlItemsAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public final void a(Object obj) {
        int i = FeatureControlItemsFragment.defaultValue;
        v this$0 = adapter;
        List it = (List)obj;
        l_2.f(this$0,"$adapter");
        this$0.submitList(it);
    }
}
