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

        // Both results are cast and read whatever the completion flags say.
        GetMenuPath.Response menuPathResponse = (GetMenuPath.Response) response2;

        // Logged before the active check, so it is recorded even when the view is gone.
        owner.actionLogger.log("deflection to email");

        CompanySettings company = companyResponse.company;
        String menuPath = menuPathResponse.path;

        if (!owner.view.isActive()) {
            return;
        }

        // The view gets the company's support email and the menu path.
        owner.view.showEmailDeflection(
                company.supportEmail,
                menuPath);
    }
}
