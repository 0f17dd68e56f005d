/*
 * Applies a company lookup to a NameUpdatePresenter. On success the company name goes to the view
 * when it is active. Both success and error then run the same loading update and finish step on
 * the presenter.
 */
package co.lorbemex.android;

public class NameUpdateCallback implements UseCase.UseCaseCallback {

    public final NameUpdatePresenter owner;

    public NameUpdateCallback(final NameUpdatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final Object o) {
        var company = ((GetCompany.Response) o).company;
        if (owner.view.isActive()) {
            owner.view.updateName(company.name);
        }
        // Runs even when the view is inactive, so the presenter always completes.
        NameUpdatePresenter.setLoading(owner, true);
        NameUpdatePresenter.finish(owner);
    }

    @Override
    public void onError() {
        NameUpdatePresenter.setLoading(owner, true);
        NameUpdatePresenter.finish(owner);
    }
}
