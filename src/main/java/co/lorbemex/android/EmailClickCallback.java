package co.lorbemex.android;

public class EmailClickCallback implements UseCase.UseCaseCallback {
  public final EmailPresenterImpl owner;

  public EmailClickCallback(EmailPresenterImpl emailPresenter) {
    this.owner = emailPresenter;
  }

  @Override
  public void onSuccess(Object obj) {
    GetMenuPath.Response response = (GetMenuPath.Response) obj;
    // menuPath is stored whether or not logging is on. The event also records whether any
    // attachments exist.
    this.owner.menuPath = response.menuPath;
    if (this.owner.eventLogger.isLoggingEnabled()) {
      this.owner.eventLogger.log(EventPayloadBuilder.buildMenuEvent(
        UjetEventType.EmailClicked,
        new MenuData(String.valueOf(this.owner.id), this.owner.email.name,
                     this.owner.menuPath, this.owner.config.language),
        this.owner.getAttachmentCount() > 0)
      );
    }
  }

  /**
   * On error, menuPath keeps its previous value.
   */
  @Override
  public void onError() {
    // Ignore
  }
}
