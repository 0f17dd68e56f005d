/*
 * Rebuilds the rewards dashboard list each time a summary response arrives. The sections are
 * stored on the view model and then flattened into display items: one row for each catalog item,
 * plus one header per section placed just before that section's first row. The finished list is
 * kept on the fragment and replaces the adapter's contents. The gift-card count is then written to
 * searchQueryLive and search visibility is refreshed.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsDashboardAdapter;
import com.aldania.core.features.rewards.RewardsDashboardAdapter.DisplayType;
import com.aldania.core.features.rewards.RewardsDashboardAdapter.RewardsSummaryDisplayItem;
import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse.CatalogItem;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse.RewardSection;

import java.util.ArrayList;
import java.util.List;

public final class RewardsSummaryObserver implements Observer {
    public final RewardsDashboardFragment fragment;

    public RewardsSummaryObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsDashboardFragment fragment = this.fragment;
        RewardsSummaryResponse summaryResponse = (RewardsSummaryResponse) obj;
        // When the fragment has no fragment manager, for example when it is not attached, nothing
        // is stored, built or shown.
        if (fragment.getFragmentManager() != null) {
            List<RewardSection> sections = summaryResponse.getSections();
            if (sections != null) {
                RewardsDashboardViewModel viewModel = fragment.viewModel;
                // Stored before the list is built, including sections whose catalog list is null.
                viewModel.rewardSections = sections;
                ArrayList<RewardsSummaryDisplayItem> displayItems = new ArrayList<>();
                int size = sections.size();
                for (int i = 0; i < size; i++) {
                    List<CatalogItem> catalogItems = sections.get(i).getCatalogitems();
                    if (catalogItems != null) {
                        int size1 = catalogItems.size();
                        for (int j = 0; j < size1; j++) {
                            CatalogItem catalogItem = catalogItems.get(j);
                            // The section's template id string is parsed again for each item. An
                            // unparseable value such as "abc" falls back to template 2, and a null
                            // string leaves the item's own template id unchanged.
                            String templateId = sections.get(i).getTemplateid();
                            if (templateId != null) {
                                try {
                                    catalogItem.setTemplateId(Integer.parseInt(templateId));
                                } catch (Exception e) {
                                    catalogItem.setTemplateId(2);
                                }
                            }

                            RewardsSummaryDisplayItem item = new RewardsSummaryDisplayItem(catalogItem, DisplayType.ROW_ITEM);
                            Integer templateId1 = catalogItem.getTemplateId();
                            if (templateId1 != null && templateId1 == 2) {
                                int columnIndex = (j + 2) % 2;
                            }
                            // In a section with exactly one item, that item gets sort index 2 when
                            // its template is 2 or 5.
                            if (j == 0 && catalogItems.size() == 1) {
                                Integer templateId2 = catalogItem.getTemplateId();
                                if ((templateId2 != null && templateId2 == 2) || (templateId2 != null && templateId2 == 5)) {
                                    item.setSortIndex(2);
                                }
                            }

                            displayItems.add(item);

                            //Add header of current section if at the first item
                            if (j == 0) {
                                // A default mask with all bits set copies every field of the item
                                CatalogItem headerItem = new CatalogItem();
                                // The header carries only the section title, if there is one, and
                                // wraps a new empty CatalogItem.
                                RewardsSummaryDisplayItem headerDocTypeItem = new RewardsSummaryDisplayItem(headerItem, DisplayType.ROW_HEADER);
                                String title = sections.get(i).getTitle();
                                if (title != null) {
                                    headerDocTypeItem.setTitle(title);
                                }
                                if (displayItems.size() == 0) {
                                    displayItems.add(0, headerDocTypeItem);
                                }
                                else {
                                    // The row for item 0 was added just above, so inserting at
                                    // size minus 1 puts the header right before it; a section with
                                    // items A and B yields header, A, B.
                                    displayItems.add(displayItems.size() - 1, headerDocTypeItem);
                                }
                            }
                        }
                    }
                }

                // A section with a null or empty catalog list adds neither rows nor a header.
                fragment.rewardsItems = (List) displayItems;
                RewardsDashboardAdapter rewardsDashboardAdapter = fragment.rewardsAdapter;
                // The adapter's own list is cleared and refilled in place, and then a full
                // data-set change is notified.
                rewardsDashboardAdapter.getDisplayItems().clear();
                rewardsDashboardAdapter.getDisplayItems().addAll(displayItems);
                rewardsDashboardAdapter.notifyDataSetChanged();
            }


            // Runs whether or not sections were present, as long as the fragment manager check
            // passed.
            fragment.searchQueryLive.set(String.valueOf(summaryResponse.getNumberofgiftcards()));
            fragment.updateSearchVisibility();
        }
    }
}
