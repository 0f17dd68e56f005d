/*
 * Receives card recognition results wrapped in a ConsumableValue and takes the card out with
 * consume(). When a card is present, it records it on the fragment under the SCAN path type.
 * Scanning is switched off through onScanningChanged(false) only once the result qualifies;
 * otherwise scanning goes on and later results are handled the same way.
 */
package app.p2p;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ocr.CreditCardOCRFragment;
import com.aldania.core.features.ocr.CreditCardRecognitionViewModel;
import com.aldania.core.features.p2p.P2PScanCardFragment;
import com.aldania.core.features.p2p.P2PScanCardReportingEvent;

import app.money.ConsumableValue;

public final class ScanCardResultObserver implements Observer {
    public final P2PScanCardFragment fragment;

    public ScanCardResultObserver(P2PScanCardFragment p2PScanCardFragment) {
        this.fragment = p2PScanCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        P2PScanCardFragment p2PScanCardFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) value;
        CreditCardRecognitionViewModel.CreditCard creditCard = (CreditCardRecognitionViewModel.CreditCard) consumableValue.consume();
        // A null result from consume() leaves the fragment unchanged.
        if (creditCard != null) {
            p2PScanCardFragment.reportingEvent.setPathType(P2PScanCardReportingEvent.PathType.SCAN);
            // A partial card read within the duration limit is still stored on the fragment while
            // scanning continues, so a later result replaces it.
            p2PScanCardFragment.creditCard = creditCard;
            // Continue once the scan ran past the threshold or all card fields were read
            if (creditCard.getDuration() > 23000L) {
                p2PScanCardFragment.onScanningChanged(false);
            } else if (creditCard.getExpire() != null && creditCard.getName() != null && creditCard.getNumber() != null) {
                p2PScanCardFragment.onScanningChanged(false);
            }
        }
    }
}
