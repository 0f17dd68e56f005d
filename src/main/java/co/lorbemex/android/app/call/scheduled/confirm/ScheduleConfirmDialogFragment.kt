/*
 * Shows a dialog that cannot be cancelled and confirms when a call is scheduled, then closes the
 * host activity once the user confirms. onCreate builds a ScheduleConfirmPresenter and passes this
 * fragment to it as the view, so the presenter can call back into showScheduledTime or the
 * finishing methods. onCreateDialog builds and styles the dialog and keeps its description
 * TextView. onResume starts the presenter each time the dialog comes back to the foreground.
 */
package co.lorbemex.android.app.call.scheduled.confirm

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.DateFormatter
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.ScheduleConfirmPresenter
import co.lorbemex.android.ScheduleConfirmPresenterContract
import co.lorbemex.android.ScheduleConfirmView
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

import java.util.Date

class ScheduleConfirmDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduleConfirmView {

    /**
     * Set only between onCreateDialog and onDestroyView; while it is null, showScheduledTime
     * updates nothing.
     */
    private var descriptionView: TextView? = null
    private var presenter: ScheduleConfirmPresenterContract? = null

    /**
     * dismissDialog, onClose and finish all end the whole host activity, not only this dialog; the
     * isAdded check skips this once the fragment is detached.
     */
    override fun dismissDialog() {
        if (isAdded) {
            activity?.finish()
        }
    }

    /**
     * The date is formatted for the activity's locale and placed into the content string, and the
     * result is parsed as HTML, so markup in the resource is shown as styled text.
     */
    override fun showScheduledTime(scheduledTime: Date) {
        activity?.let { activity ->
            val currentLocale = UjetUtils.getCurrentLocale(activity)
            val formattedString = DateFormatter.format(scheduledTime, currentLocale)
            val content = getString(R.string.ujet_scheduled_call_confirm_content, formattedString)
            descriptionView?.text = Html.fromHtml(content)
        }
    }

    override fun onClose() {
        if (isAdded) {
            activity?.finish()
        }
    }

    /**
     * Lets the presenter check whether the view is still attached before it calls back.
     */
    override fun isActive(): Boolean = isAdded

    override fun finish() {
        if (isAdded) {
            activity?.finish()
        }
    }

    /**
     * The presenter is created only when an activity exists; otherwise it stays null and the later
     * start and onConfirm safe calls do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            val localRepository = LocalRepository.getInstance(
                activity, Injection.configuration
            )
            presenter = ScheduleConfirmPresenter(localRepository, this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.layoutResId = R.layout.ujet_dialog_schedule_confirm
        return builder
            .title(R.string.ujet_scheduled_call_confirm_title)
            .description(R.string.ujet_scheduled_call_confirm_content)
            .apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            .cancelable(false)
            .build()
            .apply {
                // The description starts with the unformatted content resource set above; keeping
                // this reference lets showScheduledTime overwrite it with the real time.
                descriptionView = findViewById<TextView>(R.id.description)
                descriptionView?.also {
                    it.setTextColor(ujetStyle().primaryTextColor)
                    it.setTypeface(ujetStyle().typeface, Typeface.BOLD)
                }
                findViewById<ImageView>(R.id.icon).also {
                    it.setImageResource(R.drawable.ujet_ic_check)
                    it.setColorFilter(ujetStyle().iconColor)
                }
                findViewById<FancyButton>(R.id.next_button)
                    .apply {
                        UjetUtils.applyButtonColors(ujetStyle(), this)
                        // Confirmation is left to the presenter; the dialog does not close itself
                        // here.
                        setOnClickListener { presenter?.onConfirm() }
                    }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a late presenter callback cannot touch a destroyed dialog
        // view.
        descriptionView = null
    }

    override fun onResume() {
        super.onResume()
        // Starting on every resume, not only once, refreshes the shown time whenever the dialog
        // returns.
        presenter?.start()
    }

    companion object {
    }
}
