/*
 * Hosts the app's navigation graph and turns app-wide events into navigation and session changes.
 * onCreate builds the graph, choosing the start destination by whether anyone has ever signed in.
 * It also wires the toolbar, theme and pending-navigation observers, and registers one local
 * receiver for timeout and refresh-token broadcasts. Deep links from onCreate and onNewIntent are
 * matched against the router's tables and posted as destinations for observers elsewhere. Back
 * presses, menu selections and logOut all act on the same navController, tabSelection and
 * UserDataManager state.
 */
package com.aldania.core.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import androidx.lifecycle.LifecycleObserver

import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetStatus

import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.aldania.amazon.flex.R
import com.aldania.core.app.deeplinker.DeepLinkRouter
import com.aldania.core.app.deeplinker.MyDeepLinkRouter
import com.aldania.core.databinding.ActivityMainBinding
import com.aldania.core.extension.SafeNavigate
import com.aldania.core.features.settings.ProfileView
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.melvonex.MelvoNexManager
import com.aldania.core.managers.adaptActivityDensity
import com.aldania.core.service.ClientTimeoutService
import com.aldania.core.service.RefreshTokenService
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.themelib.ThemeProvider

import app.analytics.DynamicLinkFailureListener
import app.analytics.DynamicLinkSuccessListener
import app.analytics.NavigationTitleListener
import app.analytics.RefreshTokenObserver
import app.analytics.ThemeObserver
import app.analytics.UiAdapterRefreshRunnable
import app.ui.listeners.NavigatorListObserver
import app.ui.listeners.NavigatorObserver
import app.money.ConsumableValue
import app.money.SessionPrefs
import network.gateway.GatewayDefaults
import app.gesture.ValidityCheck
import app.sdk.Sdk
import fraud.report.AccountIdType

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.Date

/**
 * Main activity that handles setup of initial content of app, and handling app level events
 */
class MainActivity : AppCompatActivity(), LifecycleObserver {
    /**
     * Stays null until the first refresh-token broadcast creates it. Its refreshResult gets one
     * RefreshTokenObserver at creation, so later broadcasts reuse it without stacking observers.
     */
    private var viewModel: MainActivityViewModel? = null
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    /**
     * Set in onCreate to the inflated custom_title view. applyTitle writes into its R.id.title
     * TextView, so titles applied before onCreate reaches that point are dropped.
     */
    @JvmField var customTitle: View? = null

    /**
     * Read when the instance is constructed, which is before onCreate loads the saved theme name
     * into ThemeProvider.
     */
    @JvmField var currentTheme = ThemeProvider.current.value

    /**
     * handleDeepLink matches incoming links against this router's tables and posts hits to its
     * mutableDeepLinkDestination.
     */
    val deepLinkRouter = MyDeepLinkRouter()
    /**
     * onBackPressed reads the selected tab from here, and logOut resets it to Home.
     */
    val tabSelection = AppTabBarSelection()

    //region region lifecycle override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and density are applied before super.onCreate and setContentView, so every
        // view inflated afterwards picks them up.
        setTheme(R.style.Theme1)
        adaptActivityDensity(this)

        super.onCreate(savedInstanceState)

        Timber.plant(Timber.DebugTree())

        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.theme = ThemeProvider.current.value

