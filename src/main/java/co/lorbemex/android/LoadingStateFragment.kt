package co.lorbemex.android

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

/**
 * Shown while the channel of a single-channel menu gets ready: a spinner until the menus come.
 * Menus without one leave support with an error; otherwise the screen steps back to the menu.
 */
class LoadingStateFragment : UjetBaseFragment() {

    lateinit var presenter: LoadingStatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = arguments?.getString("channel_type")?.let { name ->
            ChannelType.values().firstOrNull { it.name == name }
        } ?: ChannelType.ChannelNone
        presenter = LoadingStatePresenter(this, type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        UjetUtils.applyBackgroundDrawable(ujetStyle(), frame)
        frame.addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return frame
    }

    fun showError() {
        val activity = activity ?: return
        Toast.makeText(activity, R.string.ujet_menu_disabled, Toast.LENGTH_LONG).show()
        activity.finish()
    }

    fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}

/** Decides what the loading screen does once the menus came. */
class LoadingStatePresenter(private val view: LoadingStateFragment, val channelType: ChannelType) {
    fun handleResponse(response: ChatConfigStore.Response) {
        if (response.valid) view.close() else view.showError()
    }
}
