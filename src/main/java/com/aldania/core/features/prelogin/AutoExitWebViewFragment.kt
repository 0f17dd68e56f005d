/*
 * Shows a web page whose URL comes from the fragment arguments, and leaves the screen through
 * navigation when the page tries to open one of a listed set of exit URLs. onActivityCreated reads
 * the arguments and installs AutoExitWebClient to catch those URLs. It also installs
 * GDWebChromeClient for progress, titles and file uploads, then loads the page, or pops back when
 * no URL was given. A file upload is a round trip: onShowFileChooser checks permissions, stores
 * the page's callback, creates MediaStore entries for the camera and opens a chooser.
 * onActivityResult later answers that stored callback and deletes any capture entries that stayed
 * empty.
 */
package com.aldania.core.features.prelogin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDWebView
import com.aldania.core.app.MainActivity
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.adaptActivityDensity

import app.theme.listeners.ContentLayoutWatcher
import app.core.Logger

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * WebView will automatically trigger specific method to exit fragment.
 * - Selectively exit specific fragment through different fragment
 */
class AutoExitWebViewFragment: BaseDetailFragment() {
    /**
     * Tag passed to Logger when a capture entry cannot be created.
     */
    private val logTag: String = this.javaClass.simpleName

    /**
     * Type set on the ACTION_GET_CONTENT picker, so the document picker offers images even when
     * the page also accepts video.
     */
    private val mimeType = "image/*"
    /**
     * When true, the picker gets EXTRA_ALLOW_MULTIPLE, so several picks can come back as ClipData,
     * which onActivityResult unpacks item by item.
     */
    private val allowMultiple = true

    /**
     * Returned as the soft input mode, so the window resizes around the keyboard instead of being
     * covered by it.
     */
    private var contentId = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getSoftInputMode(): Int {
        return contentId
    }

    /**
     * Read from the arguments in onActivityCreated; a null or blank value pops the fragment
     * instead of loading.
     */
    private var loadUrl: String? = ""
    /**
     * Assigned in onActivityCreated before AutoExitWebClient is built with it; reading it any
     * earlier throws because it is lateinit.
     */
    private lateinit var exitUrls: ArrayList<String>
    /**
     * Picks the branch in AutoExitWebClient. The default 0 matches no branch, so exit URLs are
     * still blocked but nothing navigates.
     */
    private var exitFlowType= 0

