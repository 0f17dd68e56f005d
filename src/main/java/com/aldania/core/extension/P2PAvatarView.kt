/*
 * Shows a round avatar for a payment recipient. setAvatar stores the recipient, builds a display
 * name and up to two uppercase initials, inflates a fresh data-bound layout into this view and
 * sizes its image. It then picks, by contact type, between a contact photo, initials text or a
 * placeholder drawable. refreshAvatar and loadContactPhoto read the recipient and views that
 * setAvatar stored, so setAvatar must run first. The avatar size comes from the avatarWidth and
 * avatarHeight attributes, defaulting to 64dp.
 */
package com.aldania.core.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldania.amazon.flex.R
import com.aldania.amazon.flex.R.styleable
import com.aldania.core.databinding.LayoutP2pAvatarViewBinding
import com.aldania.core.features.p2p.P2PViewModel.P2PRecipient
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.util.Locale
import kotlin.math.roundToInt

class P2PAvatarView : LinearLayout {
    private var fullName = ""
    private lateinit var tvNameInitials: TextView
    private lateinit var imgAvatar: AppCompatImageView
    private var initials = ""
    private lateinit var p2pRecipient: P2PRecipient

    /**
     * Default of 64dp in pixels, e.g. 128 at density 2.0; the View's context is already set when
     * property initializers run, and the constructor below replaces both sizes from attributes.
     */
    private var avatarWidth = (64 * context.resources.displayMetrics.density).roundToInt()
    private var avatarHeight = (64 * context.resources.displayMetrics.density).roundToInt()

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // These are fallback values and get overwritten by attrs
        context?.obtainStyledAttributes(attrs, styleable.P2PAvatarView)
            ?.apply {
                // getDimension returns a float pixel value, which toInt truncates.
                avatarWidth = getDimension(styleable.P2PAvatarView_avatarWidth, (64 * context.resources.displayMetrics.density).roundToInt().toFloat()).toInt()
                avatarHeight = getDimension(styleable.P2PAvatarView_avatarHeight, (64 * context.resources.displayMetrics.density).roundToInt().toFloat()).toInt()

                recycle()
            }
    }

    fun setAvatar(p2pRecipient: P2PRecipient) {
        this.p2pRecipient = p2pRecipient

        // Null parts become empty, so a recipient with no names gives a single space, which counts
        // as blank below; e.g. "Ana" and null give "Ana ".
        fullName = (p2pRecipient.firstName
            ?: "") + ' ' + (p2pRecipient.lastName
            ?: "")
        // Takes the first character, uppercased; e.g. "ana" and "lee" give initials "AL", and a
        // null or blank name adds nothing.
        val firstNameInitial = p2pRecipient.firstName.let {
            if (it.isNullOrBlank()) ""
            else it[0].toString().uppercase(Locale.US)
        }
        val lastNameInitial = p2pRecipient.lastName.let {
            if (it.isNullOrBlank()) ""
            else it[0].toString().uppercase(Locale.US)
        }
        initials = firstNameInitial + lastNameInitial

        // Each call replaces any earlier layout with a newly inflated one, attached to this view
        // before the image and text references are taken from it.
        removeAllViews()
        val binding = DataBindingUtil.inflate<LayoutP2pAvatarViewBinding>(LayoutInflater.from(context), R.layout.layout_p2p_avatar_view, this, true)
        // The cast throws if the current theme value is null or not a Theme.
        binding.theme = ThemeProvider.current.value as Theme
        imgAvatar = binding.avatarImage
        tvNameInitials = binding.titleText

        // Applies the attribute-derived size to the image inside the newly inflated layout; the
        // image has layout params because the binding was inflated with this view as parent.
        val layoutParams = imgAvatar.layoutParams
        layoutParams.height = avatarHeight
        layoutParams.width = avatarWidth
        imgAvatar.layoutParams = layoutParams
        requestLayout()

        // Phone numbers and any unlisted type try the contact photo first; account identifiers
        // always show initials, even empty ones.
        when (p2pRecipient.contactType) {
            "phonenumber" -> refreshAvatar()
            "accountidentifier" -> {
                tvNameInitials.text = initials
                tvNameInitials.visibility = View.VISIBLE
            }
            "username" -> {
                // Mutates the recipient by adding a leading @; a null contact stays null because
                // the comparison with false fails.
                if (p2pRecipient.contact?.startsWith("@") == false) {
                    p2pRecipient.contact = "@${p2pRecipient.contact}"
                }
                if (fullName.isNotBlank()) {
                    tvNameInitials.text = initials
                    tvNameInitials.visibility = View.VISIBLE
                    // Resource 0 clears any image left from an earlier load.
                    imgAvatar.setImageResource(0)
                } else {
                    // With no name, shows @ plus the character after the @, e.g. contact "jdoe"
                    // becomes "@jdoe" and shows "@J"; a null contact shows just "@".
                    val value = ("@" + (p2pRecipient.contact?.getOrNull(1) ?: "")).uppercase(Locale.ROOT)
                    tvNameInitials.text = value
                    tvNameInitials.visibility = View.VISIBLE
                    imgAvatar.setImageResource(0)
                }
            }
            else -> {
                refreshAvatar()
            }
        }
    }

    /**
     * Public, but relies on the lateinit recipient and views set by setAvatar, so calling it first
     * throws. With a name, a missing photo falls back to initials; without one, to the recipient's
     * flags drawable or the generic user icon.
     */
    fun refreshAvatar() {
        if (fullName.isNotBlank()) {
            if (loadContactPhoto(p2pRecipient).not()) {
                tvNameInitials.text = initials
                tvNameInitials.visibility = View.VISIBLE
                imgAvatar.setImageResource(0)
            }
        } else {
            if (loadContactPhoto(p2pRecipient).not()) {
                // INVISIBLE hides the text but keeps its space in the layout.
                tvNameInitials.visibility = View.INVISIBLE
                if (p2pRecipient.flags != 0) {
                    imgAvatar.setImageResource(p2pRecipient.flags)
                } else {
                    imgAvatar.setImageResource(R.drawable.ic_user)
                }
            }
        }
    }

    /**
     * Returns true once a Glide load is started, not when it finishes, since the image arrives
     * asynchronously; returns false, touching no views, when the path is null or empty or
     * READ_CONTACTS is not granted.
     */
    private fun loadContactPhoto(p2pRecipient: P2PRecipient): Boolean {
        val avatarPath = p2pRecipient.avatarPath
        if (avatarPath.isNullOrEmpty() || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return false
        }

        tvNameInitials.visibility = View.GONE
        Glide.with(context)
            .load(avatarPath)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imgAvatar)
        return true
    }
}
