/*
 * Shows the account settings screen as a list of menu rows and routes deep links from it to
 * settings sub-pages. onCreateView builds the eligibility view model and the theme model and binds
 * the layout; onViewCreated then uses that theme model to build the adapter, so the two must run
 * in that order. onViewCreated rebuilds menuList from the enum, keeping rows whose feature flag is
 * on, hands a copy to MenuAdapter and registers deep-link handlers. The inbox and profile view
 * models are scoped to the activity and feed observers that receive this fragment or the adapter.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetStartOptions
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.app.deeplinker.DeepLinkRouter.PageLinkDestination
import com.aldania.core.databinding.FragmentSettingsMainBinding
import com.aldania.core.databinding.ItemSettingsMainBinding
import com.aldania.core.databinding.ItemSettingsVersionBinding
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.inbox.NotificationInboxViewModel
import com.aldania.core.features.settings.model.AccountThemeModel
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report.Name.PageView
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager.LibraryFeatureName
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.ThemeProvider
import app.settings.listeners.MenuItemClickListener
import app.settings.listeners.NotificationBadgeObserver
import app.settings.listeners.ProfileDataObserver

class AccountDashboardFragment : BaseDetailFragment() {
    /**
     * The adapter uses each constant's ordinal as its RecyclerView view type, and
     * onCreateViewHolder treats 0 as MENU_ITEM, so reordering these constants swaps the row
     * layouts.
     */
    enum class SettingsType {
        MENU_ITEM,
        VERSION_ITEM
    }

    /**
     * This field outlives the view, so onViewCreated clears it before refilling it and then copies
     * it into the adapter.
     */
    private val menuList = ArrayList<MenuModel>()

    @JvmField
    var messageData = ObservableField("")
    private var recyclerView: RecyclerView? = null
    private var menuAdapter: MenuAdapter? = null

    lateinit var notificationInboxViewModel: NotificationInboxViewModel
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    private lateinit var userProfileViewModel: UserProfileViewModel

    companion object {
        /**
         * Does nothing if the context or its application context is null; otherwise it starts with
         * the splash skipped and the menu key read from string resources.
         */
        fun startUjet(context: Context?) {
            if (context != null) {
                val applicationContext = context.applicationContext
                if (applicationContext != null) {
                    val ujetStartOptions = UjetStartOptions.Builder()
                        .setSkipSplashEnabled(true)
                        .setMenuKey(applicationContext.getString(R.string.ujet_menu_key))
                        .build()
                    Ujet.start(ujetStartOptions)
                }
            }
        }
    }
    private lateinit var accountThemedModal: AccountThemeModel
    lateinit var fragmentSettingsMainBinding: FragmentSettingsMainBinding

    /**
     * Navigates only when the current destination is navpager_fragment, because navigating with an
     * action that the current destination lacks throws in the Navigation component; from any other
     * destination, or with no destination, the call does nothing.
     */
    fun navigateToPersonalInfo() {
        val navController = NavHostFragment.findNavController(this)
        navController.currentDestination?.let {
            if (it.id == R.id.navpager_fragment) navController.navigate(R.id.action_settings_start_personal_info, null)
        }
    }

    override fun isHomeAsUpEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
        // This model must exist before onViewCreated runs, since the adapter built there receives
        // it.
        accountThemedModal = AccountThemeModel(requireContext())

        fragmentSettingsMainBinding = FragmentSettingsMainBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle lets LiveData-backed expressions in the layout update
        // only while the view exists.
        fragmentSettingsMainBinding.lifecycleOwner = viewLifecycleOwner
        fragmentSettingsMainBinding.theme = ThemeProvider.current.value
        fragmentSettingsMainBinding.dashboardFragment = this
        fragmentSettingsMainBinding.themeModel = accountThemedModal

        return fragmentSettingsMainBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(PageView.ACCOUNT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity scope shares unread-count state with other screens; the cast throws if the
        // fragment is detached.
        notificationInboxViewModel = ViewModelProvider(activity as FragmentActivity).get(NotificationInboxViewModel::class.java)
        notificationInboxViewModel.messageEvents.observe(viewLifecycleOwner, NotificationBadgeObserver(this))
        // The unread count that the badge and the inbox's title show.
        notificationInboxViewModel.getUnReadCount()
        userProfileViewModel = ViewModelProvider(activity as FragmentActivity).get(UserProfileViewModel::class.java)

        recyclerView = view.findViewById(R.id.list_settings_menu)
        // The cast requires the host activity to be MainActivity and throws a ClassCastException
        // otherwise.
        menuAdapter = MenuAdapter(activity as MainActivity, this, accountThemedModal)
        recyclerView?.adapter = menuAdapter
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Without this clear, returning to the fragment would append a second copy of every row.
        menuList.clear()

        // When the manager or its current value is null, the list stays empty and none of the
        // Security, Notification or ManageCard deep links below are registered.
        FeatureControlManager.getInstanceOrNull()?.featureControl?.value?.let { sp ->
            for (menuItem in MenuItemType.values()) {
                // Rows without a feature name are always shown; for example, Support appears only
                // when isFeatureOn("Support") is true, because LibraryFeatureName.Support.name is
                // "Support".
                if (menuItem.featureName == null) {
                    menuList.add(MenuModel(SettingsType.MENU_ITEM, menuItem))
                } else if (sp.isFeatureOn(menuItem.featureName.name)) {
                    menuList.add(MenuModel(SettingsType.MENU_ITEM, menuItem))
                }
                // These deep-link handlers are registered whether or not the row was added above.
                when (menuItem) {
                    MenuItemType.Security -> observeDeepLink(PageLinkDestination.SecuritySetting) {
                        findNavController().navigate(R.id.action_settings_start_security_settings, null)
                    }
                    MenuItemType.Notification -> {
                        ReportingManager.reportPage(Page(PageView.ACCOUNT_NOTIFICATIONS))
                        observeDeepLink(PageLinkDestination.NotificationSetting) {
                            val navController = NavHostFragment.findNavController(this)
                            // Unlike the other routes, this one goes through
                            // navigateWithEligibility with the child fragment manager rather than
                            // calling navigate directly.
                            navController.navigateWithEligibility(navController, R.id.action_settings_start_notification, childFragmentManager, null)
                        }
                    }
                    MenuItemType.ManageCard -> observeDeepLink(PageLinkDestination.ManageCard) {
                        findNavController().navigate(R.id.action_settings_start_manage_card, null)
                    }
                    else -> {}
                }
            }

        }

        // The adapter is always set a few lines earlier, so in practice the observer is always
        // attached.
        menuAdapter?.let {
            userProfileViewModel.profileData.observe(viewLifecycleOwner, ProfileDataObserver(it, this))
        }

        // setItemList copies the list, so later changes to menuList do not reach the adapter until
        // it is called again.
        menuAdapter?.setItemList(menuList)
        // This route sits outside the feature-control block, so it is registered even when no
        // flags are available.
        observeDeepLink(PageLinkDestination.PersonalInfo) { navigateToPersonalInfo() }

    }

    class MenuModel(
        val type: SettingsType,
        @JvmField val menuItem: MenuItemType?,
    )

    /**
     * The ordinal is bound as the row's index, so the declared order of these constants sets which
     * content each row gets in the layout.
     */
    enum class MenuItemType(val featureName: LibraryFeatureName? = null) {
        Security,
        ManageCard,
        LinkedAccounts,
        Notification(LibraryFeatureName.NotificationSettings),
        Help,
        Support(LibraryFeatureName.Support)
    }

    class MenuAdapter(activity: MainActivity, val fragment: AccountDashboardFragment, val accountThemeModel: AccountThemeModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This list is the adapter's own copy and changes only through setItemList, which clears
         * it, refills it and redraws every row.
         */
        private val itemList = ArrayList<MenuModel>()

        fun setItemList(list: ArrayList<MenuModel>) {
            itemList.clear()
            itemList.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        /**
         * For example, a MENU_ITEM model yields view type 0 and a VERSION_ITEM model yields 1.
         */
        override fun getItemViewType(position: Int): Int {
            return itemList[position].type.ordinal
        }

        class MenuViewHolder(
            private val itemBinding: ItemSettingsMainBinding, @JvmField val fragment: AccountDashboardFragment
        ) : AccountDashboardViewHolder(itemBinding.root) {
            override fun bind(item: MenuModel) {
                // A model with a null menuItem is bound with index 0, the same index as Security.
                itemBinding.index = item.menuItem?.ordinal ?: 0
                itemBinding.rootLayout.setOnClickListener(MenuItemClickListener(this, item))
            }
        }

        class VersionViewHolder(private val binding: ItemSettingsVersionBinding) : AccountDashboardViewHolder(binding.root) {
            override fun bind(item: MenuModel) {
                // The text is the formatted version_name string followed by a space and the
                // formatted build-number string.
                var adb: String = binding.root.resources.getString(R.string.version_name, "1.9.0")
                adb = "$adb ${binding.root.resources.getString(R.string.team_city_build_number, "72")}"
                binding.versionText.text = adb
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as AccountDashboardViewHolder
            val menuItem = itemList[position]
            holder.bind(menuItem)
            // Tags come from the row's position, so the third row is tagged "SettingsDashBoard2".
            TestIdGenerator.generateTags(holder.itemView, "SettingsDashBoard$position")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: AccountDashboardViewHolder
            // Every view type other than 0 gets the version layout.
            if (viewType == 0) {
                val binding: ItemSettingsMainBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_settings_main, parent, false)
                binding.accountThemeModel = accountThemeModel
                holder = MenuViewHolder(binding, fragment)
            } else {
                val binding: ItemSettingsVersionBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_settings_version, parent, false)
                binding.theme = ThemeProvider.current.value
                holder = VersionViewHolder(binding)
            }
            return holder
        }

        /**
         * A shared base lets onBindViewHolder cast once and call bind, whatever the row type.
         */
        abstract class AccountDashboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            abstract fun bind(item: MenuModel)
        }

    }
}
