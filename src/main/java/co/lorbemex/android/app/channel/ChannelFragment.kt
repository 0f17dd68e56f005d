/*
 * Shows the support menu's list of contact channels and serves as the view that the menu presenter
 * drives. onCreate builds a MenuPresenter with this fragment as its view and loading-state
 * interactor, and onResume starts it. The presenter then calls back into renderChannels, the
 * description and wait-time setters, and navigation methods that replace this fragment, start call
 * or chat services, or finish the activity. Each row's click goes back to the presenter through
 * startChannel or startExternalDeflection. Two flags and a handler timer track an opened external
 * link, so a return within five minutes asks whether the link helped and a later return closes the
 * screen.
 */
package co.lorbemex.android.app.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import co.lorbemex.android.R
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.ScheduleCallChannel
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.InternalDataPreferences
import co.lorbemex.android.MenuPresenterContract
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.MenuView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.VoiceMailChannel
import co.lorbemex.android.DateFormatter
import co.lorbemex.android.MenuPresenter
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Injection
import co.lorbemex.android.ChatConfigStore
import co.lorbemex.android.CallCreateType
import co.lorbemex.android.Quadruple
import co.lorbemex.android.Logger
import co.lorbemex.android.LoadingStateInteractor
import co.lorbemex.android.ChannelType
import co.lorbemex.android.MessageFormatter
import co.lorbemex.android.ColorResolver
import co.lorbemex.android.LoadingStateFragment
import co.lorbemex.android.LoadingStatePresenter
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.ChatChannel
import co.lorbemex.android.EmailChannel
import co.lorbemex.android.VoipChannel
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.PstnChannel
import co.lorbemex.android.MessageFragment
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor is kept so the system can recreate the fragment. Its only input is
 * the fetch_menu_details argument, which onCreate reads.
 */
class ChannelFragment @Keep constructor() : UjetBaseFragment(), MenuView, LoadingStateInteractor {
    /**
     * Assigned in onCreate. onResume, the row clicks and onActivityResult all dereference it, so
     * it must be set before the fragment resumes.
     */
    private lateinit var presenter: MenuPresenterContract