        // Register for client tracking timeout
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("action_client_timeout")
            )

        // Register for client refresh token
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("broadcast_action_client_refresh_token")
            )

        // The cast is nullable, but navController is lateinit and is read unconditionally below,
        // so the layout must contain fragment_nav_host.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_nav_host) as NavHostFragment?
        navHostFragment?.let {
            navController = navHostFragment.navController
            navController.addOnDestinationChangedListener(NavigationTitleListener(this))
        }

        val bundle = Bundle().apply {
            putString("intent_extra_login_source", "intent_extra_login_cold_start")
        }
        // The graph is inflated by hand so its start destination and a graph-level default
        // argument can be set before it is attached.
        val graph = navController.navInflater.inflate(R.xml.mobile_navigation)
        // A user who has never signed in on this device starts at the pre-login carousel.
        graph.setStartDestination(if (SessionPrefs.getInstance().hasEverLoggedIn) R.id.login_fragment else R.id.pre_login_carousel_fragment)
        graph.addArgument(
            "intent_extra_login_source",
            NavArgument.Builder()
                .setDefaultValue("intent_extra_login_cold_start")
                .build()
        )

        // With null arguments, the start destination receives the graph default
        // "intent_extra_login_cold_start" as its login source.
        navController.setGraph(graph, null)

        val toolbarBackground: Drawable = findViewById<Toolbar>(R.id.toolbar).background
        setSupportActionBar(findViewById(R.id.toolbar))

        // Observe pending navigations only once
        if (!SafeNavigate.isNavigating) {
            // The flag lives in shared SafeNavigate state and is set before observing. Any later
            // onCreate therefore skips this registration.
            SafeNavigate.isNavigating = true
            SafeNavigate.backStack.observe(this, NavigatorListObserver.instance)
            SafeNavigate.pendingNavigation.observe(this, NavigatorObserver.instance)
        }

        // Only the graph's start destination is top-level; navigating up there opens the drawer
        val layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(layout)
            .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // region theme
        val sdk = SessionPrefs.getInstance()
        // getString falls back to "flex_style" when the key is absent. The !! relies on that
        // fallback.
        sdk.setCurrentThemePrefix("flex_style")

        ThemeProvider.setCurrentTheme(
            SessionPrefs.getInstance().applicationPrefs.getString(
                "current_theme_name_prefix",
                "flex_style"
            )!!
        )

        // ThemeObserver receives later theme changes only while this activity's lifecycle is at
        // least started.
        ThemeProvider.current.observe(
            this,
            ThemeObserver(this)
        )

        // endregion

        this@MainActivity.supportActionBar?.setDisplayShowCustomEnabled(true)
        // The default title is hidden so only the custom view set below appears in the action bar.
        this@MainActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Inflated with no parent, so the action bar supplies the layout params instead of the XML
        // root.
        this@MainActivity.customTitle = LayoutInflater.from(this)
            .inflate(R.layout.custom_title, null)
        this@MainActivity.supportActionBar?.customView = customTitle

        // Handles a link that cold-started the activity. Later links arrive through onNewIntent.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent, and the dynamic-link lookup in onStart, still see
        // the intent that created the activity.
        handleDeepLink(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are inflated here. Returning true still lets the menu be shown.
        return true
    }

    /**
     * If the visible child fragment is a ValidityCheck reporting invalid, the selection is
     * consumed and nothing navigates. Otherwise NavigationUI navigates to the destination whose id
     * equals the item id, falling back to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (canPopBack()) {
            return NavigationUI.onNavDestinationSelected(
                item,
                findNavController(R.id.fragment_nav_host)
            ) || super.onOptionsItemSelected(item)
        }
        else return true
    }

    /**
     * Builds the same configuration as onCreate, so pressing up at the start destination opens the
     * drawer and elsewhere pops the stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        val controller = findNavController(R.id.fragment_nav_host)
        val layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        return NavigationUI.navigateUp(
            controller,
            AppBarConfiguration.Builder(controller.graph)
                .setOpenableLayout(layout)
                .build()
        )
    }

    override fun onStart() {
        super.onStart()

        try {
            // The listeners are registered with this activity, so they are removed when it stops.
            // Any exception from the lookup is printed and swallowed, and onStart still completes.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, DynamicLinkSuccessListener.INSTANCE)
                .addOnFailureListener(this, DynamicLinkFailureListener.INSTANCE)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super discards everything the superclass and fragments wrote. A recreated
        // activity therefore rebuilds its graph from scratch in onCreate.
        oldInstanceState.clear()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Handler() binds to the calling thread's looper, which here is the main thread. The
        // runnable runs 100 ms after restore.
        Handler().postDelayed(
            UiAdapterRefreshRunnable(this),
            100
        )
    }

    override fun onResume() {
        super.onResume()

        MobileCore.setApplication(application)
        // lifecycleStart here pairs with lifecyclePause in onPause, bracketing each foreground
        // period.
        MobileCore.lifecycleStart(null)
    }

    override fun onPause() {
        super.onPause()

        MobileCore.lifecyclePause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset display metrics, so density is adapted again.
        adaptActivityDensity(this)
    }

    override fun onDestroy() {
        // Both services are stopped. The single unregisterReceiver call below removes the receiver
        // for both actions it was registered with.
        stopService(
            Intent(
                applicationContext,
                ClientTimeoutService::class.java
            )
        )

        stopService(
            Intent(
                applicationContext,
                RefreshTokenService::class.java
            )
        )

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

        super.onDestroy()
    }

    override fun onBackPressed() {

        // Falls back to 0, which is never a resource id, so a null destination goes to the generic
        // branch below.
        val startDestination = navController.currentDestination?.id ?: 0
        if (startDestination == R.id.navpager_fragment) {
            // On the pager screen, the Home tab clears the cached user data, marks the session
            // logged out and lets super finish the activity. Any other tab just switches to Home
            // and consumes the press.
            val isHome =
                tabSelection.tabSelection.value?.content == AppTabBarSelection.TabType.Home
            if (isHome) {
                UserDataManager.maskedCardNumber = ""
                UserDataManager.isDataLoaded = true
                UserDataManager.cardNickname = ""
                UserDataManager.accountNumber = ""
                UserDataManager.cardType = ""
                UserDataManager.cardStatus  = ""
                UserDataManager.paymentInstruments = null
                UserDataManager.isPrimaryCard = false
                UserDataManager.addressDetail = null
                UserDataManager.isRefreshing = false
                UserDataManager.lastUpdated = ""
                UserDataManager.lastFourDigits = ""
                UserDataManager.selectedDate = ""

                // User was on main screen
                GatewayDefaults.session.isLoggedIn = false
                // Clearing the store calls onCleared on every activity-scoped view model before
                // the activity goes away.
                viewModelStore.clear()
                super.onBackPressed()
                return
            } else {
                tabSelection.selectTab(AppTabBarSelection.TabType.Home)
                return
            }
        }

        // Outside the pager, a ValidityCheck fragment reporting invalid blocks the back press
        // entirely.
        if (canPopBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Takes the last fragment in the activity's manager. If it is a NavHostFragment, the last
     * child fragment is checked instead. Only a ValidityCheck child can return false; no
     * fragments, or any other type, gives true.
     */
    private fun canPopBack(): Boolean {
        val navCurrentFrag = supportFragmentManager.fragments.lastOrNull()
        val navHostCurrentFrag =
            ((navCurrentFrag as? NavHostFragment)?.childFragmentManager?.fragments)?.lastOrNull()

        if (navHostCurrentFrag is ValidityCheck) {
            return navHostCurrentFrag.isValid()
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only this request code with RESULT_OK marks the user synced. Other results fall
            // through unchanged.
            requestCode == 23333 && resultCode == Activity.RESULT_OK -> {
                UserDataManager.isSynced = true
                val tokenId = data?.getStringExtra("extra_issuer_token_id")
                val args = "add wallet card success tokenId: $tokenId"
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        // Every touch or key event stamps the current time into ClientTimeoutService.lastActivity.
        ClientTimeoutService.lastActivity = Date()
    }
    //endregion

    //region region private methods
    private val broadcastReceiver = object : BroadcastReceiver() {
        // One receiver serves both actions registered in onCreate and dispatches on the intent's
        // action string.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_client_timeout" -> {
                    // The timeout source ends up as the login fragment's intent_extra_login_source
                    // argument.
                    logOut("intent_extra_login_source_time_out")
                }
                "broadcast_action_client_refresh_token" -> {
                    if (viewModel == null) {
                        viewModel = MainActivityViewModel()
                        viewModel?.refreshResult?.observe(
                            this@MainActivity,
                            RefreshTokenObserver(this@MainActivity)
                        )
                    }
                    viewModel?.let {
                        it.tokenRefresh()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when title is null, customTitle is not yet inflated, or the view has no
     * R.id.title.
     */
    fun applyTitle(title: String?) {
        title?.let {
            customTitle?.let {
                val textView = it.findViewById<TextView>(R.id.title)

                textView?.let {
                    textView.text = title
                }
            }
        }
    }

    private fun handleDeepLink(intent: Intent) {
        // Only ACTION_VIEW intents are treated as links; launcher and other intents return
        // immediately.
        if (Intent.ACTION_VIEW != intent.action) {
            return
        }

        // Check if this is an app link
        val uri = intent.data

        // The OAuth state is stored only when the link's user_id equals the current
        // maskedCardNumber. For example, oauth_state_id=abc with a different user_id leaves
        // MelvoNexManager.oauthState untouched.
        val oAuthState = uri?.getQueryParameter("oauth_state_id")
        val userId = uri?.getQueryParameter("user_id")
        if (oAuthState != null && userId == UserDataManager.maskedCardNumber)
        {
            // Deep link should match current user
            MelvoNexManager.oauthState = oAuthState
        }

        val stringExtra = intent.getStringExtra("intent_extra_pns_deep_link_value")
        // Without a push-notification extra, the URI path is compared case-insensitively with each
        // appToPageLinks key's path, so "/Offers" matches a key path "/offers". The first match is
        // posted and the loop stops.
        if (null == stringExtra || stringExtra.isBlank()) {
            val appLinkMessage = "Found app link $uri"
            if (uri != null) {
                val path = uri.path
                if (path != null) {
                    for ((key, value) in deepLinkRouter.appToPageLinks) {
                        if (path.equals(key.path, true)) {
                            // postValue delivers on the main thread later. If several posts land
                            // before dispatch, only the last one reaches observers.
                            deepLinkRouter.mutableDeepLinkDestination.postValue(
                                ConsumableValue(DeepLinkRouter.DeepLinkDestination(value))
                            )
                            break
                        }
                    }
                }
            }
            return
        }
        val pageLinkMessage = "Found page link $stringExtra"

        // The extra is matched by enum constant name, ignoring case. A blank or unmatched extra
        // posts nothing.
        for (pageLink in DeepLinkRouter.PageLink.values()) {
            if (pageLink.name.equals(stringExtra, true)) {
                deepLinkRouter.mutableDeepLinkDestination.postValue(
                    ConsumableValue(DeepLinkRouter.DeepLinkDestination(pageLink))
                )
                break
            }
        }
    }

    /**
     * Clearing view models, selecting Home and dismissing modals happen on every call. Sign-out,
     * data clearing and the jump to login happen only if hasEverLoggedIn is set.
     */
    fun logOut(logoutSource: String) {
        viewModelStore.clear()
        tabSelection.selectTab(
            AppTabBarSelection.TabType.Home
        )

        StandardThemedModal.dismissAllFragments(supportFragmentManager)

        val sessionPrefs = SessionPrefs.getInstance()

        if (sessionPrefs.hasEverLoggedIn) {
            val controller = navController
            // Sign-out runs on GlobalScope, detached from this activity. The code below continues
            // without waiting, and the session tokens are cleared whichever result comes back.
            GlobalScope.launch {
                val result = AuthConnection().signOut()
                if (result) {
                    GatewayDefaults.session.deviceToken = ""
                    GatewayDefaults.session.accessToken = ""
                    GatewayDefaults.session.isLoggedIn = false
                } else {
                    // things went wrong
                    GatewayDefaults.session.deviceToken = ""
                    GatewayDefaults.session.accessToken = ""
                    GatewayDefaults.session.isLoggedIn = false
                }
            }

            UserDataManager.maskedCardNumber = ""
            UserDataManager.isDataLoaded = true
            UserDataManager.cardNickname = ""
            UserDataManager.accountNumber = ""
            UserDataManager.cardType = ""
            UserDataManager.cardStatus  = ""
            UserDataManager.paymentInstruments = null
            UserDataManager.isPrimaryCard = false
            UserDataManager.addressDetail = null
            UserDataManager.isRefreshing = false
            UserDataManager.lastUpdated = ""
            UserDataManager.lastFourDigits = ""
            UserDataManager.selectedDate = ""

            // Resetting this flag makes the next cold start open the pre-login carousel instead of
            // login.
            sessionPrefs.setHasEverLoggedIn(false)

            ProfileView.circleAvatarBitmap = null
            UserDataManager.isSynced = false
            Sdk.trackEvent(AccountIdType.MERCHANT_ACCOUNT_ID, "")

            // Ujet is disconnected, clearing its user data, only when its status is not None.
            if (Ujet.getStatus() != UjetStatus.None) {
                Ujet.disconnect(Ujet::clearUserData)
            }

            tabSelection.selectTab(AppTabBarSelection.TabType.Home)

            val bundle = Bundle().apply {
                putString("intent_extra_login_source", logoutSource)
            }
            // Popping inclusively removes navpager_fragment and everything above it, so login does
            // not sit on top of the pager.
            controller.popBackStack(R.id.navpager_fragment, true)
            // After state is saved, navigating directly would throw. The navigation is instead
            // queued on pendingNavigation for the observer registered in onCreate.
            if (supportFragmentManager.isStateSaved) {
                SafeNavigate.pendingNavigation.postValue(
                    SafeNavigate.NavigatorModel(
                        R.id.login_fragment,
                        controller,
                        bundle
                    )
                )
            } else {
                controller.navigate(
                    R.id.login_fragment,
                    bundle
                )
            }
        }
    }
    //endregion
}
