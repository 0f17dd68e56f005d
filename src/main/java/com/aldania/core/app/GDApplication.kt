/*
 * Sets up process-wide state when the app process starts, then follows activities as they come and
 * go. onCreate runs a fixed sequence. It copies saved session values from one private preferences
 * file into SessionPrefs and builds the gateway user agent. It validates the push configuration
 * and starts that SDK on a background thread, then wires the shared Retrofit gateway service. It
 * runs the device-data collectors, starts fraud tracking and the Adobe extensions, and only then
 * registers this object for activity callbacks. Those callbacks keep currentActivity and
 * ujetManager pointing at the newest created activity, and onSignPayloadRequest depends on
 * ujetManager having been set by them.
 */
package com.aldania.core.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetTokenCallback
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.IdentityCore
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.LifecycleCore
import com.adobe.marketing.mobile.LifecycleModuleDetails
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.SignalCore
import com.adobe.marketing.mobile.SignalModuleDetails
import com.adobe.marketing.mobile.UserProfileCore
import com.adobe.marketing.mobile.UserprofileModuleDetails
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.data.PushConfig
import com.aldania.core.extension.createRetrofit
import com.aldania.core.features.settings.model.AboutReportingEvent
import com.aldania.core.managers.AppDensityCallbacks
import com.aldania.core.managers.UJetManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.baseDensity
import com.aldania.core.theme.widget.ThemeButtonServiceImpl
import com.aldania.networkcorelib.gateway.data.Configuration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.AddressValidator
import app.core.SessionConstants
import app.prefs.PrefsWriter
import app.money.SessionPrefs
import network.gateway.BaasGatewayApi
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceProvider
import app.analytics.AdobeConfigCallback
import app.analytics.AnalyticsInitializer
import app.startup.DefaultChannelProvider
import app.startup.DefaultMessageCallback
import app.startup.PlayServicesStatusListener
import app.sdk.Sdk
import com.iovation.mobile.android.Collectors
import com.iovation.mobile.android.ConfigStore
import com.iovation.mobile.android.DeviceParams
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import com.iovation.mobile.android.RemoteConfig
import fraud.report.SessionConfig
import fraud.report.TrackEvent
import fraud.report.TrackType
import mc.sdk.core.EventBus
import mc.sdk.core.InitRunnable
import mc.sdk.core.Logger2
import mc.sdk.core.MarketingCloudConfig
import mc.sdk.core.notification.NotificationConfig
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.util.Locale
import java.util.Objects

/**
 * Serves as the Application, as Ujet's request listener and as its own activity lifecycle
 * observer; the last role starts only when onCreate reaches
 * registerActivityLifecycleCallbacks(this).
 */
open class GDApplication : Application(), UjetRequestListener, Application.ActivityLifecycleCallbacks {

    /**
     * Most recently created activity; replaced on every onActivityCreated and cleared only when
     * that same activity is destroyed, so it can be null.
     */
    var currentActivity: Activity? = null

    /**
     * Rebuilt for each created activity; reading it before the first onActivityCreated throws
     * UninitializedPropertyAccessException, which onSignPayloadRequest would hit.
     */
    lateinit var ujetManager: UJetManager

