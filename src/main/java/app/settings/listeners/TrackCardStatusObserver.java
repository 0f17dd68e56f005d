/*
 * Observes the card-tracking request status and draws a tracking view with printing, shipped and
 * delivered steps. On success, the delivery type from the view model's trackCardResponse picks a
 * step, which sets icon tints, text colors, the title, the view-model icon resources and test
 * tags; a missing type shows a generic error instead. On any other status, the view model's
 * deliveryInfo error codes choose between a printing-not-available status and a generic error.
 * Each error shown carries a TrackToStatusAction.
 */
package app.settings.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.TrackCardFragment;
import com.aldania.core.features.settings.TrackToStatusAction;
import com.aldania.core.theme.utils.TestIdGenerator;
import com.aldania.networkcorelib.connections.paymentinstrument.data.TrackCardResponse;

import kotlin.jvm.internal.Intrinsics;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class TrackCardStatusObserver implements androidx.lifecycle.Observer {

	public final TrackCardFragment fragment;

	public TrackCardStatusObserver(TrackCardFragment trackCardFragment) {
		this.fragment = trackCardFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		String string;
		// The screen name and the checked and unchecked suffixes are combined into test tags for
		// the step views below.
		String screen = TrackCardFragment.screenName;
		TrackCardFragment trackCardFragment = this.fragment;
		ResultStatus resultStatus = (ResultStatus) obj;
		ResultStatus successStatus = ResultStatus.Success;
		String checkedSuffix = TrackCardFragment.checkedSuffix;
		String uncheckedSuffix = TrackCardFragment.uncheckedSuffix;
		// Only Success reads trackCardResponse. Every other status, including failures, skips to
		// the error-code check at the end.
		if (resultStatus == successStatus) {
			TrackCardResponse trackCardResponse = trackCardFragment.getViewModel()
					.trackCardResponse;
			TrackCardResponse.TrackStatus trackStatus;
			TrackCardResponse.DeliveryStatus deliveryStatus;
			TrackCardResponse.DeliveryType deliveryType;
			// A null response, tracking status or delivery status leaves deliveryType null.
			if (trackCardResponse != null
					&& (trackStatus = trackCardResponse.getTrackingstatus()) != null
					&& (deliveryStatus = trackStatus.getDeliverystatus()) != null) {
				deliveryType = deliveryStatus.getDesc();
			} else {
				deliveryType = null;
			}
			// Maps the delivery type to a branch code: null gives -1, SHIPPED_MAILED gives 1,
			// DELIVERED gives 2, and every other type gives 3, which draws the printing title. For
			// example, a DELIVERED response takes the branch that sets the delivery title.
			int ordinal = deliveryType == null
					? -1 : deliveryType == TrackCardResponse.DeliveryType.SHIPPED_MAILED ? 1 : deliveryType == TrackCardResponse.DeliveryType.DELIVERED ? 2 : 3;
			// The nested checks test 1, then 2, then 3, so shipped is handled in the outermost
			// else and the fallback error in the innermost branch.
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						// Only -1 reaches this point, so a success with no delivery type is shown
						// as a generic error rather than as a step.
						String errorMessage = trackCardFragment.getString(R.string.generic_error_msg);
						// The error here carries a TrackToStatusAction, which navigates up.
						TrackToStatusAction trackCardFragmentTrackToStatus = new
								TrackToStatusAction(trackCardFragment);
						trackCardFragment.displayError(null, null, errorMessage,
								null, null, null, trackCardFragmentTrackToStatus,
								null);
						// Returning here stops the non-success error path below from also running.
						return;
					}
					Object[] objArr = new Object[1];
					// trackCardResponse cannot be null here because a delivery type was found. The
					// estimated delivery date, or null if the tracking status is missing, fills
					// the printing title's format argument.
					TrackCardResponse.TrackStatus currentTrackStatus = trackCardResponse.getTrackingstatus();
					objArr[0] = currentTrackStatus == null
							? null
							: currentTrackStatus.getEstimateddeliverydate();
					String printingTitle =
							trackCardFragment.getString(
									R.string.track_active_printing_title, objArr
							);
					// The printing step is drawn through the fragment's bindTrackStatus with the
					// formatted title, instead of setting the views here.
					trackCardFragment.bindTrackStatus(printingTitle);
					return;
				} else {
					((ImageView) trackCardFragment
							.
									requireView().findViewById(R.id.tv_pic_track_card_shipped))
							.
									setBackgroundTintList(
											ColorStateList.valueOf(
													trackCardFragment.getTintColor(false)));
					((ImageView) trackCardFragment
							.requireView().findViewById(R.id.tv_pic_track_card_printing)).
							setBackgroundTintList(
									ColorStateList.valueOf(
											trackCardFragment.getTintColor(false)));
					((ImageView) trackCardFragment
							.requireView().findViewById(R.id.tv_pic_track_card_delivered)).
							setBackgroundTintList(
									ColorStateList.valueOf(
											trackCardFragment.getDefaultTintColor()));
					((TextView) trackCardFragment
							.requireView().findViewById(R.id.tv_track_title)).setText(
							trackCardFragment.getString(R.string.track_active_delivery_title)
					);
					((TextView) trackCardFragment
							.requireView().findViewById(R.id.tv_track_card_delivered)).
							setEnabled(true);
					((ThemeButton) trackCardFragment
							.requireView().findViewById(R.id.tv_active_cancel)).
							setVisibility(View.VISIBLE);
					// In the delivered step, before this line, the shipped and printing icons got
					// the getTintColor(false) tint, the delivered icon got the default tint, the
					// title got the delivery text, the delivered label was enabled and the cancel
					// button was made visible. Here the view model gets the plain airlines icon,
					// the print icon and the selected mail icon.
					trackCardFragment.getViewModel().airlinesIconRes.
							set(R.drawable.ic_flex_track_card_transaction_airlines);
					trackCardFragment.getViewModel().printIconRes
							.set(R.drawable.ic_flex_track_card_print);
					trackCardFragment.getViewModel().mailIconRes.
							set(R.drawable.ic_flex_track_card_mail_card_selected);
					((TextView) trackCardFragment.requireView().findViewById(R.id.tv_track_card_delivered)).
							setTextColor(trackCardFragment.getDefaultTintColor());
					((TextView) trackCardFragment.requireView().findViewById(R.id.tv_track_card_printing)).
							setTextColor(trackCardFragment.getTintColor(true));
					((TextView) trackCardFragment.requireView().findViewById(R.id.tv_track_card_shipped)).
							setTextColor(trackCardFragment.getTintColor(true));
					// Test tags mark only the delivered icon and label with the checked suffix;
					// shipped and printing get the unchecked suffix.
					ImageView shippedIcon = (ImageView) trackCardFragment.
							requireView().findViewById(R.id.tv_pic_track_card_shipped);
					// checkNotNullExpressionValue throws a NullPointerException if the view id is
					// not found in the fragment's view.
					Intrinsics.checkNotNullExpressionValue(shippedIcon, "tv_pic_track_card_shipped");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes(
							shippedIcon, screen, uncheckedSuffix);
					ImageView deliveredIcon =
							(ImageView) trackCardFragment.requireView().findViewById(R.id.tv_pic_track_card_delivered);
					Intrinsics.checkNotNullExpressionValue(deliveredIcon, "tv_pic_track_card_delivered");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes(
							deliveredIcon, screen, checkedSuffix);
					ImageView printingIcon =
							(ImageView) trackCardFragment.requireView().findViewById(R.id.tv_pic_track_card_printing);
					Intrinsics.checkNotNullExpressionValue(printingIcon, "tv_pic_track_card_printing");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes(
							printingIcon, screen, uncheckedSuffix);
					TextView shippedText =
							(TextView) trackCardFragment.requireView().findViewById(R.id.tv_track_card_shipped);
					Intrinsics.checkNotNullExpressionValue(
							shippedText, "tv_track_card_shipped");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes(
							shippedText, screen, uncheckedSuffix);
					TextView deliveredText = (TextView) trackCardFragment.
							requireView().findViewById(R.id.tv_track_card_delivered);
					Intrinsics.checkNotNullExpressionValue(deliveredText, "tv_track_card_delivered");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes(
							deliveredText, screen, checkedSuffix);
					TextView printingText =
							(TextView) trackCardFragment.requireView().findViewById(R.id.tv_track_card_printing);
					Intrinsics.checkNotNullExpressionValue(printingText, "tv_track_card_printing");
					TestIdGenerator.INSTANCE.setTestTagWithAffixes
							(printingText, screen, uncheckedSuffix);
					return;
				}
			} else {
				((ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_delivered))
						.setBackgroundTintList(
								ColorStateList.valueOf(
										trackCardFragment.getTintColor(false)));
				((ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_shipped))
						.setBackgroundTintList(
								ColorStateList.valueOf(
										trackCardFragment.getTintColor(false)));
				((ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_printing)).setBackgroundTintList(
						ColorStateList.valueOf(trackCardFragment.getDefaultTintColor()));
				((TextView) trackCardFragment
						.requireView().findViewById(R.id.tv_track_title))
						.setText(trackCardFragment.getString(R.string.track_active_shipped_title));
				((TextView) trackCardFragment
						.requireView().findViewById(R.id.tv_track_card_printing)).setEnabled(true);
				// In the shipped step, before this line, the delivered and shipped icons got the
				// getTintColor(false) tint, the printing icon got the default tint, the title
				// became the shipped text and the printing label was enabled. Here the view model
				// gets the selected airlines icon and the plain print and mail icons.
				trackCardFragment.getViewModel().airlinesIconRes.
						set(R.drawable.ic_flex_track_card_transaction_airlines_selected);
				trackCardFragment.getViewModel().printIconRes.
						set(R.drawable.ic_flex_track_card_print);
				trackCardFragment.getViewModel().mailIconRes.
						set(R.drawable.ic_flex_track_card_mail_card);
				((TextView) trackCardFragment.requireView().findViewById
						(R.id.tv_track_card_shipped)).setTextColor(
						trackCardFragment.getDefaultTintColor());
				((TextView) trackCardFragment.requireView().findViewById
						(R.id.tv_track_card_delivered)).setTextColor(
						trackCardFragment.getTintColor(false));
				((TextView) trackCardFragment.requireView().findViewById
						(R.id.tv_track_card_printing)).setTextColor(
						trackCardFragment.getTintColor(true));
				// Here only the shipped icon and label get the checked suffix and the other four
				// views get unchecked, the reverse of the delivered branch.
				ImageView shippedIcon = (ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_shipped);
				Intrinsics.checkNotNullExpressionValue(shippedIcon, "tv_pic_track_card_shipped");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes(
						shippedIcon, screen, checkedSuffix);
				ImageView deliveredIcon = (ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_delivered);
				Intrinsics.checkNotNullExpressionValue(deliveredIcon, "tv_pic_track_card_delivered");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes
						(deliveredIcon, screen, uncheckedSuffix);
				ImageView printingIcon = (ImageView) trackCardFragment
						.requireView().findViewById(R.id.tv_pic_track_card_printing);
				Intrinsics.checkNotNullExpressionValue(printingIcon, "tv_pic_track_card_printing");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes
						(printingIcon, screen, uncheckedSuffix);
				TextView shippedText = (TextView) trackCardFragment
						.requireView().findViewById(R.id.tv_track_card_shipped);
				Intrinsics.checkNotNullExpressionValue(shippedText, "tv_track_card_shipped");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes
						(shippedText, screen, checkedSuffix);
				TextView deliveredText = (TextView) trackCardFragment
						.requireView().findViewById(R.id.tv_track_card_delivered);
				Intrinsics.checkNotNullExpressionValue(deliveredText, "tv_track_card_delivered");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes
						(deliveredText, screen, uncheckedSuffix);
				TextView printingText = (TextView) trackCardFragment
						.requireView().findViewById(R.id.tv_track_card_printing);
				Intrinsics.checkNotNullExpressionValue(printingText, "tv_track_card_printing");
				TestIdGenerator.INSTANCE.setTestTagWithAffixes
						(printingText, screen, uncheckedSuffix);
				return;
			}
		}
		// Every non-success status ends up here, and its error codes are read from deliveryInfo,
		// not from trackCardResponse.
		ApiResponse deliveryInfo =
				trackCardFragment.getViewModel().deliveryInfo;
		// error code 400511 gets the printing-not-available message instead of the generic error
		boolean isPrintingNOtAvailable =
				deliveryInfo != null &&
				deliveryInfo.getErrorCodes()
						.contains(400511);
		// For example, error codes [400511] bind the printing-not-available text as a status,
		// while [500] or a null deliveryInfo shows the generic error with a TrackToStatusAction.
		if (isPrintingNOtAvailable) {
			string = trackCardFragment.getString(R.string.track_active_printing_not_available);
			trackCardFragment.bindTrackStatus(string);
		} else {
			string = trackCardFragment.getString(R.string.generic_error_msg);
			trackCardFragment.displayError(null, null,
							string, null, null,
							null, new TrackToStatusAction
									(trackCardFragment), null);
		}
	}
}
