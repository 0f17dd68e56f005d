package com.aldania.networkcorelib.connections.externalcards.data

import android.os.Parcel
import android.os.Parcelable
import network.gateway.ApiResponse

class GetDebitCardsResponse() : ApiResponse(), Parcelable {
  var externalcards: ArrayList<CardItem>? = null
    private set

  var maxcardsallowed: Int? = null
    private set

  // A marker value, then the card list and the max cards allowed.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
    parcel.writeTypedList(externalcards)
    parcel.writeValue(maxcardsallowed)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<GetDebitCardsResponse> {
    override fun createFromParcel(parcel: Parcel): GetDebitCardsResponse {
      // Consumes the marker, then reads the values in the order they were written.
      parcel.readInt()
      return GetDebitCardsResponse().apply {
        externalcards = parcel.createTypedArrayList(CardItem.CREATOR)
        maxcardsallowed = parcel.readValue(Int::class.java.classLoader) as Int?
      }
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
