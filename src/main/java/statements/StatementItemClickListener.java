/*
 * Forwards a tap on a statement row to the adapter's item-click callback, passing that row's item.
 */
package statements;

import android.view.View;

import com.aldania.core.features.statements.StatementListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StatementItemClickListener implements View.OnClickListener {

    public final StatementListAdapter adapter;

    /**
     * A mutable holder. Its element is read at click time, so the callback receives whatever the
     * holder contains then.
     */
    public final Ref.ObjectRef item;


    public StatementItemClickListener(StatementListAdapter adapter, Ref.ObjectRef item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        StatementListAdapter adapter = this.adapter;
        Ref.ObjectRef item = this.item;
        Function1 onItemClick = adapter.getItemClickListener();
        // Without a registered callback the tap does nothing.
        if (onItemClick != null) {
            onItemClick.invoke(item.element);
        }
    }
}
