package com.aldania.core.features.statements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemEstatementListBinding
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.account.data.Statement
import com.aldania.themelib.ThemeProvider
import statements.StatementItemClickListener

/**
 * A [RecyclerView.Adapter] implementation that displays a list of [Statement] items.
 *
 * Responsible for inflating the item layout, setting up click listeners, and unbinding item views
 * when they are detached.
 *
 * @property viewModel The [StatementListViewModel] instance bound to each item's layout.
 */
class StatementListAdapter(private val viewModel: StatementListViewModel) :
	RecyclerView.Adapter<StatementListAdapter.ViewHolder>() {
	/** An optional callback to handle clicks on individual statement items. */
	var itemClickListener: ((Statement) -> Unit)? = null
	/** The list of [Statement] items to be displayed. */
	var statementItems = ArrayList<Statement>()

	/**
	 * Returns the total number of items in the data set.
	 *
	 * @return The size of the [statementItems] list.
	 */
	override fun getItemCount(): Int {
		return statementItems.size
	}

	/**
	 * Binds a [Statement] object to the views of a [ViewHolder].
	 *
	 * This function retrieves the correct statement for the given position and uses the ViewHolder's
	 * data-binding instance to display it. It also sets the click listener for the item.
	 *
	 * @param holder The [ViewHolder] which should be updated with the data.
	 * @param position The position of the item within the adapter's data set.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// The position must be within 0 until statementItems.size, because this indexes the list
		// directly.
		val statement = statementItems[position]
		// The binding can be null, and the safe calls then skip it. The click listener and test
		// tags below are still set in that case.
		holder.binding?.viewModel = viewModel
		holder.binding?.statement = statement
		holder.binding?.theme = ThemeProvider.current.value
		// A new listener is built on every bind and captures this position's statement. A recycled
		// view therefore never acts on the statement it showed before.
		holder.itemView.setOnClickListener(StatementItemClickListener(this, kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = statement }))

		// The tag is suffixed with the adapter position, so position 3 gives
		// "StatementListFragment3".
		TestIdGenerator.generateTags(holder.itemView, "StatementListFragment$position")
	}

	/**
	 * Called when the [RecyclerView] needs a new [ViewHolder] of the given type to represent an item.
	 *
	 * This is where the layout for an individual list item is inflated.
	 *
	 * @param parent The [ViewGroup] into which the new `View` will be added after it is bound to an
	 *   adapter position.
	 * @param viewType The view type of the new `View`.
	 * @return A new [ViewHolder] that holds a `View` of the given view type.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view =
			LayoutInflater.from(parent.context).inflate(R.layout.item_estatement_list, parent, false)
		return ViewHolder(view)
	}

	/**
	 * Called when a view created by this adapter has been detached from its window.
	 *
	 * This method unbinds the data-binding instance.
	 *
	 * @param holder The [ViewHolder] for this view.
	 */
	override fun onViewDetachedFromWindow(holder: ViewHolder) {
		super.onViewDetachedFromWindow(holder)
		// The binding is released after the base call. Only onBindViewHolder sets viewModel,
		// statement and theme on it again.
		holder.binding?.unbind()
	}

	/**
	 * A ViewHolder for a statement item view.
	 *
	 * This class holds a direct reference to the [ItemEstatementListBinding] for the item's layout.
	 *
	 * @param itemView The view for the list item, passed from [onCreateViewHolder].
	 */
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/** The data-binding instance for the view. */
		var binding: ItemEstatementListBinding? = null
		/** Initializes the [binding] property from the item view. */
		init {
			// If bind returns null, binding stays null and every bind step that uses it is
			// skipped.
			binding = DataBindingUtil.bind(itemView)
		}
	}
}
