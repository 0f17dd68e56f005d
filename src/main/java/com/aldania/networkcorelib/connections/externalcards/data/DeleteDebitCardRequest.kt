/*
 * Carries one mutable card identifier, which defaults to null.
 */
package com.aldania.networkcorelib.connections.externalcards.data

data class DeleteDebitCardRequest(var externalcardidentifier: String? = null)
