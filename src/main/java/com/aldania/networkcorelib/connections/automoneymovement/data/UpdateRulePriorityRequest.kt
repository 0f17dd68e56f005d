/*
 * Request body that pairs each rule id with its new priority; the private fields are reached only
 * through serialization.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

import java.util.ArrayList

class UpdateRulePriorityRequest(private var rules: ArrayList<AmmRulePriority>? = null) {
    class AmmRulePriority(private var ruleid: Int, private var rulepriority: Int)
}
