/*
 * Builds the vault landing list from a flat vaults list, picking one of four row layouts per
 * position: general vaults, goal vaults, an intro card for default or unknown subtypes, and an
 * add-vault entry in the last slot. getItemViewType picks the code, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder back by that same code, so the four
 * codes must stay in step across all three methods. Goal rows also get progress numbers, an
 * overdue flag and a percentage text. Every tap is reported to recyclerViewItemClick with the
 * row's type code and its vault, or null for the intro and add rows.
 */
package com.aldania.core.features.vaults.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AmountFormatter
import app.money.CurrencyAmount
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemAddVaultsBinding
import com.aldania.core.databinding.ItemVaultLandingIntroBinding
import com.aldania.core.databinding.ItemVaultsLandingGeneralBinding
import com.aldania.core.databinding.ItemVaultsLandingGoalBinding
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VaultsLandingAdapter(private var recyclerViewItemClick: (Int, Vault?) -> Unit, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller; whatever element sits last is never read, because that position is
     * always drawn as the add-vault row.
     */
    var vaults: ArrayList<Vault>

    override fun getItemViewType(position: Int): Int {
        // The last row is always the add-vault entry
        return if (vaults.size - 1 == position) {
            // Example: with three vaults, positions 0 and 1 map by subtype and position 2 gets
            // code 2; an empty list is never asked for a type because getItemCount is 0.
            2
        } else {
            val vault = vaults[position]
            when (vault.purseSubtype) {
                // Default and any other subtype fall back to the intro card, code 3.
                VaultType.VAULT_DEFAULT -> 3
                VaultType.VAULT_GENERAL -> 0
                VaultType.VAULT_GOAL -> 1
                else -> 3
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemVaultsLandingGeneralBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.item_vaults_landing_general,
                    viewGroup, false
                )
                VaultsGeneralHolder(binding)
            }
            1 -> {
                val bindingSave = DataBindingUtil.inflate<ItemVaultsLandingGoalBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.item_vaults_landing_goal,
                    viewGroup, false
                )
                VaultsGoalHolder(bindingSave)
            }
            3 -> {
                val bindingInfo = DataBindingUtil.inflate<ItemVaultLandingIntroBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.item_vault_landing_intro,
                    viewGroup, false
                )
                VaultsIntroHolder(bindingInfo)
            }
            else -> {
                // Code 2 and any other value inflate the add-vault row.
                val bindingAdd = DataBindingUtil.inflate<ItemAddVaultsBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.item_add_vaults,
                    viewGroup, false
                )
                VaultsAddHolder(bindingAdd)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            0 -> {
                val holder = viewHolder as VaultsGeneralHolder
                val vault = vaults[position]
                val theme: Theme? =
                    ThemeProvider.current.value as Theme?
                holder.binding.theme = theme
                // A new view model is made on each bind and given the vault and context through
                // bindVault.
                holder.binding.viewModel = VaultsLandingItemViewModel().apply {
                    bindVault(vault, context)
                }
                holder.binding.container.setOnClickListener { recyclerViewItemClick(0, vault) }
                // Runs the pending binding now, so the recycled row shows this vault's values
                // before it is laid out.
                holder.binding.executePendingBindings()
            }
            1 -> {
                val holderSave = viewHolder as VaultsGoalHolder
                val vaultSave = vaults[position]
                val themeSave: Theme? =
                    ThemeProvider.current.value as Theme?
                holderSave.binding.theme = themeSave

                val vaultsLandingItemViewModel = VaultsLandingItemViewModel().apply {
                    bindVault(vaultSave, context)
                    // The note places the goal amount, formatted as currency, into the
                    // vaults_rule_goal_title string.
                    note.setValue(context.getString(R.string.vaults_rule_goal_title, AmountFormatter.formatCurrency(vaultSave.goalAmount)))
                    // A goal is flagged when its date lies before yesterday and it has not been reached
                    isChecked.setValue(
                        if (vaultSave.purseSubtype == VaultType.VAULT_GOAL) {
                            try {
                                val dateFormat =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                                // goalDate has no zone in its pattern, so it is read in the device
                                // zone; a null goalDate becomes empty text, which fails to parse
                                // and ends as false below.
                                val date = dateFormat.parse(vaultSave.goalDate.orEmpty())
                                val yesterdayCalendar = Calendar.getInstance().apply {
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                    // Midnight at the start of yesterday: a goal due two days ago
                                    // at noon with the balance still short is flagged, while one
                                    // due yesterday evening is not.
                                    add(Calendar.DATE, -1)
                                }
                                if (date != null && date.before(yesterdayCalendar.time) && !isGoalReached(vaultSave))
                                    true
                                else
                                    false
                            } catch (e: Exception) {
                                // Any parse or other failure leaves the flag off.
                                false
                            }
                        } else {
                            false
                        }
                    )
                    // Rows whose goal is reached are bound as disabled.
                    isEnabled.setValue(!isGoalReached(vaultSave))
                }

                val goalBig = CurrencyAmount(vaultSave.goalAmount)
                val balanceBig = CurrencyAmount(vaultSave.vaultBalance)
                // These values are set only while the balance is below the goal; a reached or
                // exceeded goal leaves progress, count and rulesText as the view model already
                // holds them.
                if (balanceBig < goalBig) {
                    // The goal goes to progress and the balance to count, both as Int.
                    val goal = goalBig.toBigInteger().toInt()
                    var balance = balanceBig.toBigInteger().toInt()
                    vaultsLandingItemViewModel.progress.setValue(goal)
                    // The Int values can still be equal, for example a balance of 99.50 under a
                    // goal of 99.90 if the fractions are dropped; count is then lowered by one so
                    // it stays below the value given to progress.
                    if (goal == balance ){
                        balance--
                        vaultsLandingItemViewModel.count.setValue(balance)
                    }
                    else
                        vaultsLandingItemViewModel.count.setValue(balance)

                    // The ratio is kept to two decimals and rounded down, so 40 of 150 gives 0.26,
                    // which the percent formatter shows as 26%; while below the goal it never
                    // reaches 100%.
                    val progress: BigDecimal = balanceBig.divide(
                        goalBig,
                        2,
                        BigDecimal.ROUND_DOWN
                    )
                    val formatter =
                        NumberFormat.getPercentInstance()
                    formatter.maximumFractionDigits = 2
                    val message = formatter.format(progress)
                    vaultsLandingItemViewModel.rulesText.setValue(message)
                }
                holderSave.binding.viewModel = vaultsLandingItemViewModel
                // Reports type code 1 together with this goal vault.
                holderSave.binding.container.setOnClickListener { recyclerViewItemClick(1, vaultSave) }
                holderSave.binding.executePendingBindings()
            }
            3 -> {
                val holderInfo = viewHolder as VaultsIntroHolder

                val themeInfo: Theme? =
                    ThemeProvider.current.value as Theme?
                holderInfo.binding.theme = themeInfo
                // Intro and add rows report only their type code, with no vault.
                holderInfo.binding.container.setOnClickListener { recyclerViewItemClick(3, null) }
                holderInfo.binding.executePendingBindings()
            }
            2 -> {
                val holderAdd = viewHolder as VaultsAddHolder

                val themeAdd: Theme? =
                    ThemeProvider.current.value as Theme?
                holderAdd.binding.theme = themeAdd
                holderAdd.binding.rootLayout.setOnClickListener { recyclerViewItemClick(2, null) }
                holderAdd.binding.executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int {
        return vaults.size
    }

    /**
     * Starts empty, so the list shows nothing until the caller adds vaults and notifies the
     * adapter.
     */
    init {
        vaults = ArrayList()
    }
    inner class VaultsGeneralHolder(val binding: ItemVaultsLandingGeneralBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class VaultsGoalHolder(val binding: ItemVaultsLandingGoalBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class VaultsAddHolder(val binding: ItemAddVaultsBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class VaultsIntroHolder(val binding: ItemVaultLandingIntroBinding) :
        RecyclerView.ViewHolder(binding.root)
}
