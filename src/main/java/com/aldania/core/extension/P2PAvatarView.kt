package com.aldania.core.extension

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.features.p2p.P2PViewModel
import java.util.Locale

/**
 * A recipient's picture: the contact photo when there is one, else the initials of the name (or of
 * the @username), else the generic user icon.
 */
class P2PAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val imageView = ImageView(context)
    val initialsView = TextView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initialsView.gravity = Gravity.CENTER
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setAvatar(null)
    }

    fun setAvatar(recipient: P2PViewModel.P2PRecipient?) {
        val photo = recipient?.avatarPath
        val initials = listOfNotNull(recipient?.firstName, recipient?.lastName)
            .mapNotNull { it.trim().firstOrNull() }
            .joinToString("")
            .ifEmpty { recipient?.username?.removePrefix("@")?.take(2) ?: "" }
            .uppercase(Locale.US)
        when {
            !photo.isNullOrEmpty() -> {
                imageView.setImageURI(Uri.parse(photo))
                initialsView.visibility = View.GONE
            }
            initials.isNotEmpty() -> {
                imageView.setImageResource(R.drawable.cl_p2p_recent_contacts)
                initialsView.text = initials
                initialsView.visibility = View.VISIBLE
            }
            else -> {
                imageView.setImageResource(R.drawable.ic_user)
                initialsView.visibility = View.GONE
            }
        }
    }
}
