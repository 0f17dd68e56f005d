/*
 * Reacts to a language change by loading the audible messages for the new language and passing
 * them on to the owning AudibleMessagesUseCase's callback. It reads either from the repository
 * cache or straight from the network, depending on the repository's useCache flag.
 */
package co.lorbemex.android;

/**
 * Internal Use Only
 *
 * Retrieves new language audible messages.
 */
public class LanguageSelectionHandler implements LanguageManager.LanguageChangeListener {
    public final AudibleMessagesUseCase owner;

    public LanguageSelectionHandler(AudibleMessagesUseCase owner) {
        this.owner = owner;
    }

    @Override
    public void onLanguageChanged(String language) {
        AudibleMessagesSource audibleMessagesSource = owner.source;
        UseCase.UseCaseCallback<Object> audibleMessagesCallback = new UseCase.UseCaseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                AudibleMessages audibleMessages = (AudibleMessages) data;
                // Each result reaches the owner's callback wrapped in a Response, so the owner's
                // callback only ever receives that wrapped form.
                owner.callback.onSuccess(new AudibleMessagesUseCase.Response(audibleMessages));
            }

            @Override
            public void onError() {
                owner.callback.onError();
            }
        };
        // owner.source must be an AudibleMessagesRepository, otherwise this cast throws a
        // ClassCastException.
        AudibleMessagesRepository audibleMessagesRepository = (AudibleMessagesRepository) audibleMessagesSource;
        // The repository's useCache flag chooses the source, cache or network. Either way the
        // language is passed to the load call and also to its callback, and the callback leads
        // back to the adapter above.
        if (audibleMessagesRepository.useCache) {
            audibleMessagesRepository.cache
                    .load(language, new CachedAudibleMessagesCallback(audibleMessagesRepository, language, audibleMessagesCallback));
        } else {
            audibleMessagesRepository.network
                    .load(language, new NetworkAudibleMessagesCallback(audibleMessagesRepository, audibleMessagesCallback, language));
        }
    }
}
