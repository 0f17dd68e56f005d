package app.debug.featurecontrol;

import c.t.y;

import com.aldania.core.debug.featurecontrol.FeatureControlItemsViewModel;

import i.b0.c.l_2;

import java.util.Map;

public final class SecondaryMapObserver implements y {
    public final FeatureControlItemsViewModel viewModel;
    public SecondaryMapObserver (FeatureControlItemsViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public final void a(Object obj) {
        FeatureControlItemsViewModel this$0 = viewModel;
        Map it = (Map) obj;
        l_2.f(this$0, "this$0");
        // featureItems is replaced before updateFeatures runs, so the refresh reads the new map
        // and not the old one.
        this$0.featureItems = it;
        this$0.updateFeatures();
    }
}