    /**
     * Set in onCreateView and nulled in onDestroyView. Presenter callbacks that arrive without a
     * view write through safe calls and change nothing.
     */
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    /**
     * Set once a deflection link has been launched. While it is set, onResume handles the return
     * from the link instead of starting the presenter.
     */
    private var externalLinkOpened = false
    /**
     * Set to true only by the task that openExternalDeflectionLink posts. onResume reads it to
     * choose between closing the screen and asking whether the link helped.
     */
    private var externalLinkDelayElapsed = false
    /**
     * Monitoring starts in onCreate and stops in onDestroy, so it covers the fragment's whole
     * lifetime rather than only its view.
     */
    private val connectivityMonitor: NetworkMonitor = NetworkMonitor()
    /**
     * Runs the delayed link-timeout task. Its pending callbacks are dropped in onResume after a
     * link and again in onDestroy.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity ?: return
        val applicationContext = activity.applicationContext ?: return

        // Missing arguments and a missing key both give false, so menu requests stay disabled
        // unless the caller set the flag.
        val fetchMenuDetails = arguments?.getBoolean(FETCH_MENU_DETAILS_PARAM, false) ?: false

        // The fragment is passed as fragment, view and loading-state interactor, so every
        // presenter callback lands in the overrides below.
        presenter = MenuPresenter(
                configuration = Injection.configuration,
                fragment = this,
                ujetContext = ujetContext(),
                localRepository = LocalRepository.getInstance(applicationContext,
                        Injection.configuration),
                apiManager = apiManager(),
                view = this,
                useCaseHandler = Injection.provideUseCaseHandler(),
                getCompany = Injection.provideGetCompany(applicationContext),
                getMenus = Injection.provideGetMenus(applicationContext),
                getMenuPath = Injection.provideGetMenuPath(applicationContext),
                getSelectedMenu = Injection.provideGetSelectedMenu(applicationContext),
                getAudibleMessages = Injection.provideGetAudibleMessages(applicationContext),
                deflectedEventManager = Injection.provideDeflectedEventManager(applicationContext),
                saveSelectedMenu = Injection.provideSaveSelectedMenu(applicationContext),
                loadingStateInteractor = this,
                menuRequestEnabled = fetchMenuDetails)

        connectivityMonitor.startMonitoring(applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.ujet_fragment_channels, container, false)
        UjetUtils.applyBackgroundDrawable(ujetStyle(), view)
        titleView = view.findViewById(R.id.title_view)
        titleView?.let {
            UjetUtils.applyTypeface(ujetStyle(), it)
            it.setTextColor(ujetStyle().titleTextColor)
            it.text = getString(R.string.ujet_channel_title)
        }
        descriptionView = view.findViewById(R.id.description)
        descriptionView?.let {
            UjetUtils.applyTypeface(ujetStyle(), it)
            it.setTextColor(ujetStyle().descriptionTextColor)
            it.setText(R.string.ujet_channel_description)
        }
        // Enables onCreateOptionsMenu, which replaces whatever items are present with the single
        // exit item.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        descriptionView = null
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null && isAdded) {
            if (activity is BaseActivity) {
                activity.supportActionBar?.apply {
                    // The support label is upper-cased in the default locale, for example
                    // "Support" becomes "SUPPORT".
                    title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
                    setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        // This is a return from an external link. The pending timeout task is cancelled first, so
        // it cannot flip externalLinkDelayElapsed after the decision below.
        if (externalLinkOpened) {
            handler.removeCallbacksAndMessages(null)

            if (externalLinkDelayElapsed) {
                // The user was away for at least EXTERNAL_LINK_DELAY_MILLIS, so the screen closes
                // without asking.
                finish()
            } else {
                // Returned early from the external link: ask whether it helped
                if (isAdded) {
                    fragmentManager?.run {
                        // The yes or no answer comes back through onActivityResult under
                        // REQUEST_CODE_PROBLEM_RESOLVED.
                        ConfirmationDialogFragment.factory.newInstance(
                                targetFragment = this@ChannelFragment,
                                requestCode = REQUEST_CODE_PROBLEM_RESOLVED,
                                title = getString(R.string.ujet_external_deflection_link_message),
                                message = null,
                                firstButtonText = getString(R.string.ujet_common_yes),
                                secondButtonText = getString(R.string.ujet_common_no)
                        ).show(this, TAG_CONFIRMATION_DIALOG)
                    }
                }
            }
        } else {
            // On a normal resume the presenter loads the menu and calls back into renderChannels,
            // setDescription and the other view methods.
            presenter.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here pairs with startMonitoring in onCreate.
        connectivityMonitor.stopMonitoring()
        // Clears the timeout task so its lambda never runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun showFaq(url: String?) {
        // The url is handed to any viewer as it is. Unlike openUrl, the support screen stays open.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        // The activity is finished right after the viewer is launched, so returning does not land
        // on the channel list.
        finish()
    }

    /**
     * Checks that some app can open the url, records the deflection, launches the viewer, marks
     * the link as opened and starts the five-minute timer. onResume later reads both flags to
     * decide what happens on return.
     */
    override fun openExternalDeflectionLink(url: String, contactPoint: String?) {
        val activity = activity ?: return
        if (!isAdded) return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // No app can open the configured url: show an error, log it and close the screen
        if (intent.resolveActivity(activity.packageManager) == null) {
            Toast.makeText(activity.applicationContext, R.string.ujet_error_call_unknown, Toast.LENGTH_LONG).show()
            Logger.debug("Invalid url configured in external deflection link")
            finish()
            return
        }

        // Tracking happens only after the resolve check passes, so urls that no app can open are
        // never recorded as deflections.
        Injection.provideDeflectedEventManager(activity)
                .trackLink(url, contactPoint)
        startActivity(intent)
        externalLinkOpened = true

        // The delay is 5 minutes, or 300000 ms. The task only sets the flag, and onResume acts on
        // it.
        handler.postDelayed({ externalLinkDelayElapsed = true }, EXTERNAL_LINK_DELAY_MILLIS)
    }

    override fun showEmailFragment(contactPoint: String, callStartPoint: String?) {
        // The email deflection is recorded before this fragment is replaced by the email form.
        openEmailDeflection(contactPoint, callStartPoint)
        UjetUtils.replaceFragmentWithAnimation(this, EmailFragment.factory.create(contactPoint, callStartPoint), "EmailFragment")
    }

    override fun sendEmailWithSubject(contactPoint: String, emailSubject: String?, callStartPoint: String?) {
        val activity = activity ?: return
        openEmailDeflection(contactPoint, callStartPoint)
        // The subject is wrapped in brackets and substituted into the subject template, so
        // "Billing" becomes "[Billing]". A null subject gives "[null]".
        val emailBody = getString(R.string.ujet_email_subject, String.format("[%s]", emailSubject))
        UjetUtils.sendEmail(activity, contactPoint, emailBody)
    }

    /**
     * Asks the package manager for activities that accept ACTION_SEND with the message/rfc822
     * type. Any match counts as an email client.
     */
    override fun hasEmailClient(): Boolean {
        val activity = activity ?: return false
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = MESSAGE_RFC822
        val resolveInfos = activity.packageManager.queryIntentActivities(intent, 0)
        return resolveInfos.size > 0
    }

    /**
     * Replaces this fragment with a loading screen under TAG_LOADING_STATE. The channel type goes
     * in as its enum name, for example "ChannelChat".
     */
    override fun showLoadingState(channelType: ChannelType) {
        val loadingStateFragment = LoadingStateFragment()
        val arguments = Bundle()
        arguments.putString("channel_type", channelType.name)
        loadingStateFragment.arguments = arguments
        UjetUtils.replaceFragmentWithAnimation(this, loadingStateFragment, TAG_LOADING_STATE)
    }

