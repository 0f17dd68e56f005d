/*
 * Supplies an AdapterView with one row per auth-token device, showing its name and a delete link.
 * Rows are inflated through data binding and reused through a ViewHolder kept in the view's tag.
 * Each delete click goes to a TrustedDeviceDeleteClickListener built from this adapter and the
 * row's position.
 */
package com.aldania.core.features.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import app.settings.listeners.TrustedDeviceDeleteClickListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemSecuritySettingsAuthDevicesBinding
import com.aldania.networkcorelib.connections.auth.data.AuthTokenDeviceResponse
import com.aldania.themelib.ThemeProvider

class SecuritySettingsAuthDevicesAdapter(val mFragment: SecuritySettingsFragment, private val mModels: List<AuthTokenDeviceResponse.AuthDeviceInfo>): BaseAdapter() {
    override fun getItem(position: Int): Any = mModels[position]

    override fun getCount() = mModels.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View?
        val holder: ViewHolder

        if (convertView == null) {
            // A null parent throws here, since inflation needs its context.
            val inflater = LayoutInflater.from(parent?.context!!)
            val viewDataBinding: ItemSecuritySettingsAuthDevicesBinding = ItemSecuritySettingsAuthDevicesBinding.inflate(inflater, parent, false)
            // The theme is bound only when a row is inflated, so a recycled row keeps the theme it
            // was created with.
            viewDataBinding.theme = ThemeProvider.current.value
            view = viewDataBinding.root
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.nameView.text = mModels[position].deviceName
        // Set on every bind because a recycled row may now stand for a different position.
        holder.deleteView.setOnClickListener(TrustedDeviceDeleteClickListener(this, position))

        return view
    }

    class ViewHolder(itemView: View) {
        val nameView : TextView = itemView.findViewById(R.id.text_security_settings_auth_device_name)
        val deleteView: TextView = itemView.findViewById(R.id.text_security_settings_auth_device_delete)
    }
}
