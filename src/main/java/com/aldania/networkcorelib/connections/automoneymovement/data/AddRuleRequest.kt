/*
 * Request body for creating a rule. Every field is nullable and defaults to null, so a caller sets
 * only the fields a given rule needs. The nested enums list names for rule type, frequency, handle
 * type and end condition. The fields themselves are plain strings, so nothing in this class ties
 * them to those enums.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

class AddRuleRequest
(
	var ruletype: String? = null,
	var frequency: String? = null,
	var rulename: String? = null,
	var startdate: String? = null,
	var enddate: String? = null,
	var maxcapamount: Double? = null,
	var achmintransamount: Double? = null,
	var contactname: String? = null,
	var targetaccountid: String? = null,
	var targetpurseid: String? = null,
	var targethandle: String? = null,
	var targethandletype: String? = null,
	var ammruleendcondition: String? = null,
	var scheduleday: String? = null,
	var rulepriority: Int? = null,
	var categories: List<Int>? = null,
	var fixedtransferamount: String? = null,
	var transferpercentage: Double? = null,
	var isrounduptransfer: Boolean? = null,
	var memo: String? = null
)
{
	// rule types
	enum class RuleType
	{
		ACHIn,
		Purchase,
		DateDriven
	}

	// rule frequency
	enum class RuleFrequency
	{
		RealTime,
		OneTime,
		Weekly,
		Monthly
	}

	// handle type
	enum class HandleType
	{
		None,
		Phone,
		UserName
	}

	// rule end condition
	enum class RuleCondition
	{
		ReachGoalAmount,
		SpecificEndDate,
		DeleteOrPause
	}
}
