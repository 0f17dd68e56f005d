/*
 * Lets the user pick the other party of a peer-to-peer transfer from recent transactors passed in
 * the arguments, from the device address book, or by typing an identifier. onCreateView binds the
 * layout, turns the argument list into Contact objects, reads both reporting events from the
 * arguments, wires the list and search field, and asks for READ_CONTACTS if it is missing. Queries
 * starting with '@' search the recent list, and other queries search the address book held by
 * contactLoaderManager; either result starts with a manual entry row whose id is "-1". A tap
 * stores the recipient in the view model and navigates by the current destination.
 */
package com.aldania.core.features.p2p

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentP2pContactBinding
import com.aldania.core.extension.ContactListAdapter
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.extractDigits
import com.aldania.core.extension.removeNonDigits
import com.aldania.core.extension.removeSubstring
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.p2p.request.P2PRequestReportingEvent
import com.aldania.core.features.p2p.send.P2PSendDetailReportingEvent
import com.aldania.core.managers.ContactLoaderManager
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.data.RecentTransactorsResponse
import com.aldania.themelib.ThemeProvider
import app.ui.transition.SimpleTextWatcher
import app.p2p.ContactEditorActionListener
import app.sdk.Sdk
import fraud.report.PageCategory
import fraud.report.TrackEvent
import fraud.report.TrackType
import app.money.CurrencyAmount
import java.util.Locale

