/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PartnerInfo implements Parcelable {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeBundle(data);
    }

    public static final Creator<PartnerInfo> CREATOR = new Creator<PartnerInfo>() {
        @Override
        public PartnerInfo createFromParcel(Parcel source) {
            return new PartnerInfo(source.readString(), source.readBundle(PartnerInfo.class.getClassLoader()));
        }

        @Override
        public PartnerInfo[] newArray(int size) {
            return new PartnerInfo[size];
        }
    };
}
