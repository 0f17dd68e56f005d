/*
 * Outcome categories attached to request events, ranging from validity failures to binding, remote
 * and disconnection errors.
 */
package spay.sdk.stub;

public enum ResultCode {
    SPAY_VALIDITY_FAIL,
    DUPLICATED_REQUEST,
    BINDING_FAIL,
    REMOTE_EXCEPTION,
    NAME_NOT_FOUND_EXCEPTION,
    SERVICE_DISCONNECTED,
    PARTNER_INFO_INVALID,
    UNKNOWN;

    private ResultCode() {
    }
}
