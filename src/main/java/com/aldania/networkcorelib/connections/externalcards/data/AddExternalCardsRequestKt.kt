/*
 * Default action for AddExternalCardsRequest; JvmName names its Java holder class.
 */
@file:JvmName("AddExternalCardsRequestKt")

package com.aldania.networkcorelib.connections.externalcards.data

const val actionTypeAdd = "ADD"
