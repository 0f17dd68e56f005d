/*
 * Observes the account-creation status and opens the registration web page. On success with an
 * encrypted token, it appends that token as the t query parameter; in every other case it opens
 * the bare registration URL.
 */
package app.prelogin.ui;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.prelogin.PreLoginCarouselFragment;

import kotlin.jvm.internal.Intrinsics;

import network.gateway.ResultStatus;

public final class CreateAccountResultObserver implements Observer {

    public final PreLoginCarouselFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PreLoginCarouselFragment fragment = this.fragment;
        ResultStatus status = (ResultStatus) obj;
        // Success with a null token, and any other status including null, falls through to the
        // plain URL below.
        if (ResultStatus.Success == status) {
            String token = fragment.getViewModel().encryptedTokenParam(fragment.getContext());
            if (token != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(fragment.getString(R.string.create_new_account_url));
                // The token is joined with an ampersand, so the URL string resource must already
                // carry a query string for the result to be a well-formed query.
                sb.append("&t=");
                sb.append(token);
                fragment.openRegistrationWeb(sb.toString());
                return;
            }
        }
        String url = fragment.getString(R.string.create_new_account_url);
        Intrinsics.checkNotNullExpressionValue(url, "fun gotoWebView(loadUrl:\u2026ration_web, bundle)\n    }");
        fragment.openRegistrationWeb(url);
    }

    public CreateAccountResultObserver(PreLoginCarouselFragment preLoginCarouselFragment) {
        this.fragment = preLoginCarouselFragment;
    }
}