    override fun handleLoadingResponse(response: ChatConfigStore.Response) {
        // Finds the loading screen by the tag that showLoadingState used and forwards the chat
        // config response. Nothing happens if that screen is absent.
        val fragmentManager = fragmentManager ?: return
        val loadingStateFragment = fragmentManager.findFragmentByTag(TAG_LOADING_STATE) as LoadingStateFragment?
        loadingStateFragment?.let {
            (it.presenter as LoadingStatePresenter).handleResponse(response)
        }
    }

    /**
     * The three showPsa overloads differ only in the PsaFragment factory method they call. Each
     * one replaces this fragment with the animated transition.
     */
    override fun showPsa(channelType: ChannelType, waitTime: Int, callStartPoint: String?) {
        UjetUtils.replaceFragmentWithAnimation(this, PsaFragment.FACTORY.createWithMenu(channelType, waitTime, callStartPoint), "PSA Fragment")
    }

    override fun showPsa(channelType: ChannelType, email: String, callStartPoint: String?) {
        UjetUtils.replaceFragmentWithAnimation(this, PsaFragment.FACTORY.createWithEmail(channelType, email, callStartPoint), "PSA Fragment")
    }

    override fun showPsa(channelType: ChannelType, email: String, psaLine2: String?, contactPoint: String?) {
        UjetUtils.replaceFragmentWithAnimation(this, PsaFragment.FACTORY.createWithEmailTitle(channelType, email, psaLine2, contactPoint), "PSA Fragment")
    }

    /**
     * An email-only event is always recorded. A second "deflected" email event is added only when
     * callStartPoint is non-empty, so an empty start point gives one event and a non-empty one
     * gives two.
     */
    private fun openEmailDeflection(contactPoint: String?, callStartPoint: String?) {
        val activity = activity ?: return
        if (!isAdded) return

        if (!callStartPoint.isNullOrEmpty()) {
            Injection.provideDeflectedEventManager(activity)
                    .trackEmail("deflected",
                            contactPoint,
                            callStartPoint,
                            "email")
        }

        Injection.provideDeflectedEventManager(activity)
                .trackEmailOnly(contactPoint, callStartPoint)
    }

    override fun showMessageFragment(contactPoint: String?, callStartPoint: String?) {
        // Uses the back-stack-clearing replace, unlike the animated replace that the email and PSA
        // screens use.
        UjetUtils.replaceFragmentClearingBackStack(this,
                MessageFragment.newInstance(contactPoint, callStartPoint),
                "MessageFragment")
    }

    /**
     * Picks a description by channel type and substitutes phone as its format argument, then
     * parses the result as HTML. Voip and PSTN calls share one string. A null or any other type
     * falls back to the generic description.
     */
    override fun setDescription(phone: String?, channelType: ChannelType?) {
        val msgResId = when (channelType) {
            ChannelType.ChannelChat -> R.string.ujet_channel_description_chat
            ChannelType.ChannelEmail -> R.string.ujet_channel_description_email
            ChannelType.ChannelCall, ChannelType.ChannelPstnCall -> R.string.ujet_channel_description_call
            ChannelType.ChannelVoiceMail -> R.string.ujet_channel_description_voicemail
            ChannelType.ChannelScheduleCall -> R.string.ujet_channel_description_scheduled_call
            else -> R.string.ujet_channel_description
        }
        descriptionView?.text = Html.fromHtml(getString(msgResId, phone))
    }

