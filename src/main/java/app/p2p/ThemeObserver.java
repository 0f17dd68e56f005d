/*
 * Applies each new theme value to the card details binding; the binding must already exist when a
 * value arrives.
 */
package app.p2p;

import com.aldania.core.databinding.FragmentP2pCardDetailBinding;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.themelib.Theme;

import androidx.lifecycle.Observer;

public final class ThemeObserver implements Observer {
    public final P2PCardDetailsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        P2PCardDetailsFragment fragment = this.fragment;
        Theme theme = (Theme) o;
        FragmentP2pCardDetailBinding binding = fragment.binding;
        binding.setTheme(theme);
    }

    public ThemeObserver(P2PCardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
