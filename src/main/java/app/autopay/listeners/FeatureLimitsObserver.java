package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.networkcorelib.connections.productfeaturelimit.data.ProductFeatureLimitsResponse;

/**
 * Observes a {@link ProductFeatureLimitsResponse} for an {@link AutoPayAddViewModel} and
 * posts its limits, or {@code null} when there is no response.
 */
public final class FeatureLimitsObserver
    implements Observer {
  public final AutoPayAddViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
    ProductFeatureLimitsResponse productFeatureLimitsResponse =
        (ProductFeatureLimitsResponse) obj;
    // A null response posts null limits rather than keeping the previous ones. A present response
    // posts getLimits() as it is, even when that is null.
    if (productFeatureLimitsResponse != null) {
      autoPayAddViewModel.limits.postValue(productFeatureLimitsResponse.getLimits());
    } else {
      autoPayAddViewModel.limits.postValue(null);
    }
  }

  public FeatureLimitsObserver(AutoPayAddViewModel autoPayAddViewModel) {
    this.viewModel = autoPayAddViewModel;
  }
}
