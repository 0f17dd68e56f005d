/*
 * Fills a list with a header row at adapter position 0 and one card-option row per entry of items,
 * so position p shows items[p - 1] and the count is one more than the list. Item rows get a
 * caption with the formatted card fee and a card image. The image comes from a named drawable or,
 * for BASE64 entries with an approved image, from a file under the app's files directory that is
 * rotated before display. Each bound row's clicks go to a LandingItemClickListener given this
 * adapter and the row's holder.
 */
package com.aldania.core.features.quavovik.landing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AmountFormatter
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemQuavoVikBinding
import com.aldania.core.databinding.TitleQuavoVikBinding
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants
import com.aldania.core.features.quavovik.model.QuavoVikModel
import quavovik.landing.listeners.LandingItemClickListener
import java.io.ByteArrayOutputStream
import java.io.File

class QuavoVikLandingAdapter(@JvmField var items: List<QuavoVikModel.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var onItemClickListener: ((item: QuavoVikModel.Item) -> Unit)? = null

    /**
     * TITLE's value 0 is also the header's position and ITEM's value 1 is the first item position;
     * getItemViewType and onBindViewHolder compare positions against these values.
     */
    enum class ViewType(val value:Int) {
        TITLE(0),
        ITEM(1)
    }

    /**
     * Three items give a count of 4; an empty list still gives 1, so the title row always shows.
     */
    override fun getItemCount(): Int = items.size + 1 //Adding header

    override fun getItemViewType(position: Int): Int
    {
        return if (position == ViewType.TITLE.value) {
            ViewType.TITLE.value
        } else {
            ViewType.ITEM.value
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Only position 0 is below 1; the title row needs no binding, and returning here keeps the
        // cast below from meeting a title holder.
        if(position < ViewType.ITEM.value) return
        val itemHolder = holder as QuavoVikLandingItemHolder

        //Fill content
        val item = items[position - 1] //Adjusting position because of the header view
        itemHolder.item = item //Save this so it can be retrieved in the click listener
        itemHolder.textView?.apply {
            val card_fee = item.cardOption.fee
            // titleRes is a format string taking one argument, filled here with the fee formatted
            // as whole currency.
            val stringFormat = itemHolder.itemView.context.getString(item.titleRes, AmountFormatter.formatWholeCurrency(card_fee))
            text = String.format(stringFormat)
        }

        val imageType = item.imageType
        if (imageType != null) {
            when (imageType) {
                // imageData must name an existing drawable; getIdentifier returns 0 for an unknown
                // name, and getDrawable throws for that id.
                QuavoVikModel.ImageType.BASIC,
                QuavoVikModel.ImageType.CUSTOM  -> {
                    itemHolder.imageView?.apply {
                        val imageName = imageType.imageData
                        val id = resources.getIdentifier(imageName, "drawable", context.packageName)
                        this.setImageDrawable(resources.getDrawable(id, null))
                        itemHolder.coverImageView?.visibility = View.GONE
                    }
                }
                QuavoVikModel.ImageType.BASE64    -> {
                    itemHolder.imageView?.apply {
                        // Without an approved image the row falls back to the CUSTOM card's
                        // drawable and hides the cover.
                        if(item.approvedImage == null) {
                            val imageName = QuavoVikModel.ImageType.CUSTOM.imageData //default custom card image
                            val id = resources.getIdentifier(imageName, "drawable", context.packageName)
                            this.setImageDrawable(resources.getDrawable(id, null))
                            itemHolder.coverImageView?.visibility = View.GONE
                        }
                        else {
                            // imageData is appended straight to the files-directory path, so it
                            // needs its own leading separator.
                            val imageName = itemHolder.itemView.context.filesDir.path + imageType.imageData
                            val imgFileName = File(imageName)
                            // A missing or empty file clears the image rather than decoding it.
                            if(imgFileName.exists() && imgFileName.length() > 0)
                            {
                                val imgBitmap = BitmapFactory.decodeFile(imageName)

                                // Re-encode the stored image as JPEG/Base64 before decoding it for display
                                var imgStream = ByteArrayOutputStream()
                                imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgStream)
                                var encodedImage = Base64.encodeToString(imgStream.toByteArray(), Base64.DEFAULT)

                                // The bitmap is turned by QuavoVikConstants.ROTATION_RIGHT
                                // degrees; passing true to createBitmap filters the pixels while
                                // rotating.
                                val rotate: Float = QuavoVikConstants.ROTATION_RIGHT
                                val decodeString: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
                                val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                                val matrix = Matrix()
                                matrix.postRotate(rotate)
                                val rotatedBitmap = Bitmap.createBitmap(decodedByte, 0, 0, decodedByte.width, decodedByte.height, matrix, true)
                                this.setImageBitmap(rotatedBitmap)
                            }
                            else
                            {
                                this.setImageDrawable(null)
                            }
                            // The cover shows for every approved BASE64 image, whether or not its
                            // file could be read.
                            itemHolder.coverImageView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        //Handle item click
        itemHolder.itemView.setOnClickListener(LandingItemClickListener(this, itemHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Any viewType other than TITLE gets an item row.
        if(viewType == ViewType.TITLE.value)
        {
            val titleViewBinding: TitleQuavoVikBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.title_go_bank_shop, parent, false
            )
            return QuavoVikLandingTitleHolder(titleViewBinding.root)
        }
        val itemViewBinding: ItemQuavoVikBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_go_bank_shop, parent, false
        )
        return QuavoVikLandingItemHolder(itemViewBinding.root)
    }
}
