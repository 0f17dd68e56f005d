package co.lorbemex.android;

/** Shows a channel's menu path; MenuPathCallback reads its view. */
public final class MenuPathPresenter {
    public final View view;

    public MenuPathPresenter(View view) {
        this.view = view;
    }

    public interface View {
        boolean isActive();

        void showMenuPath(String channelId, String menuPath, String label);
    }
}
