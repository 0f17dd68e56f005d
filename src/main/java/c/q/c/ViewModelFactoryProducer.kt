/*
 * Wraps a Fragment as a zero-argument function that returns the fragment's default ViewModel
 * factory, read from the fragment on each call.
 */
package c.q.c

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Delegate to access Fragment's [ViewModelProvider.Factory].
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }

}
