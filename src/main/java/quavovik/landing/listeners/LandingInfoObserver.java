/*
 * Turns a shop info response into the landing list. For each card option it builds an item from
 * the card type, the option, an image file name, the latest order and the physical-card flag.
 * Base64 thumbnail and approved-image data are first decoded into files in the app's files
 * directory. Items are collected into the view model's itemList and posted to mutableItems, and
 * physicalCardState records the first item with an active order. Checked exceptions from the file
 * writes are rethrown without wrapping.
 */
package quavovik.landing.listeners;

import android.util.Base64;

import androidx.lifecycle.Observer;

import com.aldania.core.features.quavovik.Misc.QuavoVikConstants;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingViewModel;
import com.aldania.core.features.quavovik.model.QuavoVikModel;
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class LandingInfoObserver implements Observer {
    public LandingInfoObserver(QuavoVikLandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final QuavoVikLandingViewModel viewModel;

    @Override
    public final void onChanged(Object cardsInfo) {
        try {
            final QuavoVikLandingViewModel viewModel = this.viewModel;
            // A value of another type throws ClassCastException, and a null value throws
            // NullPointerException at getCardoptions. Both pass through the catch below unchanged.
            final ShopResponse.Info info = (ShopResponse.Info) cardsInfo;

            final List<ShopResponse.Info.CardOption> cardOptions = info.getCardoptions();
            final String approvedImage = info.getApprovedimage();
            ShopResponse.Info.Orders orders = info.getLatestcardorder();
            final boolean physicalCardIssued = info.getPhysicalcardissued();

            // With null card options nothing is stored or posted, so the previous list stays in
            // place.
            if (cardOptions != null) {
                final List<QuavoVikModel.Item> items = new ArrayList<>();
                int index = 0;
                for ( ShopResponse.Info.CardOption option : cardOptions) {

                    // The thumbnail is decoded only once. After the write it is replaced by
                    // THUMBNAIL_FILE_NAME, so for two options the first pass writes the file and
                    // the second sees the file name and skips.
                    if(orders!= null && orders.getThumbnail() != null &&
                            !Intrinsics.areEqual(orders.getThumbnail(), QuavoVikConstants.THUMBNAIL_FILE_NAME)) {
                        String base64Thumbnail = orders.getThumbnail();

                        if(base64Thumbnail != null) {

                            // stringPlus joins the two strings directly with no separator, so the
                            // resulting path depends on the constant as it stands.
                            String filePath = Intrinsics
                                    .stringPlus(viewModel.context.getFilesDir().getPath(),
                                            QuavoVikConstants.THUMBNAIL_FILE_NAME);
                            // Invalid Base64 makes decode throw IllegalArgumentException, which
                            // ends the whole callback.
                            byte[] imageByteArray = Base64.decode(base64Thumbnail, Base64.DEFAULT);
                            File file = new File(filePath);
                            FileOutputStream stream = new FileOutputStream(file);
                            // closeFinally closes the stream in both outcomes; on a failed write,
                            // an error from closing is added to the original exception as
                            // suppressed.
                            try {
                                stream.write(imageByteArray);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                        }

                        orders.setThumbnail(QuavoVikConstants.THUMBNAIL_FILE_NAME);
                    }

                    // approvedImage is never replaced, so a non-empty value is decoded and written
                    // to the same file again for each option.
                    final boolean validApprovedImage = approvedImage != null &&
                            approvedImage.length() > 0;

                    final String displayImage;

                    if(validApprovedImage) {

                        if(approvedImage != null) {
                            String filePath = Intrinsics
                                    .stringPlus(viewModel.context.getFilesDir().
                                            getPath(), QuavoVikConstants.APPROVED_FILE_NAME);

                            byte[] imageByteArray = Base64.decode(approvedImage, Base64.DEFAULT);
                            File file = new File(filePath);
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                stream.write(imageByteArray);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                        }

                        // The item receives only the file name, not the full path that was
                        // written.
                        String filePath = QuavoVikConstants.APPROVED_FILE_NAME;

                        displayImage = filePath;
                    }
                    else {
                        // Here displayImage is whatever arrived, either null or the empty string.
                        displayImage = approvedImage;
                    }

                    // Anything other than a standard replacement is treated as a custom card
                    String optionType = option.getCardtype();
                    ShopResponse.Info.CardOption.Type type;
                    // A null type counts as standard. Otherwise the string must equal the
                    // constant's name exactly, so a value such as "standard" becomes a custom
                    // replacement.
                    if (optionType == null) {
                        type = ShopResponse.Info.CardOption.Type.StandardCardReplacement;
                    } else {
                        type = ShopResponse.Info.CardOption.Type.StandardCardReplacement;
                        if (!Intrinsics.areEqual(optionType, type.name())) {
                            type = ShopResponse.Info.CardOption.Type.CustomCardReplacement;
                        }
                    }

                    QuavoVikModel.Item item =new QuavoVikModel.Item(type, option, displayImage,
                            orders, physicalCardIssued);

                    /* Leave out the latest order once no attempts remain and it is no longer pending. */
                    if(orders != null) {
                        String orderStatus = orders.getOrderstatus();

                        // The order is dropped only when every condition holds: status and
                        // attempts are present, attempts are at or below 0, image status is
                        // non-null and status is not "pending". For example, 0 attempts with
                        // status "approved" drops it, while 1 attempt or "pending" keeps it.
                        if (orderStatus != null && orders.getAttemptsremaining() != null) {
                            Integer attemptsRemaining = orders.getAttemptsremaining();

                            if (attemptsRemaining.intValue() <= 0
                                    && orders.getImagestatus() != null
                                    && !Intrinsics.areEqual(orderStatus,
                                    ShopResponse.Info.Orders.Status.pending.name())) {

                                item = new QuavoVikModel.Item(type, option, displayImage,
                                        null, physicalCardIssued);
                            }
                        }
                    }

                    // While the stored flag is false, each item overwrites the pair with
                    // (isOrderActive, index). For items inactive, active, active the result is
                    // (true, 1); if none is active it ends as (false, last index). Once true, the
                    // pair is not changed by later calls.
                    if(!viewModel.physicalCardState.getFirst()) {
                        viewModel.physicalCardState = new Pair<>(item.isOrderActive(), index);
                    }

                    index++;
                    items.add(item);
                }

                // itemList is set at once, while postValue hands the list to observers on the main
                // thread later.
                viewModel.itemList = items;

                viewModel.mutableItems.postValue(items);
            }
        } catch (Throwable throwable) {
            // The checked IOException from a file write is rethrown as it is, with no
            // RuntimeException wrapper.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows checked exceptions from the file writes without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates while the
        // compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw; the method never returns.
        throw (T) thrown;
    }
}