open class P2PContactFragment :
    BaseViewModelFragment<P2PViewModel>() {
    /**
     * Matched in onRequestPermissionsResult to recognise the READ_CONTACTS answer.
     */
    private val permissionRequestCode = 1501
    /**
     * Trimmed search text, kept so the manual entry row can submit it when tapped.
     */
    private var searchQuery = ""

    private lateinit var contactListAdapter: ContactListAdapter

    open lateinit var fragmentBinding: FragmentP2pContactBinding

    /**
     * Recent transactors built in onCreateView; only '@' queries search this list.
     */
    private var contacts = ArrayList<ContactLoaderManager.Contact>()

    /**
     * Returned as viewModelScope.
     */
    var pageType: Int = 1

    /**
     * Null until READ_CONTACTS is granted; while null, a query without '@' lists only the manual
     * entry row.
     */
    var contactLoaderManager: ContactLoaderManager? = null

    /**
     * Read from the arguments and passed on to the funding options screen; either event may be
     * null.
     */
    var sendDetailReportingEvent: P2PSendDetailReportingEvent? = null
    var requestReportingEvent: P2PRequestReportingEvent? = null

    /**
     * Picks the action by the current destination id: the recipient destination forwards the send
     * event and the sender destination forwards the request event. On any other destination
     * nothing happens.
     */
    fun navigateToFundingOptions() {
        val navController: NavController = NavHostFragment.findNavController(this)
        when (navController.currentDestination?.id) {
            R.id.p2p_contact_recipient_fragment -> {
                val extra = Bundle().apply { putParcelable(
                    P2PSendDetailReportingEvent.Constants.EVENT_NAME.value,
                    sendDetailReportingEvent
                ) }
                navController.navigate(R.id.action_p2p_contact_recipient_start_p2p_funding_options, extra)
            }

            R.id.p2p_contact_sender_fragment -> {
                val extra = Bundle().apply { putParcelable(
                    P2PRequestReportingEvent.Constants.EVENT_NAME.value,
                    requestReportingEvent
                ) }
                navController.navigate(R.id.action_p2p_contact_sender_start_p2p_funding_options, extra)
            }

            else -> {}
        }
    }

    private fun setUpRecyclerView() {
        contactListAdapter = ContactListAdapter(this)
        fragmentBinding.contactList.adapter = contactListAdapter

        // Three cases: the manual row with a query that isValidRecipient accepts, a real contact,
        // or the manual row with an invalid query, which only shows a toast.
        contactListAdapter.contactClickListener = { contact ->
            if (contact.contactId == "-1" && viewModel.isValidRecipient(searchQuery)) {
                if (this is P2PContactSenderFragment) {
                    requestReportingEvent?.reportContactSource(P2PRequestReportingEvent.ContactSource.Manual)
                }
                viewModel.selectRecipient(searchQuery)
                navigateToFundingOptions()
            } else if (contact.contactId != "-1") {
                if (this is P2PContactSenderFragment) {
                    when (contact.type) {
                        ContactLoaderManager.Contact.Type.Contacts -> requestReportingEvent?.reportContactSource(P2PRequestReportingEvent.ContactSource.AddressBook)
                        else -> requestReportingEvent?.reportContactSource(P2PRequestReportingEvent.ContactSource.RecentContacts)
                    }
                } else if (this is P2PContactRecipientFragment) {
                    contact.type?.let {
                        sendDetailReportingEvent?.putProperty(Report.Property.Type(), it.name)
                    }
                }

                // Starts from an empty recipient with a zero amount and fills it from the contact.
                // The country code is stripped by assigning back to contact.identifier, so the
                // Contact object held by the list changes too.
                viewModel.recipient.value = P2PViewModel.P2PRecipient(
                    "", "", "", "", "", CurrencyAmount(0), ""
                ).apply {
                    // if number starts with "+1 " or "+1"
                    if (contact.identifier.startsWith("+1 ")) {
                        contact.identifier = contact.identifier.substring(3)
                    } else if (contact.identifier.startsWith("+1")) {
                        contact.identifier = contact.identifier.substring(2)
                        // if digit count is without country code but there is a country code anyway
                    } else if (contact.identifier.digitsOnly()
                            .count() == 11 && contact.identifier.digitsOnly().startsWith("1")
                    ) {
                        // For "1 (555) 123-4567" the digits are 11 and start with 1, so the first
                        // '1' goes and " (555) 123-4567" is left.
                        contact.identifier =
                            contact.identifier.replaceFirst("1", "")
                    }
                    // If the identifier neither starts with '@' nor passes the phone test below,
                    // contact and contactType stay empty strings.
                    if (contact.identifier.startsWith("@")) {
                        this.contact = contact.identifier.removeSubstring("@")
                        this.contactType = "username"
                    } else if (contact.identifier.matches("(\\+1)?[(), \\-\\d]{10,}".toRegex()) && (contact.identifier.digitsOnly()
                            .count() == 10 || contact.identifier.digitsOnly()
                            .count() == 11 && contact.identifier.digitsOnly()
                            .startsWith("1"))
                    ) {
                        // The phone test needs at least 10 characters from digits, parentheses,
                        // commas, spaces and hyphens, plus 10 digits or 11 starting with 1; for
                        // example "(555) 123-4567" passes.
                        this.contact = contact.identifier.removeNonDigits()
                        this.contactType = "phonenumber"
                    }
                    // Set on every path, including usernames, to the identifier after the country
                    // code has been stripped.
                    this.phoneNumber = contact.identifier
                    this.firstName = contact.firstName
                    this.lastName = contact.lastName
                    this.avatarPath = contact.photoUri ?: ""
                }
                // Only taps on real contacts are tracked here; the manual path reports nothing to
                // the tracker.
                Sdk.eventTracker.track(TrackEvent(TrackType.TAP, "iftSend.action.p2pRecipientListItemTap"))
                navigateToFundingOptions()
            } else {
                // Reached when the manual row is tapped and isValidRecipient rejects searchQuery.
                Toast.makeText(
                    activity,
                    getString(R.string.p2p_invalid_number),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        fragmentBinding.searchField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: String) {
                // Trimming makes a query of only spaces count as empty.
                searchQuery = s.trim()
                if (searchQuery.isEmpty()) {
                    // An empty query clears the list completely, without the manual row.
                    contactListAdapter.updateContacts(arrayListOf())
                } else if (searchQuery.first() == '@') {
                    if (!TextUtils.isEmpty(searchQuery)) {
                        var q: String
                        // The '@' is dropped before matching, so "@ann" matches the display name
                        // "Joanne Smith" case-insensitively.
                        q = if (searchQuery.first() == '@') {
                            searchQuery.drop(1)
                        } else searchQuery
                        val filteredList = arrayListOf<ContactLoaderManager.Contact>()
                        contacts.forEach { contact ->
                            if (contact.displayName.lowercase(Locale.US)
                                    .contains(q.lowercase(Locale.US))
                            ) {
                                filteredList.add(contact)
                            }
                        }
                        // Added after filtering at index 0 so the manual row always comes first.
                        filteredList.add(0, createManualEntryContact())
                        contactListAdapter.updateContacts(filteredList)
                    }
                } else {
                    val filteredList = arrayListOf<ContactLoaderManager.Contact>()
                    filteredList.add(createManualEntryContact())
                    val manager = contactLoaderManager
                    if (manager != null && searchQuery != "") {
                        // match loaded address book entries by name or by digits of the number
                        for (contact in manager.contacts) {
                            // Marks every address book entry as Contacts, which the click listener
                            // later reports as the AddressBook source.
                            contact.type = ContactLoaderManager.Contact.Type.Contacts
                            if (contact.displayName.lowercase(Locale.US)
                                    .contains(searchQuery.lowercase(Locale.US))
                            ) {
                                filteredList.add(contact)
                                // Skips the digit test so a contact that matches both by name and
                                // by number is not added twice.
                                continue
                            }
                            // Compares the extractDigits forms; a query with no digits never
                            // reaches this match.
                            if (searchQuery.extractDigits().isNotEmpty() &&
                                contact.identifier.extractDigits().contains(searchQuery.extractDigits())
                            ) {
                                filteredList.add(contact)
                            }
                        }
                    }
                    contactListAdapter.updateContacts(filteredList)
                }
            }
        })

        fragmentBinding.searchField.setOnEditorActionListener(ContactEditorActionListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The help item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first: setUpRecyclerView and the subclasses' onCreateView use fragmentBinding
        // after this call.
        fragmentBinding = FragmentP2pContactBinding.inflate(inflater, container, false)
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        fragmentBinding.theme = ThemeProvider.current.value
        fragmentBinding.setFragment(this)
        fragmentBinding.viewModel = viewModel

        // Recent transactors get contactId "", never "-1", so tapping one takes the real contact
        // path.
        this@P2PContactFragment.arguments?.getParcelableArrayList<RecentTransactorsResponse.RecentTransactors>(
            "intent_extra_recent_transactors"
        )?.let { recentTransactors ->
            contacts = ArrayList(recentTransactors.map {
                ContactLoaderManager.Contact("", "", "", "", "", "").apply {
                    val firstName: String = it.firstname ?: ""
                    val lastName: String = it.lastname ?: ""
                    contactId = ""
                    identifier = it.referenceid
                    // Trimmed so that a missing last name leaves no trailing space: "Ann" plus ""
                    // gives "Ann".
                    displayName = "$firstName $lastName".trim()
                    this.firstName = firstName
                    this.lastName = lastName
                    photoUri = it.avatar
                    // Any other referenceidtype leaves type as the constructor set it.
                    when (it.referenceidtype) {
                        "accountidentifier" -> type =
                            ContactLoaderManager.Contact.Type.Name
                        "phonenumber" -> type =
                            ContactLoaderManager.Contact.Type.Mobile
                        "username" -> type =
                            ContactLoaderManager.Contact.Type.Username
                    }
                }
            })
        }

        sendDetailReportingEvent = arguments?.getParcelable(P2PSendDetailReportingEvent.Constants.EVENT_NAME.value)
        requestReportingEvent = arguments?.getParcelable(P2PRequestReportingEvent.Constants.EVENT_NAME.value)

        val view = fragmentBinding.root

        // Needs the binding inflated above, since it wires the adapter and the search field.
        setUpRecyclerView()
        // Only asks for the permission here; the manager is created once
        // onRequestPermissionsResult sees a grant.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                permissionRequestCode
            )
        }

        Sdk.submitReport(
            PageCategory.PRODUCT,
            "iftSend.state.p2pRecipientListShown",
            null,
            null,
            null
        )

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the FAQ with type "p2p"; the result of super is returned either way.
        if (item.itemId == R.id.action_help) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_p2p_start_support_faq, Bundle().apply {
                    putString(
                        "extra_support_faq_type",
                        "p2p"
                    )
                })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Checks only the first result, because only one permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactLoaderManager = ContactLoaderManager(this)
            } else {
                grantResults.getOrNull(0)?.toInt()
            }
        }
    }

    override fun onViewModelReady() {

    }

    override fun onStart() {
        super.onStart()
        // Builds a new manager on every start while the permission is granted, so returning to the
        // screen also gets one.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contactLoaderManager = ContactLoaderManager(this)
        }
    }

    override val viewModelScope: Int
        get() = pageType

    /**
     * Creates the entry that lets the user add a contact manually
     * @return Contact object
     */
    private fun createManualEntryContact(): ContactLoaderManager.Contact {
        val displayName = resources.getString(R.string.p2p_not_in_contact_add_manually)
        val subTitle = resources.getString(R.string.p2p_not_in_contact_add_manually_subtitle)
        // The id "-1" is the marker the click listener checks to tell this row from real contacts.
        return ContactLoaderManager.Contact("-1", displayName, subTitle, "", "", "")
    }

}
