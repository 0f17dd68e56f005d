package co.lorbemex.android;

/**
 * Base of the support fragments written in Java; the same as {@link UjetBaseFragment}.
 */
public abstract class BaseFragment extends UjetBaseFragment {
}
