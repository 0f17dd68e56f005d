/*
 * Hosts an inflated container with two hidden children, a Lottie animation view and a plain image
 * view, and shows at most one of them for a theme drawable. Callers pass either a raw
 * ThemeDrawable to setDrawable or a style key to applyStyle, which resolves it through the Theme
 * first. Each call resets both children to GONE before choosing, so showing one drawable after
 * another never leaves both visible.
 */
package com.aldania.theme.ui.widgets.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.aldania.theme.ui.databinding.ImageViewContainerBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.core.ThemeDrawable

class ImageView : ConstraintLayout {
    lateinit var binding: ImageViewContainerBinding

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes
        // this layout's single child.
        binding = ImageViewContainerBinding.inflate(LayoutInflater.from(context), this, false)
        binding.lottieAnimationView.visibility = View.GONE
        binding.drawableImageView.visibility = View.GONE

        addView(binding.root)
    }


    fun applyStyle(theme: Theme, style: Any?) {
        // When the theme resolves no drawable, the method returns without touching the views, so
        // whatever was shown before stays visible.
        val drawable = theme.getDrawable(style) ?: return
        setDrawable(drawable)
    }

    fun setDrawable(themeDrawable: ThemeDrawable) {
        val lottie: LottieAnimationView = binding.lottieAnimationView
        val drawableIconImageView: android.widget.ImageView = binding.drawableImageView

        lottie.visibility = View.GONE
        drawableIconImageView.visibility = View.GONE

        // A non-blank animation name wins over a static drawable; if neither is set, both children
        // stay GONE and nothing is shown.
        if (!themeDrawable.animation.isNullOrBlank()) {
            lottie.visibility = View.VISIBLE
            val animationName = themeDrawable.animation
            // turns performance tracking off before the animation is loaded
            lottie.setPerformanceTrackingEnabled(false)
            // The name is loaded as a Lottie asset and played at once.
            lottie.setAnimation(animationName)
            lottie.playAnimation()
        } else if (themeDrawable.drawable != null) {
            drawableIconImageView.visibility = View.VISIBLE
            drawableIconImageView.clipToOutline = true
            drawableIconImageView.setImageDrawable(themeDrawable.drawable)
        }
    }
}