    init {
        // Publishes this object to the companion when the Application is constructed, before
        // onCreate runs, writing the volatile field under the class lock.
        synchronized(GDApplication::class.java) {
            instance = this
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Every saved session value below comes from this one private file; absent keys fall back
        // to the default given in each call, such as remember-device true and has-ever-logged-in
        // false.
        val baasAppPreferences = getSharedPreferences("baas_app_preference", Context.MODE_PRIVATE)

        SessionPrefs.getInstance().applicationPrefs = baasAppPreferences

        // getString returns the supplied non-null default when the key is absent, so the !! does
        // not fail for a missing account id.
        val accountId: String = baasAppPreferences.getString("u_gdc_account_id", "")!!
        SessionPrefs.getInstance().setAccountId(accountId)

        val prefsName: String? = SessionPrefs.getInstance().accountId
        // Only runs when an account id is stored: the timeout is read and written back under the
        // same key, so an absent value becomes a persisted 10.
        if (!prefsName.isNullOrEmpty()) {
            getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // Stores the session timeout back, defaulting to 10 minutes
            val timeoutInMinutes: Int =
                baasAppPreferences.getInt("baas_app_logout_time", 10)
            PrefsWriter.putPref(baasAppPreferences, "baas_app_logout_time", timeoutInMinutes)
        }

        val userId: String = baasAppPreferences.getString("u_user_id", "")!!
        SessionPrefs.getInstance().setUserId(userId)

        val accountId1: String = baasAppPreferences.getString("u_gdc_account_id", "")!!
        SessionPrefs.getInstance().setAccountId(accountId1)

        val rememberDevice: Boolean =
            baasAppPreferences.getBoolean("u_remember_device", true)
        SessionPrefs.getInstance().setRememberDevice(rememberDevice)

        val fpAliasSaved = baasAppPreferences.getString("u_fingerprint_login", "")!!
        SessionPrefs.getInstance().setFingerprintLogin(fpAliasSaved)

        val hasEverLoggedIn: Boolean =
            baasAppPreferences.getBoolean("u_has_ever_logged_in", false)
        SessionPrefs.getInstance().setHasEverLoggedIn(hasEverLoggedIn)

        GatewayDefaults.countryCode = "flex"
        GatewayDefaults.applicationId = "10004"

        /** User agent: app version and build; OS release/SDK level; locale; model, build id, brand,
         * hardware, manufacturer, device and product; device id; session id */
        var version = ""
        // If the package lookup fails, the version stays empty and the user agent is still built
        // without it.
        try {
            version = this.packageManager.getPackageInfo(this.packageName, 0).versionName
            version = this.getString(R.string.app_full_version, version)
        }
        catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        val locale = Locale.getDefault()
        val sb = StringBuilder("Android ")
        sb.append(this.getString(R.string.app_name))
        sb.append(" (")
        sb.append(version + " 72")
        sb.append("; ").append(Build.VERSION.RELEASE).append("/" + Build.VERSION.SDK_INT)
        // Language and country are lowercased with Locale.US so the device's own case rules do not
        // apply; an en_US device gives en-us.
        sb.append("; ").append(locale.language.lowercase(Locale.US))
        sb.append("-").append(locale.country.lowercase(Locale.US))
        sb.append("; ").append(Build.MODEL)
        sb.append(" Build/" + Build.ID)
        sb.append(" Brand/" + Build.BRAND)
        sb.append(" Hardware/" + Build.HARDWARE)
        sb.append(" Manufacturer/" + Build.MANUFACTURER)
        sb.append(" Device/" + Build.DEVICE)
        sb.append(" Product/" + Build.PRODUCT)
        sb.append("; ").append(AddressValidator.getDeviceId())
        sb.append("; ").append(SessionConstants.sessionId)
        sb.append(")")
        // Stored in GatewayDefaults before the Retrofit client is created further down in
        // onCreate.
        GatewayDefaults.userAgent = sb.toString()

        // Marketing Cloud push SDK: build and validate the configuration, then start initialization
        val sfmcConfig: PushConfig = FeatureConfig.pushConfig
        val listener = PlayServicesStatusListener(this)
        val enabledFlag: Boolean? = true
        val disabledFlag: Boolean? = false
        // requireNonNull throws NullPointerException with the given message when the push config
        // lacks this value, which aborts onCreate.
        val applicationId: String = Objects.requireNonNull(sfmcConfig.SalesforceAppId, "Null applicationId")
        val accessToken: String = Objects.requireNonNull(sfmcConfig.SalesforceAccessToken, "Null accessToken")
        val senderId: String? = sfmcConfig.SenderId
        val marketingCloudServerUrl: String =
            Objects.requireNonNull(sfmcConfig.marketingCloudServerUrl, "Null marketingCloudServerUrl")
        var mid: String? = sfmcConfig.mid
        val notificationOptions = NotificationConfig.create(
            R.drawable.ic_flex_notification,
            DefaultMessageCallback.INSTANCE,
            DefaultChannelProvider.INSTANCE,
            null
        )
        val appPackageName: String = Objects.requireNonNull(packageName, "Null appPackageName")
        // Any failure reading the version, including a null versionName, yields the literal text
        // null instead of throwing.
        val appVersionName: String = try {
            Objects.requireNonNull(
                packageManager.getPackageInfo(appPackageName, 0).versionName,
                "Null appVersionName"
            )
        } catch (ignored: Exception) {
            "null"
        }
        val piServerUrl: String
        // Without a MID the batch endpoint is fixed. With one, the host uses the full MID and the
        // path uses its part before the first dash. Example: MID abc-12 gives dashIndex 3 and
        // prefix abc; the host part is abc-12, the path part is abc, and mid becomes abc for the
        // config.
        if (mid == null) {
            piServerUrl = "https://app.igodigital.com/api/v1/collect/process_batch"
        } else {
            // The MID is cut at its first dash for the collection path
            val dashIndex = mid.lowercase(Locale.ENGLISH).indexOf("-")
            val midPrefix = if (dashIndex != -1) mid.substring(0, dashIndex) else mid
            piServerUrl = String.format(
                Locale.ENGLISH,
                "https://%s.collect.igodigital.com/c2/%s/process_batch.json",
                mid,
                midPrefix
            )
            mid = midPrefix
        }
        // A server URL that is empty or only whitespace counts as missing and aborts startup with
        // IllegalArgumentException.
        val hasServerUrl = try {
            TextUtils.getTrimmedLength(marketingCloudServerUrl) > 0
        } catch (ignored: Exception) {
            false
        }
        if (!hasServerUrl) {
            throw IllegalArgumentException("An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/JB4A-SDK-Android/create-apps/create-apps-overview.html for more information.")
        }
        var missingProperties = if (enabledFlag == null) " analyticsEnabled" else ""
        if (enabledFlag == null) missingProperties += " piAnalyticsEnabled"
        if (enabledFlag == null) missingProperties += " geofencingEnabled"
        if (disabledFlag == null) missingProperties += " proximityEnabled"
        if (enabledFlag == null) missingProperties += " inboxEnabled"
        if (enabledFlag == null) missingProperties += " markMessageReadOnInboxNotificationOpen"
        if (enabledFlag == null) missingProperties += " useLegacyPiIdentifier"
        if (disabledFlag == null) missingProperties += " delayRegistrationUntilContactKeyIsSet"
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        // The positional booleans and nulls follow MarketingCloudConfig's constructor order, so
        // moving one changes which property it sets; this object is later compared with the
        // running SDK's config.
        val sdkConfig = MarketingCloudConfig(
            appPackageName, appVersionName, applicationId, accessToken, senderId,
            marketingCloudServerUrl, mid, piServerUrl, true, true, true, false, true,
            true, null, true, false, notificationOptions, null
        )
        // The id is lowercased and must then have the version-4 UUID shape: 8-4-4-4-12 hex digits,
        // 4 as the first digit of the third group, and 8, 9, a or b starting the fourth.
        if (!applicationId.lowercase(Locale.ENGLISH)
                .matches(Regex("[0-9a-f]{8}-[a-f0-9]{4}-4[a-f0-9]{3}-[89aAbB][a-f0-9]{3}-[a-f0-9]{12}"))) {
            throw IllegalArgumentException("The applicationId is not a valid UUID.")
        }
        // Only the exact length is checked, on the value held by the built config.
        if (sdkConfig.accessToken.length != 24) {
            throw IllegalArgumentException("The accessToken must be 24 characters.")
        }
        val configuredSenderId: String? = sdkConfig.senderId
        // A null sender id or MID is allowed; only a value that is present but blank fails.
        if (configuredSenderId != null && TextUtils.getTrimmedLength(configuredSenderId) == 0) {
            throw IllegalArgumentException("The senderId cannot be empty.")
        }
        val configuredMid: String? = sdkConfig.mid
        if (configuredMid != null && TextUtils.getTrimmedLength(configuredMid) == 0) {
            throw IllegalArgumentException("MID must not be empty.")
        }
        val sdkTag = EventBus.TAG
        Logger2.info(sdkTag, "~~ MarketingCloudSdk v%s init() ~~", "6.3.4")
        // These are copied into Logger2 before the start decision, so they are updated even when
        // an already running SDK is reused.
        Logger2.applicationId = sdkConfig.applicationId
        Logger2.accessToken = sdkConfig.accessToken
        Logger2.senderId = sdkConfig.senderId
        // The check and the start share one lock, so two callers cannot both start. The flags are
        // set before the thread starts, so a later call sees initializing and skips the start when its
        // config equals the running one.
        synchronized(EventBus.LOCK) {
            val runningSdk = EventBus.instance
            if ((EventBus.initialized || EventBus.initializing) && runningSdk != null && sdkConfig == runningSdk.config) {
                Logger2.info(
                    sdkTag,
                    "MarketingCloudSdk is already %s",
                    if (EventBus.initialized) "initialized" else "initializing"
                )
                // When the matching SDK is ready, the listener receives its status at once; while
                // it is still initializing, nothing is called here.
                if (EventBus.isReady()) {
                    listener.complete(EventBus.instance.status)
                }
            } else {
                Logger2.info(sdkTag, "Starting initialization")
                EventBus.initialized = false
                EventBus.initializing = true
                EventBus.initRequested = true
                EventBus.context = applicationContext
                // InitRunnable receives this application, the config and the listener; the work
                // runs on a new thread, so onCreate continues without waiting for it.
                Thread(InitRunnable(this, sdkConfig, listener)).start()
            }
        }

        Logger2.logLevel = Log.ERROR
        Logger2.logger = mc.sdk.core.Logger.AndroidLogger()

        SessionPrefs.init()

        SessionPrefs.getInstance().isLeakDetectionEnabled()

        // Gateway service configuration
        GatewayDefaults.configuration =
            Configuration(System.getProperty("gateway.url") ?: "https://api.service.example/api/", 8, "Production")

        val retrofit = createRetrofit(GatewayDefaults.configuration.baseUrl)
        GatewayServiceProvider.retrofit = retrofit
        // The Retrofit instance and the BaasGatewayApi proxy are both shared process-wide through
        // GatewayServiceProvider.
        GatewayServiceProvider.service = retrofit.create(BaasGatewayApi::class.java)

        val fraudForceConfig = FraudForceConfiguration().apply {
            // Strip surrounding whitespace and line breaks from the subscriber key.
            subscriberKey
                ?.trim()
                .also { subscriberKey = it }
            if (subscriberKey.isNullOrEmpty() || subscriberKey == "") {
                Log.w("FraudForce", "Subscriber key is missing.")
            }
        }
        // The manager is created only when none exists, so a second pass through this code reuses
        // it.
        if (FraudForceManager.instance == null) {
            FraudForceManager.instance = FraudForceManager()
        }
        val appContext = applicationContext
        ConfigStore.getInstance().configuration = fraudForceConfig
        val collectedParams = DeviceParams()
        Collectors.params = collectedParams
        try {
            // When the remote fetch reports failure, the last saved config file is applied
            // instead; when the fetch succeeds, the file is not read.
            if (!RemoteConfig.fetch(File(appContext.filesDir, "iovcfg"), appContext)) {
                // Loads the stored "iovcfg" file, if any
                var storedConfig = ""
                // A missing file is treated like an empty one, so nothing is applied.
                val stream: FileInputStream? = try {
                    appContext.openFileInput("iovcfg")
                } catch (ignored: FileNotFoundException) {
                    null
                }
                if (stream != null) {
                    val builder = StringBuilder()
                    try {
                        val reader = BufferedReader(InputStreamReader(stream))
                        while (true) {
                            // Lines are joined without separators, so line breaks in the file are
                            // dropped before parsing.
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                    } finally {
                        // Close errors are ignored so they cannot replace an exception thrown
                        // while reading.
                        try {
                            stream.close()
                        } catch (ignored: Throwable) {
                        }
                    }
                    storedConfig = builder.toString()
                }
                if (storedConfig.isNotEmpty()) {
                    RemoteConfig.apply(RemoteConfig.parse(storedConfig.toByteArray(Charsets.UTF_8)))
                }
            }
        } catch (exception: Exception) {
            // Any exception from fetching, reading or parsing is recorded under JCERR in the
            // collected params instead of stopping startup, and the collectors still run.
            collectedParams.values.put("JCERR", exception.message)
        }
        // Runs every registered collector on the calling thread against the shared params object,
        // after the config step above.
        for (collector in Collectors.collectors) {
            collector.collect(appContext, Collectors.params)
        }

        // Fraud detection SDK with the device id, and application event tracking
        val mobileUid = AddressValidator.getDeviceId()
        try {
            // Init failures are swallowed, and the activity tracker and the APP_ACTIVE event below
            // are still registered and submitted.
            Sdk.INSTANCE.init(this, SessionConfig("FORTER_SITE_ID", mobileUid))
        } catch (ignored: Exception) {
        }
        registerActivityLifecycleCallbacks(Sdk.activityTracker)
        Sdk.controller.submitEvent(TrackEvent(TrackType.APP_ACTIVE))

        // Adobe Mobile SDK: register extensions and start
        MobileCore.setApplication(this)
        com.adobe.marketing.mobile.Log.loggingMode = LoggingMode.DEBUG
        try {
            Analytics.registerExtension()
            // Each extension is built against the event hub of MobileCore.getCore(). A null core
            // or any constructor exception becomes InvalidInitException, which skips the remaining
            // extensions and MobileCore.start.
            val profileCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                UserProfileCore(profileCore.eventHub, UserprofileModuleDetails())
            } catch (exception: Exception) {
                throw InvalidInitException()
            }
            val identityCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                IdentityCore(identityCore.eventHub)
            } catch (exception: Exception) {
                throw InvalidInitException()
            }
            val lifecycleCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                LifecycleCore(lifecycleCore.eventHub, LifecycleModuleDetails())
            } catch (exception: Exception) {
                throw InvalidInitException()
            }
            val signalCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                SignalCore(signalCore.eventHub, SignalModuleDetails())
            } catch (exception: Exception) {
                throw InvalidInitException()
            }
            MobileCore.start(AdobeConfigCallback("ADOBE_LAUNCH_APP_ID"))
        } catch (exception: InvalidInitException) {
            // The app keeps starting without the Adobe SDK
        }

        // The app is registered for its own activity callbacks only after all SDK setup, so
        // ujetManager creation and currentActivity tracking begin here.
        Ujet.init(this)
        registerActivityLifecycleCallbacks(this)
        ThemeButton.service = ThemeButtonServiceImpl()

        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // baseDensity is 0 until first set, so the density is recorded at first start and the
        // component callbacks are registered only once per process.
        if (baseDensity == 0f) {
            baseDensity = displayMetrics.density
            registerComponentCallbacks(AppDensityCallbacks(this))
        }
    }

    /**
     * Gives Ujet the companion pushToken as it stands at the moment of the call.
     */
    override fun onRequestPushToken(): String {
        return pushToken
    }

    /** called when support token needs to be fetched */
    override fun onSignPayloadRequest(
        map: MutableMap<String, Any>,
        ujetPayloadType: UjetPayloadType,
        ujetTokenCallback: UjetTokenCallback
    ) {
        // Only AuthToken requests are handled; for other payload types ujetTokenCallback is never
        // invoked here. The manager is captured at call time and the signing runs in a GlobalScope
        // coroutine, so this returns before the token is delivered and the coroutine is not tied
        // to any activity.
        with (ujetManager) {
            val reportName = Report.Name("Support")
            val reportParams = AboutReportingEvent(reportName)

            if (ujetPayloadType == UjetPayloadType.AuthToken) {
                GlobalScope.launch {
                    onSignPayloadRequest(ujetTokenCallback, reportParams)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each new activity replaces both the current activity and the UJetManager, so the manager
        // wraps the latest created activity, which need not be the visible one.
        currentActivity = activity
        ujetManager = UJetManager(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // This checks currentActivity, not the started activity; after back navigation the two can
        // differ because currentActivity follows creation. For a FragmentActivity, a new
        // AnalyticsInitializer is run on its UI thread on every start.
        val current = currentActivity
        if (current is androidx.fragment.app.FragmentActivity) {
            current.runOnUiThread(
                AnalyticsInitializer(
                    this
                )
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the destroyed activity that is still current clears the field.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        /**
         * Read by onRequestPushToken; nothing in this class assigns it.
         */
        @JvmField
        var pushToken: String = ""

        /**
         * Typed as Application, so callers must cast it to reach GDApplication members; it is
         * written in the constructor's init block.
         */
        @Volatile
        @JvmField
        var instance: Application? = null
    }
}
