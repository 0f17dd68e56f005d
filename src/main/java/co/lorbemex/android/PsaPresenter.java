/*
 * Presenter for a smart-action screen. start() launches menu and company lookups in the background
 * and marks a PSA as ongoing in local storage. When the view is active, it also resets every
 * registered component, publishes and shows the enabled action types, and fetches audible
 * messages. Text entry, verification and media choice each mark the matching component or action
 * complete and push that state to the view. Every view update is guarded by isActive.
 */
package co.lorbemex.android;

import co.lorbemex.android.data.LocalRepository;

import java.util.ArrayList;
import java.util.Objects;

public final class PsaPresenter implements ChatInteractions,
        BasePresenter {

    public final PsaView view;
    public final ApiManager apiManager;
    public final UseCaseHandler useCaseHandler;
    public final AudibleMessagesUseCase getAudibleMessages;
    public final LocalRepository localRepository;
    public final UploadRepository uploadRepository;
    public final UjetContext sdkContext;
    public final GetSelectedMenu getSelectedMenu;
    public final GetCompany getCompany;
    public final ArrayList<SmartActionType> enabledSmartActions;
    public final boolean smartActionsEnabled;

    public boolean emailEnhancementEnabled;
    /**
     * While this is false, updateRecordingPermission reports not asked, whatever the allowed
     * argument is.
     */
    public boolean permissionAsked;

    public PsaPresenter(PsaView view, ApiManager apiManager,
                          UseCaseHandler useCaseHandler, AudibleMessagesUseCase getAudibleMessages,
                          LocalRepository localRepository, UploadRepository uploadRepository,
                          UjetContext sdkContext, GetSelectedMenu getSelectedMenu,
                          GetCompany getCompany, ArrayList<SmartActionType> enabledSmartActions,
                          boolean smartActionsEnabled) {
        this.view = view;
        this.apiManager = apiManager;
        this.useCaseHandler = useCaseHandler;
        this.getAudibleMessages = getAudibleMessages;
        this.localRepository = localRepository;
        this.uploadRepository = uploadRepository;
        this.sdkContext = sdkContext;
        this.getSelectedMenu = getSelectedMenu;
        this.getCompany = getCompany;
        this.enabledSmartActions = enabledSmartActions;
        this.smartActionsEnabled = smartActionsEnabled;
    }

    /**
     * Example: with permissionAsked true and allowed false, the view receives
     * recording_permission_denied and then deflects from preferences. Nothing happens while the
     * view is inactive.
     */
    public void updateRecordingPermission(boolean allowed) {
        if (this.view.isActive()) {
            String permission = this.permissionAsked
                    ? allowed ? "recording_permission_granted" : "recording_permission_denied"
                    : "recording_permission_not_asked";

            this.view.showRecordingPermission(permission);
            this.view.deflectFromPreferences();
        }

    }

    @Override
    public void onTextEntered(String value) {
        // The text component must already be registered, or requireNonNull throws before any state
        // changes.
        TextMedia textMedia = ComponentRegistry.INSTANCE.getComponent(TextMedia.class);
        Objects.requireNonNull(textMedia);
        textMedia.text = value;
        textMedia.completed = true;
        SmartActionManager.instance.refreshSmartAction(textMedia);
        if (this.view.isActive()) {
            this.view.updateSmartActionCompleted(SmartActionType.TEXT, true);
        }


    }

    @Override
    public void onVerified() {
        // Marks the chat component both completed and verified, then refreshes it in the manager
        // before updating the verify action in the view.
        ChatComponent chatComponent = ComponentRegistry.INSTANCE.getComponent(ChatComponent.class);
        chatComponent.completed = true;
        chatComponent.verified = true;
        SmartActionManager.instance.refreshSmartAction(chatComponent);
        if (this.view.isActive()) {
            this.view.updateSmartActionCompleted(SmartActionType.VERIFY, true);
        }

    }

    /**
     * Sends the completed flag of each enabled smart action to the view. isActive is checked per
     * item, so updates stop if the view becomes inactive mid-loop.
     */
    public final void refreshSmartActions() {
        for (PersistableModel smartAction : SmartActionManager.instance.getSmartActions(this.enabledSmartActions)) {
            if (view.isActive()) {
                view.updateSmartActionCompleted(smartAction.createDefault(), smartAction.completed);
            }
        }

    }

    @Override
    public void start() {
        // The menu and company lookups run regardless of the view state, and their callbacks
        // receive this presenter.
        useCaseHandler.executeInBackground(getSelectedMenu, new GetSelectedMenu.RequestValues(sdkContext.getMenuKey()), new RecordingModeCallback(this));
        useCaseHandler.executeInBackground(getCompany, new GetCompany.RequestValues(false, true), new EmailEnhancementCallback(this));
        localRepository.setOngoingPsa(true);
        if (view.isActive()) {
            ComponentRegistry factory = SmartActionManager.smartActionsFactory;
            // The factory is only checked here. A null factory throws before any component is
            // touched.
            Objects.requireNonNull(factory);
            // onDelete is called on every registered component before the enabled types are
            // published, shown and refreshed.
            Iterable iterable = ComponentRegistry.INSTANCE.getComponents().values();

            for (PersistableModel element : (Iterable<PersistableModel>) iterable) {
                element.onDelete();
            }

            SmartActionManager.enabledSmartActionTypes = this.enabledSmartActions;
            view.showSmartActions(enabledSmartActions);
            refreshSmartActions();
            // Audible messages are fetched only when the view was active at start.
            useCaseHandler.executeInBackground(getAudibleMessages, new AudibleMessagesUseCase.Request(false), new AudibleMessagesResultCallback(this));
        }
    }

    @Override
    public void onMediaTypeSelected(Attachment.AttachmentType mediaType) {
        if (view.isActive()) {
            // Dispatches on the enum's ordinal. The first constant marks the photo action done,
            // the second marks the video action done, and any other type is only logged.
            switch (mediaType.ordinal()) {
                case 0:
                    view.updateSmartActionCompleted(SmartActionType.PHOTO, true);
                    break;
                case 1:
                    view.updateSmartActionCompleted(SmartActionType.VIDEO, true);
                    break;
                default:
                    Logger.warn("Media type not supported: " + mediaType);
            }
        }
    }

    @Override
    public void onSmartActionsUpdated() {
        refreshSmartActions();
    }

}
