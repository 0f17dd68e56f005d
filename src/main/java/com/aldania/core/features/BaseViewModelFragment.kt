package com.aldania.core.features

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldania.core.domains.base.NetworkCallViewModel
import app.deeplink.ProgressObserver
import java.lang.reflect.ParameterizedType

/**
 * Used for Fragments that need access to a [ViewModel] scoped to the fragment or to its activity.
 * It is both responsible for making [ViewModel] available to subclasses but also
 * it provides some common implementation between fragments that use [ViewModel]s.
 */
abstract class BaseViewModelFragment<out T : ViewModel> : BaseDetailFragment() {

    lateinit var viewModel: @UnsafeVariance T

    var progressCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NetworkCallViewModel.progressLiveData.observe(this, ProgressObserver(this))

        // DEFAULT_SCOPE gives a ViewModel owned by this fragment. Any other value takes it from
        // the activity, so other fragments of that activity asking for the same class share the
        // instance.
        viewModel = when (viewModelScope) {
            DEFAULT_SCOPE -> {
                ViewModelProvider(this).get(viewModelClass)
            }
            else -> {
                ViewModelProvider(activity as FragmentActivity).get(viewModelClass)
            }
        }

        // Runs only after viewModel is assigned, so subclasses can read it here without hitting an
        // uninitialized lateinit.
        onViewModelReady()
    }

    override fun onDestroyView() {
        // Resets the count so ShowProgressHandler can show the dialog again once a new view
        // exists.
        progressCount = 0
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every observer tied to this fragment as owner, including the one added in
        // onCreate.
        NetworkCallViewModel.progressLiveData.removeObservers(this)
    }

    protected open val viewModelScope = DEFAULT_SCOPE

    abstract fun onViewModelReady()

    // Walks up to the first parameterized superclass and takes its first type argument.
    @Suppress("UNCHECKED_CAST")
    private val viewModelClass: Class<T>
        get() {
            var clazz: Class<BaseViewModelFragment<T>> = javaClass
            // A subclass that leaves T as a type variable yields a non-Class type argument, and
            // the cast below fails.
            while (clazz.genericSuperclass !is ParameterizedType) {
                clazz = clazz.superclass as Class<BaseViewModelFragment<T>>
            }

            val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[0]

            return type as Class<T>
        }

    companion object {
        const val DEFAULT_SCOPE = 0
    }
}
