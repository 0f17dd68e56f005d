package fraud.report;

/**
 * Enum categorizing the page being viewed by the user
 */
public enum PageCategory {
    /**
     * Fixed set of page kinds; the constants carry no extra data.
     */
    PRODUCT, ACCOUNT, SEARCH, CHECKOUT, CART, APP, HELP;
}
