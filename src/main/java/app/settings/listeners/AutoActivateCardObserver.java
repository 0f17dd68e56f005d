/*
 * Receives card-recognition results from live data and hands each non-null card to the
 * auto-activate fragment. It then ends scanning once the result is complete enough or the scan has
 * run too long.
 */
package app.settings.listeners;

import com.aldania.core.features.ocr.CreditCardRecognitionViewModel;
import com.aldania.core.features.settings.AutoActivateCardFragment;

import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class AutoActivateCardObserver implements Observer {

    public final AutoActivateCardFragment fragment;

    public AutoActivateCardObserver(AutoActivateCardFragment autoActivateCardFragment) {
        this.fragment = autoActivateCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoActivateCardFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // consume() unwraps the result. A null card leaves the fragment untouched and scanning
        // unchanged.
        CreditCardRecognitionViewModel.CreditCard creditCard = (CreditCardRecognitionViewModel.CreditCard) consumableValue.consume();
        if (creditCard != null) {
            fragment.setScannedCard(creditCard);
            // Scanning stops when the duration is above 23000, or else only once expiry, name and
            // number are all present. For example, a card with duration 5000 and a missing name
            // keeps scanning.
            if (creditCard.getDuration() > 23000L) {
                fragment.onScanningChanged(false);
            } else if (!(creditCard.getExpire() == null || creditCard.getName() == null || creditCard.getNumber() == null)) {
                fragment.onScanningChanged(false);
            }
        }
    }
}
