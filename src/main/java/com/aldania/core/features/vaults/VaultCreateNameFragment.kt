/*
 * Collects the name for a new vault, blocks names already used by an existing vault, and limits
 * what can be typed. onCreateView inflates the themed layout and fetches the activity-scoped
 * BalanceViewModel. onViewCreated wires the continue button, a text watcher that checks for
 * duplicate names, and the input filters. showNameError is the only place that shows the error row
 * and enables the continue button. The views are looked up through requireView, so they can only
 * be used while the view exists.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.vaults.goals.VaultCreateNameClickListener
import app.ui.transition.SimpleTextWatcher

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultCreateNameBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.themelib.ThemeProvider


import java.util.regex.Pattern

class VaultCreateNameFragment : BaseDetailFragment() {
    /**
     * Set in onCreateView. The text watcher reads its vaultsResponse, so this must be assigned
     * before any text change arrives.
     */
    private lateinit var balanceViewModel: BalanceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentVaultCreateNameBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        // Scoped to the activity, so this is the same instance and vault list the other screens in
        // that activity use.
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        button_vault_create_name_continue.setOnClickListener(
            VaultCreateNameClickListener(this)
        )
        edit_vault_create_name.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: String) {
                val name = s.trim()
                // The trimmed input is compared ignoring case, so typing "trip " matches an
                // existing "Trip". A null response or a null vault list counts as no duplicate.
                val isRepeatedName = with(balanceViewModel.vaultsResponse) {
                    this?.vaults?.any {
                        it.vaultName.equals(name, true)
                    } ?: false
                }

                if (isRepeatedName) {
                    showNameError(
                        hasError = true,
                        errorMessage = getString(R.string.vault_create_name_repeat)
                    )
                } else {
                    // Clearing the error does not always enable continue. showNameError still
                    // checks for blank text.
                    showNameError(hasError = false, errorMessage = "")
                }
            }
        })

        // Filters run in array order: the length cap cuts the inserted text first, then the
        // character check runs on what is left.
        edit_vault_create_name.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            object : InputFilter {
                // Rejects the whole input when it contains a character outside the allowed set
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {

                    val filteredString = source.toString()
                    // Pattern.matches needs the whole inserted chunk to match. Returning null
                    // accepts the edit unchanged, and "" drops the chunk. For example, pasting
                    // "Trip#1" inserts nothing because '#' is outside the set, while typing "a" is
                    // kept.
                    if (Pattern.matches(VAULT_CREATE_NAME_PATTERN, filteredString)) {
                        return null
                    }
                    return ""
                }
            }
        )

        edit_vault_create_name.requestFocus()
        showKeyboard(edit_vault_create_name)
    }

    /**
     * An error always disables continue. Without an error, continue is enabled only when the
     * trimmed text is non-empty, so a name of only spaces cannot continue.
     */
    fun showNameError(hasError: Boolean, errorMessage: String) {
        if (hasError) {
            linear_vault_create_name_error.isVisible = true
            text_vault_create_name_error.text = errorMessage
            button_vault_create_name_continue.isEnabled = false
        } else {
            linear_vault_create_name_error.isVisible = false
            button_vault_create_name_continue.isEnabled =
                edit_vault_create_name.text.trim().isNotEmpty()
        }
    }

    companion object {
        /**
         * Limit passed to InputFilter.LengthFilter, counted in characters of the field's text.
         */
        private const val MAX_LENGTH = 15
        /**
         * Allows letters, digits, space, period, comma, hyphen, straight and curly apostrophes,
         * and ! $ & @. The * also matches empty text, so deletions pass the filter.
         */
        private const val VAULT_CREATE_NAME_PATTERN = "^([a-zA-Z0-9 .,\\-\u2018'\u2019!\$&@]*)\$"
    }
}

// Views of fragment_vault_create_name that the screen reads by id.
private val VaultCreateNameFragment.edit_vault_create_name: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.edit_vault_create_name)
/**
 * Each of these properties calls findViewById on every access. requireView throws if used before
 * onCreateView returns a view or after the view is destroyed.
 */
private val VaultCreateNameFragment.button_vault_create_name_continue: View get() = requireView().findViewById<View>(R.id.button_vault_create_name_continue)
private val VaultCreateNameFragment.linear_vault_create_name_error: View get() = requireView().findViewById<View>(R.id.linear_vault_create_name_error)
private val VaultCreateNameFragment.text_vault_create_name_error: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.text_vault_create_name_error)
