package com.aldania.core.features.statements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentManageStatementsBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.data.Statement
import com.aldania.themelib.ThemeProvider
import statements.StatementErrorReportObserver
import statements.StatementNavigationObserver
import statements.StatementsListObserver
import statements.StatementsLoadingObserver
import statements.StatementsErrorDialogObserver
import statements.StatementsRefreshListener

/**
 * The main screen for displaying a list of the user's electronic statements.
 *
 * This fragment is responsible for fetching and displaying a list of statements using a
 * [RecyclerView]. It handles user interactions such as selecting a statement or tapping the
 * "view older" text.
 *
 */
class StatementsListFragment : BaseDetailFragment() {
	/** The data-binding instance for this fragment's layout. */
	private lateinit var fragmentManageStatementsBinding: FragmentManageStatementsBinding

	/** The ViewModel for this fragment. */
	lateinit var viewModel: StatementListViewModel

	/** SECTION: Displayed statements */
	/** The paginated list of statements. */
	@JvmField var statements: ArrayList<Statement> = ArrayList()
	/** The current page for statement list pagination. */
	@JvmField var currentPage: Int = initialPage

	/** SECTION: RecyclerView */
	/** The adapter that populates the list of statements in the RecyclerView. */
	@JvmField var adapter: StatementListAdapter? = null

	/** The statement the user last selected. */
	@JvmField var selectedStatement: Statement? = null

	/** SECTION: Reporting */
	/** The reporting event for the statements. */
	@JvmField var reportingEvent: StatementReportingEvent? = null

	/** SECTION: Lifecycle */
	/** Instantiates reporting event data */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The event is created in onCreate, not with the view. It therefore survives view
		// recreation and is finished once in onDestroy.
		this.reportingEvent = StatementReportingEvent()
	}

	/** Inflates the view, sets the data-binding instance, and returns the root view. */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding: FragmentManageStatementsBinding =
			FragmentManageStatementsBinding.inflate(inflater, container, false)
		this.fragmentManageStatementsBinding = binding
		// Setting the lifecycle owner lets LiveData used in the layout update the views.
		binding.lifecycleOwner = viewLifecycleOwner
		fragmentManageStatementsBinding.theme = ThemeProvider.current.value
		return fragmentManageStatementsBinding.root
	}

	/**
	 * Called when the fragment is being destroyed. This is where we report the event's final analytics
	 * data.
	 */
	override fun onDestroy() {
		// The final analytics are sent before super.onDestroy tears the fragment down.
		reportingEvent?.sendReport()
		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/** Initializes the viewmodel, sets up observers for the ViewModel's LiveData, and sets up UI. */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A new StatementListViewModel is built on every onViewCreated, so each view creation
		// starts with empty data and fetches again.
		this.viewModel = StatementListViewModel()
		// Observers use viewLifecycleOwner, so they are removed in onDestroyView and not
		// duplicated when the view is recreated.
		viewModel.statementsResponse.observe(viewLifecycleOwner, StatementsListObserver(this))
		viewModel.statementResponse.observe(viewLifecycleOwner, StatementNavigationObserver(this))
		viewModel.loading.observe(viewLifecycleOwner, StatementsLoadingObserver(this))
		viewModel.errors.observe(viewLifecycleOwner, StatementsErrorDialogObserver(this))
		viewModel.networkError.observe(viewLifecycleOwner, StatementErrorReportObserver(this))

		// The adapter receives the same viewModel instance that the observers above watch.
		this.adapter = StatementListAdapter(viewModel)
		val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
		recyclerView.adapter = adapter
		val context: Context = requireContext()
		recyclerView.layoutManager = LinearLayoutManager(context)

		val viewOlder: TextView = requireView().findViewById(R.id.txt_view_older)
		viewOlder.setOnClickListener(StatementsRefreshListener(this))

        // reportingEvent is only created in onCreate, so this recreates it if it is null.
        // Attempted is set to false here, and resetProperties sets it back to true after each
        // report.
        val viewForwardListener: (Statement) -> Unit = { statement: Statement ->
            if (reportingEvent == null) {
                reportingEvent = StatementReportingEvent()
            }
            reportingEvent?.putProperty(Report.Property.Attempted(), false.toString())
            selectedStatement = statement
            statement.statementperiod?.let { period ->
                viewModel.getStatement(period)
            }
        }
        adapter?.itemClickListener = viewForwardListener
		// The first fetch uses initialPage, the same value currentPage starts with.
		viewModel.getStatements(initialPage)
	}

	companion object {
		/**
		 * Page 0 maps to startIndex 0 in StatementListViewModel.getStatements.
		 */
		internal const val initialPage = 0
	}
}
