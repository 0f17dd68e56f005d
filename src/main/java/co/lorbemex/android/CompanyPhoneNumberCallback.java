/*
 * Supplies the scheduled call creator with a phone number: the company's number on success, or the
 * injected configuration's number on error. Both paths mark the creator ready and then notify its
 * listeners.
 */
package co.lorbemex.android;

public final class CompanyPhoneNumberCallback implements UseCase.UseCaseCallback {

  public final ScheduledCallCreator owner;

  public CompanyPhoneNumberCallback(ScheduledCallCreator scheduledCallCreator) {
    this.owner = scheduledCallCreator;
  }

  @Override
  public void onSuccess(Object o) {
    GetCompany.Response response = (GetCompany.Response) o;
    this.owner.phoneNumber = response.company.phoneNumber;
    this.owner.ready = true;
    this.owner.notifyListeners();
  }

  /**
   * Falling back to the configured number lets listeners waiting on ready go on when the company
   * lookup fails.
   */
  @Override
  public void onError() {
    Injection.Configuration configuration = Injection.getConfiguration();
    this.owner.phoneNumber = configuration.phoneNumber;
    this.owner.ready = true;
    this.owner.notifyListeners();
  }
}
