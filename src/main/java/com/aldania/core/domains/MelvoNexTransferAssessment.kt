/*
 * Binds RestEndpointViewModel to TransferAssessmentResponse; all of its behavior comes from that
 * base class.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.melvonex.data.TransferAssessmentResponse

class MelvoNexTransferAssessment : RestEndpointViewModel<TransferAssessmentResponse>()
