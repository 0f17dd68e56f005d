/*
 * Declares no members beyond those inherited from ApiResponse.
 */
package com.aldania.networkcorelib.connections.multivault.data

import network.gateway.ApiResponse

class VaultEditedAndDeletedResponse: ApiResponse() {
}
