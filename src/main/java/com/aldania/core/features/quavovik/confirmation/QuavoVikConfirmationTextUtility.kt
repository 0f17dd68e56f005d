/*
 * Groups the card option type, the upload origin and the shop item that the confirmation screen
 * reads to choose its wording.
 */
package com.aldania.core.features.quavovik.confirmation

import com.aldania.core.features.quavovik.model.QuavoVikModel
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

class QuavoVikConfirmationTextUtility(
    val type : ShopResponse.Info.CardOption.Type,
    val uploadFrom : QuavoVikUploadImageFragment.FromFragment,
    val item: QuavoVikModel.Item) {

    /**
     * Compared with the order's card type; a match selects custom wording.
     */
    val customTypeName = "Custom"
}
