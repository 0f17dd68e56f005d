/*
 * Handles a menu-path lookup result for the e-mail screen. It saves the path on the presenter and,
 * when a view is attached, sends an EmailClicked menu event. The event is built from the selected
 * menu's id and name, the path, the preferred language, and whether any attachments are present.
 */
package co.lorbemex.android;

public class EmailClickCallback implements UseCase.UseCaseCallback {
  public final EmailPresenterImpl owner;

  public EmailClickCallback(EmailPresenterImpl emailPresenter) {
    this.owner = emailPresenter;
  }

  @Override
  public void onSuccess(Object obj) {
    GetMenuPath.Response response = (GetMenuPath.Response) obj;
    this.owner.menuPath = response.path;
    // The e-mail screen's view passes the event to the app's event listener, when it has one.
    if (this.owner.getView() != null) {
      // The same selected id is used as the event's string id and to look up the menu name through
      // ChatConfigStore.findMenu.
      int id = this.owner.getLocalRepository().getSelectedMenuId();
      this.owner.getView().notifyEmailClicked(EventPayloadBuilder.buildMenuEvent(
        UjetEventType.EmailClicked,
        new MenuInfo(String.valueOf(id), ChatConfigStore.findMenu(id).name,
                     this.owner.menuPath, this.owner.getLocalRepository().getUserPreferredLanguage()),
        this.owner.getAttachmentCount() > 0)
      );
    }
  }

  @Override
  public void onError() {
    // Ignore
  }
}
