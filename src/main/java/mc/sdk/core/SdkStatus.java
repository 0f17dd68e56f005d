/*
 * Immutable AutoValue record of an SDK initialization outcome, created through StatusBuilder.
 * Callers usually start from defaultStatus, set an error or capability flags, and append messages.
 * build then derives the InitStatus from those inputs, adds the joined message and a read-only
 * component list, and hands off to the generated autoBuild. Any status a caller set on the builder
 * beforehand is overwritten by build.
 */
package mc.sdk.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class SdkStatus {

    public enum InitStatus {
        SUCCESS, // initialization completed and all core functionality is available to interact with
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY, // initialization completed but some of the device's requested capabilities will not be usable
        FAILED  // initialization failed and core functionality is not available to interact with
    }

    public abstract InitStatus getStatus();
    public abstract @Nullable Throwable getError();
    @Nullable
    public abstract String getMessage();
    public abstract boolean isLocationsError();
    public abstract int getPlayServicesStatus();
    public abstract boolean isEncryptionChanged();
    public abstract boolean isStorageError();
    public abstract boolean isProximityError();
    public abstract boolean isMessagingPermissionError();
    public abstract List<String> getInitializedComponents();
    public abstract boolean isSslProviderEnablementError();

    /**
     * Presets every boolean flag that build reads, because AutoValue builder getters throw for
     * unset non-nullable properties. The error needs no preset because it is nullable, and status
     * and components are filled in by build.
     */
    public static StatusBuilder defaultStatus() {
        return new AutoValue_SdkStatus.Builder()
                .setProximityError(false)
                .setPlayServicesStatus(-1)
                .setSslProviderEnablementError(false)
                .setEncryptionChanged(false)
                .setMessagingPermissionError(false)
                .setStorageError(false)
                .setLocationsError(false);
    }

    @AutoValue.Builder
    public static abstract class StatusBuilder {
        public abstract StatusBuilder setStatus(@NonNull InitStatus status);

        public abstract StatusBuilder setError(@Nullable Throwable error);

        public abstract StatusBuilder setProximityError(boolean proximityError);

        public abstract StatusBuilder setPlayServicesStatus(int playServicesStatus);

        public abstract StatusBuilder setSslProviderEnablementError(boolean sslProviderEnablementError);

        public abstract StatusBuilder setEncryptionChanged(boolean encryptionChanged);

        public abstract StatusBuilder setStorageError(boolean storageError);

        public abstract StatusBuilder setLocationsError(boolean locationsError);

        public abstract StatusBuilder setMessagingPermissionError(boolean messagingPermissionError);

        /**
         * These package-private getters let build read back the inputs it derives the status from.
         */
        @Nullable
        abstract Throwable getError();

        abstract boolean isLocationsError();

        abstract boolean isStorageError();

        abstract boolean isMessagingPermissionError();

        abstract boolean isProximityError();

        abstract boolean isSslProviderEnablementError();

        // Collected into the initialized components list on build.
        public List<String> componentNames;

        /**
         * Accumulated by appendMessage and applied only when non-empty, so a status with no
         * appended messages has a null message.
         */
        public String message;

        public StatusBuilder appendMessage(@NonNull String message) {
            // Joins entries with a newline, so appending "a" then "b" leaves them on two lines; a
            // null or empty prior message is simply replaced.
            if (!TextUtils.isEmpty(this.message)) {
                this.message = new StringBuilder().append(this.message).append("\n").append(message).toString();
            }
            else {
                this.message = message;
            }

            return this;
        }

        protected abstract StatusBuilder setInitializedComponents(@NonNull List<String> initializedComponents);

        protected abstract SdkStatus autoBuild();

        public final SdkStatus build() {

            // An error always yields FAILED whatever the flags. With no error, any single flag
            // such as storageError yields COMPLETED_WITH_DEGRADED_FUNCTIONALITY, and only all five
            // flags false gives SUCCESS. Encryption change and Play Services status do not affect
            // the result.
            InitStatus initStatus;
            if (getError() == null) {
                if (!isLocationsError() &&
                        !isStorageError() &&
                        !isMessagingPermissionError() &&
                        !isProximityError() &&
                        !isSslProviderEnablementError()) {

                    initStatus = InitStatus.SUCCESS;

                } else {
                    initStatus = InitStatus.COMPLETED_WITH_DEGRADED_FUNCTIONALITY;
                }
            } else {
                initStatus = InitStatus.FAILED;
            }
            setStatus(initStatus);

            if (!TextUtils.isEmpty(message)) {
                setMessage(message);
            }

            List<String> components = componentNames;
            // A null componentNames becomes an empty list, so getInitializedComponents never
            // returns null; a non-null one is wrapped as an unmodifiable view.
            setInitializedComponents(components != null ? Collections.unmodifiableList(components) : Collections.<String>emptyList());

            return autoBuild();
        }

        /**
         * Package-private; build feeds it the accumulated message.
         */
        abstract StatusBuilder setMessage(String message);
    }
}
