package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

import app.money.CurrencyAmount;
import i.b0.c.l_2;

public final class AutoPayAddRefreshObserver implements c.t.y {
    public final AutoPayAddViewModel viewModel;

    public AutoPayAddRefreshObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void a(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        CurrencyAmount currencyAmount = (CurrencyAmount) obj;
        l_2.f(autoPayAddViewModel, "this$0");
        // Any amount change re-runs validation of the whole form. The amount itself is not read;
        // isFormValid alone sets canSubmit.
        autoPayAddViewModel.canSubmit.o(autoPayAddViewModel.isFormValid());
    }
}
