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
    ) {
        /** Shows the menu even when it offers one channel, instead of opening that channel. */
        @JvmField var showSingleChannelMenu: Boolean = false

        /** Below this share of good network quality a VoIP call falls back to the phone network. */
        @JvmField var pstnFallbackSensitivity: Double = 0.85

        /** The language the app asks support to use, when the company offers it (LanguageManager). */
        @JvmField var preferredLanguage: String? = null

        /** The support phone number called when the company's number is not known. */
        @JvmField var phoneNumber: String = ""
    }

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

    /** Where the language the user chose is kept. */
    @JvmStatic
    fun provideLanguageSettingsRepository(context: Context): SharedPreferenceStore = SharedPreferenceStore(
        context.applicationContext.getSharedPreferences("co.lorbemex.android.language", Context.MODE_PRIVATE)
    )

    /** The language the user chose, as the language screen reads it. */
    @JvmStatic
    fun provideLanguageStore(context: Context): PreferenceStore = provideLanguageSettingsRepository(context)

    @JvmStatic
    fun provideLanguagesRemoteSource(context: Context): LanguagesRemoteSource = LanguagesRemoteSource(provideApiManager(context))

    @JvmStatic
    fun provideLanguagesLocalSource(context: Context): LanguagesLocalSource = LanguagesLocalSource(context)

    @JvmStatic
    fun provideChooseLanguage(context: Context): ChooseLanguage =
        ChooseLanguage(provideLanguageSettingsRepository(context))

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

    private fun localRepository(context: Context) =
        co.lorbemex.android.data.LocalRepository.getInstance(context.applicationContext, configuration)

    @JvmStatic
    fun provideGetCompany(context: Context): GetCompany = GetCompany(provideApiManager(context))

    @JvmStatic
    fun provideGetMenus(context: Context): ChatConfigStore =
        ChatConfigStore(provideApiManager(context), localRepository(context))

    @JvmStatic
    fun provideGetMenuPath(context: Context): GetMenuPath = GetMenuPath()

    @JvmStatic
    fun provideGetSelectedMenu(context: Context): GetSelectedMenu =
        GetSelectedMenu(provideGetMenus(context), localRepository(context))

    @JvmStatic
    fun provideGetAudibleMessages(context: Context): AudibleMessagesUseCase =
        AudibleMessagesUseCase(provideApiManager(context), localRepository(context))

    @JvmStatic
    fun provideDeflectedEventManager(context: Context): DeflectedEventManager =
        DeflectedEventManager(provideEventTracker(context))

    @JvmStatic
    fun provideSaveSelectedMenu(context: Context): SendMessageTask =
        SendMessageTask(MessageServiceImpl(MessageServiceImpl.Client(localRepository(context))))

    @JvmStatic
    fun provideGetEndUser(context: Context): GetEndUser = GetEndUser(provideApiManager(context))

    private val uploadRepository by lazy { UploadRepository() }

    /** The files picked in this process's support session. */
    @JvmStatic
    fun provideUploadRepository(context: Context): UploadRepository = uploadRepository

    @JvmStatic
    fun provideGetSelectedMenuId(context: Context): GetSelectedMenuId = GetSelectedMenuId(provideGetSelectedMenu(context))

    /** Loads a menu in the language support settles on for the user. */
    @JvmStatic
    fun provideShowMenuUseCase(context: Context): ShowMenuUseCase = ShowMenuUseCase(provideGetMenus(context),
        LanguageManager(java.util.Locale.getDefault(), configuration, provideApiManager(context),
            provideLanguageSettingsRepository(context), provideLanguagesLocalSource(context),
            co.lorbemex.android.data.LocalRepository.getInstance(context, configuration)))

    @JvmStatic
    fun providePhoneNumberRepository(context: Context): LocalPhoneNumberStore = LocalPhoneNumberStore(
        context.applicationContext.getSharedPreferences("co.lorbemex.android.phone_number", Context.MODE_PRIVATE),
        Uson.getInstance()
    )

    @JvmStatic
    fun provideGetPhoneNumber(context: Context): GetPhoneNumber = GetPhoneNumber(providePhoneNumberRepository(context))

    @JvmStatic
    fun provideCallMenuRepository(context: Context): ApiClient = ApiClient(provideApiManager(context))

    @JvmStatic
    fun provideAnalyticsManager(context: Context): AnalyticsManager = AnalyticsManager(context, provideApiManager(context))
}
