/*
 * Both branches set the presenter's language list and then call loadLanguages, so the presenter
 * continues whether or not the load succeeded. An error only changes the list to an empty one.
 */
package co.lorbemex.android;

import java.util.ArrayList;

/**
 * Stores the loaded languages in the presenter, or an empty list on error.
 */
public class LoadResultCallback implements UseCase.UseCaseCallback {

    public final LanguageSelectionPresenterImpl presenter;

    public LoadResultCallback(LanguageSelectionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        presenter.languages = new ArrayList<>();
        LanguageSelectionPresenterImpl.loadLanguages(presenter);
    }

    @Override
    public void onSuccess(Object responseValue) {
        GetLanguagesUseCase.Result result = (GetLanguagesUseCase.Result) responseValue;

        presenter.languages = result.languages;
        LanguageSelectionPresenterImpl.loadLanguages(presenter);
    }
}
