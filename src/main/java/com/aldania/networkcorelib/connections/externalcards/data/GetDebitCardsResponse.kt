package com.aldania.networkcorelib.connections.externalcards.data

import android.os.Parcel
import android.os.Parcelable
import network.gateway.ApiResponse

class GetDebitCardsResponse() : ApiResponse(), Parcelable {
  var externalcards: ArrayList<CardItem>? = null
    private set

  var maxcardsallowed: Int? = null
    private set

  // Only a marker value is parcelled; the card list is not carried over.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<GetDebitCardsResponse> {
    override fun createFromParcel(parcel: Parcel): GetDebitCardsResponse {
      // Consumes the marker so the parcel position matches what was written. The returned instance
      // always has null externalcards and maxcardsallowed.
      parcel.readInt()
      return GetDebitCardsResponse()
    }

    override fun newArray(size: Int): Array<GetDebitCardsResponse?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * type is private, so outside code sees only the constant names, not these strings.
   */
  enum class NetworkType(private val type: String) {
    MASTERCARD("MasterCard"),
    VISA("Visa")
  }
}
