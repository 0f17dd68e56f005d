package com.aldania.themelib.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.aldania.themelib.model.base.GlobalFont
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Base of a theme built from data files. A subclass names where its files and drawables are
 * (resourceLocations) and how a font family and weight map to a typeface; the lookups below do the
 * rest.
 */
abstract class ThemeImpl(val context: Context) {
    enum class ResourceLocation {
        /** Path prefix of the theme data files; the ThemeFileName is appended. */
        SharedThemeLocation,
        /** Name prefix of Lottie animation assets (".json" is appended). */
        SharedDrawableLocation,
        /** Name prefix of drawable resources. */
        AndroidDrawableLocation,
    }

    enum class ThemeFileName(val fileName: String) {
        GlobalStyle("global_style.json"),
        Account("account.json"),
        Challenges("challenges.json"),
        Home("home.json"),
        MoveMoney("move_money.json"),
        Rewards("rewards.json"),
        TabBar("tab_bar.json"),
    }

    abstract val resourceLocations: Map<ResourceLocation, String>

    abstract fun getTypeFaceResource(family: String?, weight: String?): Typeface?

    /** Prefix of paths that name files in the app's assets. */
    fun getLocalFileScheme() = LOCAL_FILE_SCHEME

    /** Reads one theme data file (JSON) into the given section class; null when there is none. */
    fun <T> loadTheme(fileName: ThemeFileName, type: Class<T>): T? {
        val path = resourceLocations[ResourceLocation.SharedThemeLocation] + fileName.fileName
        val input = try {
            openFile(path)
        } catch (e: IOException) {
            return null
        }
        return input.reader().use { Gson().fromJson(it, type) }
    }

    private fun openFile(path: String): InputStream =
        if (path.startsWith(LOCAL_FILE_SCHEME)) {
            context.assets.open(path.removePrefix(LOCAL_FILE_SCHEME))
        } else {
            File(path).inputStream()
        }

    fun getColorImpl(style: Any?): Int? {
        val value = style as? String ?: return null
        if (!value.startsWith("#")) return null
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun getFontImpl(style: Any?): ThemeFont? {
        val font = style as? GlobalFont ?: return null
        val size = font.size ?: return null
        return ThemeFont(getTypeFaceResource(font.family, font.weight), size.toFloat())
    }

    /**
     * An image name resolves to the animation asset "<SharedDrawableLocation><name>.json" when
     * there is one, else to the drawable resource "<AndroidDrawableLocation><name>".
     */
    fun getThemeDrawableImpl(style: Any?): ThemeDrawable? {
        val name = style as? String ?: return null
        if (name.isBlank() || name.startsWith("#")) return null
        val animation = resourceLocations[ResourceLocation.SharedDrawableLocation] + name + ".json"
        try {
            context.assets.open(animation).close()
            return ThemeDrawable(null, animation)
        } catch (e: IOException) {
            // no animation of that name: look for a drawable
        }
        val resourceName = resourceLocations[ResourceLocation.AndroidDrawableLocation] + name
        val id = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        if (id == 0) return null
        return ThemeDrawable(ContextCompat.getDrawable(context, id), null)
    }

    fun getThemePixelCountImpl(style: Any?): Float? {
        val dp = (style as? Number)?.toFloat() ?: return null
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    companion object {
        private const val LOCAL_FILE_SCHEME = "file:///android_asset/"
    }
}
