/*
 * Focus handler for the login form that shows or hides the separator line under whichever input
 * field gained or lost focus. The user ID field maps to the header separator and the password
 * field to the password separator. The focus flag goes straight to setSeparatorVisibility. Focus
 * changes on any other view are ignored.
 */
package app.auth.login;

import com.aldania.amazon.flex.R;

import android.view.View;

import com.aldania.core.databinding.FragmentLoginBinding;
import com.aldania.core.features.auth.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginFragment loginFragment;

    public LoginFocusChangeListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LoginFragment loginFragment = this.loginFragment;
        FragmentLoginBinding fragmentLoginBinding2 = loginFragment.fragmentLoginBinding;
        // The binding must be set before any focus event arrives. A null binding throws an
        // uninitialized-property exception instead of being skipped.
        if (fragmentLoginBinding2 != null) {
            if (Intrinsics.areEqual(view, fragmentLoginBinding2.userIdField)) {
                FragmentLoginBinding fragmentLoginBinding3 = loginFragment.fragmentLoginBinding;
                if (fragmentLoginBinding3 != null) {
                    // The separator is looked up by ID from the binding root on every event, so it
                    // must exist in the inflated layout. checkNotNullExpressionValue throws if the
                    // lookup returns null.
                    View view2 = fragmentLoginBinding3.getRoot().findViewById(R.id.view_header_separator);
                    Intrinsics.checkNotNullExpressionValue(view2, "fragmentLoginBinding.viewHeaderSeparator");
                    loginFragment.setSeparatorVisibility(view2, z);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLoginBinding");
                throw null;
            }
            FragmentLoginBinding fragmentLoginBinding = loginFragment.fragmentLoginBinding;
            if (fragmentLoginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLoginBinding");
                throw null;
            }
            // Reached only when the view was not the user ID field. A view that matches neither
            // field falls through to the return.
            if (Intrinsics.areEqual(view, fragmentLoginBinding.passwordField)) {
                FragmentLoginBinding fragmentLoginBinding4 = loginFragment.fragmentLoginBinding;
                if (fragmentLoginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLoginBinding");
                    throw null;
                }
                View view3 = fragmentLoginBinding4.getRoot().findViewById(R.id.view_login_password_separator);
                Intrinsics.checkNotNullExpressionValue(view3, "fragmentLoginBinding.viewLoginPasswordSeparator");
                loginFragment.setSeparatorVisibility(view3, z);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentLoginBinding");
        throw null;
    }
}
