/*
 * A WebView that applies a fixed set of settings every time a client is assigned: JavaScript, wide
 * viewport with overview mode, zoom with built-in controls, normal layout and file access.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class GDWebView : WebView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setWebViewClient(webViewClient: WebViewClient) {
        // Settings are applied only here, so a GDWebView that is never given a client keeps the
        // WebView defaults.
        super.setWebViewClient(webViewClient)

        settings.run{
            setLoadWithOverviewMode(true)
            javaScriptEnabled = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setSupportZoom(true)
            builtInZoomControls = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setAllowFileAccess(true)
        }
    }
}
