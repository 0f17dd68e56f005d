package com.aldania.themelib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Holds the loaded themes and the current one. Themes may be set from any thread; the current
 * theme is the loaded theme whose id was last asked for with setCurrentTheme.
 */
object ThemeProvider {
    private val mutableThemes = MutableLiveData<List<Theme>>()
    private val mutableCurrent = MutableLiveData<Theme>()
    private val loaded = CountDownLatch(1)

    @Volatile
    private var loadedThemes: List<Theme> = emptyList()

    @Volatile
    private var currentId: String? = null

    val themes: LiveData<List<Theme>> = mutableThemes
    val current: LiveData<Theme> = mutableCurrent

    fun setThemes(vararg themes: Theme) {
        loadedThemes = themes.toList()
        publish(mutableThemes, loadedThemes)
        selectCurrent()
        loaded.countDown()
    }

    fun setCurrentTheme(id: String) {
        currentId = id
        // On the main thread the list is published at once, even if an earlier post from the
        // loading thread has not run yet.
        if (isMainThread() && mutableThemes.value == null && loadedThemes.isNotEmpty()) {
            mutableThemes.value = loadedThemes
        }
        selectCurrent()
    }

    /** Waits until setThemes has run, at most timeoutMillis; true when the themes are loaded. */
    fun awaitThemes(timeoutMillis: Long): Boolean =
        loaded.await(timeoutMillis, TimeUnit.MILLISECONDS)

    private fun selectCurrent() {
        val mainLooper = Looper.getMainLooper()
        if (mainLooper != null && !isMainThread()) {
            Handler(mainLooper).post { selectCurrent() }
            return
        }
        val theme = loadedThemes.firstOrNull { it.id == currentId } ?: return
        if (mutableCurrent.value !== theme) {
            publish(mutableCurrent, theme)
        }
    }

    private fun <T> publish(liveData: MutableLiveData<T>, value: T) {
        if (isMainThread()) liveData.value = value else liveData.postValue(value)
    }

    private fun isMainThread() = Looper.getMainLooper()?.thread == Thread.currentThread()
}
