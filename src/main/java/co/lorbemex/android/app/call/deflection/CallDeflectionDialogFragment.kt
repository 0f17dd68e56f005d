/*
 * Shows a dialog of contact-channel rows (email, scheduled call, phone, voicemail) plus a
 * stay-on-hold button, and reports the chosen channel to its target fragment. onCreate reads a
 * menu id and a CallDeflection from the arguments and builds the presenter. onCreateDialog
 * inflates the layout, hides each channel row and caches its views in channelViews, keyed by the
 * row's layout id. onResume starts the presenter. The presenter reaches back through bindChannel
 * to show and fill rows, through sendDeflectionResult to report a choice, and through
 * onDismissRequested to close. channelViews must be filled before bindChannel runs, and
 * onDestroyView empties it.
 */
package co.lorbemex.android.app.call.deflection

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CallDeflectionPresenter
import co.lorbemex.android.CallDeflectionPresenterImpl
import co.lorbemex.android.CallDeflectionView
import co.lorbemex.android.ColorResolver
import co.lorbemex.android.DeflectionType
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.StayOnHoldClickListener
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.data.model.CallDeflection

/**
 * Dialog that displays call deflection menu
 */
internal class CallDeflectionDialogFragment @Keep constructor() : BaseDialogFragment(), CallDeflectionView {

    companion object {
        private const val ARGS_DEFLECTIONS = "args_deflections"
        private const val ARGS_MENU_ID = "args_menu_id"
    }

    /**
     * Stays null when onCreate returns early for lack of an activity or arguments; every use is
     * null-safe, so the dialog then binds nothing.
     */
    private var presenter: CallDeflectionPresenter? = null

    override fun releasePresenter() {
        presenter?.onKeepWaiting()
    }

    /**
     * The first drawable has a white fill and a primary-colour stroke, and the second is filled
     * and stroked in the primary colour; both go to createStateListDrawable. The corner radius is
     * cut to whole pixels by toInt before it is widened back, so 8.6 becomes 8f.
     */
    private fun createButtonBackground(): StateListDrawable {
        val activity: Activity? = activity

        val buttonBg = ColorResolver.resolveColor(activity, R.color.ujet_white)
        val primaryColor = ujetStyle().primaryColor
        val scrollContStrokeWidth = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
        val buttonRadius: Int = ujetStyle().cornerRadius.toInt()

        val normalDrawable = ColorResolver.createRoundedDrawable(
            buttonBg,
            primaryColor,
            scrollContStrokeWidth,
            buttonRadius.toFloat()
        )

        val pressDrawable = ColorResolver.createRoundedDrawable(
            primaryColor,
            primaryColor,
            scrollContStrokeWidth,
            buttonRadius.toFloat()
        )

        return ColorResolver.createStateListDrawable(normalDrawable, pressDrawable)
    }

