/*
 * A themed dialog fragment that shows an icon, title, body, an optional password field and two
 * text buttons, or a list of header, body and footer rows. Constructor texts are turned into
 * non-null strings and then into ObservableFields that the data-bound layout reads, and each empty
 * text starts with its view GONE. onCreateView inflates the same layout for every ModalType and
 * only changes which fields are visible. It then binds this fragment as `modal`, applies the
 * current theme and font, and attaches the two click listeners. Button clicks and back presses are
 * reported through DialogFinishedListener.
 */
package com.aldania.core.theme.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.StandardThemedModalBinding
import com.aldania.core.databinding.StandardThemedModalFooterItemBinding
import com.aldania.core.databinding.StandardThemedModalHeaderItemBinding
import com.aldania.core.databinding.StandardThemedModalListItemBinding
import com.aldania.core.extension.TransactionIconView
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.model.base.GlobalFont

/**
 * The text parameters accept null, and each null is stored as "", so a null text hides its view in
 * the same way an empty one does.
 */
class StandardThemedModal(
    val modalType: ModalType = ModalType.STANDARD,
    val iconType: IconType = IconType.NONE,
    titleText: String? = "",
    bodyText: String? = "",
    hintText: String? = "",
    positiveText: String? = "",
    negativeText: String? = "",
    builder: SpannableStringBuilder? = null,
    modalItemList: List<ModalItem>? = ArrayList(),
    val dialogFinishedListener: DialogFinishedListener? = null,
    val dismissOnNegative: Boolean = false
) : DialogFragment() {
    /**
     * Every type inflates standard_themed_modal; the types differ only in visibility flags and
     * title handling. MULTILINE is set up like STANDARD except that its title is aligned to the
     * start, and AutoLink puts bodySpannable into the title view with clickable links.
     */
    enum class ModalType {
        STANDARD,
        PASSWORD,
        LIST,
        MULTILINE,
        AutoLink
    }

    /**
     * updateIcon maps each value to a drawable, and NONE hides the icon instead. ERROR and
     * HAND_STOP share the ic_flex_modal_error drawable.
     */
    enum class IconType {
        SUCCESS,
        NONE,
        CLOSE_ERROR,
        CLOSE_ERROR_THIN,
        ERROR,
        LOCK,
        CANCEL,
        TRASH,
        HAND_STOP,
        FINGER_PRINTER,
        LOCATION,
        HELP,
        SMS_PHONE
    }

    /**
     * onPositiveClick is driven by actionText and onNegativeClick by subtitleText. onCancelled is
     * called only from a back press while the dialog is cancelable.
     */
    interface DialogFinishedListener {
        fun onPositiveClick(modal: StandardThemedModal, text: String)
        fun onNegativeClick()
        fun onCancelled()
    }

    /**
     * Visibility is set to VISIBLE first so every branch except NONE shows its drawable, and NONE
     * then overrides it to GONE. requireContext throws when the fragment is not attached, so this
     * must run while it is attached, as it does inside onCreateView.
     */
    fun updateIcon() {
        iconVisibility.set(View.VISIBLE)
        when (iconType) {
            StandardThemedModal.IconType.SUCCESS -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_circle_checkmark))
            // NONE leaves iconDrawable as it was and only hides the view.
            StandardThemedModal.IconType.NONE -> iconVisibility.set(View.GONE)
            StandardThemedModal.IconType.CLOSE_ERROR -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_close_error))
            StandardThemedModal.IconType.CLOSE_ERROR_THIN -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_circle_errormark_64))
            StandardThemedModal.IconType.ERROR -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_error))
            StandardThemedModal.IconType.LOCK -> iconDrawable.set(
                requireContext().getDrawable(
                    R.drawable.ic_flex_modal_lock
                )
            )
            StandardThemedModal.IconType.CANCEL -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_negate))
            StandardThemedModal.IconType.TRASH -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_delete))
            StandardThemedModal.IconType.HAND_STOP -> iconDrawable.set(
                requireContext().getDrawable(
                    R.drawable.ic_flex_modal_error
                )
            )
            StandardThemedModal.IconType.FINGER_PRINTER -> iconDrawable.set(
                requireContext().getDrawable(
                    R.drawable.ic_flex_modal_touch_screen
                )
            )
            StandardThemedModal.IconType.LOCATION -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_location))
            StandardThemedModal.IconType.HELP -> iconDrawable.set(requireContext().getDrawable(R.drawable.ic_flex_modal_help))
            StandardThemedModal.IconType.SMS_PHONE -> iconDrawable.set(
                requireContext().getDrawable(
                    R.drawable.ic_flex_modal_phone
                )
            )
        }
    }

    /** A null text or item list counts as empty. */
    val modalItemList: List<ModalItem> = modalItemList ?: ArrayList()
    /**
     * Kotlin runs property initializers from top to bottom, so these non-null copies must stay
     * above the ObservableFields and visibility checks that read them.
     */
    private val titleText0: String = titleText ?: ""
    private val bodyText0: String = bodyText ?: ""
    private val hintText0: String = hintText ?: ""
    private val positiveText0: String = positiveText ?: ""
    private val negativeText0: String = negativeText ?: ""

    /**
     * This stays empty until updateIcon sets a drawable.
     */
    @JvmField val iconDrawable = ObservableField<Drawable>()
    @JvmField val titleText = ObservableField<String>(titleText0)
    @JvmField val fontStyle = ObservableField<GlobalFont>(GlobalFont())
    @JvmField val bodyText = ObservableField<String>(bodyText0)
    @JvmField val hintText = ObservableField<String>(hintText0)
    @JvmField val positiveText = ObservableField<String>(positiveText0)
    @JvmField val negativeText = ObservableField<String>(negativeText0)
    @JvmField val iconVisibility = ObservableField<Int>(View.VISIBLE)
    /**
     * A view is hidden when its text is empty after null handling. For example, a null titleText
     * becomes "", which has length 0, so the title starts GONE.
     */
    @JvmField val titleVisibility = ObservableField<Int>(if (titleText0.length === 0) View.GONE else View.VISIBLE)
    @JvmField val bodyVisibility = ObservableField<Int>(if (bodyText0.length === 0) View.GONE else View.VISIBLE)
    /**
     * Only PASSWORD mode turns the hint on.
     */
    @JvmField val hintVisibility = ObservableField<Int>(View.GONE)
    @JvmField val positiveVisibility = ObservableField<Int>(if (positiveText0.length === 0) View.GONE else View.VISIBLE)
    @JvmField val negativeVisibility = ObservableField<Int>(if (negativeText0.length === 0) View.GONE else View.VISIBLE)

    /**
     * These are switched on by PASSWORD (contentVisibility) and LIST (listVisibility) in
     * onCreateView, and every other type leaves them GONE.
     */
    @JvmField val contentVisibility = ObservableField<Int>(View.GONE)
    @JvmField val listVisibility = ObservableField<Int>(View.GONE)

    var defaultText: String = ""

    /**
     * AutoLink mode shows this builder in the title view and then clears it, so the caller's
     * builder is empty afterwards.
     */
    val bodySpannable: SpannableStringBuilder? = builder

    /**
     * getItemViewType reads the lateinit type, so an item whose type was never assigned throws as
     * soon as the adapter asks for its view type.
     */
    class ModalItem {
        enum class Type {
            HEADER,
            BODY,
            FOOTER
        }

        lateinit var type: Type
    }

    /**
     * positiveClickListener reads this in PASSWORD mode, and a null value sends no callback at
     * all.
     */
    @JvmField var passwordInput = ObservableField<String?>("")

    /**
     * For PASSWORD the input is trimmed, so "  1234 " is reported as "1234"; all other types
     * report "". This listener never dismisses the dialog, and the receiver gets the modal
     * instance so it can dismiss it or call setInputError.
     */
    var positiveClickListener: (View) -> Unit = {
        if (modalType == StandardThemedModal.ModalType.PASSWORD) {
            val password = passwordInput.get()
            if (password != null) {
                dialogFinishedListener?.onPositiveClick(this, password.trim())
            }
        } else {
            dialogFinishedListener?.onPositiveClick(this, "")
        }
    }

    /**
     * The callback runs before any dismiss, so the listener sees the dialog still showing.
     */
    var negativeClickListener: (View) -> Unit = {
        dialogFinishedListener?.onNegativeClick()
        if (!dismissOnNegative) {
            dismiss()
        }
    }

    /**
     * Handler() uses the current thread's looper. After one second the view is laid out again, and
     * if the view is gone by then the safe call makes this do nothing.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        Handler().postDelayed(
            { view?.requestLayout() },
            1000
        )
    }

    /**
     * setStyle must run before the dialog is built, and onCreate comes before onCreateDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.StandardThemedDialog
        )
    }

    /**
     * The theme set in onCreate is passed to this dialog. The fallback to the default dialog only
     * happens when there is no context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            object : Dialog(it, theme) {
                /**
                 * When the dialog is not cancelable the back press is ignored completely.
                 * Otherwise the dialog is dismissed, onCancelled is reported, and then the default
                 * back handling runs.
                 */
                override fun onBackPressed() {
                    if (isCancelable) {
                        dismiss()
                        dialogFinishedListener?.onCancelled()
                        super.onBackPressed()
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * binding is assigned in onCreateView, so reading it earlier, for example through
     * setInputError, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StandardThemedModalBinding
    /**
     * Only LIST mode assigns this.
     */
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        when (modalType) {
            ModalType.STANDARD -> {
                binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.standard_themed_modal,
                        container,
                        false
                    )
                updateIcon()
                contentVisibility.set(View.GONE)
            }
            ModalType.PASSWORD -> {
                binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.standard_themed_modal,
                        container,
                        false
                    )
                updateIcon()
                contentVisibility.set(View.VISIBLE)
                hintVisibility.set(View.VISIBLE)
            }
            ModalType.LIST -> {
                binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.standard_themed_modal,
                        container,
                        false
                    )
                // LIST mode never calls updateIcon; it hides the icon directly and shows the
                // RecyclerView.
                recyclerView = binding.root.findViewById(R.id.modal_list_view)

                listVisibility.set(
                    View.VISIBLE
                )
                iconVisibility.set(
                    View.GONE
                )

                val manager =
                    LinearLayoutManager(
                        activity
                    )

                // Left uninitialized (and failing below) when there is no context
                lateinit var adapter: ModalListAdapter
                // The cast requires the hosting activity to be MainActivity and throws
                // ClassCastException otherwise.
                context?.let {
                    adapter =
                        ModalListAdapter(
                            activity as MainActivity,
                            this,
                            it
                        )
                }

                recyclerView.adapter = adapter
                recyclerView.layoutManager = manager

                // The decoration spaces the rows by their adapter position.
                recyclerView.addItemDecoration(
                    ModalItemDecoration(manager)
                )

                // setData copies the items into the adapter's own list and refreshes every row.
                adapter.setData(modalItemList)
            }
            ModalType.MULTILINE -> {
                binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.standard_themed_modal,
                        container,
                        false
                    )
                updateIcon()

                contentVisibility.set(View.GONE)
            }
            ModalType.AutoLink -> {
                binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.standard_themed_modal,
                        container,
                        false
                    )
                updateIcon()
                // LinkMovementMethod makes ClickableSpans in the text respond to taps, and the
                // transparent highlight removes the tint that would otherwise flash on the tapped
                // link.
                binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
                binding.titleText.text = bodySpannable
                binding.titleText.highlightColor = Color.TRANSPARENT
                bodySpannable?.clear()
                contentVisibility.set(View.GONE)
            }
        }

        // With viewLifecycleOwner the binding stops observing when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        binding.setLifecycleOwner(
            viewLifecycleOwner
        )
        // The layout's expressions read the ObservableFields and listeners of this fragment
        // through `modal`.
        binding.modal = this

        // When no theme is current this is null, and the safe-call chain below then stores null in
        // fontStyle, which replaces its default GlobalFont().
        binding.theme =
            ThemeProvider.current.value as Theme?

        if (modalType == ModalType.MULTILINE) {
            binding.titleText.setGravity(Gravity.START)
        } else {
            binding.titleText.setGravity(Gravity.CENTER_HORIZONTAL)
        }

        // PASSWORD uses the light regular font, and every other type uses the emphasised one.
        fontStyle.set(
            if (modalType == ModalType.PASSWORD) {
                this.binding.theme?.globalStyle?.font?.regularLightText
            } else {
                this.binding.theme?.globalStyle?.font?.regularTextEmphasis
            }
        )
        TestIdGenerator.generateTagsForTree(binding.root)

        // actionText acts as the positive button and subtitleText as the negative one.
        binding.actionText.setOnClickListener(positiveClickListener)
        binding.subtitleText.setOnClickListener(negativeClickListener)
        // Children are clipped to the outline of frameLayout's background, so content stays
        // inside its shape.
        binding.frameLayout.clipToOutline = true
        return binding.root
    }

    /**
     * Each row's view type is the ordinal of its ModalItem.Type, and each type inflates its own
     * layout with the adapter's theme.
     */
    class ModalListAdapter(
        activity: MainActivity,
        fragment: StandardThemedModal,
        context: Context
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The theme is captured when the adapter is created, and rows created later use that same
         * value.
         */
        var theme: Theme? =
            ThemeProvider.current.value as Theme?
        var items: ArrayList<ModalItem> = ArrayList()
        override fun getItemCount(): Int {
            return items.size
        }

        fun setData(list: List<ModalItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * The view type is the ordinal: HEADER is 0, BODY is 1 and FOOTER is 2. onCreateViewHolder
         * matches on the same ordinals, so reordering the enum keeps both sides consistent.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].type.ordinal
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val modalNode: ModalItem = items[position]
            when (items.get(position).type) {
                ModalItem.Type.HEADER -> {
                }
                ModalItem.Type.BODY -> {
                }
                ModalItem.Type.FOOTER -> {
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any view type outside the three ordinals falls back to the footer layout.
            return when (viewType) {
                ModalItem.Type.HEADER.ordinal -> {
                    var binder: StandardThemedModalHeaderItemBinding? =
                        DataBindingUtil.inflate<StandardThemedModalHeaderItemBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.standard_themed_modal_header_item,
                            parent,
                            false
                        )

                    // The theme has to be set on the binding before the holder is built. Only the
                    // root view is kept in the holder afterwards.
                    binder!!.theme = theme

                    var holder: HeaderViewHolder? = HeaderViewHolder(binder.root)
                    binder = null
                    holder!!
                }
                ModalItem.Type.BODY.ordinal -> {
                    var binder: StandardThemedModalListItemBinding? =
                        DataBindingUtil.inflate<StandardThemedModalListItemBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.standard_themed_modal_list_item,
                            parent,
                            false
                        )

                    binder!!.theme = theme

                    var holder: ListViewHolder? = ListViewHolder(binder.root)
                    binder = null
                    holder!!
                }
                ModalItem.Type.FOOTER.ordinal -> {
                    var binder: StandardThemedModalFooterItemBinding? =
                        DataBindingUtil.inflate<StandardThemedModalFooterItemBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.standard_themed_modal_footer_item,
                            parent,
                            false
                        )

                    binder!!.theme = theme

                    var holder: FooterViewHolder? = FooterViewHolder(binder.root)
                    binder = null
                    holder!!
                }
                else -> {
                    var binder: StandardThemedModalFooterItemBinding? =
                        DataBindingUtil.inflate<StandardThemedModalFooterItemBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.standard_themed_modal_footer_item,
                            parent,
                            false
                        )

                    binder!!.theme = theme

                    var holder: FooterViewHolder? = FooterViewHolder(binder.root)
                    binder = null
                    holder!!
                }
            }
        }

        /**
         * The child views are looked up once, when the holder is created, and not on each bind.
         */
        class ListViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var titleText: TextView = itemView.findViewById(R.id.modal_text_list_title)
            val line1Text: TextView = itemView.findViewById(R.id.modal_text_line_1)
            val line2Text: TextView = itemView.findViewById(R.id.modal_text_line_2)
        }

        class HeaderViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById(R.id.center_text)
            val amountText: TextView = itemView.findViewById(R.id.amount_text)
            val iconView: TransactionIconView = itemView.findViewById(R.id.icon_view)
        }

        class FooterViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var footerText: TextView = itemView.findViewById(R.id.modal_text_footer)
        }
    }

    /**
     * The offsets are in pixels and depend only on adapter position. For three rows, the header
     * gets no bottom offset, the second row gets 12 above it, and the third gets 30.
     */
    class ModalItemDecoration(layoutManager: LinearLayoutManager) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutParams: RecyclerView.LayoutParams?
            layoutParams =
                view.layoutParams as RecyclerView.LayoutParams // item position
            // During removal animations this can be RecyclerView.NO_POSITION (-1), which falls
            // into the else branch and gets a top offset of 30.
            val position: Int =
                layoutParams.viewAdapterPosition
            when (position) {
                0 -> // 0 : head's bottom margin
                    outRect.bottom = 0
                1 -> // 1 : body's top margin
                    outRect.top = 12
                else -> // other elements margins
                    outRect.top = 30
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This swaps the input background between the error shape and the normal one. It does nothing
     * while there is no context, and it throws if the binding has not been inflated yet.
     */
    fun setInputError(isError: Boolean) {
        context?.let {
            this@StandardThemedModal.binding.inputLayout.background =
                if (isError) {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_flex_common_input_error_background
                    )
                } else {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_flex_common_input_background
                    )
                }
        }
    }

    companion object {

        /**
         * Every dialog in the manager is dismissed depth-first, and the method then recurses into
         * every fragment's child manager, including the managers of fragments that are not
         * dialogs. dismissAllowingStateLoss still works after the host's state has been saved.
         */
        fun dismissAllFragments(manager: FragmentManager) {
            for (fragment in manager.fragments) {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
                dismissAllFragments(fragment.childFragmentManager)
            }
        }
    }
}
