/*
 * Handles taps on category buttons in a PurchaseAdapter list in which entry 0 stands for every
 * category. Tapping entry 0 toggles all flags together and restyles that button; tapping another
 * entry toggles only its own flag and clears entry 0 when deselecting. Both paths then collect the
 * selected categories in list order and pass them to the adapter's listener. notifyDataSetChanged
 * asks the RecyclerView to rebind its visible rows so they show the new flags.
 */
package app.autopay.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.Category;
import com.aldania.core.features.autopay.PurchaseAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final Category $category;
    /**
     * This position is captured when the listener is created and is compared with 0 rather than
     * looked up again at click time.
     */
    public final int $position;
    public final PurchaseAdapter adapter;
    public final PurchaseAdapter.ViewHolder holder;

    public CategoryClickListener(int i, PurchaseAdapter purchaseAdapter, PurchaseAdapter.ViewHolder viewHolder, Category category) {
        this.$position = i;
        this.adapter = purchaseAdapter;
        this.holder = viewHolder;
        this.$category = category;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$position;
        PurchaseAdapter purchaseAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Category category = this.$category;
        // The first entry selects or clears all categories at once
        if (i == 0) {
            Category category2 = purchaseAdapter.categoryList.get(0);
            Intrinsics.checkNotNullExpressionValue(category2, "categoryList[0]");
            Category category3 = category2;
            // Example with All, Food and Fuel: if All is selected, the tap clears all three and
            // the listener gets an empty list; if not, all three become selected and the listener
            // gets all three.
            if (category3.selected) {
                category3.selected = false;
                Button button = (Button) viewHolder.itemView.findViewById(R.id.category_button);
                Resources resources = purchaseAdapter.context.getResources();
                // Only this holder's button is restyled here; other rows pick up the changes when
                // the adapter rebinds them.
                button.setBackground(resources != null ? resources.getDrawable(R.drawable.btn_rounded_light_gray_bg) : null);
                int size = purchaseAdapter.categoryList.size();
                for (int i3 = 1; i3 < size; i3++) {
                    Category category4 = purchaseAdapter.categoryList.get(i3);
                    Intrinsics.checkNotNullExpressionValue(category4, "categoryList[i]");
                    category4.selected = false;
                }
            } else {
                // When selectedBackground is set, it overrides the default darker gray highlight
                // for the selected state.
                if (purchaseAdapter.selectedBackground != null) {
                    ((Button) viewHolder.itemView.findViewById(R.id.category_button)).setBackground(purchaseAdapter.selectedBackground);
                } else {
                    Button button = (Button) viewHolder.itemView.findViewById(R.id.category_button);
                    Resources resources = purchaseAdapter.context.getResources();
                    button.setBackground(resources != null ? resources.getDrawable(R.drawable.btn_rounded_darkergray_bg) : null);
                }
                category3.selected = true;
                int size2 = purchaseAdapter.categoryList.size();
                for (int i4 = 1; i4 < size2; i4++) {
                    Category category5 = purchaseAdapter.categoryList.get(i4);
                    Intrinsics.checkNotNullExpressionValue(category5, "categoryList[i]");
                    category5.selected = true;
                }
            }
            Iterable<Category> iterable = purchaseAdapter.categoryList;
            ArrayList arrayList = new ArrayList();
            for (Category item : iterable) {
                if (item.selected) {
                    arrayList.add(item);
                }
            }
            purchaseAdapter.listener.onCategoriesSelected(arrayList);
            purchaseAdapter.notifyDataSetChanged();
            return;
        }
        // Example: with All, Food and Fuel all selected, tapping Food clears both Food and All,
        // leaving only Fuel selected before selectFirstIfRestSelected runs.
        Category category6 = category;
        if (category6.selected) {
            category6.selected = false;
            purchaseAdapter.categoryList.get(0).selected = false;
        } else {
            // Selecting an entry does not touch entry 0 in this method.
            category6.selected = true;
        }
        purchaseAdapter.notifyDataSetChanged();
        purchaseAdapter.selectFirstIfRestSelected();
        // The list is built after selectFirstIfRestSelected, so any flag it changes is reflected
        // in what the listener receives.
        Iterable<Category> iterable2 = purchaseAdapter.categoryList;
        ArrayList arrayList2 = new ArrayList();
        for (Category item : iterable2) {
            if (item.selected) {
                arrayList2.add(item);
            }
        }
        purchaseAdapter.listener.onCategoriesSelected(arrayList2);
    }
}
