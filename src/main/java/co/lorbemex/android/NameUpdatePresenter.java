package co.lorbemex.android;

/** Shows the support company's name once it has loaded, then closes (NameUpdateCallback). */
public final class NameUpdatePresenter {
    public final View view;
    public boolean loading;

    public NameUpdatePresenter(View view) {
        this.view = view;
    }

    public static void setLoading(NameUpdatePresenter presenter, boolean loading) {
        presenter.loading = loading;
    }

    public static void finish(NameUpdatePresenter presenter) {
        presenter.view.finish();
    }

    public interface View {
        boolean isActive();

        void updateName(String name);

        void finish();
    }
}
