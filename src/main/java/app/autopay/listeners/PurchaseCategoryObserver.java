/*
 * Replaces the fragment's category list with the observed one, then marks as selected every
 * category whose id matches a category in the fragment's purchase trigger. Finally it copies the
 * list into the adapter and redraws it. The selected flags are set on the same objects that the
 * fragment's list and the adapter's list hold, so both see them.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddOnPurchaseFragment;
import com.aldania.core.features.autopay.Category;
import com.aldania.core.features.autopay.PurchaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the list of categories for an {@link AutoPayAddOnPurchaseFragment}, marks the
 * ones already in the purchase trigger as selected and refreshes the category adapter.
 */
public final class PurchaseCategoryObserver
    implements Observer {
  public final AutoPayAddOnPurchaseFragment fragment;

  @Override public final void onChanged(Object obj) {
    AutoPayAddOnPurchaseFragment autoPayAddOnPurchaseFragment = this.fragment;
    List<Category> list = (List) obj;
    // Clearing before adding makes each emission replace the list rather than append to it.
    autoPayAddOnPurchaseFragment.categories.clear();
    autoPayAddOnPurchaseFragment.categories.addAll(list);
    Iterable list2 = autoPayAddOnPurchaseFragment.getPurchaseTrigger().categories;
    if (list2 != null) {
      // This is a nested scan, so its cost grows with the number of trigger categories times the
      // list size. A trigger id that is not in the list is skipped.
      for (Category category : (Iterable<Category>) list2) {
        Iterator it = list.iterator();
        Object obj2 = null;
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          Object next = it.next();
          // Only the first match is marked. For example, trigger ids 3 and 7 checked against a
          // list with ids 1, 3 and 5 select only id 3.
          if (category.categoryId == ((Category) next).categoryId) {
            obj2 = next;
            break;
          }
        }
        Category category2 = (Category) obj2;
        if (category2 != null) {
          // This observer only ever sets the flag to true; it never clears it.
          category2.selected = true;
        }
      }
    }
    PurchaseAdapter purchaseAdapter = autoPayAddOnPurchaseFragment.purchaseCategoryAdapter;
    if (purchaseAdapter != null) {
      ArrayList<Category> arrayList = autoPayAddOnPurchaseFragment.categories;
      purchaseAdapter.categoryList.clear();
      purchaseAdapter.categoryList.addAll(arrayList);
      // Runs after the list is refilled so it sees the new categories, and before
      // notifyDataSetChanged so the redraw reflects its result.
      purchaseAdapter.selectFirstIfRestSelected();
      purchaseAdapter.notifyDataSetChanged();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("purchaseCategoryAdapter");
    throw null;
  }

  public PurchaseCategoryObserver(AutoPayAddOnPurchaseFragment autoPayAddOnPurchaseFragment) {
    this.fragment = autoPayAddOnPurchaseFragment;
  }
}
