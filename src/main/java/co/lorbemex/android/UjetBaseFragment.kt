package co.lorbemex.android

import androidx.fragment.app.Fragment

/**
 * Base of the support screens' fragments: gives them the support style, the session context and
 * the API client of the host activity.
 */
abstract class UjetBaseFragment : Fragment() {

    fun ujetStyle(): UjetStyle = Injection.provideUjetStyle(requireContext())

    fun ujetContext(): UjetContext = Injection.provideUjetContext(requireContext())

    fun apiManager(): ApiManager = Injection.provideApiManager(requireContext())
}
