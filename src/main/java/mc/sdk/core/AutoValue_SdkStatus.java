package mc.sdk.core;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The value class that AutoValue generates for {@link SdkStatus}, written out because the build runs no
 * annotation processor.
 */
final class AutoValue_SdkStatus extends SdkStatus {
    private final InitStatus status;
    private final Throwable error;
    private final String message;
    private final boolean locationsError;
    private final int playServicesStatus;
    private final boolean encryptionChanged;
    private final boolean storageError;
    private final boolean proximityError;
    private final boolean messagingPermissionError;
    private final List<String> initializedComponents;
    private final boolean sslProviderEnablementError;

    private AutoValue_SdkStatus(InitStatus status, @Nullable Throwable error, @Nullable String message,
            boolean locationsError, int playServicesStatus, boolean encryptionChanged, boolean storageError,
            boolean proximityError, boolean messagingPermissionError, List<String> initializedComponents,
            boolean sslProviderEnablementError) {
        this.status = status;
        this.error = error;
        this.message = message;
        this.locationsError = locationsError;
        this.playServicesStatus = playServicesStatus;
        this.encryptionChanged = encryptionChanged;
        this.storageError = storageError;
        this.proximityError = proximityError;
        this.messagingPermissionError = messagingPermissionError;
        this.initializedComponents = initializedComponents;
        this.sslProviderEnablementError = sslProviderEnablementError;
    }

    @Override
    public InitStatus getStatus() {
        return status;
    }

    @Nullable
    @Override
    public Throwable getError() {
        return error;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isLocationsError() {
        return locationsError;
    }

    @Override
    public int getPlayServicesStatus() {
        return playServicesStatus;
    }

    @Override
    public boolean isEncryptionChanged() {
        return encryptionChanged;
    }

    @Override
    public boolean isStorageError() {
        return storageError;
    }

    @Override
    public boolean isProximityError() {
        return proximityError;
    }

    @Override
    public boolean isMessagingPermissionError() {
        return messagingPermissionError;
    }

    @Override
    public List<String> getInitializedComponents() {
        return initializedComponents;
    }

    @Override
    public boolean isSslProviderEnablementError() {
        return sslProviderEnablementError;
    }

    @Override
    public String toString() {
        return "SdkStatus{status=" + status + ", error=" + error + ", message=" + message
                + ", locationsError=" + locationsError + ", playServicesStatus=" + playServicesStatus
                + ", encryptionChanged=" + encryptionChanged + ", storageError=" + storageError
                + ", proximityError=" + proximityError + ", messagingPermissionError=" + messagingPermissionError
                + ", initializedComponents=" + initializedComponents
                + ", sslProviderEnablementError=" + sslProviderEnablementError + "}";
    }

    static final class Builder extends SdkStatus.StatusBuilder {
        private InitStatus status;
        private Throwable error;
        private String builtMessage;
        private Boolean locationsError;
        private Integer playServicesStatus;
        private Boolean encryptionChanged;
        private Boolean storageError;
        private Boolean proximityError;
        private Boolean messagingPermissionError;
        private List<String> initializedComponents;
        private Boolean sslProviderEnablementError;

        Builder() {
        }

        @Override
        public SdkStatus.StatusBuilder setStatus(InitStatus status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setError(@Nullable Throwable error) {
            this.error = error;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setProximityError(boolean proximityError) {
            this.proximityError = proximityError;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setPlayServicesStatus(int playServicesStatus) {
            this.playServicesStatus = playServicesStatus;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setSslProviderEnablementError(boolean sslProviderEnablementError) {
            this.sslProviderEnablementError = sslProviderEnablementError;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setEncryptionChanged(boolean encryptionChanged) {
            this.encryptionChanged = encryptionChanged;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setStorageError(boolean storageError) {
            this.storageError = storageError;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setLocationsError(boolean locationsError) {
            this.locationsError = locationsError;
            return this;
        }

        @Override
        public SdkStatus.StatusBuilder setMessagingPermissionError(boolean messagingPermissionError) {
            this.messagingPermissionError = messagingPermissionError;
            return this;
        }

        @Nullable
        @Override
        Throwable getError() {
            return error;
        }

        @Override
        boolean isLocationsError() {
            return required(locationsError, "locationsError");
        }

        @Override
        boolean isStorageError() {
            return required(storageError, "storageError");
        }

        @Override
        boolean isMessagingPermissionError() {
            return required(messagingPermissionError, "messagingPermissionError");
        }

        @Override
        boolean isProximityError() {
            return required(proximityError, "proximityError");
        }

        @Override
        boolean isSslProviderEnablementError() {
            return required(sslProviderEnablementError, "sslProviderEnablementError");
        }

        @Override
        protected SdkStatus.StatusBuilder setInitializedComponents(List<String> initializedComponents) {
            if (initializedComponents == null) {
                throw new NullPointerException("Null initializedComponents");
            }
            this.initializedComponents = initializedComponents;
            return this;
        }

        @Override
        SdkStatus.StatusBuilder setMessage(String message) {
            this.builtMessage = message;
            return this;
        }

        @Override
        protected SdkStatus autoBuild() {
            String missing = "";
            if (status == null) missing += " status";
            if (locationsError == null) missing += " locationsError";
            if (playServicesStatus == null) missing += " playServicesStatus";
            if (encryptionChanged == null) missing += " encryptionChanged";
            if (storageError == null) missing += " storageError";
            if (proximityError == null) missing += " proximityError";
            if (messagingPermissionError == null) missing += " messagingPermissionError";
            if (initializedComponents == null) missing += " initializedComponents";
            if (sslProviderEnablementError == null) missing += " sslProviderEnablementError";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SdkStatus(status, error, builtMessage, locationsError, playServicesStatus,
                    encryptionChanged, storageError, proximityError, messagingPermissionError,
                    initializedComponents, sslProviderEnablementError);
        }

        private static boolean required(Boolean value, String name) {
            if (value == null) {
                throw new IllegalStateException("Property \"" + name + "\" has not been set");
            }
            return value;
        }
    }
}
