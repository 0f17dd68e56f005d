package co.lorbemex.android;

/** After the picked language is saved, the screen closes and the support screens switch to it. */
public class SaveLanguageCallback implements UseCase.UseCaseCallback<Object> {
    public final LanguageSelectionPresenterImpl presenter;

    public SaveLanguageCallback(LanguageSelectionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        LanguageSelectionView view = presenter.view;
        if (view.isActive()) {
            view.goBack();
            view.onLanguageChosen(presenter.selectedLanguage);
        }
    }

    @Override
    public void onError() {
        if (presenter.view.isActive()) {
            presenter.view.goBack();
        }
    }
}