    /**
     * Rebuilds the channel rows from the presenter's list. Disabled channels are skipped, an
     * ExternalDeflectionLinks entry expands into one row per enabled link, and every other channel
     * type yields exactly one row.
     */
    override fun renderChannels(enabledChannels: List<Channel>, phoneCallDisabled: Boolean, shouldRenderBusinessHours: Boolean) {
        val context = context ?: return
        if (!isAdded) return
        val view = view ?: return
        val channelsContainer = view.findViewById<LinearLayout>(R.id.channels_container) ?: return
        // The container is emptied first, so repeated presenter calls replace the rows instead of
        // appending duplicates.
        channelsContainer.removeAllViews()

        enabledChannels.forEach { channel ->
            if (!channel.isEnabled()) return@forEach

            if (channel is ExternalDeflectionLinks) {
                channel.links?.forEach { link ->
                    if (!link.enabled) return@forEach
                    var mobileIconId = 0
                    link.mobileIconId?.also {
                        // Drop the file extension to get the drawable name
                        val dotPosition = it.indexOf('.')
                        val iconName = if (dotPosition < 0) it else it.substring(0, dotPosition)
                        mobileIconId = resources.getIdentifier(iconName, "drawable", context.packageName)
                    }
                    // mobileIconId stays 0 when the link names no icon, and getIdentifier also
                    // returns 0 for an unknown name. Both cases fall back to the generic link
                    // icon.
                    if (mobileIconId == 0) {
                        mobileIconId = R.drawable.ujet_ic_external_deflection_links
                    }
                    // All link rows share one view id and pass no channel entity, so their click
                    // goes to startExternalDeflection with the link.
                    addChannelView(Quadruple(R.id.ujet_channel_external_deflection_links, mobileIconId, link.displayName, link.callToAction), phoneCallDisabled, shouldRenderBusinessHours, null, link)
                }
            } else {
                // Each quadruple holds view id, icon, title and subtitle. The chat and voip rows
                // start with a waiting-time subtitle that the wait-time updates later rewrite,
                // found by these view ids. Any unlisted channel subclass throws and aborts the
                // whole render.
                val channelInfo: Quadruple<Int?, Int?, String?, String?> = when (channel) {
                    is EmailChannel -> {
                        Quadruple(R.id.ujet_channel_email,
                                R.drawable.ujet_ic_email,
                                getString(R.string.ujet_channel_menu_email),
                                null)
                    }

                    is ChatChannel -> {
                        Quadruple(R.id.ujet_channel_chat,
                                R.drawable.ujet_ic_chat,
                                getString(R.string.ujet_channel_menu_chat),
                                getString(R.string.ujet_channel_menu_waiting_time))
                    }

                    is VoipChannel -> {
                        Quadruple(R.id.ujet_channel_instant_call,
                                R.drawable.ujet_ic_call_now,
                                getString(R.string.ujet_channel_menu_instant_call),
                                getString(R.string.ujet_channel_menu_waiting_time))
                    }

                    is PstnChannel -> {
                        // PSTN shares voip's icon and title but has its own view id and no
                        // subtitle, so the wait-time updates never reach it.
                        Quadruple(R.id.ujet_channel_phone_call,
                                R.drawable.ujet_ic_call_now,
                                getString(R.string.ujet_channel_menu_instant_call),
                                null)
                    }

                    is ScheduleCallChannel -> {
                        Quadruple(R.id.ujet_channel_scheduled_call,
                                R.drawable.ujet_ic_scheduled,
                                getString(R.string.ujet_channel_menu_scheduled_call),
                                getString(R.string.ujet_channel_menu_scheduled_call_subtitle))
                    }

                    is VoiceMailChannel -> {
                        Quadruple(R.id.ujet_channel_voicemail,
                                R.drawable.ujet_ic_voicemail,
                                getString(R.string.ujet_channel_menu_voicemail),
                                null)
                    }

                    else -> throw IllegalArgumentException("Invalid channel type: $channel")
                }
                // A channel row passes its entity and no link, which is the reverse of the link
                // rows above.
                addChannelView(channelInfo, phoneCallDisabled, shouldRenderBusinessHours, channel, null)
            }
        }
    }

