/*
 * Forwards each list that an observed LiveData emits to a FeatureControlItemsAdapter through
 * submitList, which diffs it against the current list to update the rows.
 */
package app.debug.featurecontrol;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.aldania.core.debug.featurecontrol.FeatureControlItemsAdapter;

import java.util.List;

public final class AdapterListObserver implements Observer {
    public final FeatureControlItemsAdapter adapter;

    public AdapterListObserver(FeatureControlItemsAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public final void onChanged(Object obj) {
        ListAdapter this$0 = adapter;
        // The emitted value must be a List, or the cast throws ClassCastException.
        List it = (List)obj;
        this$0.submitList(it);
    }
}
