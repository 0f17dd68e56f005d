package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.AutoPayRule;

import i.b0.c.l_2;

public final class AutoPayTriggerObserver implements c.t.y {
    public final AutoPayAddViewModel viewModel;

    public AutoPayTriggerObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void a(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        AutoPayRule.TriggerOn triggerOn = (AutoPayRule.TriggerOn) obj;
        l_2.f(autoPayAddViewModel, "this$0");
        // Any trigger change re-runs validation of the whole form. The trigger value itself is not
        // read; isFormValid alone decides canSubmit.
        autoPayAddViewModel.canSubmit.o(autoPayAddViewModel.isFormValid());
    }
}
