package co.lorbemex.android;

/**
 * Chooses the email path from the company settings. With email enhancement on, the in-app form is
 * shown. Otherwise the device mail client opens to the support address and the chat screen
 * is closed.
 */
public final class CompanySettingsCallback implements UseCase.UseCaseCallback {
    public final ChatPresenter presenter;
    public final CompanyInfoButton pendingCall;

    public CompanySettingsCallback(ChatPresenter presenter, CompanyInfoButton pendingCall) {
        this.presenter = presenter;
        this.pendingCall = pendingCall;
    }

    @Override
    public void onSuccess(Object response) {
        GetCompany.Response result = (GetCompany.Response) response;
        boolean isEmailEnhancementEnabled = result.company.isEmailEnhancementEnabled;
        String supportEmail = result.company.supportEmail;
        CompanyInfoButton call = this.pendingCall;
        String subject = call.subject;
        String body = call.body;
        int menuId = call.menuId;
        if (isEmailEnhancementEnabled) {
            presenter.view.showEmailForm(body, menuId);
        } else {
            presenter.view.openEmailClient(supportEmail, subject, body);
            presenter.view.finish();
        }
    }

    @Override
    public void onError() {
        presenter.view.showError(R.string.ujet_error_request);
    }
}
