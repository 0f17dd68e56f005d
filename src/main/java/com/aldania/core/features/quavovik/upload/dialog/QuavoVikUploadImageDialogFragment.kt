/*
 * Shows a titleless dialog that nearly fills the screen, with two bulleted text blocks and a close
 * icon. onCreateView inflates the view through a data binding. onViewCreated then does four
 * things: it sizes the window from the display metrics, sets the container's layout params once
 * after its first layout pass, builds both bullet texts from string resources and wires the close
 * icon. onResume asks the container to lay out again each time.
 */
package com.aldania.core.features.quavovik.upload.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.core.AddressValidator

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentQuavoVikUploadImageDialogBinding

class QuavoVikUploadImageDialogFragment : DialogFragment() {

	lateinit var binding: FragmentQuavoVikUploadImageDialogBinding
	lateinit var textUtility: QuavoVikUploadImageDialogTextUtility

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle has to run in onCreate, before the dialog is built, for the no-title flag and
		// theme to apply.
		setStyle(STYLE_NO_TITLE, R.style.dialogStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		binding = FragmentQuavoVikUploadImageDialogBinding.inflate(inflater, container, false)
		// Tying the binding to the view lifecycle stops bound observers once the view is
		// destroyed.
		binding.lifecycleOwner = viewLifecycleOwner

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		val view = requireView()
		val containerLayout = view.findViewById<LinearLayout>(R.id.container_layout)
		// Runs on every resume, so the container is remeasured against the window size set in
		// onViewCreated.
		containerLayout.requestLayout()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		var metrics = DisplayMetrics()
		val windowManager = activity?.windowManager
		windowManager?.defaultDisplay?.getMetrics(metrics)
		val padding =
			resources.getDimensionPixelSize(R.dimen.dialog_padding)
		// Width loses one padding and height loses eight. For example, a 1080x2340 display with
		// 24px padding gives a 1056x2148 window.
		dialog?.window?.setLayout(
			(metrics.widthPixels - padding),
			(metrics.heightPixels - padding*8)
		);

		view.findViewById<LinearLayout>(R.id.container_layout).viewTreeObserver.addOnGlobalLayoutListener(
			object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					val containerLayout = view.findViewById<LinearLayout>(R.id.container_layout)
					// The listener removes itself on its first call, so the params below are
					// applied only once, after the first layout.
					containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
					// This cast holds only while the container's parent is a FrameLayout.
					val layoutParams =
						containerLayout.layoutParams as FrameLayout.LayoutParams
					layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
					layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
					layoutParams.gravity = Gravity.CENTER_VERTICAL
					// These margins are raw pixels, not dp, so their visible size changes with
					// screen density.
					layoutParams.marginStart = 12
					layoutParams.marginEnd = 12
					layoutParams.topMargin = 90
					layoutParams.bottomMargin = 90
					// Assigning layoutParams back requests a new layout, so the changes take
					// effect.
					containerLayout.layoutParams = layoutParams
					// Clips children to the container's outline, as given by its background or
					// outline provider.
					containerLayout.clipToOutline = true
				}
			}
		)

		// Only its context is used below, to resolve the bullet strings.
		textUtility = QuavoVikUploadImageDialogTextUtility(
			requireContext()
		)

		// Each block passes five string resources in order to buildBulletText. The second block
		// repeats this with its own five.
		view.findViewById<TextView>(R.id.txt_view_bullet_one).text =
			AddressValidator.buildBulletText(
				listOf(
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_1_row_1),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_1_row_2),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_1_row_3),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_1_row_4),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_1_row_5),
				)
			)

		view.findViewById<TextView>(R.id.txt_view_bullet_two).text =
			AddressValidator.buildBulletText(
				listOf(
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_2_row_1),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_2_row_2),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_2_row_3),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_2_row_4),
					textUtility.context.getString(R.string.go_bank_shop_upload_image_dialog_bullet_2_row_5),
				)
			)

		view.findViewById<ImageView>(R.id.img_view_dialog_close).setOnClickListener {
			dismiss()
		}
	}
}
