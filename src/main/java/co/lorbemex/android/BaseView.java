package co.lorbemex.android;

/** The common type of the support screens' view contracts that presenters drive. */
public interface BaseView {
}
