/*
 * Holds one term's URL, update time, type, state and tag, with time and tag private.
 */
package com.aldania.networkcorelib.connections.account.data

data class Term(val url:String?,
                private val updatedtime:String?,
                val termtype:TermType?,
                val termstate:TermState?,
                private val termtag:TermTag?)
