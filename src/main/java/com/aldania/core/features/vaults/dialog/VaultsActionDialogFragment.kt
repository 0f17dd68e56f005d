/*
 * Shows a themed bottom sheet of vault actions whose layout gets this fragment through data
 * binding, so its views can call back into it. Builder carries only the listener for the chosen
 * action. The window setup in onStart is the same as in the transfer sheet: the sheet is anchored
 * to the bottom, spans the full width and can be cancelled.
 */
package com.aldania.core.features.vaults.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentDialogVaultsActionBinding
import com.aldania.themelib.ThemeProvider

class VaultsActionDialogFragment(
    val builder: Builder,
) : BottomSheetDialogFragment() {
    lateinit var binding: FragmentDialogVaultsActionBinding
    private val viewCache = mutableMapOf<Int, View>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogVaultsActionBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        // Passing the fragment into the binding lets layout expressions reach its members and its
        // builder.
        binding.fragment = this
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    override fun onStart() {
        super.onStart()
        // Modifies the window attributes in place and assigns them back; this only works once the
        // dialog window exists in onStart.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = this
        }
        requireDialog().setCancelable(true)
    }
    interface OnSelectedClickListener {
        /**
         * action is an Int whose meaning comes from whatever the layout passes back.
         */
        fun onActionSelected(fragment: VaultsActionDialogFragment, action: Int)
    }
    class Builder(val fragmentManger: FragmentManager) {
        var listener: OnSelectedClickListener? = null
    }
}
