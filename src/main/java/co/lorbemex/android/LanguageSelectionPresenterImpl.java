package co.lorbemex.android;

import co.lorbemex.android.data.LocalRepository;

import java.util.List;

/**
 * Loads the languages the support account offers and shows them with the user's language
 * selected; the screen's Next button saves the picked one through {@link #languageSettingTask}.
 */
public class LanguageSelectionPresenterImpl implements LanguageSelectionPresenter {
    public final LocalRepository localRepository;
    public final UseCaseHandler useCaseHandler;
    public final GetLanguagesUseCase getLanguagesUseCase;
    public final PreferenceStore languageStore;
    public final LanguageSettingTask languageSettingTask;
    public final LanguageSelectionView view;
    public String selectedLanguage;
    public String pickedLanguage;
    public List<String> languages;

    public LanguageSelectionPresenterImpl(LocalRepository localRepository, UseCaseHandler useCaseHandler,
                                          GetLanguagesUseCase getLanguagesUseCase, PreferenceStore languageStore,
                                          LanguageSettingTask languageSettingTask, LanguageSelectionView view,
                                          String selectedLanguage) {
        this.localRepository = localRepository;
        this.useCaseHandler = useCaseHandler;
        this.getLanguagesUseCase = getLanguagesUseCase;
        this.languageStore = languageStore;
        this.languageSettingTask = languageSettingTask;
        this.view = view;
        // Without a pick kept from an earlier instance, the language in use is selected.
        this.selectedLanguage = selectedLanguage != null ? selectedLanguage : localRepository.getUserPreferredLanguage();
        this.pickedLanguage = this.selectedLanguage;
    }

    @Override
    public void start() {
        useCaseHandler.execute(getLanguagesUseCase, new GetLanguagesUseCase.RequestValues(), new LoadResultCallback(this));
    }

    /** Shows the loaded languages, if the screen is still there. */
    public static void loadLanguages(LanguageSelectionPresenterImpl presenter) {
        if (presenter.view.isActive()) {
            presenter.view.showLanguages(presenter.languages, presenter.selectedLanguage);
        }
    }
}
