/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.Collections;
import java.util.Objects;

public final class CardManager extends SpaySdk {
    public CardManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    /** Checks the request as the SDK does, then fails: there is no Samsung Pay app to add the card to. */
    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        Objects.requireNonNull(addCardInfo.getCardType(), "Input parameter must be set");
        Objects.requireNonNull(addCardInfo.getCardDetail(), "Input parameter must be set");
        Objects.requireNonNull(addCardInfo.getCardDetail().getString("provisionPayload"), "Input parameter must be set");
        Bundle error = new Bundle();
        error.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_APP_NOT_FOUND);
        listener.onFail(ERROR_SPAY_APP_NOT_FOUND, error);
    }

    /** No card is provisioned on this device. */
    public void getAllCards(Bundle filter, GetCardListener listener) {
        listener.onSuccess(Collections.<Card>emptyList());
    }
}
