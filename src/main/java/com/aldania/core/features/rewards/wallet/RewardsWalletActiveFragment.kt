/*
 * Shows gift cards as a stack of overlapping card views whose front and back faces flip using one
 * shared pair of animators. onCreateView reads the type argument, creates the view model, starts
 * the fetches and attaches observer classes to the results. populateCards rebuilds the parallel
 * displayItems and cardLayouts lists, building each card through createCardView. Each card's tag,
 * frontVisible or backVisible, records which face is showing, and every flip rewires the click
 * listeners for that face. Dialog listeners store pendingPosition or refreshPosition, and card
 * detail opens as a child fragment while the parent goes full screen.
 */
package com.aldania.core.features.rewards.wallet

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentRewardsWalletActiveBinding
import com.aldania.core.databinding.ItemRewardsWalletCardviewBinding
import com.aldania.core.extension.GDBarCode
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.rewards.RewardsCardFragment
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.Egift
import com.aldania.themelib.ThemeProvider

import app.core.AmountFormatter
import app.rewards.wallet.callbacks.ArchiveDialogClickListener
import app.rewards.wallet.callbacks.ArchivedCardsObserver
import app.rewards.wallet.callbacks.ActiveCardsObserver
import app.rewards.wallet.callbacks.BalanceRefreshClickListener
import app.rewards.wallet.callbacks.CardClickListener
import app.rewards.wallet.callbacks.CardDetailClickListener
import app.rewards.wallet.callbacks.CardBottomFlipClickListener
import app.rewards.wallet.callbacks.CardDetailTapListener
import app.rewards.wallet.callbacks.CardRefreshRunnable
import app.rewards.wallet.callbacks.CardSelectListener
import app.rewards.wallet.callbacks.CardTapListener
import app.rewards.wallet.callbacks.ErrorDisplayObserver
import app.rewards.wallet.callbacks.RewardsWalletObserver
import app.rewards.wallet.callbacks.WalletCardClickListener
import app.rewards.wallet.callbacks.WalletCardNumberCopyListener
import app.rewards.wallet.callbacks.WalletPinCopyListener
import app.rewards.wallet.callbacks.WalletRefreshObserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RewardsWalletActiveFragment : BaseDetailFragment() {
    lateinit var fragmentRewardsWalletActiveBinding: FragmentRewardsWalletActiveBinding
    /**
     * Constructed in onCreateView, so each new view gets a new instance and new fetches. Dialog
     * listeners reach its endpoints through this field, so they must not run before then.
     */
    lateinit var rewardsWalletViewModel: RewardsWalletViewModel
    /**
     * Stays null unless the parent fragment implements RewardsItemActionListener; it is assigned
     * in onViewCreated.
     */
    @JvmField var rewardsItemActionListener: RewardsItemActionListener? = null
    /**
     * One out/in animator pair serves every card. Each flip ends whatever is running and retargets
     * both sets at the card being flipped, so only one card animates at a time. While these are
     * null, before onCreateView loads them, a flip still changes tags and clicks but does not
     * animate.
     */
    private var outAnimator: AnimatorSet? = null
    private var inAnimator: AnimatorSet? = null
    private var cardFragment: RewardsCardFragment? = null
    // Position for delete
    @JvmField var pendingPosition: Int? = null
    /**
     * Written by the balance refresh listener after the update request has been sent.
     */
    @JvmField var refreshPosition: Int? = null
    /**
     * lateinit: FrontCardDialogListener dismisses it on cancel or negative click, so it must be
     * assigned before that modal can answer, or the access throws.
     */
    lateinit var dialog: StandardThemedModal
    /**
     * Holds the name of a CardScreenType, taken from the type argument. Comparisons ignore case,
     * so any value other than ACTIVE makes the screen behave as the archive list.
     */
    @JvmField var screenType = CardScreenType.ACTIVE.name
    /**
     * Parallel to cardLayouts: index i in both lists is the same card, and populateCards rebuilds
     * both together.
     */
    @JvmField val displayItems = mutableListOf<RewardWalletDisplayItem>()
    @JvmField val cardLayouts = mutableListOf<LinearLayout>()

    companion object {
        // The top margin of the first card. In updateRefreshTint it is also the lowest refresh
        // count that still counts as available.
        const val INITIAL_VALUE = 0

        enum class CardScreenType {
            ACTIVE, ARCHIVE
        }
    }

    /**
     * Wraps one Egift together with its list index. egift is the same reference as originalEgift.
     * currentPosition starts at position and is the value dialog listeners copy into the fragment.
     * animated starts false, and createCardView calls setupCardLayout directly only for cards that
     * are neither animated nor last.
     */
    class RewardWalletDisplayItem(
        val position: Int,
        val originalEgift: Egift
    ) {
        @JvmField val egift: Egift = originalEgift
        @JvmField var currentPosition: Int = position
        @JvmField var animated: Boolean = false
    }


    /**
     * Rebuilds the whole stack from scratch. It clears displayItems, cardLayouts and the
     * container, wraps each Egift with its index, then builds the views in order so both lists
     * stay aligned. With three items the cards get top margins of 0, -14 and -14 dp, and only
     * index 2 is last. With one item, index 0 is also last. An empty list leaves the container
     * empty.
     */
    fun populateCards(walletItems: List<Egift>) {
        val rlCards = fragmentRewardsWalletActiveBinding.linearLayout

        // Clear existing data and views
        displayItems.clear()
        cardLayouts.clear()
        rlCards.removeAllViews()

        // Create wrapper objects for each Egift
        walletItems.forEachIndexed { index, original ->
            displayItems.add(RewardWalletDisplayItem(index, original))
        }

        // Create card views
        for (i in walletItems.indices) {
            // The first card works out isLast itself, so in a one-card list it takes the last-card
            // path in createCardView.
            if (i == 0) {
                // First card - no negative margin
                val cardLayout =
                    createCardView(i, INITIAL_VALUE, displayItems[i], i == walletItems.size - 1)
                cardLayouts.add(cardLayout)
                rlCards.addView(cardLayout)
            } else if (i == walletItems.size - 1) {
                // Last card - with negative margin
                val cardLayout =
                    createCardView(i, -14, displayItems[i], true)
                cardLayouts.add(cardLayout)
                rlCards.addView(cardLayout)
            } else {
                // Middle card - with negative margin
                val cardLayout =
                    createCardView(i, -14, displayItems[i], false)
                cardLayouts.add(cardLayout)
                rlCards.addView(cardLayout)
            }

        }
    }

    /**
     * Puts a card into its collapsed, stacked look, the reverse of showCardControls. It hides the
     * detail image and the delete and credit-card buttons, sets a 30dp bottom padding, resets the
     * top margin and turns the card back to its front.
     */
    fun setupCardLayout(layout: LinearLayout, item: RewardWalletDisplayItem, index: Int) {
        // Hide elements that should not be visible
        val detailImage = layout.findViewById<ImageView>(R.id.wallet_item_detail_image)
        detailImage.visibility = View.GONE

        val deleteButton = layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button)
        deleteButton.visibility = View.GONE

        val creditCardButton =
            layout.findViewById<AppCompatImageButton>(R.id.wallet_item_credit_card_button)
        creditCardButton.visibility = View.GONE

        // Configure bottom padding
        val bottomSection = layout.findViewById<TextView>(R.id.wallet_item_subtitle_text)
        // Converts dp to px as densityDpi / 160: at 480 dpi, 30dp becomes 90 px.
        val bottomPaddingPx =
            (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 30).toInt()
        bottomSection.setPadding(0, 0, 0, bottomPaddingPx)

        // Set margin based on whether it's the first card
        val params = layout.layoutParams as LinearLayout.LayoutParams?
        val marginValue = if (index == 0) 0 else -14
        if (params != null) {
            params.setMargins(
                params.leftMargin,
                (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * marginValue).toInt(),
                params.rightMargin,
                params.bottomMargin
            )
        }
        if (params != null) {
            layout.setLayoutParams(params)
        }

        // Flip back to the front if the back is showing
        if (layout.getTag() != "frontVisible") {
            flipCard(layout, item)
        }
    }

    /**
     * Switches touch handling to the back face. Back fields become clickable, front controls stop
     * responding, and the back views get copy, detail and flip listeners bound to this card.
     */
    fun enableBackCardClicks(layout: LinearLayout, item: RewardWalletDisplayItem) {
        // Enable the elements on the back of the card
        layout.findViewById<TextView>(R.id.field_value_pin).isClickable = true
        layout.findViewById<TextView>(R.id.field_value_card).isClickable = true
        layout.findViewById<ImageView>(R.id.bar_code_image).isClickable = true
        layout.findViewById<AppCompatImageButton>(R.id.flip_button).isClickable = true

        // Disable the elements on the front of the card
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button).isClickable =
            false
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_refresh_button).isClickable =
            false
        layout.findViewById<ConstraintLayout>(R.id.clBottom).isClickable =
            false
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_credit_card_button).isClickable =
            false

        layout.findViewById<ImageView>(R.id.flip_button).isClickable = false

        // Set click listeners for back view elements
        layout.findViewById<TextView>(R.id.field_value_pin)
            .setOnClickListener(
                WalletPinCopyListener(
                    layout,
                    this@RewardsWalletActiveFragment,
                    item
                )
            )
        layout.findViewById<TextView>(R.id.field_value_card)
            .setOnClickListener(
                WalletCardNumberCopyListener(
                    layout,
                    this@RewardsWalletActiveFragment,
                    item
                )
            )
        layout.findViewById<ImageView>(R.id.bar_code_image)
            .setOnClickListener(CardDetailClickListener(this@RewardsWalletActiveFragment, item))
        layout.findViewById<AppCompatImageButton>(R.id.flip_button)
            .setOnClickListener(CardClickListener(this@RewardsWalletActiveFragment, layout, item))
        layout.findViewById<TextView>(R.id.no_bar_code_text)
            .setOnClickListener(CardDetailTapListener(this@RewardsWalletActiveFragment, item))
    }

    /**
     * Mirror of enableBackCardClicks for the front face. It is called from createCardView and
     * twice per flip, once at the start and once when the animation ends. setOnClickListener
     * replaces any earlier listener, so repeated calls do not stack handlers.
     */
    fun enableFrontCardClicks(layout: LinearLayout, item: RewardWalletDisplayItem) {
        // Enable the elements on the front of the card
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button).isClickable = true
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_refresh_button).isClickable =
            true
        layout.findViewById<ConstraintLayout>(R.id.clBottom).isClickable =
            true
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_credit_card_button).isClickable =
            true

        layout.findViewById<ImageView>(R.id.flip_button).isClickable = true

        // Set click listeners for front view elements
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button)
            .setOnClickListener(ArchiveDialogClickListener(this@RewardsWalletActiveFragment, item))
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_refresh_button)
            .setOnClickListener(BalanceRefreshClickListener(this@RewardsWalletActiveFragment, item))
        layout.findViewById<ConstraintLayout>(R.id.clBottom)
            .setOnClickListener(CardBottomFlipClickListener(this@RewardsWalletActiveFragment, layout, item))
        layout.findViewById<AppCompatImageButton>(R.id.wallet_item_credit_card_button)
            .setOnClickListener(CardSelectListener(this@RewardsWalletActiveFragment, layout, item))
        layout.findViewById<ImageView>(R.id.flip_button)
            .setOnClickListener(CardTapListener(this@RewardsWalletActiveFragment, layout, item))

        // Disable clicks for back-only items
        layout.findViewById<TextView>(R.id.field_value_pin).isClickable = false
        layout.findViewById<TextView>(R.id.field_value_card).isClickable = false
        layout.findViewById<ImageView>(R.id.bar_code_image).isClickable = false
        layout.findViewById<AppCompatImageButton>(R.id.flip_button).isClickable = false
    }

    /**
     * The tag sets the direction: frontVisible flips to the back, and anything else flips to the
     * front. The incoming face is made visible first, then both shared animators run. The click
     * state for the new face is applied right away and again when the in-animation ends.
     */
    fun flipCard(layout: LinearLayout, item: RewardWalletDisplayItem) {
        if (layout.getTag() == "frontVisible") {
            // Switch to back view
            val backLayout = layout.findViewById<ConstraintLayout>(R.id.wallet_item_back)
            backLayout.visibility = View.VISIBLE

            // end() jumps a running flip to its final values and fires its end listener. A card
            // flipped earlier therefore finishes its click setup before its listener is removed
            // and the sets are retargeted here.
            outAnimator?.end()
            inAnimator?.end()
            inAnimator?.removeAllListeners()
            outAnimator?.setTarget(
                layout.findViewById<View>(R.id.wallet_item_front))
            inAnimator?.setTarget(layout.findViewById<View>(R.id.wallet_item_back))
            outAnimator?.start()
            inAnimator?.start()

            // Added after start(), which still delivers the end callback. It re-applies the
            // back-face clicks, makes the back container clickable, and makes the front container
            // and bottom section unclickable.
            inAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    enableBackCardClicks(
                        layout,
                        item
                    )
                    val frontContainer =
                        layout.findViewById<ConstraintLayout>(R.id.wallet_item_front)
                    frontContainer.isClickable = false
                    val backContainer = layout.findViewById<ConstraintLayout>(R.id.wallet_item_back)
                    backContainer.isClickable = true

                    // Find and configure bottom section
                    val bottomSection = layout.findViewById<ConstraintLayout>(R.id.clBottom)
                    bottomSection.isClickable = false
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // The tag changes immediately rather than at the end. A second tap while the card is
            // animating therefore flips it back and finishes the first flip through end() above.
            layout.setTag("backVisible")
            enableBackCardClicks(layout, item)
        } else {
            // Switch to front view
            val frontLayout = layout.findViewById<ConstraintLayout>(R.id.wallet_item_front)
            frontLayout.visibility = View.VISIBLE

            outAnimator?.end()
            inAnimator?.end()
            inAnimator?.removeAllListeners()
            outAnimator?.setTarget(layout.findViewById<View>(R.id.wallet_item_back))
            inAnimator?.setTarget(
                layout.findViewById<View>(R.id.wallet_item_front))
            outAnimator?.start()
            inAnimator?.start()

            // Same as the back branch in reverse. It also makes the wallet_item_card container
            // clickable, which the back branch leaves unchanged.
            inAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    enableFrontCardClicks(
                        layout,
                        item
                    )
                    val cardContainer =
                        layout.findViewById<ConstraintLayout>(R.id.wallet_item_card)
                    cardContainer.isClickable = true
                    val frontContainer = layout.findViewById<ConstraintLayout>(R.id.wallet_item_front)
                    frontContainer.isClickable = true
                    val backContainer = layout.findViewById<ConstraintLayout>(R.id.wallet_item_back)
                    backContainer.isClickable = false

                    // Find and configure bottom section
                    val bottomSection = layout.findViewById<ConstraintLayout>(R.id.clBottom)
                    bottomSection.isClickable = true
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            layout.setTag("frontVisible")
            enableFrontCardClicks(layout, item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every observer uses viewLifecycleOwner, so none of them delivers anything until the view's
     * lifecycle has started, after this method returns. They stop when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments or no type string, the screen stays on ACTIVE.
        arguments?.let {
            screenType = it.getString("type") ?: CardScreenType.ACTIVE.name
        }
        fragmentRewardsWalletActiveBinding =
            FragmentRewardsWalletActiveBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                theme = ThemeProvider.current.value
            }
        // The cast requires each animator resource to have a set as its root; any other root
        // throws ClassCastException here.
        outAnimator = AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.out_animation
        ) as AnimatorSet
        inAnimator =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.in_animation) as AnimatorSet
        rewardsWalletViewModel = RewardsWalletViewModel()
        // The active wallet endpoint is fetched in both modes. Only archive mode also fetches the
        // archived list, and each mode observes only its own list.
        rewardsWalletViewModel.walletEndpoint.fetchOnce()
        rewardsWalletViewModel.loading.observe(viewLifecycleOwner, LoadingObserver())
        rewardsWalletViewModel.errors.observe(viewLifecycleOwner, ErrorDisplayObserver(this))
        rewardsWalletViewModel.archiveCardResult.observe(viewLifecycleOwner, RewardsWalletObserver(this))
        rewardsWalletViewModel.updateBalanceResult.observe(viewLifecycleOwner, WalletRefreshObserver(this))
        if (screenType.equals(
                CardScreenType.ACTIVE.name,
                true
            )
        ) {
            rewardsWalletViewModel.walletItems.observe(
                viewLifecycleOwner,
                ActiveCardsObserver(this)
            )
            // The empty-state text view gets a different tag in each mode.
            fragmentRewardsWalletActiveBinding.textView.tag = "activeTvNoCards"
        } else {
            rewardsWalletViewModel.archivedWalletEndpoint.fetchOnce()
            rewardsWalletViewModel.archivedWalletItems.observe(
                viewLifecycleOwner,
                ArchivedCardsObserver(this)
            )
            fragmentRewardsWalletActiveBinding.textView.tag = "archiveTvNoCards"
        }
        setHasOptionsMenu(true)
        TestIdGenerator.generateTagsForTree(fragmentRewardsWalletActiveBinding.getRoot())
        return fragmentRewardsWalletActiveBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The help item is consumed with no further action here; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.action_help -> {
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the parent as action listener if it is one
        val parent = getParentFragment()
        if (parent is RewardsItemActionListener) {
            rewardsItemActionListener = parent
        }
    }

    /**
     * Builds one detached card view. It inflates the item layout without a parent and applies the
     * theme and image. It fills the title, subtitle, amount, refresh count, barcode, card number
     * and PIN, and installs front-face clicks. Finally it gives the card layout params whose top
     * margin is margin in dp. The caller adds the card to the container, and i is stored under the
     * position_tag key.
     */
    fun createCardView(
        i: Int,
        margin: Int,
        item: RewardWalletDisplayItem,
        isLast: Boolean
    ): LinearLayout {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Inflate the layout
        val cardView =
            View.inflate(requireContext(), R.layout.item_rewards_wallet_cardview, null) as LinearLayout
        // bind returns null when the layout is not a data binding layout, and then the theme is
        // simply not set.
        DataBindingUtil.bind<ItemRewardsWalletCardviewBinding>(cardView)?.let { binding ->
            binding.theme = ThemeProvider.current.value
        }
        // Set the image using Glide
        Glide.with(requireContext())
            .load(item.egift.cardimage)
            .into(
                cardView.findViewById<ImageView>(R.id.wallet_item_detail_image)
            )
        // Set initial tag
        cardView.setTag("frontVisible")
        // Configure front and back views
        val frontLayout = cardView.findViewById<ConstraintLayout>(R.id.wallet_item_front)
        // Both faces get the same camera distance, 1000 times the display density, which is 3000
        // at density 3.0.
        val distance = getResources().displayMetrics.density * 1000
        frontLayout.cameraDistance = distance
        val backLayout = cardView.findViewById<ConstraintLayout>(R.id.wallet_item_back)
        backLayout.cameraDistance = distance
        // Configure card content

        // brand name
        val titleText = cardView.findViewById<TextView>(R.id.wallet_item_title_text)
        titleText.setText(item.egift.brandname)
        // header name
        val headerTextView = cardView.findViewById<TextView>(R.id.header_text)
        headerTextView.setText(item.egift.brandname)
        val subtitleText = cardView.findViewById<TextView>(R.id.wallet_item_subtitle_text)
        // Once the balance has been checked at least once, the subtitle shows last_updated with
        // balanceasofdate. With no checks, or a null count, it shows purchase_date with
        // purchasedate. A null date fills the string with an empty value.
        val check = item.egift.numberoftimesbalancechecked
        if (check != null && check > 0) {
            val date = item.egift.balanceasofdate
            val dateString = if (date == null) {
                ""
            } else {
                // Dates are always shown as MM/dd/yy in the America/Los_Angeles zone, whatever the
                // device zone. A time shortly after midnight UTC therefore shows as the previous
                // day.
                val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                cal.time = date
                val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
                sdf.timeZone = cal.timeZone
                sdf.format(cal.time)
            }
            subtitleText.setText(getString(R.string.last_updated, dateString))
        } else {
            val date = item.egift.purchasedate
            val dateString = if (date == null) {
                ""
            } else {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                cal.time = date
                val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
                sdf.timeZone = cal.timeZone
                sdf.format(cal.time)
            }
            subtitleText.setText(getString(R.string.purchase_date, dateString))
        }
        val amountText = cardView.findViewById<TextView>(R.id.wallet_item_amount_text)
        amountText.setText(AmountFormatter.formatCurrency(item.egift.balance))
        // Cards that are neither animated nor last are collapsed right away. The last card, and
        // any animated one, instead gets CardRefreshRunnable posted 600 ms later on the calling
        // thread's looper, which is the main thread here.
        if (!item.animated && !isLast) {
            setupCardLayout(cardView, item, i)
        } else {
            Handler().postDelayed(CardRefreshRunnable(this, cardView), 600)
        }
        // Remaining balance checks: 5 allowed and 2 used gives 3, and either value missing gives
        // -1. Zero still uses the active tint; only negative values turn grey and hide the count.
        val refreshCount = calculateRefreshCount(item.egift)
        updateRefreshTint(cardView, refreshCount)
        cardView.findViewById<TextView>(R.id.wallet_item_refresh_count)
            .setText(refreshCount.toString())
        // Store adapter position as a tag for later retrieval
        cardView.setTag(R.string.position_tag, i)
        // Set click listener to show detail screen
        cardView.findViewById<ConstraintLayout>(R.id.wallet_item_front)
            .setOnClickListener(WalletCardClickListener(cardView, this@RewardsWalletActiveFragment))
        // Handle barcode
        val codeText = item.egift.barcode3rdlinedata
        // When barcode data exists, the raw text is set and a 750 by 200 bitmap is attempted. The
        // image replaces the text only if generation succeeds; if it returns null, the views keep
        // their inflated visibility.
        if (codeText != null) {
            val barcodeText = cardView.findViewById<TextView>(R.id.bar_code_text)
            barcodeText.setText(codeText)
            // Generate barcode
            var codeType = item.egift.barcodetype
            // Null becomes an empty string and an empty string stays empty, so the generator
            // always receives a non-null type.
            if (codeType == null || codeType.isEmpty()) {
                codeType = ""
            }
            val bmpBarCode: Bitmap? =
                GDBarCode.generateBarcode(codeText, codeType, 750, 200)
            if (bmpBarCode != null) {
                cardView.findViewById<ImageView>(R.id.bar_code_image)
                    .setImageBitmap(bmpBarCode)
                // Configure barcode visibility
                cardView.findViewById<TextView>(R.id.bar_code_text).visibility = View.GONE
                cardView.findViewById<ImageView>(R.id.bar_code_image).visibility = View.VISIBLE
                cardView.findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
                cardView.findViewById<TextView>(R.id.header_text).visibility = View.VISIBLE
            }
        }
        // Handle missing barcode
        if (item.egift.barcode3rdlinedata == null) {
            cardView.findViewById<TextView>(R.id.title_text).text = getString(R.string.no_barcode_text)
            cardView.findViewById<TextView>(R.id.title_text).visibility = View.INVISIBLE
            cardView.findViewById<TextView>(R.id.no_bar_code_text).visibility = View.VISIBLE
            cardView.findViewById<TextView>(R.id.bar_code_text).visibility = View.INVISIBLE
            cardView.findViewById<ImageView>(R.id.bar_code_image).visibility = View.INVISIBLE
        } else {
            cardView.findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
            cardView.findViewById<TextView>(R.id.no_bar_code_text).visibility = View.INVISIBLE
        }
        // Show the card number in groups of four, or center the PIN when there is none
        if (!item.egift.accountnumber.isNullOrEmpty()) {
            var formattedCardNumber = item.egift.accountnumber
            if (formattedCardNumber != null) {
                formattedCardNumber = formattedCardNumber.replace("(.{4})".toRegex(), "$1 ")
                    .trim()
            }
            cardView.findViewById<TextView>(R.id.field_value_card)
                .text = "Card# $formattedCardNumber"
        } else {
            // INVISIBLE keeps the card number's space. The PIN view, named deleteCardView here, is
            // then tied to both parent edges so it centres horizontally.
            cardView.findViewById<TextView>(R.id.field_value_card).visibility = View.INVISIBLE

            val deleteCardView =
                cardView.findViewById<TextView>(R.id.field_value_pin)

            val constraintSet = ConstraintSet()
            // clone copies the parent's current constraints, so only these horizontal links change
            // when applyTo writes them back.
            constraintSet.clone((deleteCardView.parent as ConstraintLayout))
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            // Apply the modified constraints
            val layout = deleteCardView.parent as ConstraintLayout
            constraintSet.applyTo(layout)
        }
        if (!item.egift.pin.isNullOrEmpty()) {
            cardView.findViewById<TextView>(R.id.field_value_pin)
                .text = "PIN " + item.egift.pin
        } else {
            // GONE removes the PIN from the layout. The card number view, also named
            // deleteCardView here, has its end tied to the parent's end and its start margin
            // cleared. If both values are empty, both fields end up hidden.
            cardView.findViewById<TextView>(R.id.field_value_pin).visibility = View.GONE

            val deleteCardView =
                cardView.findViewById<TextView>(R.id.field_value_card)
            val constraintSet = ConstraintSet()
            constraintSet.clone((deleteCardView.parent as ConstraintLayout))
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.connect(
                deleteCardView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            // Apply the modified constraints
            val layout = deleteCardView.parent as ConstraintLayout
            constraintSet.applyTo(layout)
            val params =
                deleteCardView.getLayoutParams() as ConstraintLayout.LayoutParams
            // Read after applyTo, which installs updated params on the child, so this margin edit
            // lands on the params in use. Changing them in place needs requestLayout to take
            // effect.
            params.setMarginStart(0)
            deleteCardView.requestLayout()
        }
        // New cards start on the front face, matching the frontVisible tag set above.
        enableFrontCardClicks(cardView, item)
        // Set elevation
        cardView.setElevation(10f)
        // Set margins
        val lpMargin = requireContext()
        // Start and end margins are always 0. The top margin is margin in dp truncated to px:
        // -14dp at 420 dpi is -36.75, giving -36 px, which pulls the card up over the one before
        // it.
        val marginStart =
            (lpMargin.resources.displayMetrics.densityDpi.toFloat() / 160 * 0).toInt()
        val lpMargin2 = requireContext()
        val marginTop =
            (lpMargin2.resources.displayMetrics.densityDpi.toFloat() / 160 * margin).toInt()
        val lpMargin3 = requireContext()
        val marginEnd =
            (lpMargin3.resources.displayMetrics.densityDpi.toFloat() / 160 * 0).toInt()
        val marginBottom = 0
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        cardView.setLayoutParams(layoutParams)
        return cardView
    }

    /**
     * Undoes showCardDetail: it hides the detail frame, pops the child back stack entry and leaves
     * full-screen mode. It throws unless the parent fragment is a RewardsWalletFragment.
     */
    fun closeCardDetail() {
        fragmentRewardsWalletActiveBinding.frameLayout.visibility = View.GONE
        childFragmentManager.popBackStack()
        // Refer to fragment's parent fragment
        val parent = requireParentFragment() as RewardsWalletFragment
        parent.setFullScreenMode(false)
    }

    /**
     * Expanded-card counterpart of setupCardLayout. It shows the detail image and the credit-card
     * button, shows the delete button only on the active screen, and uses a 20dp bottom padding
     * instead of 30dp (60 px at 480 dpi).
     */
    fun showCardControls(layout: LinearLayout) {
        val detailImage = layout.findViewById<ImageView>(R.id.wallet_item_detail_image)
        detailImage.visibility = View.VISIBLE

        if (screenType.equals(
                CardScreenType.ACTIVE.name,
                true
            )
        ) {
            val deleteButton = layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button)
            deleteButton.visibility = View.VISIBLE
        } else {
            val deleteButton = layout.findViewById<AppCompatImageButton>(R.id.wallet_item_delete_button)
            deleteButton.visibility = View.GONE
        }

        val creditCardButton =
            layout.findViewById<AppCompatImageButton>(R.id.wallet_item_credit_card_button)
        creditCardButton.visibility = View.VISIBLE

        // Adjust bottom padding
        val bottomSection = layout.findViewById<TextView>(R.id.wallet_item_subtitle_text)
        val bottomPaddingPx =
            (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 20).toInt()
        bottomSection.setPadding(0, 0, 0, bottomPaddingPx)
    }

    /**
     * Returns allowed minus used. A used count above the maximum gives a negative number, which
     * updateRefreshTint treats like the -1 returned for missing values.
     */
    fun calculateRefreshCount(gift: Egift): Int {
        val maxCheck = gift.maxbalancecheckallowed
        val numChecked = gift.numberoftimesbalancechecked
        if (maxCheck != null && numChecked != null) {
            return maxCheck - numChecked
        }
        return -1
    }

    /**
     * Opens card detail in frameLayout as a child fragment, passing the Egift as the data
     * parcelable. The transaction goes on the back stack so that closeCardDetail's popBackStack
     * removes it. commit runs asynchronously, while the frame becomes visible and the parent
     * enters full-screen mode at once. It throws unless the parent is a RewardsWalletFragment.
     */
    fun showCardDetail(egift: Egift) {
        // Create bundle with parcelable data
        val bundle = Bundle()
        bundle.putParcelable("data", egift)
        // Create new fragment
        val fragment = RewardsCardFragment()
        fragment.setArguments(bundle)
        cardFragment = fragment
        // Replace fragment
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(fragmentRewardsWalletActiveBinding.frameLayout.getId(), fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
        fragmentRewardsWalletActiveBinding.frameLayout.visibility = View.VISIBLE
        // Refer to fragment's parent fragment
        val parent = requireParentFragment() as RewardsWalletFragment
        parent.setFullScreenMode(true)
    }

    /**
     * Any count of INITIAL_VALUE or more shows the refresh button and count in wallet_primary.
     * Below that, as with -1, the button is tinted lightGray and the count is hidden.
     */
    fun updateRefreshTint(cardView: LinearLayout, refreshCount: Int) {
        if (refreshCount >= INITIAL_VALUE) {
            val color = requireContext().resources.getColor(R.color.wallet_primary)
            cardView.findViewById<ImageView>(R.id.wallet_item_refresh_button)
                .imageTintList = ColorStateList.valueOf(color)
            cardView.findViewById<TextView>(R.id.wallet_item_refresh_count).setTextColor(color)
            cardView.findViewById<TextView>(R.id.wallet_item_refresh_count).visibility = View.VISIBLE
        } else {
            val color = requireContext().resources.getColor(R.color.lightGray)
            cardView.findViewById<ImageView>(R.id.wallet_item_refresh_button).imageTintList =
                ColorStateList.valueOf(color)
            cardView.findViewById<TextView>(R.id.wallet_item_refresh_count).setTextColor(color)
            cardView.findViewById<TextView>(R.id.wallet_item_refresh_count).visibility = View.GONE
        }
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }
}
