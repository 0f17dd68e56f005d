package co.lorbemex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Locale;

import co.lorbemex.android.CallRecord;
import co.lorbemex.android.CallRepository;
import co.lorbemex.android.ChatRepository;
import co.lorbemex.android.Injection;
import co.lorbemex.android.SmartActionType;
import co.lorbemex.android.Uson;

/**
 * The support SDK's state on this device, kept in its own shared preferences and shared by all
 * screens of the app.
 */
public class LocalRepository {
    private static final String KEY_SCHEDULED_DATE = "scheduled_date";

    private static volatile LocalRepository instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final CallRepository callRepository;
    private final ChatRepository chatRepository;

    private LocalRepository(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("co.lorbemex.android.local", Context.MODE_PRIVATE);
        this.callRepository = new CallRepository(preferences);
        this.chatRepository = new ChatRepository(preferences);
    }

    /** The one repository of the app; the configuration names the app it belongs to. */
    public static LocalRepository getInstance(Context context, Injection.Configuration configuration) {
        if (instance == null) {
            synchronized (LocalRepository.class) {
                if (instance == null) {
                    instance = new LocalRepository(context);
                }
            }
        }
        return instance;
    }

    public CallRepository getCallRepository() {
        return callRepository;
    }

    public ChatRepository getChatRepository() {
        return chatRepository;
    }

    /** The time of the call the user scheduled last, until it is cleared. */
    public Date getScheduledDate() {
        long time = preferences.getLong(KEY_SCHEDULED_DATE, 0L);
        return time > 0L ? new Date(time) : null;
    }

    public void setScheduledDate(Date date) {
        if (date == null) {
            preferences.edit().remove(KEY_SCHEDULED_DATE).apply();
        } else {
            preferences.edit().putLong(KEY_SCHEDULED_DATE, date.getTime()).apply();
        }
    }

    /** The call the SDK created last (kept as JSON), or null. */
    public CallRecord getCall() {
        return Uson.getInstance().fromJson(preferences.getString("call", null), CallRecord.class);
    }

    public void setCall(CallRecord call) {
        if (call == null) {
            preferences.edit().remove("call").apply();
        } else {
            preferences.edit().putString("call", Uson.getInstance().toJson(call)).apply();
        }
    }

    /** Whether a pre-session screen is in progress (its smart actions are kept until it ends). */
    public boolean isOngoingPsa() {
        return preferences.getBoolean("ongoing_psa", false);
    }

    public void setOngoingPsa(boolean ongoing) {
        preferences.edit().putBoolean("ongoing_psa", ongoing).apply();
    }

    /** Whether an agent has asked for smart actions in the running session (they go there, not here). */
    public boolean isOngoingSmartActionAgentRequest() {
        return preferences.getBoolean("ongoing_smart_action_agent_request", false);
    }

    /** The smart action an agent asked for that the user has not answered yet, or null. */
    public SmartActionType getOngoingSmartAction() {
        return SmartActionType.fromPushType(preferences.getString("ongoing_smart_action", null));
    }

    /** Forgets the smart action an agent asked for, and that an agent asked. */
    public void clearOngoingSmartAction() {
        preferences.edit().remove("ongoing_smart_action").remove("ongoing_smart_action_agent_request").apply();
    }

    /** Keeps the smart action the user is answering now, and whether an agent asked for it. */
    public void setOngoingSmartAction(SmartActionType action, boolean agentRequest) {
        preferences.edit().putString("ongoing_smart_action", action.getPushType())
                .putBoolean("ongoing_smart_action_agent_request", agentRequest).apply();
    }

    /** Whether the user has sent an email to support from the app. */
    public boolean isEmailSent() {
        return preferences.getBoolean("email_sent", false);
    }

    public void setEmailSent(boolean sent) {
        preferences.edit().putBoolean("email_sent", sent).apply();
    }

    /** The menu the user picked last, or Integer.MIN_VALUE when none was saved. */
    public int getSelectedMenuId() {
        return preferences.getInt("selected_menu_id", Integer.MIN_VALUE);
    }

    /** Saves the menu the user picked and the recorded message that goes with it. */
    public void saveSelectedMenu(int menuId, String audibleMessageId) {
        preferences.edit().putInt("selected_menu_id", menuId).putString("selected_audible_message_id", audibleMessageId).apply();
    }

    /** Keeps the language support uses, where getUserPreferredLanguage reads it. */
    public void setUserPreferredLanguage(String language) {
        Injection.provideLanguageSettingsRepository(context).sharedPreferences.edit().putString("lang", language).apply();
    }

    /** The language the user chose for support (see ChooseLanguage), else the device's. */
    public String getUserPreferredLanguage() {
        String language = Injection.provideLanguageSettingsRepository(context).sharedPreferences.getString("lang", null);
        return language != null && !language.isEmpty() ? language : Locale.getDefault().getLanguage();
    }
}
