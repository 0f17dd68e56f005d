/*
 * Turns a rewards catalog list into a RecyclerView of section headers and product cards, each card
 * drawn from one of five layouts. The owner fills displayItems with RewardsSummaryDisplayItem
 * entries. getItemViewType maps each entry's row kind and template id to a view type,
 * onCreateViewHolder inflates the matching data-bound layout with the current theme, and
 * onBindViewHolder fills brand, image, description, amount and percentage fields. A tap on a card
 * calls navigateToProductInfo, which gathers the fixed amounts and images of every product sharing
 * the tapped brand. It passes them, with the tapped catalog item, to the product info screen.
 */
package com.aldania.core.features.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.AmountFormatter
import com.bumptech.glide.Glide
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.ItemRewardsTemplateFiveBinding
import com.aldania.core.databinding.ItemRewardsTemplateFourBinding
import com.aldania.core.databinding.ItemRewardsTemplateHeaderBinding
import com.aldania.core.databinding.ItemRewardsTemplateOneBinding
import com.aldania.core.databinding.ItemRewardsTemplateThreeBinding
import com.aldania.core.databinding.ItemRewardsTemplateTwoBinding
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.ThemeProvider
import java.text.DecimalFormat

/**
 * The fragment supplies the NavController used for navigation, fragmentManager is handed on to
 * navigateWithEligibility, and activity supplies the context used for resources and image loading.
 */
