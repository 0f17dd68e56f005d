/*
 * Builds a full-screen dialog fragment from settings gathered in a Builder: an optional gradient
 * background, an icon, a title, content text, typefaces and a single positive button. The builder
 * is kept inside the fragment. build() wraps it, and show() adds the fragment to the builder's
 * fragment manager under a fixed tag. onCreate applies the style and closes any dialog that has no
 * builder. onCreateView copies each builder field that is set onto the inflated layout, and
 * onStart stretches the window and clears its background.
 */
package app.theme.listeners

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aldania.amazon.flex.R

/**
 * The builder is non-null whenever the dialog is made through build(); show() relies on that
 * through !!.
 */
class CommonDialog constructor(
    private val params: Builder?
) : DialogFragment() {

    /** Used only when the fragment manager re-creates the dialog after the process ended: it closes. */
    constructor() : this(null)

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    /**
     * Emptied in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Each setter returns the same builder for chaining. A field left null skips its view in
     * onCreateView, so the layout's own default stays.
     */
    class Builder(val fragmentManger: FragmentManager) {
        var iconResId: Int? = null
        var startColor: String? = null
        var endColor: String? = null
        var title: String? = null
        var content: String? = null
        var positiveText: String? = null
        // The whole builder, including this listener, is handed to DialogPositiveClickListener in
        // onCreateView.
        @JvmField var clickListener: DialogInterface.OnClickListener? = null
        // Defaults to false, so back presses and outside taps do not close the dialog unless a
        // caller sets it.
        var cancelable: Boolean = false
        var contentTypeface : Typeface? = null
        var titleTypeface : Typeface? = null

        fun iconResId(value: Int) = apply { iconResId = value }
        fun startColor(value: String) = apply { startColor = value }
        fun endColor(value: String) = apply { endColor = value }
        fun title(value: String) = apply { title = value }
        fun content(value: String) = apply { content = value }
        fun positiveText(value: String) = apply { positiveText = value }
        fun clickListener(value: DialogInterface.OnClickListener) = apply { clickListener = value }
        fun cancelable(value: Boolean) = apply { cancelable = value }
        fun contentTypeface(value: Typeface?) = apply { contentTypeface = value }
        fun titleTypeface(value: Typeface?) = apply { titleTypeface = value }

        // Only wraps the builder; nothing appears until show() is called.
        fun build() = CommonDialog(this)
    }

    /** Shows the dialog on the fragment manager the builder was given. */
    fun show() = show(params!!.fragmentManger, "CommonDialog")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the Dialog is created, for the style and the missing
        // title bar to apply.
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle)
        // Kept with its builder through a configuration change (rotation), so its button still answers.
        retainInstance = true
        // Its builder and listener did not outlive the process.
        if (params == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no builder, no view is inflated; onCreate has already called dismiss().
        val params = params ?: return null
        contentView = inflater.inflate(R.layout.dialog_common, container, false);
        params.let {
            when{
                // Branch order matters. Both colours give a top-to-bottom gradient, and a start
                // colour alone gives a flat fill. An end colour alone matches no branch, so the
                // layout's own background stays.
                params.startColor!=null&&params.endColor!=null -> {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which would abort view creation.
                    val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(params.startColor),Color.parseColor(params.endColor)))
                    gradient.cornerRadius = 0f
                    // 204 of 255 makes the background 80% opaque.
                    gradient.alpha = 204
                    // rlMain must exist in dialog_common, or the !! throws.
                    contentView.findViewById<RelativeLayout>(R.id.rlMain)!!.setBackgroundDrawable(gradient)
                }
                params.startColor!=null -> {
                    val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(params.startColor),Color.parseColor(params.startColor)))
                    gradient.cornerRadius = 0f
                    gradient.alpha = 204
                    contentView.findViewById<RelativeLayout>(R.id.rlMain)!!.setBackgroundDrawable(gradient)
                }
            }
            // The icon view is made visible only when a resource id is set; otherwise it keeps the
            // visibility from the layout.
            params.iconResId?.run {
                with(contentView.findViewById<ImageView>(R.id.image_dialog_with_button)) {
                    visibility = View.VISIBLE
                    setImageResource(params.iconResId!!)
                }
            }
            params.title?.run {
                contentView.findViewById<TextView>(R.id.text_dialog_title).text = params.title ?: ""
            }

            params.content?.run {
                contentView.findViewById<TextView>(R.id.text_dialog_with_button_content).text =
                    params.content ?: ""
            }
            // The title and content typefaces are applied separately, so either can be set without
            // the other.
            params.titleTypeface?.run {
                contentView.findViewById<TextView>(R.id.text_dialog_title).typeface = params.titleTypeface
            }
            params.contentTypeface?.run {
                contentView.findViewById<TextView>(R.id.text_dialog_with_button_content).typeface = params.contentTypeface
            }

            val positiveTextView =
                contentView.findViewById<TextView>(R.id.text_dialog_with_button_positive)
            // Without positive text the button is hidden, but it still gets its click listener
            // below.
            if (params.positiveText != null) {
                positiveTextView.text = params.positiveText
                // The button shares the content typeface, and a null contentTypeface is passed
                // through as well.
                positiveTextView.typeface = params.contentTypeface
            } else {
                positiveTextView.visibility = View.GONE
            }
            // Built from this fragment and the builder.
            positiveTextView.setOnClickListener(DialogPositiveClickListener(this, params))

            // Set on every view creation from the builder, so a re-created view keeps the same
            // cancel rule.
            isCancelable = params.cancelable
        }



        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // Done in onStart because the dialog's window exists by then and is about to be shown;
            // both dimensions fill the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        //transparent window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
