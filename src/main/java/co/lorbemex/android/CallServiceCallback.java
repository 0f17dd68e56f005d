/*
 * Relays call-control actions to a UjetCallService held in the mutable service field. Activation
 * and deactivation switch the service's audio controller, then notify the service, and return
 * false when no service is attached. Cancelling marks the ongoing call inactive and then ends it
 * as an end-user cancellation. Voicemail reporting builds a single "voicemail_left" analytics
 * event and sends it at once, or after a one-second main-thread delay if the analytics session has
 * not started.
 */
package co.lorbemex.android;

import co.lorbemex.android.service.UjetCallService;

public final class CallServiceCallback implements CallControls {
    /**
     * Null until a caller assigns it. Each method reads it once into a local and does nothing, or
     * returns false, while it is null.
     */
    public UjetCallService service;

    @Override
    public boolean deactivate() {
        UjetCallService callService = this.service;
        if (callService == null) {
            return false;
        }
        callService.callAudioController.deactivate();
        callService.onDeactivated();
        return true;
    }

    @Override
    public boolean activate() {
        UjetCallService callService = this.service;
        if (callService == null) {
            return false;
        }
        callService.callAudioController.activate();
        callService.onActivated();
        return true;
    }

    @Override
    public void cancelCall(String username) {
        UjetCallService callService = this.service;
        if (callService != null) {
            OngoingCallController ongoingCallController = callService.ongoingCallController;
            if (ongoingCallController != null) {
                ongoingCallController.setActive(false);
            }
            callService.endCall(CallFailReason.EndUserCanceled, username);
        }
    }

    @Override
    public void reportVoicemailLeft() {
        CallRecord call;
        UjetCallService callService = this.service;
        if (callService != null) {
            OngoingCallController ongoingCallController = callService.ongoingCallController;
            // Only a call whose record reports isVoicemail produces an event. A missing controller
            // or missing call is ignored without any report.
            if (ongoingCallController != null && (call = ongoingCallController.ongoingCall) != null && call.isVoicemail()) {
                AnalyticsManager deflectedEventManager = Injection.provideAnalyticsManager(callService.getApplicationContext());
                int callId = call.id;
                String deflectionType = callService.deflectionType;
                String currentLanguage = deflectedEventManager.getLanguage();
                int currentMenuId = deflectedEventManager.getMenuId();
                AnalyticsEvent[] events = new AnalyticsEvent[1];
                AnalyticsEvent event = new AnalyticsEvent();
                event.eventName = "voicemail_left";
                AnalyticsEvent.EventData eventData = event.eventData;
                eventData.language = currentLanguage;
                eventData.menuId = currentMenuId;
                event.eventData.callId = callId;
                event.eventData.deflectionType = AnalyticsEvent.deflectionTypeOf(deflectionType);
                events[0] = event;
                AnalyticsEventBatch request = AnalyticsEventBatch.of(events);
                EventRequest.Send values = new EventRequest.Send(request);
                if (deflectedEventManager.getSessionStarted()) {
                    deflectedEventManager.sendEventBus(values);
                } else {
                    // If the session has not started, the send runs once on the main thread after
                    // 1000 ms. The lambda does not check again whether the session has started by
                    // then.
                    UjetUtils.runOnMainThreadDelayed(() -> deflectedEventManager.sendEventBus(values), 1000L);
                }
            }
        }
    }
}
