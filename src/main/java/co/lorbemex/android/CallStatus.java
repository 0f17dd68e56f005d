/*
 * Call lifecycle states, each pairing the lowercase string used in call data with a numeric code.
 * fromValue maps a string back to a state, and the predicates group states into pending, terminal
 * and cancelable sets.
 */
package co.lorbemex.android;

public enum CallStatus {
    Scheduled("scheduled", 0x00),
    Queued("queued", 0x01),
    Assigned("assigned", 0x02),
    Connecting("connecting", 0x03),
    Switching("switching", 0x04),
    Connected("connected", 0x05),

    Finished("finished", 0x08),
    Failed("failed", 0x09),
    Recovered("recovered", 0x0a),
    Deflected("deflected", 0x0b),

    Selecting("selecting", 0x0c),

    // Voicemail statuses.
    Voicemail("voicemail", 0x50),
    VoicemailReceived("voicemail_received", 0x51),
    VoicemailRead("voicemail_read", 0x52);


    CallStatus(String value, int code) {
        this.value = value;
        this.code = code;
    }

    public final String value;
    public final int code;

    /**
     * Linear scan over all states. An unknown string, or null, returns null rather than throwing.
     */
    public static CallStatus fromValue(String value) {
        for (CallStatus status : CallStatus.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }

        return null;
    }

    public boolean isPending() {
        return this == Scheduled || this == Queued || this == Assigned;
    }

    /**
     * Recovered, Deflected, Selecting and plain Voicemail are neither pending nor terminal. Only
     * the received and read voicemail states count as terminal.
     */
    public boolean isTerminal() {
        return this == Finished || this == Failed || this == VoicemailReceived
                || this == VoicemailRead;
    }

    /** A call not yet connected or ended can be canceled by the end user. */
    public boolean isCancelable() {
        return isPending() || this == Connecting || this == Switching;
    }

    public boolean isScheduled() {
        return this == Scheduled;
    }

    public String getValue() {
        return value;
    }
}
