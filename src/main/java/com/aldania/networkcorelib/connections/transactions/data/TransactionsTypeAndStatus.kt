/*
 * Defines shared string values for transfer types, transfer statuses, transaction statuses and
 * operations, plus an empty-page message key and a tab index key. Matching against these values is
 * exact, so case and spacing matter. TRANSFER_TYPE_NONE and TRANSFER_STATUS_NONE both hold "None",
 * so a bare "None" cannot show which of the two it came from. The operation values all share the
 * transaction_operation_ prefix and overlap no type or status value.
 */
package com.aldania.networkcorelib.connections.transactions.data

const val TRANSFER_TYPE_NONE = "None"
const val TRANSFER_TYPE_PROMO = "promo"
const val TRANSFER_TYPE_PEERTRANSFER = "peerTransfer"
const val TRANSFER_TYPE_BILL_PAY = "billPay"
const val TRANSFER_TYPE_PURCHASED = "purchase"
const val TRANSFER_TYPE_EGIFT = "eGift"
const val TRANSFER_TYPE_EGIFT_PURCHASE = "eGiftPurchase"
const val TRANSFER_TYPE_SWIPE_RELOAD = "swipeReload"
const val TRANSFER_TYPE_ECASH_LOAD = "eCashLoad"
const val TRANSFER_TYPE_PURSE_TRANSFER = "purseTransfer"
const val TRANSFER_TYPE_ACH_OUT = "achOut"
const val TRANSFER_TYPE_IFT_LOAD = "iftLoad"
const val TRANSFER_TYPE_ECASH_SEND = "eCashSend"
const val TRANSFER_TYPE_DISBURSEMENT_IN = "disbursementIn"
const val TRANSFER_TYPE_ADJUSTMENT = "adjustment"
/**
 * The value does not echo the constant's name, so code must compare against the constant rather
 * than a literal built from the name.
 */
const val TRANSFER_TYPE_ACH_PULL = "melvoNex"
const val TRANSFER_TYPE_MRDC = "mrdc"
const val TRANSFER_TYPE_DISBURSEMENT_OUT = "disbursementOut"
const val TRANSFER_TYPE_IFT_OUT = "iftOut"
const val TRANSFER_TYPE_IFT_SEND = "iftSend"
const val TRANSFER_TYPE_REQUEST = "TransferRequest"

// status
const val TRANSFER_STATUS_NONE = "None"
const val TRANSFER_STATUS_CANCELED = "canceled"
const val TRANSFER_STATUS_CANCELING = "canceling"
const val TRANSFER_STATUS_COMPLETED = "completed"
const val TRANSFER_STATUS_DECLINED = "declined"
const val TRANSFER_STATUS_EXPIRED = "expired"
const val TRANSFER_STATUS_FAILED = "failed"
/**
 * This value contains a space, unlike the single-word values around it.
 */
const val TRANSFER_STATUS_IN_PROGRESS = "in progress"
const val TRANSFER_STATUS_PENDING = "pending"
const val TRANSFER_STATUS_REJECTED = "rejected"
const val TRANSFER_STATUS_REVERSED = "reversed"
const val TRANSFER_STATUS_SENT = "sent"
const val TRANSFER_STATUS_NOT_STARTED = "notStarted"

/**
 * Transaction statuses are capitalised while transfer statuses are lower case, so "Pending" and
 * "pending" never match each other.
 */
const val TRANSACTION_STATUS_PENDING = "Pending"
const val TRANSACTION_STATUS_POSTED = "Posted"
const val TRANSACTION_STATUS_INITIATED = "Initiated"
const val TRANSACTION_STATUS_DECLINED = "Declined"

// empty msg
const val TRANSFER_STATUS_PAGE_EMPTY_MSG = "PAGE_EMPTY_MSG"

// operations
const val TRANSACTION_OPERATION_ACCEPT = "transaction_operation_accept"
const val TRANSACTION_OPERATION_DECLINE = "transaction_operation_decline"
const val TRANSACTION_OPERATION_CANCEL = "transaction_operation_cancel"
const val TRANSACTION_OPERATION_REQUEST = "transaction_operation_request"

/**
 * The stored value is "P2P_TAB_INDEX", which differs from the constant's name.
 */
const val TRANSFER_STATUS_TAB_INDEX = "P2P_TAB_INDEX"
