/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Card implements Parcelable {
    private final String cardId;
    private final Bundle cardInfo;

    public Card(String cardId, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardInfo = cardInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public Bundle getCardInfo() {
        return cardInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeBundle(cardInfo);
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source.readString(), source.readBundle(Card.class.getClassLoader()));
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
