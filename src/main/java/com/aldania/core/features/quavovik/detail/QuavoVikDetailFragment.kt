/*
 * Shows the detail screen for one card item taken from the fragment arguments. It fills the
 * bulleted rows, sub header, fee title, button label and card image, choosing each text by whether
 * the item's card type is the custom replacement type. Order and replace results come from its own
 * view model, and observer classes handed this fragment react to them; the button listener also
 * gets the fragment. navigateToConfirmation forwards shopItem to the confirmation screen. Every
 * view lookup goes through requireView, so these methods work only between onCreateView and
 * onDestroyView.
 */
package com.aldania.core.features.quavovik.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDProgressSpinner
import com.aldania.core.databinding.FragmentQuavoVikDetailBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants
import com.aldania.core.features.quavovik.model.QuavoVikModel
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

import app.core.AmountFormatter

import quavovik.detail.listeners.DetailButtonClickListener
import quavovik.detail.listeners.OrderCardResultObserver
import quavovik.detail.listeners.ReplaceCardResultObserver

import java.io.ByteArrayOutputStream
import java.io.File

class QuavoVikDetailFragment : BaseDetailFragment() {

    lateinit var viewModel: QuavoVikDetailViewModel
    lateinit var binding: FragmentQuavoVikDetailBinding
    /**
     * Stays null when the arguments carry no item, and navigateToConfirmation then puts null into
     * the bundle.
     */
    @JvmField var shopItem: QuavoVikModel.Item? = null
    /**
     * Set only when an item is present in the arguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textUtility: QuavoVikDetailTextUtility
    /**
     * Scoped to the activity, so every fragment of the same activity that asks the provider for it
     * gets this one instance.
     */
    lateinit var balanceViewModel: BalanceViewModel

    /**
     * Packs shopItem and the DETAIL origin name into a bundle and follows the
     * detail-to-confirmation action.
     */
    fun navigateToConfirmation() {
        // The kept view model must not hand this result again to the view rebuilt on Back.
        viewModel.orderResult = MutableLiveData()
        viewModel.replaceCardResult = MutableLiveData()
        NavHostFragment.findNavController(this).apply {
            val bundle = Bundle()
            bundle.putParcelable(
                "intent_extra_go_bank_fragment_shop_item",
                shopItem
            )
            bundle.putString(
                "intent_extra_go_bank_fragment_upload_from",
                QuavoVikUploadImageFragment.FromFragment.DETAIL.name
            )
            // The action exists only on the detail destination; once the first call has moved on,
            // a repeated call would make the NavController throw IllegalArgumentException, so it
            // is skipped.
            if (currentDestination?.id == R.id.go_bank_shop_detail_fragment) {
                navigate(
                    R.id.action_go_bank_detail_to_go_bank_confirmation,
                    bundle,
                    null
                )
            }
        }
    }

