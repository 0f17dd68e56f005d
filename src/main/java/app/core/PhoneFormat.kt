package app.core

/**
 * Templates with three %s slots: PARENTHESIS gives "(a) b-c", and DASH gives "a-b-c".
 */
enum class PhoneFormat(val formatString: String) {
    PARENTHESIS("(%s) %s-%s"),
    DASH("%s-%s-%s")
}
