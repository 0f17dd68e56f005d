/*
 * Handles the combined company and menu-path lookup for a ChannelPresenter: it logs the email
 * deflection, then shows the company's support email and the menu path in the view.
 */
package co.lorbemex.android;

public final class DeflectionEmailCallback<R, R2> implements CombinedUseCase.Callback {

    public final ChannelPresenter owner;

    public DeflectionEmailCallback(ChannelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object response, boolean isCompleted1, Object response2,
                           boolean isCompleted2) {

        // Company and menu path results
        GetCompany.Response companyResponse =
                (GetCompany.Response) response;

        // Both results are cast whatever the completion flags say; they are read only when both completed.
        GetMenuPath.Response menuPathResponse = (GetMenuPath.Response) response2;

        owner.actionLogger.log("deflection to email");

        // An incomplete or null result from either lookup ends here, after the deflection was
        // already logged, so the log entry is written even when nothing is shown.
        if (!isCompleted1 || !isCompleted2 || companyResponse == null || menuPathResponse == null) {
            return;
        }

        CompanySettings company = companyResponse.company;
        String menuPath = menuPathResponse.path;

        if (!owner.view.isActive()) {
            return;
        }

        owner.view.showEmailDeflection(
                company.supportEmail,
                menuPath);
    }
}
