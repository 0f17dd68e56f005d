package network.gateway

open class ApiResponse {

    /**
     * Stays 200 until a fetch or fallback sets it.
     */
    private var httpCode = 200
    var errors: List<ApiError?>? = null

    open fun normalize() {}

    // Every error maps to the generic code 99999999; an empty set gets it as well.
    val errorCodes: Set<Int?>
        get() {
            val errorCodes = HashSet<Int?>()
            if (errors != null) {
                for (error in errors!!) {
                    errorCodes.add(99999999)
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

    fun isSuccess(): Boolean {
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

    class ApiError {

    }

}
