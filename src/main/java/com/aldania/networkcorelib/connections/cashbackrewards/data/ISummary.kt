/*
 * Memberless marker type that SummaryData implements and the period-based requests accept.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

interface ISummary
