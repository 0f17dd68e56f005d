/*
 * Builds the screen for a spend rule, where the user picks a recipient and when the transfer is
 * triggered. Typing in the text field filters loaded device contacts by name or by digits and
 * shows the matches in a list. Tapping a match, or resolving the typed text into a user name or a
 * 10-digit phone number, stores the recipient in a Spend money movement on a shared view model. A
 * list field picks direct deposit or a scheduled day and swaps the matching child fragment into a
 * container. Contacts load only once READ_CONTACTS has been granted.
 */
package com.aldania.core.features.autopay

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.baseuilib.extension.GEditTextField
import com.aldania.core.databinding.FragmentAutoPayAddSpendRuleBinding
import com.aldania.core.extension.ContactListAdapter
import com.aldania.core.extension.extractDigits
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.extension.normalizePhoneNumber
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.ContactLoaderManager

import app.autopay.listeners.AutoPayAddSpendRuleErrorObserver
import app.autopay.listeners.AutoPayAddFocusListener
import app.autopay.listeners.AutoPayAddSpendHintListener
import app.autopay.listeners.AutoPayAddSpendRuleEditorActionListener
import app.autopay.listeners.AutoPayAddSpendRuleUserObserver


import java.util.ArrayList
import java.util.Locale

/**
 * viewModelScope is the fragment whose store owns the shared view model, and focus set to true
 * asks the text field for focus when the view is built.
 */
