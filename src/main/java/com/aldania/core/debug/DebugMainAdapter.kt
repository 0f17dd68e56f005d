/*
 * Shows one row per server name and checks the row whose name equals the current gateway
 * configuration's name. Selecting a server stores its name in the application preferences and
 * replaces the shared GatewayDefaults configuration. It then rebuilds the shared Retrofit instance
 * and BaasGatewayApi service from that configuration and navigates up. Every ViewHolder carries
 * the same onServerClick lambda, and each row's parent view gets a ServerClickListener built from
 * its holder and server name.
 */
package com.aldania.core.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import network.gateway.BaasGatewayApi
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceProvider
import app.debug.clicks.ServerClickListener
import app.prefs.PrefsWriter
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.aldania.core.extension.createRetrofit
import com.aldania.networkcorelib.gateway.data.Configuration

class DebugMainAdapter(
        val fragment: Fragment,
        val serverNames: Array<String>
) : RecyclerView.Adapter<DebugMainAdapter.ViewHolder>() {

    /**
     * The steps run in order: the configuration must be replaced before createRetrofit reads its
     * baseUrl, and the service must be created from the new Retrofit so that later calls go to the
     * chosen server.
     */
    val onServerClick: ((name: String) -> Unit) = { name: String ->
        PrefsWriter.putPref(SessionPrefs.getInstance().applicationPrefs, "baas_app_current_server", name)
        SessionPrefs.getInstance().isLeakDetectionEnabled()

        // The chosen server becomes the gateway configuration (its URL from the run property
        // gateway.url when set, as GDApplication reads it)
        GatewayDefaults.configuration = Configuration(System.getProperty("gateway.url") ?: "https://gateway.example/api/", 8, name)

        GatewayServiceProvider.retrofit = createRetrofit(url = GatewayDefaults.configuration.baseUrl)
        GatewayServiceProvider.service = GatewayServiceProvider.retrofit.create(BaasGatewayApi::class.java)

        NavHostFragment.findNavController(fragment).navigateUp()
    }

    override fun getItemCount(): Int {
        return serverNames.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = serverNames[position]
        // Each of these lookups throws if the item layout lacks the id.
        val parent = holder.itemView.findViewById<View>(R.id.debug_item_parent_linear)!!
        val titleText = holder.itemView.findViewById<TextView>(R.id.debug_item_title_text)!!
        val check = holder.itemView.findViewById<ImageView>(R.id.debug_item_check_image)!!
        titleText.text = server
        // For example, after choosing QA the configuration name is QA, so only that row shows the
        // check. INVISIBLE keeps the image's space, so the titles stay aligned.
        check.visibility = if (server == GatewayDefaults.configuration.name) View.VISIBLE else View.INVISIBLE
        parent.setOnClickListener(ServerClickListener(holder, server))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debug_main, parent, false)
        return ViewHolder(view, onServerClick)
    }

    class ViewHolder(itemView: View, @JvmField val clickListener: ((String) -> Unit)) : RecyclerView.ViewHolder(itemView)
}
