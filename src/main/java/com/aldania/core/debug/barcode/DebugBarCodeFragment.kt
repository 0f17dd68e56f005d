/*
 * Lets the user pick one of five barcode format labels from a spinner and attaches a
 * BarCodeClickListener, given this fragment, to the inject button.
 */
package com.aldania.core.debug.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import app.debug.barcode.BarCodeClickListener
import com.google.zxing.BarcodeFormat
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class DebugBarCodeFragment : BaseDetailFragment() {

    /**
     * The labels are public Java fields, so code outside the fragment can read them directly.
     */
    @JvmField
    val code128 = "CA128"
    @JvmField
    val pdf417 = "PDF417"
    @JvmField
    val qrCode = "QRCODE"
    @JvmField
    val int2of5 = "INT2OF5"
    @JvmField
    val dataMatrix = "DATAMATRIX"

    init {
        val format = BarcodeFormat.CODE_128
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_debug_bar_code, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The add order fixes the spinner positions: position 0 is CA128 and position 4 is
        // DATAMATRIX.
        val list = arrayListOf<String>()
        list.add(code128)
        list.add(pdf417)
        list.add(qrCode)
        list.add(int2of5)
        list.add(dataMatrix)

        // If the fragment has no context, the adapter is null and the spinner has no items.
        val adapter = context?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, list) }
        requireView().findViewById<Spinner>(R.id.list_bar_code).adapter = adapter

        requireView().findViewById<Button>(R.id.debug_inject_button).setOnClickListener(BarCodeClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
