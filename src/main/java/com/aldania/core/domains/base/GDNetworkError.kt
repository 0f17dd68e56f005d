package com.aldania.core.domains.base

class GDNetworkError(
  errors: Set<Int>
) {
  /**
   * Errors from the network call
   */
  @JvmField val errorCodes = errors

  /**
   * Checks if the error contains a specific error
   */
  fun containsError(errorCode: Int): Boolean =
    errorCodes.contains(errorCode)

  /**
   * returns the first error code in the set, otherwise -1
   */
  fun firstError(): Int {
    // Set iteration order decides which code is first; an empty set gives -1.
    for (errorCode in errorCodes) {
      return errorCode
    }
    return -1
  }

  override fun toString(): String {
    return "Error : $errorCodes"
  }
}
