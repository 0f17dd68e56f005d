/* Stand-in for Google Pay push provisioning (play-services-tapandpay), which no public registry serves. Google
 * Pay stands behind it; here it is not available: every request fails with TAP_AND_PAY_UNAVAILABLE and nothing is
 * provisioned. */
package com.google.android.gms.tapandpay.issuer;

public final class UserAddress {
    public String name;
    public String address1;
    public String address2;
    public String locality;
    public String administrativeArea;
    public String countryCode;
    public String postalCode;
    public String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setName(String value) {
            address.name = value;
            return this;
        }

        public Builder setAddress1(String value) {
            address.address1 = value;
            return this;
        }

        public Builder setAddress2(String value) {
            address.address2 = value;
            return this;
        }

        public Builder setLocality(String value) {
            address.locality = value;
            return this;
        }

        public Builder setAdministrativeArea(String value) {
            address.administrativeArea = value;
            return this;
        }

        public Builder setCountryCode(String value) {
            address.countryCode = value;
            return this;
        }

        public Builder setPostalCode(String value) {
            address.postalCode = value;
            return this;
        }

        public Builder setPhoneNumber(String value) {
            address.phoneNumber = value;
            return this;
        }

        public UserAddress build() {
            return address;
        }
    }
}
