/*
 * Loads a menu by passing a MenuLoadTask, built from this use case and the MenuRequest, to the
 * LanguageManager's start method. The result travels as a MenuResult, which MenuLoadCallback
 * reads.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

public class ShowMenuUseCase extends UseCase {

    public final ChatConfigStore repository;
    public final LanguageManager executor;

    public ShowMenuUseCase(ChatConfigStore repository, LanguageManager executor) {
        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public void execute(RequestValues requestValues) {
        // requestValues must be a MenuRequest, or this cast throws ClassCastException.
        MenuRequest request = (MenuRequest) requestValues;
        executor.start(new MenuLoadTask(this, request));
    }

    /**
     * Carries the menu id, title, sort order and enabled flag into the load task.
     */
    public static final class MenuRequest implements RequestValues {
        public final int menuId;
        public final String menuTitle;
        public final int sortOrder;
        public final boolean isEnabled;

        public MenuRequest(int menuId, String menuTitle, int sortOrder, boolean isEnabled) {
            this.menuId = menuId;
            this.menuTitle = menuTitle;
            this.sortOrder = sortOrder;
            this.isEnabled = isEnabled;
        }
    }

    public static final class MenuResult implements ResponseValue {
        public final Menu menu;

        /**
         * Wraps the loaded Menu. MenuLoadCallback reads its menu field to set the presenter's
         * menu, menu id and channels.
         */
        public MenuResult(Menu menu) {
            this.menu = menu;
        }
    }
}
