/*
 * Header view for the challenges screen that shows the user's name, level, reward points and a
 * progress bar. The init block inflates the binding, keeps direct references to the child views,
 * styles the progress bar from the current theme, and then attaches the inflated root. setName and
 * setup fill the views afterwards, and setup also decides whether the progress bar is shown.
 */
package com.aldania.core.features.challenges.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.baseuilib.extension.ChallengesProgressView
import com.aldania.core.databinding.ViewChallengesMainHeaderBinding
import com.aldania.core.extension.formatIntWithCommas
import com.aldania.core.features.challenges.model.ChallengesUserModel
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class ChallengesMainHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val tag = "ChallengesUserHeader"

    /**
     * Read once at construction; a null current theme skips all of the theme styling in init.
     */
    private val theme = ThemeProvider.current.value as Theme?
    private val binding: ViewChallengesMainHeaderBinding
    private val nameView: TextView
    private val levelView: TextView
    private val progressBar: ChallengesProgressView
    private val pointsView: TextView
    private val pointsLayout: ConstraintLayout

    init {

        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the root is added by addView only at the end of init, after
        // test tags are generated.
        binding = ViewChallengesMainHeaderBinding.inflate(layoutInflater, this, false)

        nameView = binding.nameText
        levelView = binding.levelText
        progressBar = binding.progressView
        pointsView = binding.pointsText
        pointsLayout = binding.pointsContainer

        binding.theme = theme

        // Each style value is applied only when the theme resolves it to non-null, so unset
        // entries keep the progress view's own defaults.
        theme?.let {
            val color = it.getColor(it.challenges?.accountTile?.progressBar?.borderColor)
            if (color != null) {
                progressBar.setProgressBoarderColor(color)
            }

            val color2 = it.getColor(it.challenges?.accountTile?.progressBar?.progressColor)
            if (color2 != null) {
                progressBar.setProgressColor(color2)
            }

            val color3 = it.getColor(it.challenges?.accountTile?.progressBar?.backgroundColor)
            if (color3 != null) {
                progressBar.setProgressTotalColor(color3)
            }

            // Typeface and text size both come from the same font entry and are set together.
            val font = it.getFont(it.challenges?.accountTile?.progressBar?.leftComposite?.font)
            if (font != null) {
                progressBar.setTypeface(font.getTypeface())
                progressBar.setTextSize(font.size)
            }

            it.getColor(it.challenges?.accountTile?.progressBar?.leftComposite?.color)?.let { textColor ->
                progressBar.setProgressTextColor(textColor)
            }
        }

        // Generates test tags over the inflated view tree, using the fixed tag string.
        TestIdGenerator.generateTags(binding.root, tag)

        addView(binding.root)
    }

    fun setName(string: String) {
        nameView.text = string
    }

    fun setup(user: ChallengesUserModel) {
        // For example, levelName Gold and levelCode 3 give "Gold - 3".
        levelView.text = "${user.levelName} - ${user.levelCode}"
        // A null pointsEarned leaves the points text empty instead of showing a number.
        pointsView.text = user.pointsEarned?.let { "${formatIntWithCommas(it)} Rewards Points" } ?: ""
        // Level and points are made visible on every setup call, even when the points text is
        // empty.
        levelView.visibility = View.VISIBLE
        pointsLayout.visibility = View.VISIBLE

        val cap = user.pointsCap
        val remaining = user.pointsRemaining

        // INVISIBLE rather than GONE, so the bar keeps its space in the layout when cap or
        // remaining is missing.
        if (cap == null || remaining == null) {
            progressBar.visibility = View.INVISIBLE
        } else {
            progressBar.visibility = View.VISIBLE
            // The state is built from the cap and the points remaining, not from the points
            // earned.
            val progress = ChallengesProgressView.ProgressBarState(cap, remaining)
            progressBar.setState(progress)
        }
    }

}
