/*
 * Declares the operations a call screen exposes: showing and hiding the call button and loading
 * state; reporting input validity, emptiness, permissions and progress; rendering call-create
 * types, channel types, menu items and errors; and closing itself.
 */
package co.lorbemex.android;

public interface CallScreenView extends BaseView {
    void showCallButton();

    boolean isCallButtonShown();

    boolean isInputValid();

    void hideCallButton();

    void showInputError();

    void clearInput();

    void showScheduleOptions();

    void showCallCreateType(CallCreateType callCreateType);

    void showChannelType(ChannelType channelType, boolean selected);

    void updateActions(boolean visible, boolean enabled);

    void showMenuItem(int position, String text);

    void showErrorMessage(int messageRes);

    boolean hasPermissions();

    boolean isEmpty();

    void showSuccess();

    void showLoading();

    void hideLoading();

    boolean isInProgress();

    void setInProgress(boolean inProgress);

    void closeView();
}