class AutoPayAddSpendRuleFragment(
    val viewModelScope: Fragment,
    val focus: Boolean
) : BaseDetailFragment() {

    lateinit var binding: FragmentAutoPayAddSpendRuleBinding
    /**
     * Resolved from viewModelScope, not from this fragment, so the child fragments built with the
     * same scope get the same view model instance.
     */
    val viewModel: AutoPayAddViewModel =
        ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)
    /**
     * Stays null until the contacts permission is granted, and while it is null the text search
     * matches nothing.
     */
    var contactLoaderManager: ContactLoaderManager? = null
    /**
     * Holds the last keyword handled, which both filters out repeated callbacks and is the input
     * resolveSearchText reads.
     */
    var searchText = ""
    /**
     * True while typed text has not yet been turned into a recipient; a contact tap clears it so a
     * later resolveSearchText call cannot overwrite the picked contact.
     */
    var pendingResolve = false
    /**
     * One list is reused for every search and handed to the adapter after each keyword change.
     */
    val matchedContacts: MutableList<ContactLoaderManager.Contact> = ArrayList()
    lateinit var contactListAdapter: ContactListAdapter

    companion object {
        /**
         * Passed to both adapters when they are created.
         */
        var TAG = AutoPayAddSpendRuleFragment::class.toString()
    }

    // region Lifecycle

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1501 must match the check in onRequestPermissionsResult, otherwise the
            // manager is never created after a grant.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1501)
        } else {
            contactLoaderManager = ContactLoaderManager(this@AutoPayAddSpendRuleFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoPayAddSpendRuleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listField.setIsFocusableInTouchMode(false)
        contactListAdapter = ContactListAdapter(this, TAG)
        val activity = getActivity()
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = contactListAdapter

        (viewModel.triggerOn.value)?.let {
            pendingResolve = true
            resolveSearchText()
            when (it) {
                is AutoPayRule.TriggerOn.ScheduledDay,
                is AutoPayRule.TriggerOn.DirectDeposit -> {
                    restoreTriggerState()
                }
                else -> {
                    viewModel.triggerOn.value = null
                }
            }
        }

        // The contact's identifier becomes the phone recipient, with the display name as its
        // label, and the field shows both, for example "Ann 5551234567".
        contactListAdapter.contactClickListener = { contact ->
            pendingResolve = false
            val label = contact.displayName
            val recipient = AutoPayRule.Recipient.PhoneNumber(contact.identifier, label)
            binding.textField.setText("$label ${contact.identifier}")
            setRecipient(recipient)
        }

        binding.textField.textChangeListener = (object : GEditTextField.TextChangeListener {
            override fun onTextChanged(keyword: String) {

                if (keyword != searchText) {
                    searchText = keyword
                    pendingResolve = true
                    //reset error
                    binding.textField.setError("", true)

                    val manager = contactLoaderManager
                    matchedContacts.clear()
                    // Text containing "@" is treated as a user name, so contact search is skipped.
                    // Empty text or a missing manager leaves the list empty, which hides it.
                    if (keyword.isNotEmpty() && !keyword.contains("@") && manager != null) {

                        // match by name first, otherwise by phone number digits
                        manager.contacts.forEach { contact ->
                            if (contact.displayName.lowercase(Locale.getDefault()).contains(
                                    keyword.lowercase(Locale.getDefault())
                                )
                            ) {
                                matchedContacts.add(contact)
                            } else if (keyword.extractDigits().isNotEmpty()
                            ) {
                                val recipientNumber = contact.identifier.extractDigits()
                                val keyNumber = keyword.extractDigits()
                                if (recipientNumber.contains(keyNumber)) {
                                    matchedContacts.add(contact)
                                }
                            }
                        }
                    }

                    // Each contact is added at most once per pass. This step only drops entries
                    // equal to an earlier one in the contact list and keeps the first order.
                    matchedContacts.distinct().let { matchedContacts.clear(); matchedContacts.addAll(it) }
                    binding.recyclerView.visibility = if (matchedContacts.isEmpty()) View.GONE
                    else View.VISIBLE
                    contactListAdapter.updateContacts(matchedContacts)
                }
            }
        })

        binding.textField.focusChangeListener = (AutoPayAddFocusListener(this))
        if (focus) {
            binding.textField.requestFocusFromTouch()
        }
        binding.textField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.textField.editorActionListener = (AutoPayAddSpendRuleEditorActionListener(this))
        binding.textField.rightDrawableClickListener = (AutoPayAddSpendHintListener(this))

        viewModel.errorData.observe(
            viewLifecycleOwner,
            AutoPayAddSpendRuleErrorObserver(this)
        )
        viewModel.sendUserIdData.observe(
            viewLifecycleOwner,
            AutoPayAddSpendRuleUserObserver(this)
        )
        // The order of this list defines the positions used by the selection callback below.
        val list = arrayOf(
            UIItem(WhenType.ON_DIRECT_DEPOSIT, getString(R.string.auto_pay_transfer_when_direct_deposit)),
            UIItem(WhenType.ON_SCHEDULED_DAY, getString(R.string.auto_pay_transfer_when_on_day))
        ).asList()
        val adapter = GEditListAdapter(
            requireContext(),
            R.layout.custom_geditlistfield_listview_item,
            list,
            TAG
        )
        binding.listField.adapter = (adapter)
        binding.listField.setSelectItemListener(
            object : GEditListField.SelectItemListener {
                override fun onItemSelected(position: Int) {
                    // The position indexes straight into list, so it must stay in step with the
                    // adapter's items.
                    val item = list[position]
                    binding.listField.setText(item.prompt)
                    when (item.type) {
                        WhenType.ON_DIRECT_DEPOSIT -> {
                            // The child receives viewModelScope rather than this fragment, so it
                            // writes to the same view model.
                            replaceFragment(
                                R.id.payment_rule_spend_child_fragment,
                                AutoPayAddOnDirectDepositFragment(viewModelScope)
                            )
                        }
                        WhenType.ON_SCHEDULED_DAY -> {
                            replaceFragment(
                                R.id.payment_rule_spend_child_fragment,
                                AutoPayAddOnScheduledDateFragment(viewModelScope)
                            )
                        }
                        else -> {}
                    }
                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a grant creates the manager. A denial or an empty result, as when the request is
        // cancelled, leaves it null.
        if (requestCode == 1501 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            contactLoaderManager = ContactLoaderManager(this@AutoPayAddSpendRuleFragment)
        }
    }

    // endregion Lifecycle

    // region Misc

    fun restoreTriggerState() {
        // Shows the trigger picker and hides and empties the contact suggestions. It then puts
        // back the child fragment and label that match the stored trigger; any other value changes
        // neither.
        binding.listField.visibility = View.VISIBLE
        binding.listField.requestFocusFromTouch()
        binding.recyclerView.visibility = View.GONE
        if (contactListAdapter.itemCount > 0) {
            contactListAdapter.updateContacts(emptyList())
        }

        when (viewModel.triggerOn.value) {
            is AutoPayRule.TriggerOn.ScheduledDay -> {
                replaceFragment(
                    R.id.payment_rule_spend_child_fragment,
                    AutoPayAddOnScheduledDateFragment(viewModelScope)
                )
                binding.listField.setText(getString(R.string.auto_pay_transfer_when_on_day))
            }
            is AutoPayRule.TriggerOn.DirectDeposit -> {
                replaceFragment(
                    R.id.payment_rule_spend_child_fragment,
                    AutoPayAddOnDirectDepositFragment(viewModelScope)
                )
                binding.listField.setText(getString(R.string.auto_pay_transfer_when_direct_deposit))
            }
            else -> Unit
        }
    }

    fun resolveSearchText() {
        // Runs at most once per pending edit, because the flag is cleared before any work is done.
        if (!pendingResolve) return
        pendingResolve = false
        binding.recyclerView.visibility = View.GONE
        var recipient: AutoPayRule.Recipient? = null
        // An "@" anywhere selects a user name, but only a leading one is removed, so "ann@work" is
        // kept whole.
        if (searchText.contains('@')) {
            // This drops a leading "@", for example "@jane" becomes "jane".
            val userName = searchText.removePrefix("@")
            recipient = AutoPayRule.Recipient.UserName(userName)
        } else {
            val phoneNumberDigits = searchText.normalizePhoneNumber()
            // The digits count only as a phone number at exactly 10 characters after normalizing.
            // Any other length shows the blank error and leaves recipient null.
            if (phoneNumberDigits.length == 10) {
                recipient = AutoPayRule.Recipient.PhoneNumber(phoneNumberDigits, "")
                binding.textField.setText(phoneNumberDigits.formatPhoneNumber())
            } else {
                binding.textField.setError(getString(R.string.auto_pay_find_user_blank_error), true)
            }
        }
        // A null recipient clears whatever recipient was stored before.
        setRecipient(recipient)
    }

    fun setRecipient(recipient: AutoPayRule.Recipient?) {
        // Reuses the stored Spend movement. A missing value or another movement type is replaced
        // by a new Spend with no recipient.
        val moneyMovement = viewModel.moneyMovement.value as? AutoPayRule.MoneyMovement.Spend
            ?: AutoPayRule.MoneyMovement.Spend(null)
        moneyMovement.recipient = recipient
        // Written back after the change, so a newly created Spend is stored and the view model
        // always holds the updated object.
        viewModel.moneyMovement.value = moneyMovement

        // Emptying the adapter only when it has items avoids a needless update once a recipient is
        // chosen.
        if (contactListAdapter.itemCount > 0) {
            contactListAdapter.updateContacts(emptyList())
        }
    }

    // endregion Misc
}
