/*
 * Applies company settings fetched through GetCompany to the presenter. It copies the e-mail
 * enhancement and PSTN fallback flags through static setters, applies the settings, keeps them on
 * the presenter and then hands them to the view; an error leaves the presenter unchanged.
 */
package co.lorbemex.android;

public class CompanyInfoCallback implements UseCase.UseCaseCallback {
  public final CompanyInfoPresenter owner;

  public CompanyInfoCallback(CompanyInfoPresenter companyInfoPresenter) {
    this.owner = companyInfoPresenter;
  }

  @Override
  public void onSuccess(Object obj) {
    CompanySettings companySettings = ((GetCompany.Response) obj).company;
    CompanyInfoPresenter.setEmailEnhancementEnabled(this.owner, companySettings.isEmailEnhancementEnabled);
    CompanyInfoPresenter.setPstnFallbackEnabled(this.owner, companySettings.isPstnFallbackEnabled);
    // The flags are set before applyCompany runs, and the view is updated last.
    CompanyInfoPresenter.applyCompany(this.owner, companySettings);
    this.owner.company = companySettings;
    this.owner.view.setCompany(companySettings);
  }

  @Override
  public void onError() {
    // Ignore
  }
}
