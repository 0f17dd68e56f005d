/*
 * Stores a phone number as JSON under "phone_number" in the local store's SharedPreferences. A
 * save request always overwrites the stored value, while a non-save request writes the given
 * number only when no valid number is stored yet. Either way the callback then receives an
 * EmptyResult.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.device.PhoneNumber;

public class PhoneNumberUseCase extends UseCase {
    public final PhoneNumberStore store;

    public PhoneNumberUseCase(PhoneNumberStore store) {
        this.store = store;
    }

    /**
     * save chooses between an unconditional overwrite and a write only when the stored number is
     * missing or invalid.
     */
    public static final class PhoneNumberRequest implements RequestValues {
        public final PhoneNumber phoneNumber;
        public final boolean save;

        public PhoneNumberRequest(PhoneNumber phoneNumber, boolean save) {
            this.phoneNumber = phoneNumber;
            this.save = save;
        }
    }

    public static final class EmptyResult implements ResponseValue {
    }

    @Override
    public void execute(RequestValues requestValues) {
        PhoneNumberRequest request = (PhoneNumberRequest) requestValues;
        if (request.save) {
            // store must be a LocalPhoneNumberStore whose serializer is a Uson, or these casts
            // throw ClassCastException.
            LocalPhoneNumberStore localStore = (LocalPhoneNumberStore) store;
            String json = ((Uson) localStore.serializer).toJsonOfType(request.phoneNumber, PhoneNumber.class);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so onSuccess can run before the disk write finishes.
            localStore.preferences.edit().putString("phone_number", json).apply();
        } else {
            LocalPhoneNumberStore localStore = (LocalPhoneNumberStore) store;
            String storedJson = localStore.preferences.getString("phone_number", null);
            PhoneNumber phoneNumber = ((Uson) localStore.serializer).fromJson(storedJson, PhoneNumber.class);
            // Example: a stored number whose isValid returns false is replaced by
            // request.phoneNumber. A valid stored number is kept and the request's number is
            // ignored.
            if (phoneNumber == null || !phoneNumber.isValid()) {
                String json = ((Uson) localStore.serializer).toJsonOfType(request.phoneNumber, PhoneNumber.class);
                localStore.preferences.edit().putString("phone_number", json).apply();
            }
        }
        callback.onSuccess(new EmptyResult());
    }
}
