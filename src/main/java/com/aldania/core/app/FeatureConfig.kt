package com.aldania.core.app

import com.aldania.core.data.PushConfig

/**
 * Build-time settings of the app's features. pushConfig is the marketing-cloud push registration
 * that GDApplication validates at start: an application id in UUID form, a 24-character access
 * token, the sender id and the app endpoint.
 */
object FeatureConfig {
    val pushConfig = PushConfig(
        "000000000000",
        "5a0c1f7e-3b2d-4c8e-9f1a-6d7e8b9c0a1b",
        "flexpushaccesstoken00000",
        "https://mc.push.example/",
        "0000000-flex"
    )
}
