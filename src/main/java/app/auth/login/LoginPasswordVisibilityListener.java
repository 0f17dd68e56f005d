/*
 * Toggle handler that switches the password field between plain and masked text: checked shows the
 * text, unchecked masks it.
 */
package app.auth.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.auth.LoginFragment;

public final class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginFragment loginFragment;

    public LoginPasswordVisibilityListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginFragment loginFragment = this.loginFragment;
        // The cursor position is saved before the transformation method is swapped and restored
        // afterward. Changing the transformation can reset the selection, and without this step
        // typing would resume at a different spot.
        int selectionStart = loginFragment.fragmentLoginBinding.passwordField.getSelectionStart();
        loginFragment.fragmentLoginBinding.passwordField.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        loginFragment.fragmentLoginBinding.passwordField.setSelection(selectionStart);
    }
}