    /**
     * Holds the page's upload callback from onShowFileChooser until onActivityResult hands it the
     * chosen URIs.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Tags the chooser started in onShowFileChooser, so onActivityResult can tell its result from
     * others.
     */
    private val requestCode = 1
    /**
     * "file:" plus the resolved path of the newest capture entry. It becomes the result when the
     * returned intent carries no data, as after a camera capture into EXTRA_OUTPUT.
     */
    private var cameraFilePath: String? = null
    /**
     * Created at the end of onActivityCreated; its listener and saved height are restored in
     * onDestroyView.
     */
    private var layoutFixer: ContentLayoutWatcher? = null
    /**
     * MediaStore rows inserted before the chooser opens, so the camera has somewhere to write.
     * They are checked and emptied on each chooser result.
     */
    private val captureUris = mutableListOf<Uri>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // One-shot listener: after the first layout it writes the measured pixel height into the
        // WebView's layout params, fixing later layout passes to that height. Removing the
        // listener inside the callback keeps it from running again.
        requireView().findViewById<GDWebView>(R.id.gdwebview).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val webView = requireView().findViewById<GDWebView>(R.id.gdwebview)
                    webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = webView.layoutParams
                    layoutParams.height = webView.height
                }
            })
        // Throws if the fragment was created without arguments. The exit list must be stored as a
        // Serializable ArrayList of strings, or the cast throws.
        val argBundle = arguments!!
        loadUrl = argBundle.getString("intent_extra_web_view_load_url")
        exitUrls = argBundle.getSerializable("intent_extra_web_view_exit_url") as ArrayList<String>
        exitFlowType = argBundle.getInt("intent_extra_web_client_exit_resource", 0)
        val webView = requireView().findViewById<GDWebView>(R.id.gdwebview)
        // The client gets the exit list and flow type read just above, so these arguments must be
        // read before it is built.
        webView.webViewClient = AutoExitWebClient(exitUrls, exitFlowType,context)
        val webSetting = webView.settings
        // Script, file access and DOM storage are switched on for the loaded pages.
        webSetting.javaScriptEnabled = true
        webSetting.allowFileAccess = true
        webSetting.domStorageEnabled = true
        webView.webChromeClient = GDWebChromeClient()
        if (!loadUrl.isNullOrBlank()) {
            webView.loadUrl(loadUrl!!)
        } else {
            // With nothing to load, the fragment removes itself from the back stack.
            webView.findNavController().popBackStack()
        }
        // Dismissed by GDWebChromeClient once progress reaches 100.
        showProgressDialog()

        layoutFixer = ContentLayoutWatcher(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var results: Array<Uri?>? = null
        // Cleanup runs before the outcome is decided, so empty capture rows are removed whether
        // the user captured, picked a file or cancelled.
        if (requestCode == this.requestCode) releaseUnusedCaptures()

        // Answering with null on cancel releases the page's file input, so the user can choose
        // again.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == this.requestCode) {
            filePathCallback!!.onReceiveValue(null)
            return
        }

        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (null == filePathCallback) {
                return
            }
            var clipData: ClipData?
            var stringData: String?
            try {
                // A null intent throws here and is caught, which leaves both values null and leads
                // to the camera path below.
                clipData = data!!.clipData
                stringData = data.dataString
            } catch (e: Exception) {
                clipData = null
                stringData = null
            }
            // No data but a known capture path means the camera wrote to EXTRA_OUTPUT, so that
            // single path is returned.
            if (clipData == null && stringData == null && cameraFilePath != null) {
                results = arrayOf(Uri.parse(cameraFilePath))
            } else {
                if (clipData != null) {
                    // For example, three files picked together give itemCount 3 and a
                    // three-element array of their URIs.
                    val numSelectedFiles = clipData.itemCount
                    results = arrayOfNulls(numSelectedFiles)
                    for (i in 0 until numSelectedFiles) {
                        results?.set(i, clipData.getItemAt(i).uri)
                    }
                } else {
                    // A single pick arrives as the intent's data string.
                    results = arrayOf(Uri.parse(stringData))
                }
            }
        }
        // Any other result, such as another request code or result, reaches here with results
        // still null.
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    // Removes capture entries that the camera did not write to.
    private fun releaseUnusedCaptures() {
        // Without a context it returns before clearing the list, so those entries are checked on
        // the next result.
        val resolver = context?.contentResolver ?: return
        for (uri in captureUris) {
            // Rows that cannot be opened count as size 0. For example, after a gallery pick both
            // the image and video rows made for the camera are empty and get deleted.
            val size = try {
                resolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
            } catch (e: Exception) {
                0L
            }
            if (size <= 0L) resolver.delete(uri, null, null)
        }
        captureUris.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_webview, container, false)

    override fun onDestroyView() {
        // Puts the content view back to the height saved by the watcher and detaches its listener
        // before the view is torn down.
        layoutFixer?.apply {
            contentParams.height = originalHeight
            contentChild.requestLayout()
            treeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Density is adapted to the host activity each time the view is created.
        getMainActivity()?.let { adaptActivityDensity(it) }
    }

    /**
     * Decides what happens when the page tries to open a URL from the exit list. The branches are
     * keyed by mResourceTag, and each looks up its own exit URLs from string resources through the
     * given context.
     */
    internal class AutoExitWebClient(private val mExitUrls: ArrayList<String>,
                                     private val mResourceTag: Int,
                                     private val context: Context?) : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val updatedUrl =
                if (url.endsWith("/")) url.subSequence(0, url.length - 1).toString() else url
            // A match is an exact list entry. The branch below then also checks that the URL
            // contains that flow's own resource string.
            if (mExitUrls.contains(updatedUrl)) {
                when (mResourceTag) {
                    // create new account
                    1 -> {
                        val exitUrl = context?.getString(R.string.create_new_account_exit_url) ?: ""
                        val existedUrl = context?.getString(R.string.create_new_account_user_existed_url) ?: ""
                        if (updatedUrl.contains(exitUrl) || updatedUrl.contains(existedUrl)) {
                            // Pops back to the carousel but keeps it (inclusive false), then opens
                            // the login screen on top of it.
                            view.findNavController().popBackStack(R.id.pre_login_carousel_fragment, false)
                            view.findNavController().navigate(R.id.login_fragment)
                        }
                    }
                    // forget password
                    2 -> {
                        val exitUrl = context?.getString(R.string.login_in_forget_password_exit_url)
                        // A null context skips navigation here, but the URL is still blocked by
                        // the return below.
                        if (exitUrl != null && updatedUrl.contains(exitUrl)) {
                            view.findNavController().popBackStack()
                        }
                    }
                    // forget user id
                    3 -> {
                        val exitUrl = context?.getString(R.string.login_in_forget_user_id_exit_url) ?: ""
                        val exitDirectCreatUrl = context?.getString(R.string.login_in_forget_user_id_direct_create_success_exit_url) ?: ""
                        if (updatedUrl.contains(exitUrl) || updatedUrl.contains(exitDirectCreatUrl)) {
                            view.findNavController().popBackStack()
                        }
                    }
                }
                // Every listed URL is consumed, so the WebView never loads it, even when no branch
                // navigated.
                return true
            }
            // URLs not on the list get the default handling, so the WebView loads them normally.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Inner class so it can reach the fragment's progress dialog, arguments, upload callback and
     * capture state.
     */
    inner class GDWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                dismissProgressDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page title is shown only when no client title was passed in. The cast throws if
            // the host is not MainActivity.
            val clientTitle = arguments?.getString("intent_extra_client_title")
            if (clientTitle.isNullOrEmpty())
                (requireActivity() as MainActivity).applyTitle(title)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Camera access is needed, plus write storage up to API 28 or read storage above it
            val fragment: Fragment = this@AutoExitWebViewFragment
            val needsPermission: Boolean
            // Camera permission is checked first. Storage then depends on SDK: API 28 (P) and
            // below need write access, above that read access. If anything is missing, both are
            // requested with code 1 and the upload is declined.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val sdkInt = Build.VERSION.SDK_INT
                if ((sdkInt > Build.VERSION_CODES.P ||
                            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) &&
                    (sdkInt <= Build.VERSION_CODES.P ||
                            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)
                ) {
                    needsPermission = false
                } else {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(if (sdkInt > Build.VERSION_CODES.P) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                        1
                    )
                    needsPermission = true
                }
            } else {
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                    1
                )
                needsPermission = true
            }
            if (needsPermission) {
                // Returning false tells the WebView the chooser was not handled, and no callback
                // is stored, so the user must start the upload again after granting.
                return false
            }
            this@AutoExitWebViewFragment.filePathCallback = filePathCallback

            var takePictureIntent: Intent? = null
            var takeVideoIntent: Intent? = null

            var includeImage = false
            var includeVideo = false
            var includeAll = false

            for (acceptType in fileChooserParams.acceptTypes) {
                val splitTypes =
                    acceptType.split(", ?+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // mixed with space/comma
                for (mimeType in splitTypes) {
                    if (mimeType == "*/*") {
                        includeAll = true
                        break
                    }
                    if (mimeType == "image/*") {
                        includeImage = true
                    }
                    if (mimeType == "video/*") {
                        includeVideo = true
                    }
                }
            }
            // An empty accept list offers both camera intents.
            if (fileChooserParams.acceptTypes.isEmpty()) {
                includeImage = true
                includeVideo = true
            }
            // Create the File where the photo should go
            if (includeAll || includeImage) {
                takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var photoFile: Uri? = null
                try {
                    // A null row means no image capture is offered. The "PhotoPath" extra holds
                    // whatever cameraFilePath was before this call, because it is updated only
                    // further down.
                    photoFile = createImageUri(this@AutoExitWebViewFragment)
                    takePictureIntent.putExtra("PhotoPath", cameraFilePath)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    Logger.errorTagged(logTag, "Image file creation failed" + ex.message)
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Recorded before the chooser opens, so releaseUnusedCaptures can delete it if
                    // the camera never writes to it.
                    captureUris.add(photoFile)
                    var path = resolveFilePath(this@AutoExitWebViewFragment, photoFile)
                    path = "file:$path"
                    cameraFilePath = path

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile)

                } else {
                    takePictureIntent = null
                }
            }
            if (includeAll || includeVideo) {
                takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                var videoFile: Uri? = null
                try {
                    videoFile = createVideoUri(this@AutoExitWebViewFragment)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    Logger.errorTagged(logTag, "Video file creation failed" + ex.message)
                }
                // Continue only if the File was successfully created
                if (videoFile != null) {
                    captureUris.add(videoFile)
                    var path = resolveFilePath(this@AutoExitWebViewFragment, videoFile)
                    path = "file:$path"
                    // When an image entry exists, it stays the fallback result, and the video path
                    // is used only when video alone is offered.
                    if (takePictureIntent == null) cameraFilePath = path

                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoFile)
                } else {
                    takeVideoIntent = null
                }
            }

            // Create File Intent
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = mimeType
            if (this@AutoExitWebViewFragment.allowMultiple) {
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            // Camera intents that could not get an entry are dropped, so the chooser shows zero,
            // one or two capture options next to the picker.
            val intentArray = listOfNotNull(takePictureIntent, takeVideoIntent).toTypedArray()
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            // Started from the fragment with code 1, so the result returns to onActivityResult
            // above.
            startActivityForResult(chooserIntent, requestCode)
            return true
        }
    }

    companion object {
        /**
         * Inserts a MediaStore image row named "img_" plus a second-resolution timestamp, with
         * type image/jpeg. It returns the row's content URI, or null if the insert gives none.
         */
        @Throws(IOException::class)
        private fun createImageUri(fragment: AutoExitWebViewFragment): Uri? {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "img_" + timeStamp + "_"
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            return fragment.requireActivity().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        }

        /**
         * Same as createImageUri, but for a video row with a "file_" prefix and type video/3gp.
         */
        @Throws(IOException::class)
        private fun createVideoUri(fragment: AutoExitWebViewFragment): Uri? {
            // Create a video file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "file_" + timeStamp + "_"
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, imageFileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/3gp")
            }
            return fragment.requireActivity().contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        }

        /**
         * Maps a content URI to the DATA column of its first row, and a file URI to its absolute
         * path. Other schemes, or a query that returns no cursor, give null. The lint suppression
         * covers the unchecked column index.
         */
        @SuppressLint("Range")
        fun resolveFilePath(fragment: AutoExitWebViewFragment, uri: Uri): String? {
            return when {
                ContentResolver.SCHEME_CONTENT == uri.scheme -> {
                    val cursor =
                        fragment.context?.contentResolver?.query(uri, null, null, null, null, null)
                    cursor?.use {
                        it.moveToFirst()
                        val path = it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                        return path
                    }
                }
                ContentResolver.SCHEME_FILE == uri.scheme -> {
                    uri.toFile().absolutePath
                }
                else -> null
            }
        }
    }
}