    /**
     * Inflates one row, wires its click, chooses one of four visual states and appends the row to
     * the channels container. A null view id or icon silently drops the row. A null or empty title
     * or subtitle hides the matching text view.
     */
    private fun addChannelView(
            channel: Quadruple<Int?, Int?, String?, String?>, phoneCallDisabled: Boolean, shouldRenderBusinessHours: Boolean, channelEntity: Channel?,
            link: ExternalDeflectionLink?) {
        val context = context ?: return
        if (!isAdded) return
        val view = view ?: return
        val channelsContainer = view.findViewById<LinearLayout>(R.id.channels_container) ?: return
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the row's layout params come only from the addView call at
        // the end.
        val channelView = inflater.inflate(R.layout.ujet_channel_list_item, null)
        val channelIcon = channelView.findViewById<ImageView>(R.id.channel_icon)
        val channelName = channelView.findViewById<TextView>(R.id.channel_name)
        val channelDescription = channelView.findViewById<TextView>(R.id.channel_description)
        val viewId = channel.first ?: return
        val icon = channel.second ?: return
        val title = channel.third
        val description = channel.fourth

        channelView.id = viewId
        // Exactly one of channelEntity and link is non-null for each row, which decides whether
        // the presenter starts a channel or an external deflection.
        channelView.setOnClickListener {
            if (channelEntity != null) {
                presenter.startChannel(channelEntity)
            } else if (link != null) {
                presenter.startExternalDeflection(link)
            }
        }
        channelView.visibility = View.VISIBLE
        // Channel icons get a tinted copy for the pressed state
        if (channelEntity != null) {
            // The drawable's constant state produces two independent copies, so the tint applied
            // to the pressed copy does not leak into the normal one. If the drawable or its
            // constant state is null, the icon is set to null.
            channelIcon.setImageDrawable(this.context?.let { context ->
                val drawable = ContextCompat.getDrawable(context, icon)
                drawable?.constantState?.let {
                    val normalDrawable = it.newDrawable()
                    val pressedStateDrawable = it.newDrawable()
                    // The pressed icon is tinted with the dark-theme channel icon colour or with
                    // white, drawn over the icon's own pixels by SRC_ATOP.
                    pressedStateDrawable.colorFilter = PorterDuffColorFilter(if (ujetStyle().isDarkTheme) {
                        ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_channel_icon_color_dark)
                    } else {
                        ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_white)
                    }, PorterDuff.Mode.SRC_ATOP)
                    ColorResolver.createStateListDrawable(normalDrawable, pressedStateDrawable)
                }
            })
        } else {
            // Link rows use the plain resource with no pressed-state tint.
            channelIcon.setImageResource(icon)
        }

        // Set channel name
        if (title.isNullOrEmpty()) {
            channelName.visibility = View.GONE
        } else {
            channelName.text = title
            channelName.visibility = View.VISIBLE
        }

        // Set channel description, hidden when empty
        if (description.isNullOrEmpty()) {
            channelDescription.visibility = View.GONE
        } else {
            channelDescription.text = description
            channelDescription.visibility = View.VISIBLE
        }

        // A link whose url no installed app can open is shown disabled
        var canOpenLink = true
        // Only rows with a non-empty link url are checked, so channel rows keep canOpenLink true.
        // The check needs an activity, and without one a link row is shown disabled.
        val linkUrl = link?.url
        if (!linkUrl.isNullOrEmpty()) {
            val activity = activity
            canOpenLink = activity != null &&
                    Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)).resolveActivity(activity.packageManager) != null
        }

        // The branches are tried in order and the first match wins: an unopenable link, then phone
        // calls disabled with business hours not rendered, then voip needing fallback, then the
        // normal state.
        if (!canOpenLink) {
            // Disabled background, not clickable
            channelView.background = createButtonBackground(true)
            // Besides the grey background, the row stops taking clicks, so the presenter is never
            // reached from it.
            channelView.isClickable = false

            channelName.setTextColor(ujetStyle().primaryTextColor)
            channelDescription.setTextColor(ujetStyle().primaryTextColor)

            // Hide background for channel description
            channelDescription.background = null
        } else if (phoneCallDisabled && !shouldRenderBusinessHours) {
            // This state applies to every row, whatever its channel, when phoneCallDisabled is
            // true and shouldRenderBusinessHours is false. The subtitle is then drawn on a rounded
            // badge in the highlight colour.
            channelView.background = createButtonBackground(true)
            channelView.isClickable = false

            channelName.setTextColor(ujetStyle().primaryTextColor)
            channelDescription.setTextColor(ujetStyle().highlightColor)

            // Highlighted background for channel description
            val strokeWidth = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
            val radius = ujetStyle().cornerRadius
            val highlightColor = ujetStyle().highlightColor
            val normalDrawable = ColorResolver.createRoundedDrawable(highlightColor, ujetStyle().highlightColor, strokeWidth, radius)
            // The badge's pressed state uses the theme's focus background with the highlight
            // stroke colour, and its normal state uses the highlight colour for both fill and
            // stroke.
            val pressedColor = if (ujetStyle().isDarkTheme) {
                ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_text_focus_background_dark)
            } else {
                ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_text_focus_background)
            }
            channelDescription.background = ColorResolver.createStateListDrawable(normalDrawable,
                    ColorResolver.createRoundedDrawable(pressedColor, ujetStyle().highlightStrokeColor, strokeWidth, radius))
        } else if (channelEntity is VoipChannel && presenter.isFallbackNeeded()) {
            // Voip rows are disabled while the presenter reports that fallback is needed, and
            // their subtitle becomes the connectivity error. updateInstantCallWaitTime checks the
            // same flag so it does not overwrite that text.
            channelView.background = createButtonBackground(true)
            channelView.isClickable = false

            channelName.setTextColor(ujetStyle().primaryTextColor)
            channelDescription.text = getString(R.string.ujet_error_insufficient_data_connectivity)
            channelDescription.setTextColor(ujetStyle().primaryTextColor)

            // Hide background for channel description
            channelDescription.background = null
        } else {
            // Normal background
            channelView.background = createButtonBackground(false)
            channelView.isClickable = true

            // The name colour is a state list built from the style's pressed background colour and
            // white.
            channelName.setTextColor(ColorResolver.createColorStateList(
                    ujetStyle().pressedBackgroundColor,
                    ColorResolver.resolveColor(activity, R.color.ujet_white)))
            channelDescription.setTextColor(ujetStyle().descriptionTextColor)

            // Hide background for channel description
            channelDescription.background = null
        }

        // The container's own layout params are reused and cast to FrameLayout's type, so the cast
        // throws if the container's parent is not a FrameLayout. Each row gets a 30-pixel bottom
        // margin.
        val layoutParams = channelsContainer.layoutParams
                as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 30)
        channelsContainer.addView(channelView, layoutParams)
    }

    /**
     * Builds a rounded two-state background. When disabled, the fill and stroke are both the
     * theme's disabled colour. Otherwise they are the style's button colours. The pressed state is
     * the style's pressed colour in both cases.
     */
    private fun createButtonBackground(disabled: Boolean): StateListDrawable {
        val context = ujetStyle().context
        val radius = ujetStyle().cornerRadius
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)

        val normalDrawable = if (disabled) {
            ColorResolver.createRoundedDrawable(
                    if (ujetStyle().isDarkTheme) {
                        ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_text_focus_background_dark)
                    } else {
                        ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_disabled_background)
                    },
                    if (ujetStyle().isDarkTheme) {
                        ColorResolver.resolveColor(context, R.color.ujet_text_focus_background_dark)
                    } else {
                        ColorResolver.resolveColor(context, R.color.ujet_disabled_background)
                    },
                    strokeWidth,
                    radius)
        } else {
            ColorResolver.createRoundedDrawable(
                    ujetStyle().buttonBackgroundColor,
                    ujetStyle().buttonStrokeColor,
                    strokeWidth,
                    radius)
        }
        val pressedStateDrawable = ColorResolver.createRoundedDrawable(
                ujetStyle().pressedBackgroundColor,
                ujetStyle().buttonStrokeColor,
                strokeWidth,
                radius)
        return ColorResolver.createStateListDrawable(normalDrawable, pressedStateDrawable)
    }

    /**
     * finish only schedules destruction, so the activity is still usable as the context that
     * starts the chat service.
     */
    override fun startChat(chatId: Int) {
        val activity = activity ?: return
        if (!isAdded) return
        activity.finish()
        UjetChatService.start(activity, chatId)
    }

    /**
     * Used when the phone input should not offer an immediate start. It always passes
     * showStartCall false and uses the back-stack-clearing replace.
     */
    override fun showPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String?, callStartPoint: String?) {
        trackDeflectedEvent(callStartPoint, "phone", phoneNumber)
        UjetUtils.replaceFragmentClearingBackStack(this, PhoneNumberInputFragment.newInstance(callCreateType, phoneNumber, false, callStartPoint), "PhoneNumberInputFragment")
    }

    /**
     * Unlike the overload above, this one passes showStartCall through and uses the animated
     * replace.
     */
    override fun showPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String?, showStartCall: Boolean, callStartPoint: String?) {
        trackDeflectedEvent(callStartPoint, "phone", phoneNumber)
        UjetUtils.replaceFragmentWithAnimation(this, PhoneNumberInputFragment.newInstance(callCreateType, phoneNumber, showStartCall, callStartPoint), "PhoneNumberInputFragment")
    }

    /**
     * Tracking runs only for a non-empty start point. In time-picker-only mode the activity is
     * finished and the picker opens as its own activity. Otherwise the picker fragment replaces
     * this one.
     */
    override fun showScheduleTimePicker(showTimePickerOnly: Boolean, callStartPoint: String?) {
        if (!callStartPoint.isNullOrEmpty()) {
            trackDeflectedEvent(callStartPoint, "scheduled_call", null)
        }

        if (showTimePickerOnly) {
            val activity = activity ?: return
            if (!isAdded) return
            activity.finish()
            UjetScheduleTimePickerActivity.start(activity, callStartPoint)
        } else {
            UjetUtils.replaceFragmentWithAnimation(this, ScheduleTimePickerFragment.newInstance(callStartPoint), "ScheduleTimePickerFragment")
        }
    }

    override fun updateChatWaitTime(waitTime: Int) {
        // Does nothing when no chat row was rendered, because findChannelView then returns null.
        findChannelView(R.id.ujet_channel_chat)?.let {
            it.text = formatWaitTime(waitTime)
        }
    }

    override fun updateInstantCallWaitTime(waitTime: Int) {
        // Returns early while fallback is needed, so the connectivity message that addChannelView
        // set on the voip row stays visible.
        if (presenter.isFallbackNeeded()) return
        findChannelView(R.id.ujet_channel_instant_call)?.let {
            it.text = formatWaitTime(waitTime)
        }
    }

    override fun startCall(waitTime: Int, callStartPoint: String?) {
        startCallService(waitTime, callStartPoint)
    }

    override fun startVoicemailCall() {
        val activity = activity ?: return
        if (!isAdded) return
        // Int.MIN_VALUE marks a missing menu id. A missing reason gives a null start point, which
        // skips deflection tracking in startCallService.
        val preferences = InternalDataPreferences.accessor.getInternalPreferences(activity.applicationContext)
        val menuId = preferences.getInt("menu_id", Int.MIN_VALUE)
        val callStartPoint = preferences.getString("voice_mail_reason", null)
        startCallService(menuId, callStartPoint)
    }

    /**
     * Shared by startCall and startVoicemailCall. The first argument is passed to the call service
     * as its menu id, and a non-empty start point is recorded as a deflected event before the
     * service starts.
     */
    private fun startCallService(createMenuId: Int, callStartPoint: String?) {
        val activity = activity ?: return
        if (!isAdded) return
        if (connectivityMonitor.registered) {
            Injection.provideErrorReporter(activity).report(UjetErrorCode.NETWORK_ERROR.errorCode)
            return
        }
        activity.finish()
        if (!callStartPoint.isNullOrEmpty()) {
            Injection.provideDeflectedEventManager(activity)
                    .trackEvent("deflected",
                            callStartPoint,
                            "voicemail")
        }
        UjetCallService.start(activity, createMenuId, callStartPoint)
    }

    override fun showRecordingConfirmation() {
        val activity = activity ?: return
        if (!isAdded) return
        // The dialog's answer returns through onActivityResult under
        // REQUEST_CODE_RECORDING_CONFIRMATION.
        fragmentManager?.run {
            val applicationContext = activity.applicationContext
            // The current locale is substituted into the recording description before the HTML is
            // flattened to plain text.
            val locale = UjetUtils.getCurrentLocale(applicationContext)
            ConfirmationDialogFragment.factory.newInstance(
                    targetFragment = this@ChannelFragment,
                    requestCode = REQUEST_CODE_RECORDING_CONFIRMATION,
                    title = getString(R.string.ujet_channel_title),
                    message = Html.fromHtml(getString(R.string.ujet_ask_to_record_description, locale)).toString(),
                    firstButtonText = getString(R.string.ujet_common_yes),
                    secondButtonText = getString(R.string.ujet_common_no)
            ).show(this, TAG_CONFIRMATION_DIALOG)
        }
    }

    override fun showAudioPermissionDeniedError() {
        val activity = activity ?: return
        if (!isAdded) return
        Toast.makeText(activity, R.string.ujet_error_ujet_audio_permission_denied_android, Toast.LENGTH_LONG).show()
    }

    override fun showInsufficientConnectivityError() {
        val errorMsg = getString(R.string.ujet_error_insufficient_data_connectivity)
        // The insufficient-connectivity and menu-disabled errors both go through showAlertDialog,
        // so confirming either one calls presenter.finishView.
        showAlertDialog(errorMsg)
    }

    override fun showMenuDisabledError() {
        val errorMsg = getString(R.string.ujet_menu_disabled)
        showAlertDialog(errorMsg)
    }

    override fun showMenuUpdatedMessage() {
        val activity = activity ?: return
        if (!isAdded) return
        Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    override fun showNoEmailClientError() {
        val activity = activity ?: return
        if (!isAdded) return
        Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
    }

    override fun isVoipAvailable(connectionSpeed: Double): Boolean {
        val activity = activity ?: return true
        if (!isAdded) return true
        if (activity is UjetActivity) {
            // Asks the hosting UjetActivity whether voip suits the measured speed. A missing
            // availability object counts as available.
            return activity.voipAvailability?.isAvailable(connectionSpeed) ?: true
        }
        return false
    }

    /**
     * A null title or description leaves the current text as it is. The description is shown as
     * formatted link markup, as a linkified url, or as plain text, in that order of checks.
     */
    override fun setTitleAndDescription(title: String?, description: String?) {
        val activity = activity ?: return
        if (!isAdded) return
        title?.let {
            titleView?.text = it
        }
        description?.let {
            val messageFormatter = MessageFormatter.formatter
            if (messageFormatter.hasLinkMarkup(it)) {
                descriptionView?.text = messageFormatter.formatLinks(it, activity.applicationContext, "after_hours")
                descriptionView?.isClickable = true
                // LinkMovementMethod is what lets taps on the formatted link spans open them.
                // Without it the text would render but not respond.
                descriptionView?.movementMethod = LinkMovementMethod.getInstance()
            } else if (UjetUtils.isWebUrl(it)) {
                descriptionView?.let { descriptionView ->
                    UjetUtils.linkifyText(descriptionView, it, "after_hours")
                }
            } else {
                descriptionView?.text = it
            }
        }
    }

    override fun popBackStack() {
        val fragmentManager = fragmentManager ?: return
        fragmentManager.popBackStack()
    }

    override fun isFragmentAdded() = isAdded

    override fun restartActivity() {
        val activity = activity ?: return
        if (!isAdded) return
        // The intent is captured before finishing, so the same launch request starts a fresh
        // instance of the activity.
        val intent = activity.intent
        activity.finish()
        startActivity(intent)
    }

    override fun saveMenuSelection(selectedMenu: Int, audibleMessageId: String?) {
        val activity = activity ?: return
        if (!isAdded) return
        // Stores the chosen menu and audible message id in internal preferences for later use by
        // the voicemail flow.
        InternalDataPreferences.accessor.saveVoiceMailMenu(selectedMenu, audibleMessageId, activity.applicationContext)
    }

    override fun saveRecordingPermission(recordingPermission: String) {
        val activity = activity ?: return
        if (!isAdded) return
        // Persists the recording answer as the given string in internal preferences.
        InternalDataPreferences.accessor.setRecordingPermissionStatus(recordingPermission, activity.applicationContext)
    }

    /**
     * Shows an error dialog with an alert icon and no title, and a null message becomes an empty
     * string. Confirming it returns RESULT_OK under REQUEST_CODE_ALERT_DIALOG, which
     * onActivityResult turns into presenter.finishView.
     */
    private fun showAlertDialog(errorMsg: String?) {
        if (!isAdded) return
        val fragmentManager = fragmentManager ?: return
        AlertDialogFragment.factory.newInstance(
                target = this,
                requestCode = REQUEST_CODE_ALERT_DIALOG,
                title = null,
                message = errorMsg.orEmpty(),
                enableAlertIcon = true
        ).show(fragmentManager, "AlertDialogFragment")
    }

    /**
     * Does nothing when the fragment is detached. It is shared by the exit menu item, the
     * link-return paths and the presenter.
     */
    override fun finish() {
        val activity = activity ?: return
        if (!isAdded) return
        activity.finish()
    }

    /**
     * Looks up the row by its view id inside the channels container and returns that row's
     * subtitle view, or null if there is no view, container or row.
     */
    private fun findChannelView(channelId: Int): TextView? {
        view
                ?.findViewById<View>(R.id.channels_container)
                ?.findViewById<View>(channelId)
                ?.findViewById<TextView>(R.id.channel_description)
                ?.let { return it }
        return null
    }

    /**
     * A negative wait time substitutes an empty string into the template, which hides the value. A
     * zero or positive time is formatted by DateFormatter first. In both cases the HTML result is
     * flattened to plain text.
     */
    private fun formatWaitTime(waitTime: Int): String {
        if (waitTime >= 0) {
            val context: Context? = activity
            val waitTimeText = DateFormatter.format(context, waitTime)
            return Html.fromHtml(getString(R.string.ujet_channel_menu_waiting_time, waitTimeText)).toString()
        }
        return Html.fromHtml(getString(R.string.ujet_channel_menu_waiting_time, "")).toString()
    }

    private fun trackDeflectedEvent(callStartPoint: String?, name: String, value: String?) {
        val activity = activity ?: return
        if (!isAdded) return
        // A null value picks the three-argument tracking call, so no empty value is recorded.
        if (value != null) {
            Injection.provideDeflectedEventManager(activity)
                    .trackEvent("deflected", callStartPoint, name, value)
        } else {
            Injection.provideDeflectedEventManager(activity)
                    .trackEvent("deflected", callStartPoint, name)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments, leaving only the exit item.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ujet_menu_item_exit) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Dialog answers are routed by request code. The confirmation dialogs report their buttons
     * through the extras_first_button_clicked and extras_second_button_clicked booleans, with the
     * first button meaning yes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ALERT_DIALOG && resultCode == Activity.RESULT_OK) {
            presenter.finishView()
        } else if (requestCode == REQUEST_CODE_RECORDING_CONFIRMATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getBooleanExtra("extras_first_button_clicked", false)) {
                    // Yes grants recording and no refuses it. RESULT_OK with neither extra set
                    // does nothing.
                    presenter.onRecordingPermission(true)
                } else if (data != null && data.getBooleanExtra("extras_second_button_clicked", false)) {
                    presenter.onRecordingPermission(false)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the recording question leaves the choice to finishIfSingleChannel.
                presenter.finishIfSingleChannel()
            }
        } else if (requestCode == REQUEST_CODE_PROBLEM_RESOLVED) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getBooleanExtra("extras_first_button_clicked", false)) {
                    // The link solved the problem, so the screen closes.
                    finish()
                } else if (data != null && data.getBooleanExtra("extras_second_button_clicked", false)) {
                    // The link did not help. The screen still closes when the presenter reports
                    // deflection available; otherwise the menu is reloaded.
                    if (presenter.isDeflectionAvailable) {
                        finish()
                    } else {
                        presenter.start()
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A dismissed question reloads the menu, the same as a normal resume.
                presenter.start()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the presenter can continue the flow that asked for
        // them.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        // Returning to the app after this delay since opening an external link finishes it without asking
        private val EXTERNAL_LINK_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5L)

        /**
         * Argument key read in onCreate to enable menu detail requests.
         */
        private const val FETCH_MENU_DETAILS_PARAM = "fetch_menu_details"
        /**
         * The three request codes are distinct, so onActivityResult can tell the alert, recording
         * and link-return dialogs apart.
         */
        private const val REQUEST_CODE_ALERT_DIALOG = 1000
        private const val REQUEST_CODE_RECORDING_CONFIRMATION = 1004
        private const val REQUEST_CODE_PROBLEM_RESOLVED = 1009
        private const val TAG_CONFIRMATION_DIALOG = "Confirmation Dialog Fragment"
        /**
         * Shared by showLoadingState, which adds the loading screen, and handleLoadingResponse,
         * which finds it again.
         */
        private const val TAG_LOADING_STATE = "LoadingStateFragment"
        /**
         * The MIME type for RFC 822 mail messages, used by hasEmailClient to find apps that can
         * send email.
         */
        private const val MESSAGE_RFC822 = "message/rfc822"
    }
}
