package co.lorbemex.android

import android.app.Application
import android.content.Intent
import android.util.Log

/**
 * Entry point of the in-app support SDK: the app initializes it once with its Application (which
 * answers token requests as the [UjetRequestListener]) and starts the support menu from its screens.
 */
object Ujet {
    private const val TAG = "Ujet"

    /** The activity that hosts the channel menu. */
    const val HOST_ACTIVITY = "co.lorbemex.android.activity.UjetActivity"

    /** The app that initialized the SDK, null before [init]. */
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var requestListener: UjetRequestListener? = null
        private set

    @JvmStatic
    var startOptions: UjetStartOptions? = null
        private set

    private var status = UjetStatus.None

    /** Records the application and its request listener; the application must implement it. */
    @JvmStatic
    fun init(application: Application) {
        require(application is UjetRequestListener) {
            "The application must implement UjetRequestListener"
        }
        this.application = application
        requestListener = application
    }

    @JvmStatic
    fun getStatus(): UjetStatus = status

    /**
     * Opens the channel menu host with the options' menu key. Before init, or when the host
     * activity is not part of the app, nothing opens and the gap is logged.
     */
    @JvmStatic
    fun start(options: UjetStartOptions) {
        val app = application
        if (app == null) {
            Log.w(TAG, "start() called before init()")
            return
        }
        startOptions = options
        val intent = Intent()
            .setClassName(app, HOST_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_MENU_KEY, options.menuKey)
            .putExtra(EXTRA_SKIP_SPLASH, options.isSkipSplashEnabled)
        if (app.packageManager.resolveActivity(intent, 0) != null) {
            app.startActivity(intent)
        } else {
            Log.w(TAG, "The support channel menu host $HOST_ACTIVITY is not available")
        }
    }

    /** Ends the running session, if any, then runs the callback. */
    @JvmStatic
    fun disconnect(callback: (() -> Unit)?) {
        status = UjetStatus.None
        callback?.invoke()
    }

    /** Forgets the options of the last start. */
    @JvmStatic
    fun clearUserData() {
        startOptions = null
    }

    const val EXTRA_MENU_KEY = "co.lorbemex.android.extra.menu_key"
    const val EXTRA_SKIP_SPLASH = "co.lorbemex.android.extra.skip_splash"
}
