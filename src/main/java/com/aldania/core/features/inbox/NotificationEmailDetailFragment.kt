/*
 * Shows the details of one notification email. onCreateView inflates the data-binding layout and
 * applies the current theme. onViewCreated then fills the icon, subject, category, time and
 * message views from the fragment arguments. If no arguments are set, every view keeps what the
 * layout gives it.
 */
package com.aldania.core.features.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentNotificationEmailDetailBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.ThemeProvider

class NotificationEmailDetailFragment : BaseDetailFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var fragmentNotificationEmailDetailBinding: FragmentNotificationEmailDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentNotificationEmailDetailBinding = FragmentNotificationEmailDetailBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe lifecycle-aware data update only while this
        // fragment's view is alive.
        fragmentNotificationEmailDetailBinding.lifecycleOwner = viewLifecycleOwner
        // Takes the theme once, when the view is created. A later theme change does not reach this
        // binding.
        fragmentNotificationEmailDetailBinding.theme = ThemeProvider.current.value
        return fragmentNotificationEmailDetailBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        // Runs only when arguments exist. Inside the block, bundle and the receiver are the same
        // object.
        bundle?.apply {

            // A missing "extra_icon" key makes getInt return 0.
            requireView().findViewById<ImageView>(R.id.image_notification_email_type).apply {  setImageResource(bundle.getInt("extra_icon")) }
            requireView().findViewById<TextView>(R.id.text_notification_email_title).apply {
                text = bundle.getString("extra_subject")
            }
            requireView().findViewById<TextView>(R.id.text_notification_email_category).apply {
                text = bundle.getString("extra_category")
            }
            requireView().findViewById<TextView>(R.id.text_notification_email_time).apply {
                text = bundle.getString("extra_time")
            }
            requireView().findViewById<TextView>(R.id.text_notification_email_message).apply {
                // Line breaks arrive as HTML <br> tags
                text = bundle.getString("extra_message")?.replace("<br>", "\n")
            }
        }
    }
}
