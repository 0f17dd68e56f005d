/*
 * Shows a saved e-gift card turned sideways to fill its container. The Egift from the "data"
 * argument supplies a generated barcode, card number and PIN. onCreate registers a back callback
 * that closes the card detail inside a RewardsWalletActiveFragment parent. onCreateView reads the
 * arguments, keeps the container and installs a layout listener that rotates the root 90 degrees
 * once sizes are known, and onViewCreated then fills the texts and switches between the barcode
 * and no-barcode views.
 */
package com.aldania.core.features.rewards

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentRewardCardBinding
import com.aldania.core.extension.GDBarCode
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment
import com.aldania.networkcorelib.connections.rewards.data.Egift
import com.aldania.themelib.ThemeProvider

import app.rewards.listeners.RewardsCardClickListener
import app.rewards.listeners.RewardsCardWalletClickListener

class RewardsCardFragment : BaseDetailFragment() {

    // region Instance data
    private lateinit var binding: FragmentRewardCardBinding
    /**
     * Null when there are no arguments or no "data" parcel; onViewCreated then takes the
     * no-barcode branch.
     */
    private var egift: Egift? = null
    /**
     * Kept so the global layout listener can read the container's size after layout has run.
     */
    var container: ViewGroup? = null
    // endregion
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, the enabled callback consumes back presses; when the
        // parent is not a RewardsWalletActiveFragment it does nothing, so the press is still
        // consumed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragment is RewardsWalletActiveFragment) {
                    val fragment = requireParentFragment() as RewardsWalletActiveFragment
                    fragment.closeCardDetail()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (arguments != null) {
            egift = requireArguments().getParcelable<Egift>("data")
        }

        this.container = container

        binding = FragmentRewardCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.theme = ThemeProvider.current.value

        binding.cardView.setOnClickListener(RewardsCardClickListener(this))
        binding.cardFrame.setOnClickListener(RewardsCardWalletClickListener(this))
        binding.cardFrame.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // At this point the layout is complete
          // and the dimensions of the card frame and any child views are known.

          if (binding.cardFrame.width != 0) {
              binding.cardFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }

          // After a 90-degree turn the view's axes are swapped on screen, so the container's width
          // becomes the root's height and its height becomes the width; a null container gives 0
          // for both.
          val height = this@RewardsCardFragment.container?.width ?: 0
          val width = this@RewardsCardFragment.container?.height ?: 0

          // Rotate the card into landscape and swap its size to fill the container
          binding.root.rotation = 90f
          // Rotation pivots on the view's center by default, so these shifts realign it with the
          // container. For example, a container 400 wide and 800 tall gives height 400, width 800,
          // translationX -200 and translationY 200.
          binding.root.translationX = (height - width) / 2.0f
          binding.root.translationY = (width - height) / 2.0f
          binding.root.layoutParams.height = height
          binding.root.layoutParams.width = width
          binding.root.requestLayout()
        }
        })
        return binding.root
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.statusBarColor = Color.parseColor("#E600A8E1")
        requireView().findViewById<TextView>(R.id.tvTitle).text = egift?.brandname +": Please scan the bar-code to redeem"

        // A null or empty barcodetype ends up as an empty string passed to GDBarCode.
        var barcodetype = egift?.barcodetype ?: ""
        if (egift?.barcodetype == null || egift?.barcodetype?.isEmpty() == true) {
            barcodetype = ""
        }
        egift?.barcode3rdlinedata?.also {
            requireView().findViewById<TextView>(R.id.tvBarcodeText).text = it
            // Requests 1150 by 300, larger than the 750 by 200 used on the confirmation screen.
            val bmp = GDBarCode.generateBarcode(it, barcodetype, 1150, 300)
            if (bmp != null) {
                requireView().findViewById<ImageView>(R.id.ivBarcode).setImageBitmap(bmp)
            }
        }

        // Only null barcode data switches to the no-barcode view; an empty string still shows the
        // barcode and detail containers.
        if (egift?.barcode3rdlinedata == null){
            binding.barcodeContainer.visibility = View.INVISIBLE
            binding.noBarcodeView.visibility = View.VISIBLE
            binding.detailsContainer.visibility = View.INVISIBLE
            binding.cardDetails.visibility = View.INVISIBLE
        }
        else {
            binding.barcodeContainer.visibility = View.VISIBLE
            binding.noBarcodeView.visibility = View.INVISIBLE
            binding.detailsContainer.visibility = View.VISIBLE
            binding.cardDetails.visibility = View.VISIBLE
        }

        // Inserts a space after each group of four characters and trims the trailing one, so
        // "1234567890" becomes "1234 5678 90"; a null number leaves the text null.
        val cardNo = egift?.accountnumber?.replace("(.{4})".toRegex(), "$1 ")?.trim()
        requireView().findViewById<TextView>(R.id.tvCardValue).text = cardNo
        requireView().findViewById<TextView>(R.id.tvPinValue).text = egift?.pin
    }


}
