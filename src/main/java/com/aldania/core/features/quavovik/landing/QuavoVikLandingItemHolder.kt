/*
 * Holds one card row's caption, card image and cover image views, looked up once when the holder
 * is made, plus the item last bound to it.
 */
package com.aldania.core.features.quavovik.landing

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.features.quavovik.model.QuavoVikModel

class QuavoVikLandingItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    var textView: TextView? = null
    var imageView : ImageView? = null
    var coverImageView : ImageView? = null
    /**
     * Set by the adapter on each bind; reading it before the first bind throws.
     */
    lateinit var item : QuavoVikModel.Item
    init
    {
        textView = itemView.findViewById(R.id.include_txt_view_img_view_text) as TextView?
        imageView = itemView.findViewById(R.id.include_img_view) as ImageView?
        coverImageView = itemView.findViewById(R.id.include_img_view_visa_cover) as ImageView?

        (itemView.findViewById(R.id.include_frame_layout) as FrameLayout?)?.let { layout ->
            layout.clipToOutline = true
        }
    }
}
