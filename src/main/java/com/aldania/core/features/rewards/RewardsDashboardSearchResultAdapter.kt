/*
 * Binds a list of catalog products into search result cards in a RecyclerView, showing brand,
 * amount text, reward percentage and a placeholder logo. The owner sets rows and onProductClick.
 * onCreateViewHolder inflates one themed layout for every row, and onBindViewHolder fills it from
 * the row's CatalogItem. Three adapter-wide collections are cleared on every bind and handed by
 * reference to onProductClick when a card is tapped, so all cards share the same instances.
 */
package com.aldania.core.features.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AmountFormatter
import com.bumptech.glide.Glide
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.ItemRewardsSearchResultProductBinding
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse.CatalogItem
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class RewardsDashboardSearchResultAdapter(
    private val context: Context,
    activity: MainActivity,
    fragment: RewardsDashboardFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify RecyclerView, so the caller must call a notify method
     * afterwards or the list shows stale or out-of-range rows.
     */
    var rows: List<Row> = mutableListOf()
    /**
     * Receives the tapped product and the three shared collections below. While it is null, taps
     * do nothing.
     */
    var onProductClick: ((CatalogItem, HashMap<String, Double>, HashMap<String, String>, HashSet<String>) -> Unit)? = null

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the RowType ordinal, but onCreateViewHolder ignores viewType, so NO_MATCH_ITEM
        // rows are inflated as the same product card.
        return rows[position].type.ordinal
    }

    /**
     * There is one instance of each collection for the whole adapter. onBindViewHolder empties
     * them on every bind, and the click callback gets these same objects rather than per-row
     * copies.
     */
    var movementCheckHashmapDouble: HashMap<String, Double> = LinkedHashMap()
    var movementCheckHashmapString: HashMap<String, String> = LinkedHashMap()
    var movementCheckHashSet = HashSet<String>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRewardsSearchResultProductViewHolder)
        val row = rows[position]
        val product: CatalogItem = row.value
        movementCheckHashmapDouble.clear()
        movementCheckHashmapString.clear()
        movementCheckHashSet.clear()

        // Range products show "min-max", fixed-value products their first amount
        var amount = ""
        // The range path is taken whenever a base amount exists, and the amount stays empty if
        // maxvalueamount is null. Example: base 10 and max 100 give formatWithoutCents(10) + "-" +
        // formatWithoutCents(100), with every "$" removed from the second half, so "$10" and
        // "$100" would read "$10-100".
        if(product.activationcharacteristics?.rangevalues?.basevalueamount != null) {
            val min = product.activationcharacteristics?.rangevalues?.basevalueamount?.toDouble()
            val max = product.activationcharacteristics?.rangevalues?.maxvalueamount?.toDouble()
            if (min != null && max != null) {
                amount = AmountFormatter.formatWithoutCents(min) + "-" + AmountFormatter.formatWithoutCents(max).replace("$", "", false)
            }
        }
        else {
            // With no range, the first fixed amount is formatted. firstOrNull yields null when the
            // amount list is empty or missing.
            amount = AmountFormatter.formatWithoutCents(product.activationcharacteristics?.fixedvalues?.amounts?.firstOrNull())
        }
        holder.amountText.text = amount

        // The tag prefix comes from productId, so tags follow the product as the holder is
        // recycled across positions. The logo view is excluded, and the card gets its own explicit
        // tag on the next line.
        TestIdGenerator.generateTagsExcludingId(holder.itemView, "Rewards-" + product.productId + "-", R.id.merchant_logo)
        TestIdGenerator.setTestTag(holder.cardView, "Rewards-" + product.productId + "-" + "main_cardview")

        if(product.rewardspercentage != null)
            // Appends the percentage's toString() to the resource suffix, so 5.0 prints as "5.0"
            // plus the suffix. The empty-string branch clears text left on a recycled holder.
            holder.pctText.text = String.format("%s%s", product.rewardspercentage.toString(), context.getString(R.string.rewards_search_products_pct))
        else
            holder.pctText.text = ""

        holder.titleText.text = product.brandname
        holder.subText.text = amount

        // Always loads the no-image drawable, whatever the product.
        Glide.with(context)
            .load(R.drawable.ic_card_no_image)
            .into(holder.logoView)

        // The listener captures this bind's row. Rebinding the holder replaces the listener, so a
        // tap reports the row currently shown.
        holder.itemView.setOnClickListener{
            val productInfo = row.value
            onProductClick?.invoke(productInfo, movementCheckHashmapDouble, movementCheckHashmapString, movementCheckHashSet)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val b = DataBindingUtil.inflate<ItemRewardsSearchResultProductBinding>(inflater, R.layout.item_rewards_search_result_product, parent, false)
        // The cast throws if the provider's current value is null or not a Theme.
        b.setTheme(ThemeProvider.current.value as Theme)
        return ItemRewardsSearchResultProductViewHolder(b.root)
    }

    /**
     * Each view is looked up once per holder, and every later bind reuses these references.
     */
    class ItemRewardsSearchResultProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountText = itemView.findViewById<TextView>(R.id.result_product_card_amount)
        val pctText = itemView.findViewById<TextView>(R.id.result_product_card_pct_text)
        val titleText = itemView.findViewById<TextView>(R.id.result_product_text)
        val subText = itemView.findViewById<TextView>(R.id.result_product_sub_text)
        val cardView = itemView.findViewById<CardView>(R.id.main_cardview)
        val logoView = itemView.findViewById<ImageView>(R.id.merchant_logo)
    }

    enum class RowType {
        SEARCH_PRODUCT_ITEM,
        NO_MATCH_ITEM,
    }

    /**
     * type feeds getItemViewType, and value is the product that is displayed and passed on tap.
     */
    data class Row(val type: RowType, val value: CatalogItem, val first: Boolean = false)
}