class RewardsDashboardAdapter(
    val activity: MainActivity,
    val fragment: RewardsDashboardFragment,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used for Glide requests, string lookups and theme models; it is the activity's base context,
     * not the context of the parent that inflates the rows.
     */
    private val context = activity.baseContext
    /**
     * Every element is cast to RewardsSummaryDisplayItem by the view type, bind and navigation
     * code, so only that type should be stored here. After changing the list the owner must notify
     * the adapter, as no method here does.
     */
    var displayItems = arrayListOf<Any?>()
    /**
     * An item with no templateId is treated as template three, which gives view type 3.
     */
    private val defaultViewType = RewardsSummaryResponse.RewardTemplate.TEMPLATE_THREE.id
    /**
     * Rebuilt on each navigateToProductInfo call and keyed by product id as a string;
     * LinkedHashMap keeps entries in the order the products appear in displayItems.
     */
    private var fixedAmounts: HashMap<String, Double> = LinkedHashMap()
    private var frontImageUrls: HashMap<String, String> = LinkedHashMap()

    /**
     * View type numbers handed to RecyclerView; HEADER uses -2, so it can never collide with the
     * template values 1 to 5.
     */
    enum class ViewTypes(private val value: Int) {
        HEADER(-2), TEMPLATE_ONE(1), TEMPLATE_TWO(2), TEMPLATE_THREE(3), TEMPLATE_FOUR(4), TEMPLATE_FIVE(5);

        fun getValue(): Int {
            return value
        }
    }

    /**
     * ROW_HEADER rows show only a title, while ROW_ITEM rows are drawn by the catalog item's
     * template.
     */
    enum class DisplayType(private val id: Int) {
        ROW_HEADER(0), ROW_ITEM(1)
    }

    /**
     * Wraps a catalog item with its row kind; a header still carries a catalog item because the
     * constructor requires one, but only its title is read when it is bound.
     */
    class RewardsSummaryDisplayItem(
        val catalogItem: RewardsSummaryResponse.CatalogItem,
        val displayType: DisplayType
    ) {
        /**
         * Shown by header rows; it stays "Title" unless the owner sets it.
         */
        var title = "Title"
        var sortIndex = 1
    }

    /**
     * Template holders keep no view references, so each bind looks its views up again with
     * findViewById.
     */
    class TemplateOneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TemplateTwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TemplateThreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TemplateFourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TemplateFiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById<TextView>(R.id.rewards_dashboard_header)
    }

    /**
     * Called from each card's click listener with the position captured when the row was bound.
     */
    fun navigateToProductInfo(position: Int) {
        val args = Bundle()
        // A position at or beyond the list size gives an empty brand for the matching below, and
        // orEmpty turns a null brand into an empty string as well.
        val brandName = if (position < displayItems.size) (displayItems[position] as RewardsSummaryDisplayItem).catalogItem.brandname.orEmpty() else ""

        // Fresh maps are made on each call, so amounts from an earlier tap on another brand never
        // carry over.
        fixedAmounts = LinkedHashMap()
        frontImageUrls = LinkedHashMap()
        // Collect the fixed amounts and front images of all products of the same brand
        for (i in displayItems.indices) {
            // Header rows are scanned too, since every element is cast and compared by brand.
            val item = (displayItems[i] as RewardsSummaryDisplayItem).catalogItem
            if (item.brandname.equals(brandName)) {
                // Only the first fixed amount of each product is kept, and a product without fixed
                // amounts adds neither an amount nor an image. For example, tapping a brand X
                // product with id 7 and amounts [25.0, 50.0], while another X product with id 9
                // has [10.0], gives {"7"=25.0, "9"=10.0}. A repeated product id overwrites the
                // earlier entry.
                val amounts = item.activationcharacteristics?.fixedvalues?.amounts
                if (amounts != null && amounts.isNotEmpty()) {
                    val fixedAmount = amounts[0]
                    fixedAmounts.put(item.productId.toString(), fixedAmount)
                    item.frontimage?.let { frontImageUrls.put(item.productId.toString(), it) }
                }
            }
        }

        // The maps are attached only when isvariablevalue is exactly false; true, or missing
        // activation characteristics, leaves them out, while the catalog item itself is always
        // passed.
        if ((displayItems[position] as RewardsSummaryDisplayItem).catalogItem.activationcharacteristics?.isvariablevalue == false) {
            args.putSerializable("fixedAmount", fixedAmounts)
            args.putSerializable("intent_extra_rewards_purchase_front_image", frontImageUrls)
        }

        args.putParcelable("intent_extra_rewards_catalog_item", (displayItems[position] as RewardsSummaryDisplayItem).catalogItem)
        val navController: NavController =
            NavHostFragment.findNavController(fragment)
        // Navigation runs only from the dashboard pager destination, so a second tap after the
        // product screen has opened finds another current destination and does nothing.
        if (navController.currentDestination?.id == R.id.navpager_fragment) {
            navController.navigateWithEligibility(
                navController,
                R.id.action_dashboard_to_rewards_product_info,
                fragmentManager,
                args
            )
        }
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    /**
     * A header row gives -2. An item row maps its templateId, or template three when it is null,
     * to the matching view type, and an id that matches none of the five templates falls back to
     * template one.
     */
    override fun getItemViewType(position: Int): Int {
        return when((displayItems[position] as RewardsSummaryDisplayItem).displayType) {
            DisplayType.ROW_HEADER -> ViewTypes.HEADER.getValue()
            DisplayType.ROW_ITEM -> {
                val template = (displayItems[position] as RewardsSummaryDisplayItem).catalogItem.templateId ?: defaultViewType
                when(template) {
                    RewardsSummaryResponse.RewardTemplate.TEMPLATE_ONE.id -> ViewTypes.TEMPLATE_ONE.getValue()
                    RewardsSummaryResponse.RewardTemplate.TEMPLATE_TWO.id -> ViewTypes.TEMPLATE_TWO.getValue()
                    RewardsSummaryResponse.RewardTemplate.TEMPLATE_THREE.id -> ViewTypes.TEMPLATE_THREE.getValue()
                    RewardsSummaryResponse.RewardTemplate.TEMPLATE_FOUR.id -> ViewTypes.TEMPLATE_FOUR.getValue()
                    RewardsSummaryResponse.RewardTemplate.TEMPLATE_FIVE.id -> ViewTypes.TEMPLATE_FIVE.getValue()
                    else -> ViewTypes.TEMPLATE_ONE.getValue()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Typed Any?, but every branch except template five casts it to RewardsSummaryDisplayItem
        // without a check.
        val dashboardItem: Any? = displayItems[position]
        when(holder) {
            is TemplateOneViewHolder -> {
                // This cast smart-casts dashboardItem for the rest of the branch, so the later
                // lines read catalogItem without repeating it.
                Glide.with(context).load((dashboardItem as RewardsSummaryDisplayItem).catalogItem.frontimage).into(holder.itemView.findViewById<ImageView>(R.id.merchant_logo1_image))
                val linkAmtString = holder.itemView.findViewById<TextView>(R.id.call_out_text1)
                holder.itemView.findViewById<TextView>(R.id.title_text).text = dashboardItem.catalogItem.brandname
                val format = context.resources.getString(R.string.dd_percentage_sign)
                val rewardsPercentage = dashboardItem.catalogItem.rewardspercentage
                // A null percentage clears the text, which also wipes a value left by a recycled
                // row. Otherwise DecimalFormat("0.#") keeps at most one decimal, so 10.0 becomes
                // "10" and 12.5 stays "12.5", before the result is placed into the
                // dd_percentage_sign format string.
                linkAmtString.text = if (rewardsPercentage == null) "" else String.format(
                    format,
                    if (rewardsPercentage != null) {
                        (try {
                            DecimalFormat("0.#").format(rewardsPercentage)
                        } catch (e: Exception) {
                            rewardsPercentage.toString()
                        })
                    } else {
                        ""
                    }
                )
                // The listener captures the bind-time position, and navigateToProductInfo looks
                // the row up by that index.
                holder.itemView.findViewById<CardView>(R.id.merchant_logo1).setOnClickListener {
                    navigateToProductInfo(position)
                }
                // Tags the row's views with a prefix built from the product id, and the tapped
                // card gets its own "-main_cardview" tag.
                TestIdGenerator.generateTags(holder.itemView, "Rewards-${dashboardItem.catalogItem.productId}-")
                TestIdGenerator.setTestTag(holder.itemView.findViewById<CardView>(R.id.merchant_logo1), "Rewards-${dashboardItem.catalogItem.productId}-main_cardview")
            }
            is TemplateTwoViewHolder -> {
                // Unlike the other templates, a failed image load here shows ic_card_no_image.
                Glide.with(context).load((dashboardItem as RewardsSummaryDisplayItem).catalogItem.frontimage).error(R.drawable.ic_card_no_image).into(holder.itemView.findViewById<ImageView>(R.id.merchant_logo2_image))
                val linkAmtString = holder.itemView.findViewById<TextView>(R.id.call_out_text2)
                val format = context.resources.getString(R.string.dd_percentage_sign)
                val rewardsPercentage = dashboardItem.catalogItem.rewardspercentage
                // Same percentage rule as template one: null clears the text, and otherwise at
                // most one decimal is placed inside dd_percentage_sign.
                linkAmtString.text = if (rewardsPercentage == null) "" else String.format(
                    format,
                    if (rewardsPercentage != null) {
                        (try {
                            DecimalFormat("0.#").format(rewardsPercentage)
                        } catch (e: Exception) {
                            rewardsPercentage.toString()
                        })
                    } else {
                        ""
                    }
                )
                holder.itemView.findViewById<CardView>(R.id.merchant_logo2).setOnClickListener {
                    navigateToProductInfo(position)
                }
                TestIdGenerator.generateTags(holder.itemView, "Rewards-${dashboardItem.catalogItem.productId}-")
                TestIdGenerator.setTestTag(holder.itemView.findViewById<CardView>(R.id.merchant_logo2), "Rewards-${dashboardItem.catalogItem.productId}-main_cardview")
            }
            is TemplateThreeViewHolder -> {
                // Template three shows brand and description text only, with no image or
                // percentage.
                val brandName = holder.itemView.findViewById<TextView>(R.id.result_product_text3)
                val description = holder.itemView.findViewById<TextView>(R.id.result_product_sub_text3)

                brandName.text = (dashboardItem as RewardsSummaryDisplayItem).catalogItem.brandname
                description.text = dashboardItem.catalogItem.productdescription

                val templateThreeLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.template_three_layout)
                // The whole constraint layout takes the tap, rather than an inner card.
                templateThreeLayout.setOnClickListener {
                    navigateToProductInfo(position)
                }
                TestIdGenerator.generateTags(holder.itemView, "Rewards-${dashboardItem.catalogItem.productId}-")
            }
            is TemplateFourViewHolder -> {
                // The cast here also smart-casts dashboardItem for the brand, description and
                // percentage lines that follow.
                Glide.with(context).load((dashboardItem as RewardsSummaryDisplayItem).catalogItem.frontimage).into(holder.itemView.findViewById<ImageView>(R.id.merchant_logo4_image))

                val brandName = holder.itemView.findViewById<TextView>(R.id.result_product_text)
                val description = holder.itemView.findViewById<TextView>(R.id.result_product_sub_text)

                brandName.text = dashboardItem.catalogItem.brandname
                description.text = dashboardItem.catalogItem.productdescription

                val linkAmtString = holder.itemView.findViewById<TextView>(R.id.result_product_card_pct_text)
                val format = context.resources.getString(R.string.dd_percentage_sign)
                val rewardsPercentage = dashboardItem.catalogItem.rewardspercentage
                // Same rule as the other card templates: a null percentage clears the text, and
                // otherwise at most one decimal goes into dd_percentage_sign.
                linkAmtString.text = if (rewardsPercentage == null) "" else String.format(
                    format,
                    if (rewardsPercentage != null) {
                        (try {
                            DecimalFormat("0.#").format(rewardsPercentage)
                        } catch (e: Exception) {
                            rewardsPercentage.toString()
                        })
                    } else {
                        ""
                    }
                )

                val cardLayout = holder.itemView.findViewById<CardView>(R.id.merchant_logo4)
                cardLayout.setOnClickListener {
                    navigateToProductInfo(position)
                }
                TestIdGenerator.generateTags(holder.itemView, "Rewards-${dashboardItem.catalogItem.productId}-")
                TestIdGenerator.setTestTag(cardLayout, "Rewards-${dashboardItem.catalogItem.productId}-main_cardview")
            }
            is TemplateFiveViewHolder -> {
                // A type check guards this branch instead of a cast; any other element leaves
                // every view showing the data of the row last bound to this holder.
                if (dashboardItem is RewardsSummaryDisplayItem) {

                    // The range form is chosen whenever basevalueamount is non-null, even if
                    // maxvalueamount is null. Any "$" is stripped from the max part, so the symbol
                    // appears once: formatted values of "$25" and "$500" would read "$25-500".
                    val item = dashboardItem.catalogItem

                    // A range of values is shown as "base-max", otherwise the first fixed amount
                    val amountStr =
                        if (item.activationcharacteristics?.rangevalues
                                ?.basevalueamount != null
                        ) {
                            "${
                                AmountFormatter.formatWithoutCents(
                                    item.activationcharacteristics!!.rangevalues!!.basevalueamount
                                )
                            }-${
                                AmountFormatter.formatWithoutCents(
                                    item.activationcharacteristics!!.rangevalues!!.maxvalueamount
                                ).replace("$", "")
                            }"
                        } else {
                            // Without a base value, the first fixed amount is formatted.
                            // firstOrNull yields null when the list is empty or missing, and that
                            // null goes straight to AmountFormatter.
                            AmountFormatter.formatWithoutCents(
                                item.activationcharacteristics?.fixedvalues
                                    ?.amounts?.firstOrNull()
                            )
                        }

                    // The same amountStr also fills the sub text further down, so both fields show
                    // the amount.
                    holder.itemView.findViewById<TextView>(R.id.result_product_card_amount).text =
                        amountStr

                    val pctTextView =
                        holder.itemView.findViewById<TextView>(R.id.result_product_card_pct_text)
                    // The percentage text is set when a percentage exists, and cleared otherwise.
                    if (item.rewardspercentage != null) {
                        val rewardsPercentage = item.rewardspercentage
                        // Unlike the other templates, the formatted percentage is followed by the
                        // rewards_search_products_pct string through "%s%s"; 7.5, for instance,
                        // gives "7.5" and then that suffix.
                        pctTextView.text = String.format(
                            "%s%s",
                            if (rewardsPercentage != null) {
                                (try {
                                    DecimalFormat("0.#").format(rewardsPercentage)
                                } catch (e: Exception) {
                                    rewardsPercentage.toString()
                                })
                            } else {
                                "null"
                            },
                            context.getString(R.string.rewards_search_products_pct)
                        )
                    } else {
                        // Clearing the text here keeps a recycled row from showing the previous
                        // product's percentage.
                        pctTextView.text = ""
                    }

                    val textView =
                        holder.itemView.findViewById<TextView>(R.id.result_product_text)
                    val subtextView =
                        holder.itemView.findViewById<TextView>(R.id.result_product_sub_text)
                    textView.text = item.brandname
                    // In template five the sub text shows the amount, not the product description.
                    subtextView.text = amountStr

                    val templateFiveLayout =
                        holder.itemView.findViewById<LinearLayout>(R.id.template_five_layout)
                    templateFiveLayout.setOnClickListener {
                        navigateToProductInfo(position)
                    }
                    // Loaded with no error image, like templates one and four.
                    Glide.with(context).load(dashboardItem.catalogItem.frontimage).into(holder.itemView.findViewById<ImageView>(R.id.merchant_logo5_image))
                    TestIdGenerator.generateTags(holder.itemView, "Rewards-${item.productId}-")
                    TestIdGenerator.setTestTag(holder.itemView.findViewById<CardView>(R.id.main_cardview), "Rewards-${dashboardItem.catalogItem.productId}-main_cardview")
                }
            }
            is HeaderViewHolder -> {
                // Header rows show only the title field of their display item.
                holder.itemView.findViewById<TextView>(R.id.rewards_dashboard_header).text = (dashboardItem as RewardsSummaryDisplayItem).title
                // Headers are tagged by position rather than by product id.
                TestIdGenerator.generateTags(holder.itemView, "RewardsHeader${position}")
            }
        }
    }

    /**
     * Each branch inflates with attachToParent false, as RecyclerView adds the view itself. It
     * also binds the theme current at creation time, so a recycled holder keeps the theme it was
     * created with. Templates one, two and four also get a RewardsThemeModel built from the
     * adapter's context, while three, five and header do not.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewTypes.TEMPLATE_ONE.getValue()) {
            val binding: ItemRewardsTemplateOneBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_one,
                parent,
                false
            )
            binding.rewardsThemeModel = RewardsThemeModel(context)
            binding.theme = ThemeProvider.current.value
            return TemplateOneViewHolder(binding.root)
        } else if (viewType == ViewTypes.TEMPLATE_TWO.getValue()) {
            val binding: ItemRewardsTemplateTwoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_two,
                parent,
                false
            )
            binding.rewardsThemeModel = RewardsThemeModel(context)
            binding.theme = ThemeProvider.current.value
            return TemplateTwoViewHolder(binding.root)
        } else if (viewType == ViewTypes.TEMPLATE_THREE.getValue()) {
            val binding: ItemRewardsTemplateThreeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_three,
                parent,
                false
            )
            binding.theme = ThemeProvider.current.value
            return TemplateThreeViewHolder(binding.root)
        } else if (viewType == ViewTypes.TEMPLATE_FOUR.getValue()) {
            val binding: ItemRewardsTemplateFourBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_four,
                parent,
                false
            )
            binding.rewardsThemeModel = RewardsThemeModel(context)
            binding.theme = ThemeProvider.current.value
            return TemplateFourViewHolder(binding.root)
        } else if (viewType == ViewTypes.TEMPLATE_FIVE.getValue()) {
            val binding: ItemRewardsTemplateFiveBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_five,
                parent,
                false
            )
            binding.theme = ThemeProvider.current.value
            return TemplateFiveViewHolder(binding.root)
        } else if (viewType == ViewTypes.HEADER.getValue()) {
            val binding: ItemRewardsTemplateHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_header,
                parent,
                false
            )
            binding.theme = ThemeProvider.current.value
            return HeaderViewHolder(binding.root)
        }
        else {
            // Any unknown view type gets a template three holder, matching defaultViewType.
            val binding: ItemRewardsTemplateThreeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rewards_template_three,
                parent,
                false
            )
            binding.theme = ThemeProvider.current.value
            return TemplateThreeViewHolder(binding.root)
        }
    }
}
