package co.lorbemex.android;

/** The channel screen's presenter as its callbacks read it: its view and its action log. */
public final class ChannelPresenter {
    public final View view;
    public final ActionLogger actionLogger;

    public ChannelPresenter(View view, ActionLogger actionLogger) {
        this.view = view;
        this.actionLogger = actionLogger;
    }

    public interface View {
        boolean isActive();

        String getRecordingPermission();

        void setRecordingEnabled(boolean enabled);

        void showEmailDeflection(String supportEmail, String menuPath);
    }

    public interface ActionLogger {
        void log(String action);
    }
}
