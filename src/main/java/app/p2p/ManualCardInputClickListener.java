/*
 * Handles a tap on the manual-entry link of the card scan screen. It marks the reporting event's
 * path as manual, sends a tap tracking event, and stops scanning with onScanningChanged(false),
 * the same call ScanCardResultObserver makes when a scan result qualifies.
 */
package app.p2p;

import android.view.View;

import com.aldania.core.features.ocr.CreditCardOCRFragment;
import com.aldania.core.features.p2p.P2PScanCardFragment;
import com.aldania.core.features.p2p.P2PScanCardReportingEvent;

import app.sdk.Sdk;
import fraud.report.TrackEvent;
import fraud.report.TrackType;

public final class ManualCardInputClickListener implements View.OnClickListener {
    public final P2PScanCardFragment fragment;

    public ManualCardInputClickListener(P2PScanCardFragment p2PScanCardFragment) {
        this.fragment = p2PScanCardFragment;
    }

    @Override
    public final void onClick(View view) {
        P2PScanCardFragment p2PScanCardFragment = this.fragment;
        // The path type is set first, so the reporting event already holds MANUAL when
        // onScanningChanged runs.
        p2PScanCardFragment.reportingEvent.setPathType(P2PScanCardReportingEvent.PathType.MANUAL);
        TrackType trackType = TrackType.TAP;
        Sdk.eventTracker.track(new TrackEvent(trackType, "addDebitCard.action.manualInputLinkTap"));
        p2PScanCardFragment.onScanningChanged(false);
    }
}
