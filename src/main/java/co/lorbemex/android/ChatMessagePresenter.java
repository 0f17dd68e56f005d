package co.lorbemex.android;

/** A chat message's presenter; RefreshCallback refreshes its view once a send ends. */
public final class ChatMessagePresenter {
    public final View view;

    public ChatMessagePresenter(View view) {
        this.view = view;
    }

    public interface View {
        boolean isActive();

        void refresh();
    }
}
