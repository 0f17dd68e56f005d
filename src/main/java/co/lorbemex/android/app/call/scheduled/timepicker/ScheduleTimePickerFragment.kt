/*
 * Lets the user pick a time slot for a scheduled call and then moves on to the phone number input
 * screen. onCreate reads the deflection type from the arguments and builds a TimeSlotPresenter
 * with this fragment as its view; onCreateView inflates and styles the picker, texts and next
 * button; onResume starts the presenter. The presenter then drives the screen through the view
 * callbacks (loading, items, error, enabling next, navigation or relaunch). Picker clicks pass the
 * index to the presenter, and the next button triggers onScheduleConfirmed. View references are
 * cleared in onDestroyView, so callbacks that arrive after that change nothing.
 */
package co.lorbemex.android.app.call.scheduled.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep

import co.lorbemex.android.CallCreateType
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.ScheduleTimePickerView
import co.lorbemex.android.TimeSlotPresenter
import co.lorbemex.android.TimeSlotActions
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.libs.picker.Picker
import co.lorbemex.android.libs.picker.PickerSettings

class ScheduleTimePickerFragment @Keep constructor() : UjetBaseFragment(), ScheduleTimePickerView {

    private var picker: Picker? = null
    private var nextButton: FancyButton? = null
    private var stateView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var presenter: TimeSlotActions? = null
    /**
     * Read from the arguments that newInstance sets and passed on unchanged to
     * PhoneNumberInputFragment; it may be null.
     */
    private var deflectionType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in newInstance.
        deflectionType = arguments?.getString("schedule_call_deflection_type")
        // Without a context the presenter stays null, and every presenter?. call below does
        // nothing.
        context?.also { context ->
            presenter = TimeSlotPresenter(
                context,
                ujetContext(),
                LocalRepository.getInstance(
                    context, Injection.configuration
                ),
                apiManager(),
                this,
                Injection.provideUseCaseHandler(),
                Injection.provideGetSelectedMenuId(context),
                Injection.provideChooseLanguage(context)
            )
        }
    }

    /**
     * Clearing first means only the items from the exit menu are shown, and none that were added
     * before.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.ujet_fragment_single_choice, container, false
        ).apply {
            UjetUtils.applyBackgroundDrawable(ujetStyle(), this)
            picker = findViewById<Picker>(R.id.picker)
            picker?.also {
                // Both overloads forward only the position; res1 and valueResult are ignored.
                it.setOnClickItemPickerListener(object : Picker.OnClickItemPickerListener {
                    override fun onItemClicked(
                        res1: Int, position: Int, valueResult: String
                    ) {
                        presenter?.setSelectedIndex(position)
                    }

                    override fun onItemClicked(position: Int) {
                        presenter?.setSelectedIndex(position)
                    }
                })
            }
            findViewById<TextView>(R.id.title_view).also {
                UjetUtils.applyTypeface(ujetStyle(), it)
                it.setTextColor(ujetStyle().titleTextColor)
                it.text = getString(R.string.ujet_schedule_time_title)
            }
            findViewById<TextView>(R.id.description).also {
                UjetUtils.applyTypeface(ujetStyle(), it)
                it.setTextColor(ujetStyle().secondaryColor)
                it.setText(R.string.ujet_schedule_time_description)
            }
            nextButton = findViewById<FancyButton>(R.id.next_button)
            nextButton?.also {
                // The button stays disabled until the presenter calls enableNextButton.
                it.isEnabled = false
                it.text = getString(R.string.ujet_common_next)
                UjetUtils.applyButtonColors(ujetStyle(), it)
                it.setOnClickListener {
                    presenter?.onScheduleConfirmed()
                }
            }
            stateView = findViewById<TextView>(R.id.state)?.also {
                it.setTextColor(ujetStyle().secondaryColor)
            }
            progressBar = findViewById<ProgressBar>(R.id.progressBar)
            // Needed for onCreateOptionsMenu to be called for this fragment.
            setHasOptionsMenu(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        picker = null
        nextButton = null
        stateView = null
        progressBar = null
    }

    /**
     * Exit finishes the whole host activity, while home pops only one back-stack entry and returns
     * to the previous screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ujet_menu_item_exit) {
            activity?.finish()
            return true
        }
        if (item.itemId == android.R.id.home) {
            parentFragmentManager.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    /**
     * The picker is made INVISIBLE rather than GONE, so it keeps its space in the layout and
     * nothing shifts when items arrive.
     */
    override fun showLoading() {
        stateView?.also {
            it.visibility = View.VISIBLE
            it.setText(R.string.ujet_common_loading)
        }
        progressBar?.visibility = View.VISIBLE
        picker?.visibility = View.INVISIBLE
    }

    /**
     * Builds new settings on each call. The array is spread into a list, so items of size n give
     * picker positions 0 to n-1, and selectedIndex is passed through as the picker's selection.
     * Styling is applied after setSettings, and the picker is shown while the loading state is
     * hidden.
     */
    override fun showItems(items: Array<String>, selectedIndex: Int) {
        val builder = PickerSettings.Builder()
        builder.color = ujetStyle().accentColor
        builder.items = listOf(*items)
        builder.selectedIndex = selectedIndex
        val pickerSettings = PickerSettings(builder)
        picker?.setSettings(pickerSettings)
        UjetUtils.stylePicker(ujetStyle(), picker)
        picker?.visibility = View.VISIBLE
        stateView?.visibility = View.INVISIBLE
        progressBar?.visibility = View.INVISIBLE
    }

    /**
     * Hides only the progress bar; the state text and the picker visibility stay as they were.
     */
    override fun hideLoading() {
        progressBar?.visibility = View.INVISIBLE
    }

    /**
     * Nothing here disables the button again, so once enabled it stays enabled for the life of
     * this view.
     */
    override fun enableNextButton() {
        nextButton?.isEnabled = true
    }

    /**
     * The error text replaces both the spinner and the picker.
     */
    override fun showError() {
        stateView?.visibility = View.VISIBLE
        stateView?.setText(R.string.ujet_common_error)
        progressBar?.visibility = View.INVISIBLE
        picker?.visibility = View.INVISIBLE
    }

    override fun showMenuUpdatedToast() {
        activity?.also { activity ->
            Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The intent is read before finish. A UjetActivity host is restarted with that same intent;
     * any other host starts a fresh one through UjetInternal.startUjetActivity.
     */
    override fun relaunchActivity() {
        activity?.also { activity ->
            val intent = activity.intent
            activity.finish()
            if (activity is UjetActivity) {
                startActivity(intent)
            } else {
                UjetInternal.startUjetActivity()
            }
        }
    }

    /**
     * The deflection type read in onCreate is passed to the phone input screen with the chosen
     * call type.
     */
    override fun navigateToPhoneInput(callCreateType: CallCreateType) {
        UjetUtils.replaceFragmentWithAnimation(
            this,
            PhoneNumberInputFragment.newInstance(
                callCreateType,
                deflectionType
            ),
            "PhoneNumberInputFragment"
        )
    }

    override fun isActive(): Boolean = isAdded

    companion object {
        /**
         * Use this factory instead of the bare constructor so the argument key matches the one
         * onCreate reads.
         */
        fun newInstance(deflectionType: String?) = ScheduleTimePickerFragment().also {
            it.arguments = Bundle().apply { putString("schedule_call_deflection_type", deflectionType) }
        }
    }
}