    /**
     * Looks the spinner up on each call and writes its visibility only when it differs from the
     * wanted state, so repeated calls with the same value change nothing.
     */
    fun setProgressSpinnerVisible(visible: Boolean) {
        if (visible) {
            //Show progress spinner
            if (requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility
                != View.VISIBLE
            ) {
                requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility =
                    View.VISIBLE

            }
        } else {
            //Hide progress spinner
            if (requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility
                != View.GONE
            ) {
                requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility =
                    View.GONE
            }
        }
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the help item to whatever the superclass adds to this menu.
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The view lifecycle owner lets data-bound LiveData stop updating when this view is torn down,
     * while the fragment itself may live on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container.
        binding = FragmentQuavoVikDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The help item is consumed with true and triggers nothing else here; other items go
            // to the superclass.
            R.id.action_help -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceViewModel = ViewModelProvider(requireActivity())[BalanceViewModel::class.java]
        // Scoped to this fragment through ViewModelProvider, so the same instance survives a
        // configuration change.
        viewModel = ViewModelProvider(this)[QuavoVikDetailViewModel::class.java]
        // Both observers are tied to the view lifecycle, so they are removed with the view and
        // registered again for each new view.
        viewModel.orderResult.observe(
            viewLifecycleOwner, OrderCardResultObserver(this)
        )
        viewModel.replaceCardResult.observe(
            viewLifecycleOwner, ReplaceCardResultObserver(this)
        )
        // Crops the frame's children to the outline of its background.
        requireView().findViewById<FrameLayout>(R.id.include_frame_layout).clipToOutline = true

        // With no arguments or no item, nothing below runs: texts, image and click listener keep
        // their layout defaults.
        arguments?.apply {
            val item = getParcelable<QuavoVikModel.Item>("intent_extra_go_bank_fragment_shop_item")
            item?.also {
                shopItem = item
                textUtility = QuavoVikDetailTextUtility(it)
                // Two rows always; a custom replacement card gets a third below, so custom shows
                // three bullets and basic shows two.
                val items = mutableListOf(
                    getString(
                        if (it.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name)
                            R.string.quavoVik_detail_custom_card_row_one
                        else R.string.quavoVik_detail_basic_card_row_one
                    ),
                    getString(
                        if (textUtility.item.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name)
                            R.string.quavoVik_detail_custom_card_row_two
                        else R.string.quavoVik_detail_basic_card_row_two
                    )
                )

                if (it.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name) {
                    (if (textUtility.item.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name)
                        R.string.quavoVik_detail_custom_card_row_three
                    else null)?.apply { items += requireContext().getString(this) }
                }
                requireView().findViewById<TextView>(R.id.text_view_first_row).also {
                    // Rows are joined with single line breaks, so each row but the last takes its
                    // length plus one character.
                    val modifiedString = SpannableString(items.joinToString("\n"))

                    // Each bullet span covers its row including the trailing line break
                    var start = 0
                    // Example: rows "ab" and "cde" join to "ab\ncde" (length 6); the first span
                    // covers 0 to 3, the second 3 to 6.
                    items.forEachIndexed { index, string ->
                        val end = start + string.length + if (index == items.size - 1) 0 else 1
                        // The 16 is the gap in pixels between bullet and text; flags 0 apply the
                        // default span behaviour.
                        modifiedString.setSpan(
                            BulletSpan(
                                16
                            ), start, end, 0
                        )
                        start = end
                    }
                    it.text = modifiedString
                }

                requireView().findViewById<TextView>(R.id.text_view_sub_header).apply {
                    text = getString(
                        if (textUtility.item.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name)
                            R.string.quavoVik_detail_custom_card_sub_header
                        else R.string.quavoVik_detail_basic_card_sub_header
                    )
                }

                requireView().findViewById<TextView>(R.id.include_txt_view_img_view_text).also {
                    // The item's title string resource is formatted with the card fee as a
                    // whole-currency amount.
                    it.text = getString(
                        item.titleRes,
                        AmountFormatter.formatWholeCurrency(item.cardOption.fee)
                    )
                }

                requireView().findViewById<Button>(R.id.btn).also {
                    it.text = getString(
                        if (textUtility.item.cardOption.cardtype == ShopResponse.Info.CardOption.Type.CustomCardReplacement.name)
                            R.string.quavoVik_detail_custom_card_btn_text
                        else R.string.quavoVik_detail_basic_card_btn_text
                    )
                }

                // Wrapping the nullable image type lets the when below run once when it is set and
                // not at all when it is null.
                listOfNotNull(
                    it.imageType
                ).forEach { imageType ->
                    when (imageType) {
                        // imageData is first appended to the files directory path with no
                        // separator added, so it must bring its own leading separator to name a
                        // file in that directory.
                        QuavoVikModel.ImageType.BASE64 -> {
                            requireView().findViewById<ImageView>(R.id.include_img_view).also {
                                val file: File = File(requireContext().filesDir.path + imageType.imageData)
                                // A file that exists and is not empty is the image source;
                                // otherwise imageData itself is read as Base64 text.
                                if (file.exists() && file.length() > 0) {
                                    val decodedString: String
                                    val bitmap = BitmapFactory.decodeFile(requireContext().filesDir.path + imageType.imageData)
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    // The file's bitmap is compressed to JPEG at quality 100,
                                    // Base64-encoded and decoded back, and the resulting bitmap is
                                    // what gets rotated.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                                    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                                    decodedString = Base64.encodeToString(byteArray, Base64.DEFAULT)
                                    val decodedByte: ByteArray = Base64.decode(decodedString, 0)
                                    val newBitmap: Bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                                    // Rotates by QuavoVikConstants.ROTATION_RIGHT degrees;
                                    // createBitmap with filter true smooths the rotated pixels.
                                    val mat = Matrix().apply { postRotate(QuavoVikConstants.ROTATION_RIGHT) }
                                    val rotateBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.width, newBitmap.height, mat, true)
                                        it.setImageBitmap(rotateBitmap)
                                } else {
                                    run {
                                        val decodedByte: ByteArray = Base64.decode(imageType.imageData, 0)
                                        val newBitmap: Bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                                        val mat = Matrix().apply { postRotate(QuavoVikConstants.ROTATION_RIGHT) }
                                        val rotateBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.width, newBitmap.height, mat, true)
                                        it.setImageBitmap(rotateBitmap)
                                    }
                                }
                            }
                            // The cover image is shown over Base64 card images and hidden for
                            // drawable ones below.
                            requireView().findViewById<ImageView>(R.id.include_img_view_visa_cover)
                                .apply {
                                    visibility = View.VISIBLE
                                }
                        }
                        else -> {
                            requireView().findViewById<ImageView>(R.id.include_img_view).also {
                                // Any other image type names a drawable resource, looked up by
                                // name in the app's own package.
                                val resource: Int = it.resources.getIdentifier(
                                    imageType.imageData, "drawable", it.context.packageName
                                )
                                it.setImageDrawable(it.resources.getDrawable(resource, null))
                            }
                            requireView().findViewById<ImageView>(R.id.include_img_view_visa_cover)
                                .apply {
                                    visibility = View.GONE
                                }
                        }
                    }
                }
                // The click listener is attached only when an item was found, so without one the
                // button does nothing.
                requireView().findViewById<Button>(R.id.btn)
                    .setOnClickListener(DetailButtonClickListener(this@QuavoVikDetailFragment))
            }
        }

        // Runs whether or not an item was found, so the help menu appears in both cases.
        setHasOptionsMenu(true)

    }
}
