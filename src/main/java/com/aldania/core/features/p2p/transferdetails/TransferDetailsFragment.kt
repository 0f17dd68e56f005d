package com.aldania.core.features.p2p.transferdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import app.core.AddressValidator
import app.core.AmountFormatter
import app.transferdetails.observers.BackImageObserver
import app.transferdetails.observers.CancelTransferObserver
import app.transferdetails.observers.FrontImageObserver
import app.transferdetails.observers.RefreshFlagObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.core.app.MainActivity
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentTransferDetailsBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailModel
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.ThemeProvider

/**
 * Details of one transaction or transfer, opened from the transaction lists, the dashboard tile,
 * a vault or cash back. The transfer arrives in the arguments (createArgumentsFromTransaction or
 * createArguments); a pending bank pull can be canceled from here.
 */
class TransferDetailsFragment : BaseViewModelFragment<TransferDetailsViewModel>() {

    lateinit var binding: FragmentTransferDetailsBinding

    /** The cancel confirmation shown by the action button (FragmentTransferDetailsBindingImpl). */
    @JvmField
    var confirmDialog: StandardThemedModal? = null

    /** The category picked on this screen, kept until the update succeeds. */
    @JvmField
    var selectedCategory: Int? = null

    @JvmField
    var selectedCategoryName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.theme = ThemeProvider.current.value
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewModelReady() {
        val detail = arguments?.getParcelable<TransferDetailModel>(EXTRA_TRANSFER_DETAIL)
        viewModel.bind(detail)
        viewModel.loadCheckImages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshFlag.observe(viewLifecycleOwner, RefreshFlagObserver(this))
        viewModel.cancelStatus.observe(viewLifecycleOwner, CancelTransferObserver(this))
        viewModel.frontImage.observe(viewLifecycleOwner, FrontImageObserver(this))
        viewModel.backImage.observe(viewLifecycleOwner, BackImageObserver(this))
        // The detail rows (description, memo, category, reference, amount) under the header.
        val adapter = ModalListAdapter(requireActivity() as MainActivity, this, object : ModalListAdapter.TransactionRecycleViewItemClick {
            override fun onItemClick() {}
        })
        view.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.detailItems.observe(viewLifecycleOwner) { items ->
            adapter.items = ArrayList(items)
            adapter.notifyDataSetChanged()
        }
    }

    /** Shows the transfer held by the view model. */
    fun bindTransferDetails() {
        val detail = viewModel.transferDetail
        binding.dateText.text = detail?.transaction?.date?.let { AddressValidator.formatDate(it, "MMMM d, yyyy") } ?: ""
        binding.statusText.text = detail?.category ?: ""
        populateDetailList()
        binding.invalidateAll()
    }

    /** Rebuilds the rows of the detail list (description, memo, category, reference). */
    fun populateDetailList() {
        val detail = viewModel.transferDetail ?: return
        val items = ArrayList<TransferDetailsViewModel.ModalItem>()
        detail.description?.let { items.add(TransferDetailsViewModel.ModalItem(getString(R.string.transaction_detail_description), it)) }
        detail.memo?.let { items.add(TransferDetailsViewModel.ModalItem(getString(R.string.transaction_detail_memo), it)) }
        (detail.selectedCategoryName ?: detail.category)?.let {
            items.add(TransferDetailsViewModel.ModalItem(getString(R.string.transaction_detail_category), it))
        }
        detail.reference?.let { items.add(TransferDetailsViewModel.ModalItem(getString(R.string.transaction_detail_reference), it)) }
        detail.amount?.let {
            items.add(TransferDetailsViewModel.ModalItem(getString(R.string.transaction_detail_amount), AmountFormatter.formatCurrency(it)))
        }
        viewModel.detailItems.postValue(items)
    }

    /** Shows a check image over the whole screen (MRDCImageFullScreenFragment). */
    fun openImageFullScreen(image: Bitmap) {
        NavHostFragment.findNavController(this).navigate(R.id.mrdc_image_full_screen_fragment, bundleOf("image" to image))
    }

    /** The confirm dialog's answer: yes cancels the transfer. */
    fun getCancelConfirmListener(): StandardThemedModal.DialogFinishedListener =
        object : StandardThemedModal.DialogFinishedListener {
            override fun onPositiveClick(modal: StandardThemedModal, text: String) {
                modal.dismiss()
                viewModel.cancelTransfer()
            }

            override fun onNegativeClick() {
                confirmDialog?.dismiss()
            }

            override fun onCancelled() {
            }
        }

    fun showErrorDialog(message: String, isSend: Boolean) {
        displayError(getString(R.string.common_error_title), bodyText = message, positiveText = getString(R.string.OK))
    }

    fun showSuccessDialog(title: String, content: String, buttonText: String, operation: String) {
        displaySuccessDialog(title, bodyText = content, positiveText = buttonText, onConfirmAction = { finishOperation(operation) })
    }

    /** Tells the history to reload and leaves the screen. */
    fun finishOperation(operation: String) {
        setFragmentResult("request_from_history", bundleOf("result_refresh" to true, "operation" to operation))
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun isHomeAsUpEnabled(): Boolean = true

    companion object {
        const val EXTRA_TRANSFER_DETAIL = "extra_transfer_detail"
        const val EXTRA_OPERATION = "extra_operation"
        const val EXTRA_SUB_TYPE = "extra_sub_type"

        /**
         * Arguments for a transaction row: the transfer is built from the transaction, and the
         * operation names where it was opened from.
         */
        @JvmStatic
        fun createArgumentsFromTransaction(transaction: Transaction, operation: String): Bundle {
            val model = TransferDetailModel().apply {
                title = transaction.merchantName ?: transaction.description
                amount = transaction.amount
                status = transaction.status
                transferMethod = transaction.transactionType
                transferType = transaction.transactionSubType
                operationSource = operation
                // The details binding signs and colours the amount as money in when this is false.
                incoming = transaction.isCredit != true
                description = transaction.description
                memo = transaction.memo
                category = transaction.categoryName
                selectedCategory = transaction.categoryId
                merchant = transaction.merchantName
                reference = transaction.transactionId
                checkDeposit = transaction.checkDeposit
                this.transaction = transaction
            }
            return bundleOf(EXTRA_TRANSFER_DETAIL to model, EXTRA_OPERATION to operation)
        }

        @JvmStatic
        fun createArguments(model: TransferDetailModel, type: String?, subType: String?): Bundle? =
            bundleOf(EXTRA_TRANSFER_DETAIL to model, EXTRA_OPERATION to type, EXTRA_SUB_TYPE to subType)
    }
}
