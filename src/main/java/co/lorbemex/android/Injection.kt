package co.lorbemex.android

import android.content.Context

/**
 * Hands the support screens their shared services: one instance of each per process, created on
 * first use.
 */
object Injection {

    /** The app identity that the support backend and its events carry. */
    class Configuration(
        @JvmField val appId: String,
        @JvmField val appVersion: String,
        /** The company account of the support backend: the app's meta-data value, else its id. */
        @JvmField val company: String
    )

    @JvmStatic
    val configuration: Configuration by lazy {
        val context = Ujet.application
        if (context == null) {
            Configuration("", "", "")
        } else {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            Configuration(context.packageName, info.versionName ?: "",
                UjetUtils.getMetaDataString(context, "co.lorbemex.android.company") ?: context.packageName)
        }
    }

    @JvmField
    val styleConfig = UjetStyle.Config()

    /** The support backend; the run property support.url points it elsewhere (a local server). */
    @JvmField
    val baseUrl: String = System.getProperty("support.url") ?: "https://support.service.example/api/v1/"

    private var apiManager: ApiManager? = null

    private var ujetContext: UjetContext? = null
    private val useCaseHandler by lazy { UseCaseHandler() }

    @JvmStatic
    fun provideUjetStyle(context: Context): UjetStyle = UjetStyle(context, styleConfig)

    /** The session context; a new start of the support menu begins a new one. */
    @JvmStatic
    @Synchronized
    fun provideUjetContext(context: Context): UjetContext {
        val current = ujetContext
        if (current != null && current.menuKey == Ujet.startOptions?.menuKey) {
            return current
        }
        return UjetContext(context.applicationContext).also { ujetContext = it }
    }

    @JvmStatic
    fun provideUseCaseHandler(): UseCaseHandler = useCaseHandler

    @JvmStatic
    fun provideEventTracker(context: Context): EventTracker = EventTracker(provideApiManager(context))

    @JvmStatic
    fun provideErrorReporter(context: Context): ErrorReporter = ErrorReporter(context)

    /** The backend client, made on first use with its token fetcher and request queue. */
    @JvmStatic
    @Synchronized
    fun provideApiManager(context: Context): ApiManager {
        apiManager?.let { return it }
        val appContext = context.applicationContext
        val executors = TaskExecutors().also { TaskExecutors.INSTANCE = it }
        val serializer = Uson()
        val authManager = AuthManager(TokenFetcher(baseUrl, executors))
        val dispatcher = RequestDispatcher(this, serializer, executors, authManager, provideErrorReporter(appContext))
        RequestDispatcher.instance = dispatcher
        return ApiManager(appContext, baseUrl, serializer, dispatcher).also { apiManager = it }
    }
}
