package fraud.report;

/**
 * Enum containing all the possible track event types
 */
public enum TrackType {
    /**
     * ACCOUNT_ID_ADDED also makes TrackEvent attach every stored account id.
     */
    TAP, CLIPBOARD, TYPING, ADD_TO_CART, REMOVE_FROM_CART, ACCEPTED_PROMOTION, ACCEPTED_TOS, ACCOUNT_LOGIN, ACCOUNT_LOGOUT, ACCOUNT_ID_ADDED, PAYMENT_INFO, SHARE, CONFIGURATION_UPDATE, APP_ACTIVE, APP_PAUSE, RATE, IS_JAILBROKEN, SEARCH_QUERY, REFERRER, WEBVIEW_TOKEN, OTHER
}
