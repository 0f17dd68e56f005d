/*
 * Turns a user lookup response into either a resolved account identifier or a lookup error on the
 * gift view model. A null response or a blank identifier is ignored, and nothing is posted.
 * Otherwise the account status decides the outcome. A normal status posts the identifier. A closed
 * or locked status posts a null result plus its own error. Any other status, or a missing one,
 * posts a null result plus not-found.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse;

import kotlin.text.StringsKt;

public final class FindUserObserver implements Observer {
    public final RewardsSendAsGiftViewModel viewModel;
    public FindUserObserver(RewardsSendAsGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        RewardsSendAsGiftViewModel viewModel = this.viewModel;
        FindUserResponse findUserResponse = (FindUserResponse) obj;
        if(findUserResponse == null) {
            return;
        }
        // StringsKt.isBlank treats empty and whitespace-only identifiers alike, so neither one
        // clears an earlier result.
        if(findUserResponse.getAccountidentifier() == null || StringsKt.isBlank(findUserResponse.getAccountidentifier())) {
            return;
        }
        // A null status also enters this branch and ends as not-found, because the closed and
        // locked checks both need a non-null status.
        if(findUserResponse.getAccountstatus() == null || findUserResponse.getAccountstatus().intValue() != FindUserResponse.AccountStatus.normal.getId()) {
            if(findUserResponse.getAccountstatus() != null && findUserResponse.getAccountstatus().intValue() == FindUserResponse.AccountStatus.closed.getId()) {
                // Each failing branch clears the lookup result before posting its error, so an
                // identifier found earlier is not left in place.
                viewModel._lookupResult.postValue(null);
                viewModel._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_FIND_USER_ACCOUNT_CLOSED);
            }
            else {
                if (findUserResponse.getAccountstatus() != null) {
                    if(findUserResponse.getAccountstatus().intValue() == FindUserResponse.AccountStatus.locked.getId()) {
                        viewModel._lookupResult.postValue(null);
                        viewModel._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_FIND_USER_ACCOUNT_LOCKED);
                        return;
                    }
                }
                viewModel._lookupResult.postValue(null);
                viewModel._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_FIND_USER_ACCOUNT_NOT_FOUND);
                return;
            }
            return;
        }
        // Reached only when the status id equals the normal id.
        viewModel._lookupResult.postValue(findUserResponse.getAccountidentifier());
    }
}
