/*
 * Holds nullable, mutable document images, country code and type, with data-class equality and
 * copy.
 */
package com.aldania.networkcorelib.connections.enrollment.data

data class SubmitIdDocumentRequest(
        var documentfrontimage: String?,
        var documentbackimage: String?,
        var documentcountrycode: String?,
        var documenttype: String?
)
