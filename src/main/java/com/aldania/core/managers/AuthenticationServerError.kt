/*
 * Pairs each server authentication outcome with the integer code that responses are compared
 * against.
 */
package com.aldania.core.managers

enum class AuthenticationServerError(val errorCode: Int) {
    INVALID_PASSWORD(10074),
    REACHED_MAXIMUM_ATTEMPT(10072),
    GENERIC_ERROR(-1),
    UNAUTHORIZED(401),
    SERVER_ERROR(500),
    BAD_REQUEST(400),
    USER_CAN_NOT_RETRY(0);
}
