/*
 * Holds one external card's fields as a Parcelable, so a card can be put into a Parcel and rebuilt
 * from it. writeToParcel and CREATOR must handle the eight strings in the same order, because a
 * Parcel returns values by position, not by name.
 */
package com.aldania.networkcorelib.connections.externalcards.data

import android.os.Parcel
import android.os.Parcelable

class CardItem(
  var bankname: String?,
  var network: String?,
  var accountexternalpaymentidentifier: String,
  var pan: String?,
  var firstname: String?,
  var lastname: String?,
  var bankaccountsubtype: String?,
  var bankaccountreferenceid: String?
): Parcelable {
  companion object {
    @JvmField val CREATOR = object: Parcelable.Creator<CardItem> {
      // Reads the fields in the order writeToParcel writes them, and a null identifier read here
      // throws NullPointerException.
      override fun createFromParcel(parcel: Parcel) = CardItem(
        bankname = parcel.readString(),
        network = parcel.readString(),
        accountexternalpaymentidentifier = parcel.readString()!!,
        pan = parcel.readString(),
        firstname = parcel.readString(),
        lastname = parcel.readString(),
        bankaccountsubtype = parcel.readString(),
        bankaccountreferenceid = parcel.readString()
      )
      override fun newArray(size: Int) = arrayOfNulls<CardItem>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(bankname)
      writeString(network)
      writeString(accountexternalpaymentidentifier)
      writeString(pan)
      writeString(firstname)
      writeString(lastname)
      writeString(bankaccountsubtype)
      writeString(bankaccountreferenceid)
    }
  }
}
