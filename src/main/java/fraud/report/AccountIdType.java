package fraud.report;

/**
 * Kinds of account identifier that can be stored in AccountIds.
 */
public enum AccountIdType {
    MERCHANT_ACCOUNT_ID,
    FACEBOOK_ID,
    GOOGLE_ID,
    TWITTER_ID,
    OTHER
}
