/*
 * Presenter for a deflection menu. start() binds one menu entry for each channel enabled in the
 * CallDeflection settings, then alerts the user according to the ringer mode. Choosing an entry or
 * choosing to keep waiting dismisses the view. Every view call is guarded by isViewAttached(), so
 * work done after detaching changes nothing on screen.
 */
package co.lorbemex.android;

import android.content.Context;
import android.text.TextUtils;

import co.lorbemex.android.data.model.CallDeflection;

import java.util.Locale;

public final class CallDeflectionPresenterImpl implements CallDeflectionPresenter {

    public final Context context;
    public final int channelId;
    /**
     * May be null because the constructor does not check it. Each use checks for null: a null
     * value binds no channels, and a PHONE selection then sends null.
     */
    public final CallDeflection callDeflection;
    public final CallDeflectionView view;

    public CallDeflectionPresenterImpl(Context context, int channelId, CallDeflection callDeflection, CallDeflectionView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.channelId = channelId;
        this.callDeflection = callDeflection;
        this.view = view;
    }

    @Override
    public void onDeflectionTypeSelected(DeflectionType deflectionType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deflectionType, "callDeflectionType");
        String str = null;
        // The value sent depends on the type. PHONE sends the configured phone number, VOICEMAIL
        // sends a fixed marker string, and EMAIL or SCHEDULED send null.
        if (deflectionType == DeflectionType.PHONE) {
            CallDeflection deflection = this.callDeflection;
            if (deflection != null) {
                str = deflection.phoneNumber;
            }
        } else if (deflectionType == DeflectionType.VOICEMAIL) {
            str = "over_capacity_deflection";
        }
        // Dismissal is requested before the result is sent. If the view is detached, both steps
        // are skipped and the selection is dropped.
        if (this.view.isViewAttached()) {
            this.view.onDismissRequested();
            this.view.sendDeflectionResult(this.channelId, deflectionType, str);
        }
    }

    @Override
    public void onKeepWaiting() {
        // The event is tracked even when the view is already detached.
        Injection.provideEventTracker(this.context).track("deflected", "over_capacity", "keep_waiting");
        if (this.view.isViewAttached()) {
            this.view.onDismissRequested();
        }
    }

    @Override
    public void start() {
        // A channelId of 0 requests dismissal but does not return. Channels are still bound below
        // if the view remains attached.
        if (this.channelId == 0 && this.view.isViewAttached()) {
            this.view.onDismissRequested();
        }
        if (this.view.isViewAttached()) {
            CallDeflection emailDeflection = this.callDeflection;
            if (emailDeflection != null && true == emailDeflection.emailEnabled) {
                String string = this.context.getString(R.string.ujet_channel_menu_email);
                // Labels are upper-cased with Locale.ROOT so the text does not change with the
                // device locale.
                String upperCase = string.toUpperCase(Locale.ROOT);
                this.view.bindChannel(R.id.channel_email, upperCase, null, DeflectionType.EMAIL);
            }
            CallDeflection phoneDeflection = this.callDeflection;
            boolean z = false;
            // The phone entry needs both the flag and a non-empty number. A null or "" number
            // hides it even when phone is enabled, because selecting it would send that number.
            if (phoneDeflection != null && true == phoneDeflection.phoneEnabled && !TextUtils.isEmpty(phoneDeflection.phoneNumber)) {
                z = true;
            }
            if (true == z) {
                String string2 = this.context.getString(R.string.ujet_channel_menu_instant_call);
                String upperCase2 = string2.toUpperCase(Locale.ROOT);
                this.view.bindChannel(R.id.channel_phone, upperCase2, null, DeflectionType.PHONE);
            }
            CallDeflection voicemailDeflection = this.callDeflection;
            if (voicemailDeflection != null && true == voicemailDeflection.voicemailEnabled) {
                String string3 = this.context.getString(R.string.ujet_channel_menu_voicemail);
                String upperCase3 = string3.toUpperCase(Locale.ROOT);
                this.view.bindChannel(R.id.channel_voicemail, upperCase3, null, DeflectionType.VOICEMAIL);
            }
            CallDeflection scheduledDeflection = this.callDeflection;
            if (scheduledDeflection != null && true == scheduledDeflection.scheduledCallEnabled) {
                String string4 = this.context.getString(R.string.ujet_channel_menu_scheduled_call);
                String upperCase4 = string4.toUpperCase(Locale.ROOT);
                // Only the scheduled-call entry has a subtitle; the other entries pass null.
                this.view.bindChannel(R.id.channel_scheduled_call, upperCase4, this.context.getString(R.string.ujet_channel_menu_scheduled_call_subtitle), DeflectionType.SCHEDULED);
            }
        }
        // Runs whether or not the view is attached and whatever the channelId.
        UjetUtils.alertByRingerMode(this.context);
    }
}