    private fun setupChannel(dialog: Dialog, @IdRes channelId: Int,
                             @DrawableRes iconId: Int) {
        // A detached fragment returns here without caching anything, so a later bindChannel for
        // this id finds no views.
        val activity: Activity = activity ?: return

        if (!isAdded) {
            return
        }

        dialog.findViewById<RelativeLayout>(channelId).let { channelLayout ->
            channelLayout.visibility = View.GONE
            channelLayout.background = createButtonBackground()

            // Icon is visually different for each state
            context?.let { context ->
                val originalIcon = ContextCompat.getDrawable(context, iconId)
                // Despite the name, this holds the state-list icon built below; it is null when
                // the resource has no drawable or the fragment is detached, and that leaves the
                // ImageView empty.
                val disabledIcon: Drawable? = originalIcon?.let { icon ->
                    val iconActivity = this@CallDeflectionDialogFragment.activity ?: return@let null
                    if (!isAdded) {
                        return@let null
                    }

                    // Copy original icon into two drawables
                    val normalIcon: Drawable? = icon.constantState?.newDrawable()
                    val pressedIcon: Drawable? = icon.constantState?.newDrawable()

                    // Set up new filter for pressed icon
                    pressedIcon?.colorFilter = PorterDuffColorFilter(
                        ColorResolver.resolveColor(iconActivity, R.color.ujet_white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // StateListDrawable uses the first entry that matches, so pressed or focused
                    // wins over enabled; a disabled row matches no entry.
                    StateListDrawable().apply {
                        addState(
                            intArrayOf(android.R.attr.state_pressed),
                            pressedIcon
                        )
                        addState(
                            intArrayOf(android.R.attr.state_focused),
                            pressedIcon
                        )
                        addState(
                            intArrayOf(android.R.attr.state_enabled),
                            normalIcon
                        )
                    }
                }

                channelLayout.findViewById<ImageView>(R.id.channel_icon).setImageDrawable(disabledIcon)

                val channelViews: ChannelViews = ChannelViews().also {
                    it.layout = channelLayout
                    it.nameView = channelLayout.findViewById(R.id.channel_name)
                    // The name text takes the primary colour and white as its two states, which
                    // match the two states of the row background.
                    it.nameView?.setTextColor(
                        ColorResolver.createColorStateList(
                            ujetStyle().primaryColor,
                            ColorResolver.resolveColor(activity.applicationContext, R.color.ujet_white)
                        )
                    )
                    it.descriptionView = channelLayout.findViewById(R.id.channel_description)
                }
                channelViews.let {
                    // Keyed by the layout id, so the menuId the presenter passes to bindChannel
                    // must equal one of these four ids to reach a row.
                    this@CallDeflectionDialogFragment.channelViews.put(channelId, it)
                }
            }
        }
    }

    override fun isViewAttached(): Boolean {
        return isAdded
    }

    /**
     * Filled in onCreateDialog, read by bindChannel and cleared in onDestroyView.
     */
    private val channelViews = SparseArray<ChannelViews>()

    private class ChannelViews {
        var layout: RelativeLayout? = null
        var nameView: TextView? = null
        var descriptionView: TextView? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appContext: Context = activity?.applicationContext ?: return

        // Without arguments there is nothing to deflect, so the dialog dismisses itself and the
        // presenter stays null.
        val args: Bundle = arguments ?: run {
            Logger.debug("CallDeflectionDialogFragment must have an argument")
            dismiss()
            return
        }

        val menuId: Int =
            args.getInt(ARGS_MENU_ID, Int.MIN_VALUE)
        val deflections: CallDeflection? = args.getParcelable(ARGS_DEFLECTIONS)
        presenter = CallDeflectionPresenterImpl(
            appContext, menuId, deflections,
            this
        )
    }
    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it closes only through
     * dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialogBuilder()
            .layoutResId(R.layout.ujet_dialog_call_deflection)
            .title(R.string.ujet_call_delay_deflection_title)
            .gravity(Gravity.CENTER)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
            .apply {
                // Description
                findViewById<TextView>(R.id.description).also {
                    UjetUtils.applyTypeface(ujetStyle(), it)
                    it.setTextColor(ujetStyle().primaryTextColor)
                }

                // All four rows are set up here, before onResume starts the presenter, so the
                // cache is ready when bindChannel arrives.
                setupChannel(this, R.id.channel_email,
                        R.drawable.ujet_ic_email)
                setupChannel(this, R.id.channel_scheduled_call, R.drawable.ujet_ic_scheduled)
                setupChannel(this, R.id.channel_phone, R.drawable.ujet_ic_call_now)
                setupChannel(this, R.id.channel_voicemail, R.drawable.ujet_ic_voicemail)

                // The check guards the activity!! used below for the white text colour.
                if (activity != null && isAdded) {
                    findViewById<FrameLayout>(R.id.stay_on_hold).apply {
                        background = createButtonBackground()
                        setOnClickListener(
                            StayOnHoldClickListener(
                                this@CallDeflectionDialogFragment
                            )
                        )
                        findViewById<TextView>(R.id.channel_name).apply {
                            setTextColor(
                                ColorResolver.createColorStateList(
                                    ujetStyle().primaryColor,
                                    ColorResolver.resolveColor(activity!!.applicationContext, R.color.ujet_white)
                                )
                            )
                        }
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops references to the destroyed views; a bindChannel after this finds no entry and
        // does nothing.
        channelViews.clear()
    }

    override fun onResume() {
        super.onResume()

        // The presenter starts on every resume, so it may bind the channels again when the user
        // returns.
        presenter?.start()
    }

    override fun bindChannel(menuId: Int, name: String?, description: String?,
                             deflectionType: DeflectionType) {
        // An unknown menuId gives null, and every step below is null-safe, so such a call changes
        // nothing.
        val channelView: ChannelViews? = channelViews[menuId]
        // Each bind replaces the row's click listener, so only the latest deflectionType is sent.
        channelView?.layout?.setOnClickListener {
            presenter?.onDeflectionTypeSelected(deflectionType)
        }
        channelView?.layout?.visibility = View.VISIBLE

        // A null or empty name hides the text view instead of leaving a blank line; the
        // description follows the same rule.
        if (name.isNullOrEmpty()) {
            channelView?.nameView?.visibility = View.GONE
        } else {
            channelView?.nameView?.text = name
            channelView?.nameView?.visibility = View.VISIBLE
        }

        if (description.isNullOrEmpty()) {
            channelView?.descriptionView?.visibility = View.GONE
        } else {
            channelView?.descriptionView?.text = description
            channelView?.descriptionView?.visibility = View.VISIBLE
        }
    }

    override fun sendDeflectionResult(menuId: Int, type: DeflectionType,
                                      deflectionData: String?) {
        // With no target fragment the result is dropped and nothing else happens.
        val fragment: Fragment = targetFragment ?: return

        val intent = Intent().also {
            it.putExtra("deflection_menu", menuId)
            // The enum goes out as its name string, so the receiver must map it back by name.
            it.putExtra("deflection_type", type.name)
            it.putExtra("deflection_data", deflectionData)
        }
        // The target's onActivityResult is called directly, with RESULT_OK and the stored request
        // code; dismissing is left to onDismissRequested.
        fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onDismissRequested() {
        dismiss()
    }
}
