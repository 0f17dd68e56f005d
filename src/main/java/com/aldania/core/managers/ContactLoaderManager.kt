/*
 * Loads contacts that have phone numbers through two CursorLoaders on the fragment's LoaderManager
 * and merges them into contacts. One loader returns phone rows and the other returns
 * structured-name rows. Each delivery stores its cursor, and once both are held, a GlobalScope
 * coroutine holding this manager's lock rebuilds the list. It first builds one Contact per phone
 * row, then keeps only those whose contact id has a name row, filling in the names. The list is
 * cleared and refilled in place, so readers may see it empty or partial during a rebuild.
 */
package com.aldania.core.managers

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.core.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class ContactLoaderManager(private val fragment: Fragment) : LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Holds the latest cursor from each loader. Each stays null until its loader first delivers
     * non-null data and is replaced on every later delivery.
     */
    private var phoneCursor: Cursor? = null
    private var nameCursor: Cursor? = null
    var contacts = CopyOnWriteArrayList<Contact>()
    private val phoneLoaderId = 1
    private val nameLoaderId = 2

    /**
     * Equality uses only contactId and identifier. One contact with two numbers therefore gives
     * two entries, while a repeated number for the same contact is kept once by addIfAbsent.
     */
    class Contact(
        id: String,
        name: String,
        identifier: String,
        firstName: String?,
        lastName: String?,
        avatarUri: String?
    ) {
        /**
         * Reading this before assignment throws UninitializedPropertyAccessException, and
         * onLoadFinished never assigns it.
         */
        lateinit var type: Type
        var contactId = id
        var displayName = name
        var identifier = identifier
        var firstName = firstName
        var lastName = lastName
        var photoUri = avatarUri
        enum class Type {
            Name,
            Username,
            Mobile,
            Contacts
        }

        override fun equals(other: Any?): Boolean {
            return other is Contact
                    && other.contactId == this.contactId && other.identifier == this.identifier
        }

        override fun hashCode(): Int {
            return contactId.hashCode() + identifier.hashCode()
        }
    }

    /**
     * Both loaders start as soon as the manager is built. initLoader reuses an existing loader
     * with the same id instead of creating a new one.
     */
    init {
        LoaderManager.getInstance(fragment).initLoader(phoneLoaderId, null, this)
        LoaderManager.getInstance(fragment).initLoader(nameLoaderId, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val mimeType: Array<String> = if (id == phoneLoaderId) {
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        } else {
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
        }
        // The null projection returns all columns. Rows must have a phone number and the chosen
        // MIME type, and they are sorted by contact id.
        return CursorLoader(
            fragment.requireContext(),
            ContactsContract.Data.CONTENT_URI,
            null,
            ContactsContract.Data.HAS_PHONE_NUMBER + "=1  AND (" + ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=?)",
            mimeType,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // Cursor reads run off the calling thread, and the lock stops two deliveries from
        // rebuilding the list at the same time.
        GlobalScope.launch {
          synchronized(this@ContactLoaderManager) {
            if (data != null) {
                if (loader.id == phoneLoaderId) {
                    phoneCursor = data
                } else {
                    nameCursor = data
                }
                // Both loaders must have delivered before contacts can be built
                if (phoneCursor != null && nameCursor != null) {
                    contacts.clear()
                    if (phoneCursor!!.moveToFirst()) {
                        do {
                            // The Int id is later compared as a string with the name cursor's
                            // CONTACT_ID; for example, 42 becomes "42".
                            val contactId =
                                phoneCursor!!.getInt(phoneCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                            val number =
                                phoneCursor!!.getString(phoneCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                            val avatarUri =
                                phoneCursor!!.getString(phoneCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                            val contact = Contact(
                                contactId.toString(),
                                "",
                                number,
                                "",
                                "",
                                avatarUri
                            )
                            Logger.debugTagged(
                                "userContact",
                                "id: $contactId name:  phone: $number first name:  last name: "
                            )
                            contacts.addIfAbsent(contact)

                            // Stops iterating if the cursor was closed meanwhile, rather than
                            // moving on it.
                            if (phoneCursor!!.isClosed)
                                break
                        } while (phoneCursor!!.moveToNext())
                    }
                    // Only contacts that get a name from the name cursor are kept
                    val tempDataList = CopyOnWriteArrayList<Contact>()
                    // The phone entries move into this snapshot so that contacts can be refilled
                    // with named entries only.
                    tempDataList.addAll(contacts)
                    contacts.clear()
                    if (nameCursor!!.moveToFirst()) {
                        do {
                            val id =
                                nameCursor!!.getString(nameCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID))
                            val givenName =
                                nameCursor!!.getString(nameCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                            val familyName =
                                nameCursor!!.getString(nameCursor!!.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))

                            val tempList = ArrayList<Contact>()
                            for (contact in tempDataList) {
                                // Every phone entry with this id takes the row's names, and null
                                // names become "". displayName is trimmed, so given name "Ann"
                                // with no family name gives "Ann".
                                if (contact.contactId == id) {
                                    contact.firstName = givenName ?: ""
                                    contact.lastName = familyName ?: ""
                                    contact.displayName = (contact.firstName + " " + contact.lastName).trim()
                                    tempList.add(contact)
                                }
                            }
                            contacts.addAll(tempList)
                            // Matched entries leave the snapshot, so a later name row for the same
                            // id finds nothing and the first row's names stay.
                            tempDataList.removeAll(tempList)

                            if (nameCursor!!.isClosed)
                                break
                        } while (nameCursor!!.moveToNext() && tempDataList.size > 0)
                    }
                }
            }
          }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

}
