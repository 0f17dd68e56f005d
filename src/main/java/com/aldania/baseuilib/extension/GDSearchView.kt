/*
 * Builds a search bar with data binding. The constructor inflates and attaches the bar and stores
 * its XML attributes in private fields. onFinishInflate then applies the stored values to the
 * bound input and button, so they take effect only when the view is inflated from XML.
 * onTypeChanged restyles the input's colours, font and margins from the current theme, and callers
 * reach the input through searchInputField or the editor-action and focus helpers.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SearchBarBinding
import app.gesture.TextFieldListener
import com.aldania.amazon.flex.R
import com.aldania.themelib.ThemeProvider

/**
 * JvmOverloads generates the one- to four-argument constructors. defStyleRes reaches only
 * obtainStyledAttributes, not the superclass.
 */
class GDSearchView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TextFieldListener {

    /**
     * Filled in init and applied in onFinishInflate, where null means the attribute was absent.
     */
    private var initialText: String? = null
    val binding: SearchBarBinding
    private var background: Drawable? = null
    private var icon: Drawable? = null
    private var hint: String? = null
    private var focusOnStart = false

    override fun onTypeChanged(type: TextFieldListener.TextFieldType?) {
        // Each style value is applied only when the theme resolves it, so unresolved entries keep
        // the input's previous look.
        val theme = ThemeProvider.current.value ?: return
        with(binding.searchInput) {
            theme.getColor(theme.globalStyle?.color?.grey11Transparency80)?.let {
                setHintTextColor(it.toInt())
            }
            theme.getColor(theme.globalStyle?.color?.grey10)?.let {
                setTextColor(it.toInt())
            }
            theme.getFont(theme.globalStyle?.font?.regularText)?.let {
                typeface = it.typeface
                textSize = it.size
            }
            theme.getPixelCount(theme.globalStyle?.dimen?.mediumMargin)?.let {
                with(binding.searchButton) {
                    // Reassigning layoutParams and calling requestLayout makes the button's new
                    // start margin take effect.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = it.toInt()
                    }
                    requestLayout()
                }
            }
            // Inside with(binding.searchInput), layoutParams are the input's own, so these margins
            // apply to the input field, not to this search view.
            with(layoutParams as ViewGroup.MarginLayoutParams) {
                theme.getPixelCount(theme.globalStyle?.dimen?.smallerMargin)
                    ?.let { marginStart = it.toInt() }
                theme.getPixelCount(theme.globalStyle?.dimen?.largeMargin)
                    ?.let { marginEnd = it.toInt() }
                layoutParams = this
                requestLayout()
            }
        }
    }

    val searchInputField: EditTextWithClear
        get() = binding.searchInput

    /**
     * These are assigned with getInt in init, so after construction they hold values rather than
     * null.
     */
    private var threshold: Int? = null
    private var inputType: Int? = null
    private var imeOptions: Int? = null

    init {
        // attachToRoot true adds the bar to this layout right away, so no addView call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_gd_search_view, this, true
        )
        val stylSearchVie = context.obtainStyledAttributes(
            attributeSet, R.styleable.GDSearchView, defStyleAttr, defStyleRes
        )
        initialText = stylSearchVie.getString(4)
        background = stylSearchVie.getDrawable(6)
        icon = stylSearchVie.getDrawable(3)
        hint = stylSearchVie.getString(5)
        // The defaults apply when a value is unset: threshold falls back to 1, and inputType and
        // imeOptions fall back to -1.
        threshold = stylSearchVie.getInt(0, 1)
        inputType = stylSearchVie.getInt(1, -1)
        imeOptions = stylSearchVie.getInt(2, -1)
        focusOnStart = stylSearchVie.getBoolean(7, false)
        stylSearchVie.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.searchInput.showClearWithTextIsNotEmpty = true
        background?.run {
            binding.rootLayout.background = this
        }
        icon?.run {
            binding.searchButton.setImageDrawable(icon)
        }
        initialText?.let {
            binding.searchInput.setText(it)
        }
        threshold?.let {
            // threshold is never null at this point, so the input always gets a threshold, 1 when
            // the layout gives none.
            binding.searchInput.threshold = it
        }
        // -1 means no input type was set in the layout
        inputType?.takeIf { it != -1 }?.let {
            binding.searchInput.inputType = it
        }
        hint?.let {
            binding.searchInput.hint = it
        }

        // -1 marks imeOptions as unset in the layout, so the input keeps its own options.
        imeOptions?.takeIf { it != -1 }?.let {
            binding.searchInput.imeOptions = it
        }


        // Focusability is forced on first, because requestFocus does not give focus to a view that
        // is not focusable.
        if (focusOnStart) {
            binding.searchInput.isFocusable = true
            binding.searchInput.isFocusableInTouchMode = true
            binding.searchInput.requestFocus()
        }
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.searchInput.setOnEditorActionListener(listener)
    }

    fun setSearchFocus(hasfocus: Boolean) {
        // Only true has an effect; false leaves the input's focus and focusability unchanged.
        if (hasfocus) {
            binding.searchInput.isFocusable = hasfocus
            binding.searchInput.isFocusableInTouchMode = hasfocus
            binding.searchInput.requestFocus()
        }
    }
}
