package co.lorbemex.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/** The languages the SDK has texts for. */
public class LanguagesLocalSource {
    private final Context context;

    public LanguagesLocalSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public List<String> load() {
        return Arrays.asList(context.getResources().getStringArray(R.array.ujet_language_codes));
    }
}
