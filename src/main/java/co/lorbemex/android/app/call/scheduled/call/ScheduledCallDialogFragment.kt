/*
 * Shows a non-cancelable confirmation dialog for a scheduled call and acts as the
 * ScheduledCallView of a ScheduledCallPresenterImpl built in onCreate. The dialog opens with
 * centered loading text and hidden buttons. setDescription and showButtons replace that state, and
 * the two buttons forward their clicks to the presenter. While resumed, it listens for local
 * ConnectCall broadcasts and passes the call id of scheduled calls to the presenter. Completion
 * and cancellation both go to the hosting activity, which onAttach requires to implement
 * OnScheduledCallListener.
 */
package co.lorbemex.android.app.call.scheduled.call

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.Type
import co.lorbemex.android.EventName
import co.lorbemex.android.Injection
import co.lorbemex.android.InternalDataPreferences
import co.lorbemex.android.R
import co.lorbemex.android.ScheduledCallPresenter
import co.lorbemex.android.ScheduledCallPresenterImpl
import co.lorbemex.android.ScheduledCallView
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

class ScheduledCallDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduledCallView {

    private var descriptionView: TextView? = null
    private var buttonNegative: FancyButton? = null
    private var buttonPositive: FancyButton? = null
    private var presenter: ScheduledCallPresenter? = null

    /**
     * Set in onAttach from the host activity; until then, the finished callbacks do nothing.
     */
    private var listener: OnScheduledCallListener? = null

    override fun setDescription(description: String?) {
        // The description is parsed as HTML. Gravity is reset from the centered loading layout to
        // the default.
        descriptionView?.text = Html.fromHtml(description)
        descriptionView?.gravity = Gravity.NO_GRAVITY
    }

    override fun closeDialog() {
        // With a host activity, the whole activity ends instead of only the dialog; dismiss is
        // used only when detached.
        if (activity != null) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    override fun onScheduledCallFinished() {
        listener?.onScheduledCallFinished()
    }

    override fun onCancelCall() {
        // Cancelling reports the same finished event as a completed call, so the listener cannot
        // tell the two apart.
        listener?.onScheduledCallFinished()
    }

    override fun finish() {
        if (activity != null) {
            activity?.finish()
        }
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    override fun openTimePicker() {
        (activity as? BaseActivity)?.run {
            // The current task is finished and removed before the picker activity is started from
            // this activity's context.
            finishAndRemoveTask()
            UjetScheduleTimePickerActivity.start(this, null)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that does not implement the listener fails attachment with a ClassCastException
        // naming the activity.
        listener = try {
            activity as OnScheduledCallListener
        } catch (cce: ClassCastException) {
            throw ClassCastException("$activity should implement OnScheduledCallListener")
        }
    }

    override fun clearCallNotification() {
        if (!isAdded) {
            return
        }
        // Runs only while attached, and uses the application context to clear the stored internal
        // data.
        activity?.applicationContext?.let { InternalDataPreferences.accessor.clearInternalData(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.run {
            // Created only when a context exists. The presenter receives this fragment as its
            // view, plus the repository and the API manager.
            presenter = ScheduledCallPresenterImpl(this, this@ScheduledCallDialogFragment,
                    LocalRepository.getInstance(this, Injection.configuration), apiManager())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        val layoutId = R.layout.ujet_dialog_scheduled_call
        builder.layoutResId = layoutId
        builder.title(R.string.ujet_scheduled_call_confirm_title)
        builder.width = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.cancelable(false)
        builder.gravity = Gravity.CENTER
        val dialog = builder.build()

        descriptionView = dialog.findViewById(R.id.schedule_description)
        descriptionView?.run {
            setTextColor(ujetStyle().primaryTextColor)
            // In the loading state the text is centered until setDescription resets the gravity.
            setText(activity?.getString(R.string.ujet_common_loading))
            gravity = Gravity.CENTER
        }

        buttonNegative = dialog.findViewById(R.id.buttonNagative)
        buttonNegative?.run {
            // Both buttons stay invisible, still taking their space, until showButtons makes them
            // visible.
            visibility = View.INVISIBLE
            UjetUtils.applyButtonOutlineStyle(ujetStyle(), this)
            setOnClickListener { presenter?.onNegativeClick() }
        }

        buttonPositive = dialog.findViewById(R.id.buttonPositive)
        buttonPositive?.run {
            visibility = View.INVISIBLE
            UjetUtils.applyButtonColors(ujetStyle(), this)
            setOnClickListener { presenter?.onPositiveClick() }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buttonNegative = null
        buttonPositive = null
        descriptionView = null
    }

    override fun onPause() {
        val activity = activity ?: return
        // Unregisters the receiver that onResume registered, so broadcasts reach the presenter
        // only while the fragment is resumed.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(connectReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The presenter starts before the receiver is registered, and this happens again on every
        // resume.
        presenter?.start()
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                connectReceiver, IntentFilter(EventName.ConnectCall.value))
        }
    }

    override fun showButtons(show: Boolean) {
        buttonNegative?.visibility = View.VISIBLE
        buttonPositive?.visibility = View.VISIBLE
    }

    /**
     * Created once with the fragment, so the same instance is registered and unregistered on each
     * resume and pause.
     */
    private val connectReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val receivedCallType = Type.fromString(intent.getStringExtra("callType"))
            // Only scheduled calls are handled and other call types are ignored. A missing callId
            // extra arrives as 0.
            if (receivedCallType == Type.Scheduled) {
                val callId = intent.getIntExtra("callId", 0)
                presenter?.onConnectCall(callId)
            }
        }
    }

    /**
     * Interface which is to be implemented by the parent activity
     * of ScheduledCallDialogFragment for callback events to be received.
     */
    interface OnScheduledCallListener {

        /**
         * Called when the ScheduledCallDialog is finished, either due to success or failure
         */
        fun onScheduledCallFinished()
    }

    companion object Companion

}
