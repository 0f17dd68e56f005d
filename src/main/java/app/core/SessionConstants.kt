package app.core

import java.util.UUID

/**
 * sessionId is generated once, when this object is first initialized, and is reused by every later
 * reader.
 */
object SessionConstants {
    val sessionId: UUID = UUID.randomUUID()
    const val payBillNameKey = "INTENT_PAY_BILL_NAME"
}
