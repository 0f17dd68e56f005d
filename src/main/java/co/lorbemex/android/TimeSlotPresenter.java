/*
 * Presenter for picking a scheduled-call time slot. start() shows loading and runs two use cases,
 * one resolving the selected menu id from the menu key and one choosing a language; each callback
 * receives this presenter. fetchTimeSlots needs both language and menuId to be set before it
 * requests the slots. TimeSlotsCallback handles the response. onScheduleConfirmed parses the slot
 * at selectedIndex into the stored scheduled date, then moves to phone input.
 */
package co.lorbemex.android;

import android.content.Context;

import co.lorbemex.android.data.LocalRepository;

public final class TimeSlotPresenter implements TimeSlotActions {
    /**
     * Null until filled in outside this class. If it is still null, onScheduleConfirmed passes
     * null to DateFormatter.parse.
     */
    public String[] timeSlots;
    public final Context context;
    public final UjetContext ujetContext;
    public final LocalRepository localRepository;
    public final ApiManager apiManager;
    public final ScheduleTimePickerView view;
    public final UseCaseHandler useCaseHandler;
    public final GetSelectedMenuId getSelectedMenuId;
    public String language;
    /**
     * Not bounds-checked. It must be a valid index into timeSlots when the schedule is confirmed,
     * or the array access throws.
     */
    public int selectedIndex;
    /**
     * 0 means no menu is resolved; fetchTimeSlots then shows an error instead of sending a
     * request.
     */
    public int menuId;
    public final ChooseLanguage chooseLanguage;

    public TimeSlotPresenter(Context context, UjetContext ujetContext, LocalRepository localRepository, ApiManager apiManager, ScheduleTimePickerView view, UseCaseHandler useCaseHandler, GetSelectedMenuId getSelectedMenuId, ChooseLanguage chooseLanguage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ujetContext, "ujetContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseHandler, "useCaseHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getSelectedMenuId, "getSelectedMenuId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseLanguage, "chooseLanguage");
        this.context = context;
        this.ujetContext = ujetContext;
        this.localRepository = localRepository;
        this.apiManager = apiManager;
        this.view = view;
        this.useCaseHandler = useCaseHandler;
        this.getSelectedMenuId = getSelectedMenuId;
        this.chooseLanguage = chooseLanguage;
    }

    @Override
    public void onScheduleConfirmed() {
        LocalRepository repository = this.localRepository;
        String[] strArr = this.timeSlots;
        // The date is saved even when the view is inactive; only the navigation needs an active
        // view.
        repository.setScheduledDate(DateFormatter.parse(strArr != null ? strArr[this.selectedIndex] : null));
        if (this.view.isActive()) {
            this.view.navigateToPhoneInput(CallCreateType.Scheduled);
        }
    }

    public final void fetchTimeSlots() {
        String str = this.language;
        // With no language set, nothing happens at all, not even an error.
        if (str != null) {
            int selectedMenuId = this.menuId;
            if (selectedMenuId == 0) {
                if (this.view.isActive()) {
                    this.view.showError();
                }
            } else {
                ApiManager manager = this.apiManager;
                TimeSlotsCallback callback = new TimeSlotsCallback(this);
                // With menuId 42 and language "en", the {menuId} placeholder is given 42 and
                // lang=en is added as a query parameter.
                HttpRequest request = new HttpRequest.ApiRequestBuilder(manager.baseUrl, "menus/{menuId}/time_slots", HttpMethod.Get)
                        .pathParam("menuId", Integer.valueOf(selectedMenuId))
                        .queryParam("lang", str)
                        .build();
                // The response body is parsed as a String array of slots.
                manager.httpClient.enqueue(request, String[].class, callback);
            }
        }
    }

    @Override
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void start() {
        if (this.view.isActive()) {
            this.view.showLoading();
        }
        // Both use cases are started back to back. This code does not fix the order in which their
        // callbacks arrive.
        this.useCaseHandler.execute(this.getSelectedMenuId, new GetSelectedMenuId.RequestValues(this.ujetContext.getMenuKey()), new SelectedMenuIdCallback(this));
        this.useCaseHandler.execute(this.chooseLanguage, new ChooseLanguage.RequestValues(), new LanguageCallback(this));
    }
}
