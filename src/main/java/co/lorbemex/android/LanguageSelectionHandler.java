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
        ApiManager audibleMessagesSource = owner.getApiManager();
        // Wraps a successful result in a Response for the owner's callback. Errors are passed on
        // without detail.
        UseCase.UseCaseCallback<Object> audibleMessagesCallback = new UseCase.UseCaseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                AudibleMessages audibleMessages = (AudibleMessages) data;
                owner.callback.onSuccess(new AudibleMessagesUseCase.Response(audibleMessages));
            }

            @Override
            public void onError() {
                owner.callback.onError();
            }
        };
        // The messages of the new language come from the backend (the SDK keeps no copy of them).
        audibleMessagesSource.getAudibleMessages(language, new ApiCallback<AudibleMessages>() {
            @Override
            public void onResponse(HttpRequest request, HttpResponse<AudibleMessages> response) {
                if (response.body == null) {
                    audibleMessagesCallback.onError();
                } else {
                    audibleMessagesCallback.onSuccess(response.body);
                }
            }

            @Override
            public void onFailure(HttpRequest request, Throwable throwable) {
                audibleMessagesCallback.onError();
            }
        });
    }
}
