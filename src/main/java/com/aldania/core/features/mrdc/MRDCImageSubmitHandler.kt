/*
 * Builds the image submission request when invoked and starts it through the landing view model.
 * The handler is a plain (Throwable?) -> Unit function, so it can be passed anywhere such a
 * callback is accepted. The image strings come from the same Ref holders that fillImageStrings
 * writes, so it sends whatever they contain at call time. Success and failure are routed to
 * handlers that wrap the same view model.
 */
package com.aldania.core.features.mrdc

import android.location.Location
import com.aldania.networkcorelib.connections.mrdc.MRDCCheckImage
import com.aldania.networkcorelib.connections.mrdc.MRDCImageRequest
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.mrdc.viewmodel.MRDCLandingSubmitFailureHandler
import com.aldania.core.features.mrdc.viewmodel.MRDCLandingSubmitSuccessHandler
import kotlin.jvm.internal.Ref

internal class MRDCImageSubmitHandler(
    private val fragment: MRDCLandingFragment,
    private val location: Location?,
    private val frontImageString: Ref.ObjectRef<String>,
    private val backImageString: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {

    /**
     * The throwable argument is never read, so the request is built and sent whether or not one is
     * passed.
     */
    override fun invoke(p1: Throwable?) {
        val body = MRDCImageRequest()
        // The amount is normalised through parseBigDecimal before sending, so the request carries
        // the parsed form rather than the raw input text.
        val amount: String = fragment.amount.parseBigDecimal().toString()
        body.transactionamount = amount

        // Coordinates are optional: with no location the longitude and latitude fields are simply
        // left unset.
        if (location != null) {
            body.longitude = location.longitude.toString()
            body.latitude = location.latitude.toString()
        }

        val checkImage = MRDCCheckImage()
        // The holders are read here, not at construction, so values stored after the handler was
        // created are still sent.
        checkImage.frontcheckimage = frontImageString.element
        checkImage.backcheckimage = backImageString.element

        body.checkimage = checkImage

        val viewModel = viewModelOf(fragment)
        viewModel.startRequest(
            operation = { viewModel.submitImage(body) },
            onSuccess = MRDCLandingSubmitSuccessHandler(viewModel),
            onFailed = MRDCLandingSubmitFailureHandler(viewModel)
        )
    }
}
