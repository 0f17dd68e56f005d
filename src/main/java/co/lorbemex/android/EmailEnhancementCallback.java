package co.lorbemex.android;

/**
 * Stores the cached company's {@code isEmailEnhancementEnabled} flag in the presenter.
 */
public final class EmailEnhancementCallback implements UseCase.UseCaseCallback {

    public final PsaPresenter owner;

    public EmailEnhancementCallback(PsaPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        Logger.warn("Couldn't get cached company data");
    }

    /**
     * Failure only logs; the presenter's emailEnhancementEnabled field keeps its current value.
     */
    @Override
    public void onSuccess(Object obj) {
        GetCompany.Response response = (GetCompany.Response) obj;

        // A null response or company also leaves the flag as it was.
        if (response == null || response.company == null) {
            return;
        }

        this.owner.emailEnhancementEnabled = response.company.isEmailEnhancementEnabled;
    }
}
