/*
 * Shows contacts in a RecyclerView, each row with a name, an identifier and an avatar slot.
 * updateContacts replaces the whole backing list and redraws every row. onCreateViewHolder
 * inflates a data-bound row and applies the current theme. onBindViewHolder fills the row,
 * choosing between an add icon, a loaded photo, initials or a default user image. Row taps go to
 * contactClickListener, and Glide loads are tied to the fragment's activity, so binding needs the
 * fragment attached.
 */
package com.aldania.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemContactListBinding
import com.aldania.core.managers.ContactLoaderManager.Contact
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.core.AddressValidator

import java.util.Locale

class ContactListAdapter(val fragment: Fragment, tag: String = "ContactListTag")
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the caller's list, so later changes to the caller's list show only after
     * another updateContacts call.
     */
    private val contactList = ArrayList<Contact>()
    /**
     * Read when a tap happens, so setting it after binding still affects rows already on screen;
     * null makes taps do nothing.
     */
    var contactClickListener: ((Contact) -> Unit)? = null

    class ViewHolder(itemContactListBinding: ItemContactListBinding) : RecyclerView.ViewHolder(itemContactListBinding.root) {
        val initialsView: TextView = itemContactListBinding.subtitleView
        val addImageView: ImageView = itemContactListBinding.addIcon
        val parentLayout: ConstraintLayout = itemContactListBinding.rootLayout
        val nameView: TextView = itemContactListBinding.nameView
        val phoneView: TextView = itemContactListBinding.phoneNumberView
    }

    fun updateContacts(updateList: List<Contact>) {
        contactList.clear()
        contactList.addAll(updateList)
        // No diffing is done, so every visible row rebinds on each update.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this class's ViewHolder.
        val holder = viewHolder as ViewHolder
        val contact = contactList[position]
        holder.nameView.text = contact.displayName

        if (AddressValidator.isBlankName(contact.displayName)) {
            holder.nameView.visibility = View.GONE
        } else {
            holder.nameView.visibility = View.VISIBLE
        }

        holder.phoneView.text = contact.identifier
        // The lambda captures this position's contact; rebinding a recycled row replaces it.
        holder.parentLayout.setOnClickListener { contactClickListener?.invoke(contact) }

        // Cancels any Glide load left from this recycled row's earlier binding, so an old photo
        // cannot land on a different contact; it runs before every branch below.
        Glide.with(fragment.requireActivity()).clear(holder.addImageView)
        // The first row always shows the add icon whatever contact it holds, while a tap still
        // passes contactList[0].
        if (position == 0) {
            holder.addImageView.setImageResource(R.drawable.ic_p2p_add_plus)
            holder.addImageView.setBackgroundResource(R.drawable.cl_p2p_recent_contacts)
            holder.initialsView.visibility = View.INVISIBLE
            holder.addImageView.visibility = View.VISIBLE
        } else {
            // Removes the add-icon background a recycled first row may carry.
            holder.addImageView.setBackgroundResource(0)
            val photoUri = contact.photoUri
            if (photoUri.isNullOrEmpty()) {
                // bind initials
                if (contact.firstName.isNullOrEmpty() &&
                        contact.lastName.isNullOrEmpty()) {
                    // bind default user image
                    if (contact.identifier.contains("@")) {
                        val initials = contact.identifier.substring(0,2).uppercase(Locale.US)
                        holder.initialsView.text = initials
                        holder.addImageView.visibility = View.INVISIBLE
                        holder.initialsView.visibility = View.VISIBLE
                    } else {
                        // The image is set again because a recycled row may still hold another
                        // icon.
                        holder.addImageView.setImageResource(R.drawable.ic_user)
                        holder.addImageView.visibility = View.VISIBLE
                        holder.initialsView.visibility = View.INVISIBLE
                    }
                } else {
                    // Reached when at least one of firstName or lastName is non-empty.
                    val initials = AddressValidator.getInitials(
                            contact.firstName,
                            contact.lastName)
                    holder.initialsView.text = initials
                    holder.addImageView.visibility = View.INVISIBLE
                    holder.initialsView.visibility = View.VISIBLE
                }
            } else {
                // bind images
                Glide.with(fragment.requireActivity())
                        .load(photoUri)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(holder.addImageView)
                holder.addImageView.visibility = View.VISIBLE
                holder.initialsView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemContactListBinding = ItemContactListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        itemContactListBinding.theme = ThemeProvider.current.value as Theme
        return ViewHolder(itemContactListBinding)
    }
}
