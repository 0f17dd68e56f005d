/*
 * Screen for choosing a language from a picker. The presenter is created in onCreate and started
 * on each resume, and it supplies language codes through showLanguages. That method sorts the
 * codes by their localized display names and fills the picker. A picker click records the chosen
 * code both here and in the presenter's pickedLanguage. The next button commits it as the
 * presenter's selection and runs the language setting task. The chosen code is kept across
 * recreation through the saved instance state.
 */
package co.lorbemex.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.libs.picker.Picker;
import co.lorbemex.android.libs.picker.PickerSettings;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LanguageSelectionFragment extends BaseFragment implements LanguageSelectionView {
    /**
     * Despite the name, this key stores the chosen language code string, not an index.
     */
    private static final String SELECTED_LANGUAGE_INDEX_KEY = "SELECTED_LANGUAGE_INDEX_KEY";

    /**
     * Set to null in onDestroyView, so it is only usable between onCreateView and onDestroyView.
     */
    public Picker picker;

    public LanguageSelectionPresenter presenter;

    public String selectedLanguage;
    /**
     * Parallel lists filled by prepareLanguages. Position i in languageNames is the display name
     * for the code at position i in languageCodes, in collated order, which is also the picker's
     * item order.
     */
    public List<String> languageNames;
    public List<String> languageCodes;
    /**
     * Code-to-name lookup, built once from the two string-array resources and reused on later
     * calls.
     */
    public HashMap<String, String> languageNamesByCode;

    @Override
    public void showLanguages(List<String> languages, String selectedLanguage) {
        prepareLanguages(languages);

        // A selected code that is absent from the list, including null, falls back to the first
        // sorted entry.
        int selectedIndex = languageCodes.indexOf(selectedLanguage);
        if (selectedIndex == -1) {
            selectedIndex = 0;
        }

        // Set settings for Picker item selected.
        PickerSettings.Builder settingsBuilder = new PickerSettings.Builder();
        settingsBuilder.items = languageNames;
        settingsBuilder.selectedIndex = selectedIndex;
        settingsBuilder.color = ujetStyle().getAccentColor();
        picker.setSettings(new PickerSettings(settingsBuilder));

        UjetUtils.stylePicker(ujetStyle(), picker);
    }

    /**
     * Copies the given codes, sorts the copy by display name under the current locale's collator,
     * then looks up each name in that sorted order.
     */
    public final void prepareLanguages(List<String> languages) {
        languageNames = new ArrayList<>();
        languageCodes = new ArrayList<>();
        languageCodes.addAll(languages);

        if (languageNamesByCode == null) {
            // These locals shadow the fields. The names array must be at least as long as the
            // codes array and aligned with it by index.
            String[] languageCodes = getResources().getStringArray(R.array.ujet_language_codes);
            String[] languageNames = getResources().getStringArray(R.array.ujet_language_names);

            languageNamesByCode = new HashMap<>();
            for (int i = 0; i < languageCodes.length; i++) {
                languageNamesByCode.put(languageCodes[i], languageNames[i]);
            }
        }

        final Collator collator = Collator.getInstance(UjetUtils.getCurrentLocale(getActivity()));
        // This sorts the field copy, so the caller's list keeps its order.
        Collections.sort(languageCodes, (o1, o2) -> compareLanguages(collator, o1, o2));

        for (String languageCode : languageCodes) {
            this.languageNames.add(languageNamesByCode.get(languageCode));
        }
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onLanguageChosen(String selectedLanguage) {
        // The language is applied only when the host is a BaseActivity. A detached fragment or any
        // other host does nothing.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.applyLanguage(selectedLanguage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores a code chosen before recreation so the presenter starts with it. On first
        // creation this is null.
        selectedLanguage = savedInstanceState != null
                ? savedInstanceState.getString(SELECTED_LANGUAGE_INDEX_KEY, null)
                : null;

        presenter = new LanguageSelectionPresenterImpl(
                LocalRepository.getInstance(getContext(), Injection.getConfiguration()),
                Injection.provideUseCaseHandler(),
                new GetLanguagesUseCase(
                        Injection.provideLanguagesRemoteSource(getActivity()),
                        Injection.provideLanguagesLocalSource(getActivity())),
                Injection.provideLanguageStore(getActivity()),
                new LanguageSettingTask(Injection.provideLanguageSettingsRepository(getActivity())),
                this,
                selectedLanguage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false);

        UjetUtils.applyBackgroundDrawable(ujetStyle(), root);

        picker = root.findViewById(R.id.picker);
        // Both click variants store the code at the picker position, so picker positions must
        // match the languageCodes order set in prepareLanguages.
        picker.setOnClickItemPickerListener(new Picker.OnClickItemPickerListener() {
            @Override
            public void onItemClicked(int position) {
                selectedLanguage = languageCodes.get(position);
                ((LanguageSelectionPresenterImpl) presenter).pickedLanguage = languageCodes.get(position);
            }

            @Override
            public void onItemClicked(int position, int newIndex, String item) {
                selectedLanguage = languageCodes.get(newIndex);
                ((LanguageSelectionPresenterImpl) presenter).pickedLanguage = languageCodes.get(newIndex);
            }
        });


        TextView titleView = root.findViewById(R.id.title_view);
        UjetUtils.applyTypeface(ujetStyle(), titleView);
        titleView.setTextColor(ujetStyle().getTitleTextColor());
        titleView.setText(getString(R.string.ujet_language_title));

        TextView descriptionView = root.findViewById(R.id.description);
        UjetUtils.applyTypeface(ujetStyle(), descriptionView);
        descriptionView.setTextColor(ujetStyle().getDescriptionTextColor());
        descriptionView.setText(R.string.ujet_language_description);

        FancyButton nextButton = root.findViewById(R.id.next_button);
        UjetUtils.applyButtonColors(ujetStyle(), nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageSelectionPresenterImpl languagePresenter = (LanguageSelectionPresenterImpl) presenter;
                // Commits the last picked code as the presenter's selection, then saves that same
                // code through the language setting task.
                String language = languagePresenter.selectedLanguage = languagePresenter.pickedLanguage;
                languagePresenter.useCaseHandler.execute(languagePresenter.languageSettingTask,
                        new LanguageSettingTask.LanguageRequest(language), new SaveLanguageCallback(languagePresenter));
            }
        });

        setHasOptionsMenu(false);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        picker = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LanguageSelectionPresenterImpl) presenter).start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(SELECTED_LANGUAGE_INDEX_KEY, selectedLanguage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void goBack() {
        // getFragmentManager can return null when the fragment is not attached; going back is then
        // skipped.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.popBackStack();
    }

    /**
     * Orders two codes by their display names using the locale collator, so the sort follows the
     * user's language rules rather than the spelling of the codes.
     */
    private int compareLanguages(Collator collator, String language, String otherLanguage) {
        return collator.compare(languageNamesByCode.get(language), languageNamesByCode.get(otherLanguage));
    }
}
