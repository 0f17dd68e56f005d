/*
 * Handles the keyboard search action on the transaction history search field. It sets the
 * searching flag from the current keyword, reports the keyword to analytics, runs a search when
 * the keyword is non-empty, and then posts one-time scroll-to-top and error events. Any other
 * editor action is ignored.
 */
package app.transactions.history;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.core.managers.analytics.Report;

import app.money.ConsumableValue;

import java.util.Objects;

public final class TransactionSearchActionListener implements TextView.OnEditorActionListener {

  public final TransactionViewModel viewModel;

  public TransactionSearchActionListener(TransactionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    TransactionViewModel viewModel = this.viewModel;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String keyword = viewModel.getSearchKeyword().getValue();
      // A missing keyword is treated as empty, so pressing search on an empty field turns
      // searching off.
      if (keyword == null) {
        keyword = "";
      }
      boolean isSearching;
      if (keyword.length() > 0) {
        isSearching = true;
      } else {
        isSearching = false;
      }
      viewModel.setSearching(isSearching);
      Report report = viewModel.getTransactionReporting();
      String reportedKeyword;
      if (isSearching) {
        reportedKeyword = keyword;
      } else {
        reportedKeyword = null;
      }

      Objects.requireNonNull(report);
      // The analytics property gets the literal text "null" when no search is running. With the
      // keyword "rent" it gets "rent", and getSearchedTransactions("rent") then runs.
      report.putProperty(new Report.Property.Search(),
          reportedKeyword == null ? "null" : reportedKeyword);
      if (viewModel.isSearching()) {
        viewModel.getSearchedTransactions(keyword);
      }

      Boolean value = Boolean.TRUE;
      viewModel.getScrollToTopEvent().postValue(new ConsumableValue<>(value));
      viewModel.getErrorEvent().postValue(new ConsumableValue<>(value));
    }

    // Returning false leaves the action unconsumed, so the editor's default handling still
    // follows.
    return false;
  }
}
