/*
 * Reads session configuration from a private SharedPreferences file: the selected channel as a
 * string, and the enabled smart actions mapped back to SmartActionType values. Reading only; one
 * shared Accessor instance is exposed to Java as a static field.
 */
package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences

class SessionPreferences {
    class Accessor {
        fun getConfigPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                    "co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE)
        }

        fun getChannelSelected(context: Context): String {
            val preferences: SharedPreferences = getConfigPreferences(context)
            // The elvis only satisfies the nullable return type; an absent key already yields
            // "ChannelNone".
            return preferences.getString("channel_selected", "ChannelNone")
                    ?: "ChannelNone"
        }

        fun getEnabledSmartActions(context: Context): ArrayList<SmartActionType> {
            val preferences: SharedPreferences = getConfigPreferences(context)
            val actions = ArrayList<SmartActionType>()
            // An absent key yields an empty set, and so an empty list.
            val actionNames = preferences.getStringSet("enbled_smart_actions", setOf())
            if (actionNames != null) {
                // Stored names that match no SmartActionType are ignored, and the result follows enum
                // order, not stored order.
                for (action in SmartActionType.values()) {
                    if (actionNames.contains(action.name)) {
                        actions.add(action)
                    }
                }
            }
            return actions
        }
    }

    companion object {
        @JvmField
        val accessor = Accessor()
    }
}
