/*
 * Models a card-tracking reply where one nullable TrackStatus holds shipping strings, a delivery
 * method and a DeliveryStatus whose desc maps to DeliveryType. Callers reach the status through
 * getTrackingstatus, then getDeliverystatus and getDesc, checking for null at each step.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

class TrackCardResponse: ApiResponse() {
    private var trackingstatus: TrackStatus? = null

    fun getTrackingstatus() = trackingstatus

    class TrackStatus{
        private var trackingnumber:String? = ""
        private var shippeddate:String? = ""
        @JvmField
        var deliverymethod:Deliverymethod? = null
        private var estimateddeliverydate:String? = ""
        private var last4pan:String? = ""
        private var deliverystatus: DeliveryStatus? = null
        private var cardholdername:String? = ""
        private var productmaterialtype:String? = ""

        fun getDeliverystatus() = deliverystatus
        fun getEstimateddeliverydate() = estimateddeliverydate
    }

    class DeliveryStatus {
        private var code:String? = ""
        private var desc: DeliveryType? = null

        fun getDesc() = desc
    }

    /**
     * Gson matches these constants by their SerializedName text, not the constant names, and an
     * unmatched text yields null.
     */
    enum class DeliveryType{
        @SerializedName("Card In Production")
        PRINTING,
        @SerializedName("Card At Local Post Office")
        DELIVERED,
        @SerializedName("Card Mailed")
        SHIPPED_MAILED

    }
    class Deliverymethod{
        private var desc: String? = ""
        private var code: String? = ""
    }
}
