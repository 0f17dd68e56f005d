/*
 * Shows a pie chart and legend from the reward summaries held by the view model. onCreateView
 * inflates a data-binding layout and hands it the current theme, this fragment and the view model.
 * onViewCreated then adds a child fragment and reads summaryResponse. It turns the periodid 2
 * categories into chart items and legend text. If both period amounts exist, it binds the chart
 * under the current month's name.
 */
package com.aldania.core.features.cashbackrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.add
import androidx.fragment.app.commitNow
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PieChartView
import com.aldania.core.databinding.FragmentCbrActivePurchaseLandingBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.core.AmountFormatter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CBRActivePurchaseLandingFragment : BaseViewModelFragment<CBRActivePurchaseLandingViewModel>() {
    /**
     * Returned by viewModelScope and never reassigned here, so it stays 1.
     */
    private var pageState = 1
    private lateinit var binding: FragmentCbrActivePurchaseLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCbrActivePurchaseLandingBinding.inflate(
            inflater, container, false
        ).apply {
            // Binding to the view lifecycle lets layout observers stop when the view is destroyed
            // rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            theme = ThemeProvider.current.value as Theme
            fragment = this@CBRActivePurchaseLandingFragment
            viewModel = this@CBRActivePurchaseLandingFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow runs the add synchronously, so the child is attached before the chart setup
        // below runs.
        childFragmentManager.commitNow {
            add<CBRNoPurchaseFragment>(
                R.id.fragment_container_view,
                args = Bundle.EMPTY
            )
        }

        // Fills the legend text for each of the four category slots
        val builder: (Int, Double, String) -> Unit = { categoryType, amount, categoryName ->
            when (categoryType) {
                1 -> {
                    if (amount > 0) {
                        binding.percentText.text = categoryName
                        binding.categoryText.text = AmountFormatter.formatCurrency(amount)
                    }
                }

                2 -> {
                    if (amount > 0) {
                        binding.labelText.text = viewModel.formatAmpersandName(categoryName)
                        binding.valueText.text = AmountFormatter.formatCurrency(amount)
                    }
                }

                3 -> {
                    if (amount > 0) {
                        binding.amountText.text = categoryName
                        binding.dateText.text = AmountFormatter.formatCurrency(amount)
                    }
                }

                4 -> {
                    if (amount > 0) {
                        binding.balanceText.text = categoryName
                        binding.rewardText.text = AmountFormatter.formatCurrency(amount)
                    }
                }
            }
        }

        val giftCardList: ArrayList<Any> = ArrayList()
        // Takes the first periodid 2 summary, or null if the response, the list or a match is
        // missing.
        val theBufferMonCal = viewModel.summaryResponse?.summaries?.find {
            it.periodid == 2
        }?.rewardamount
        val theCalMonCal = viewModel.summaryResponse?.summaries?.find {
            it.periodid == 1
        }?.rewardamount

        // Uses filter, so every periodid 2 summary adds items. A summary whose reward is zero or
        // less adds one ColorItem and skips its categories.
        viewModel.summaryResponse?.summaries?.filter {
            it.periodid == 2
        }?.forEach { monStatus ->
            if (BigDecimal.ZERO >= monStatus.rewardamount) {
                giftCardList.add(PieChartView.ColorItem("#D7D8D8"))
            } else {
                monStatus.categories?.forEachIndexed { index, status ->
                    if (index < viewModel.brandColors.size) {
                        giftCardList.add(
                            PieChartView.PieItem(
                                viewModel.formatAmpersandName(status.categoryname),
                                status.rewardamount.toDouble(),
                                viewModel.brandColors[index]
                            )
                        )
                        builder(status.categorytype, status.rewardamount.toDouble(), status.categoryname)
                    }
                }
            }
        }
        // The chart is bound only when both period amounts exist. Otherwise the built list goes
        // unused and the chart keeps its previous state.
        if (theBufferMonCal != null && theCalMonCal != null) {
            val calendar = Calendar.getInstance()
            // Gives the full US English month name of the current time, such as "March". The
            // formatter uses the calendar's default time zone.
            val sdf = SimpleDateFormat("MMMM", Locale.US)
            sdf.timeZone = calendar.timeZone
            val monthName = sdf.format(calendar.time)
            binding.pieChartView.pieChartView.bindChartData(
                monthName,
                theBufferMonCal.toDouble(),
                theCalMonCal.toDouble(),
                "last month",
                giftCardList,
                binding.theme
            )
        }

    }

    override fun onViewModelReady() {
    }

    /**
     * Supplies the base class with pageState as the view model scope.
     */
    override val viewModelScope: Int get() = pageState

}
