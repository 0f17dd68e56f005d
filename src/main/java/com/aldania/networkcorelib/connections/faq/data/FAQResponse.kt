/*
 * Holds the FAQ entries a response carries, each with a path, question, answer and tags.
 */
package com.aldania.networkcorelib.connections.faq.data

import network.gateway.ApiResponse

class FAQResponse : ApiResponse() {
    var faplist: List<FAQList>? = null

    class FAQList {
        var path: String? = null
        var question: String? = null
        var answer: String? = null
        var tag: List<String>? = null
    }
}
