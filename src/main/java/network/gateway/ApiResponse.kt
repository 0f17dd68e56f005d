package network.gateway

open class ApiResponse {

    /**
     * Stays 200 until a fetch or fallback sets it.
     */
    private var httpCode = 200
    var errors: List<ApiError?>? = null

    open fun normalize() {}

    // An error without a code maps to the generic code 99999999; an empty set gets it as well.
    val errorCodes: Set<Int>
        get() {
            val errorCodes = HashSet<Int>()
            if (errors != null) {
                for (error in errors!!) {
                    errorCodes.add(error?.code ?: 99999999)
                }
            }
            if (errorCodes.isEmpty()) {
                errorCodes.add(99999999)
            }
            return errorCodes
        }

    fun getHttpCode(): Int {
        return httpCode
    }

    val isSuccess: Boolean get() {
        // Success needs no errors (null or empty) and a 2xx code: 204 with no errors passes, 200
        // with one error fails.
        if ((errors == null || errors!!.isEmpty()) && (getHttpCode() >= 200 && getHttpCode() < 300)) {
            return true
        }
        return false
    }

    fun setHttpCode(httpCode: Int) {
        this.httpCode = httpCode
    }

}

/**
 * One entry of a gateway reply's "errors" list.
 */
class ApiError {
    var code: Int? = null
    var message: String? = null
}
