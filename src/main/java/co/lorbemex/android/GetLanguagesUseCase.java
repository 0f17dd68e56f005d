package co.lorbemex.android;

import java.util.List;

/**
 * The languages the user may pick: the support account's (from the backend), else the ones the
 * SDK has texts for.
 */
public class GetLanguagesUseCase extends UseCase {
    public final LanguagesRemoteSource remoteSource;
    public final LanguagesLocalSource localSource;

    public GetLanguagesUseCase(LanguagesRemoteSource remoteSource, LanguagesLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(UseCase.RequestValues requestValues) {
        UseCaseCallback<Result> callback = this.callback;
        remoteSource.load(new LanguagesRemoteSource.Callback() {
            @Override
            public void onLoaded(List<String> languages) {
                callback.onSuccess(new Result(languages.isEmpty() ? localSource.load() : languages));
            }

            @Override
            public void onFailure() {
                callback.onSuccess(new Result(localSource.load()));
            }
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class Result implements UseCase.ResponseValue {
        public final List<String> languages;

        public Result(List<String> languages) {
            this.languages = languages;
        }
    }
}
