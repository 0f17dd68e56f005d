/*
 * Holds push-messaging identifiers and server settings as one immutable value.
 */
package com.aldania.core.data

class PushConfig(val SenderId: String,
                 val SalesforceAppId: String,
                 val SalesforceAccessToken: String,
                 val marketingCloudServerUrl: String,
                 val mid: String)
