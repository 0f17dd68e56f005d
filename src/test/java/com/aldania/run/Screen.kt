package com.aldania.run

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.graphics.Rect
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Spinner
import androidx.test.platform.app.InstrumentationRegistry
import com.aldania.baseuilib.extension.GDSwipeItemLayout
import com.aldania.core.service.FirebaseCloudMessageService
import com.google.firebase.messaging.RemoteMessage
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Reads and drives what the running activity shows, as a user would. */
class Screen(activity: Activity) {
    /** The activity in front: MainActivity, or one the app started ([follow]). */
    var activity: Activity = activity
        private set

    /** The activities beneath the one in front, each with the intent that started the one above it. */
    private val beneath = ArrayList<Pair<Activity, Intent>>()

    /** A request to another app (a gallery or camera pick) waiting for its result: [pick] or [back] answers it. */
    private var outside: Intent? = null


    /** Runs the main looper until background work has had time to post its results. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(15)
        }
        jobs()
    }

    /** The jobs the app has scheduled (JobScheduler's pending jobs), each with the real time it was scheduled at. */
    private val scheduled = java.util.IdentityHashMap<JobInfo, Long>()

    private fun jobs(): List<JobInfo> {
        val pending = activity.getSystemService(JobScheduler::class.java).allPendingJobs
        scheduled.keys.retainAll(pending.toSet())
        pending.forEach { scheduled.putIfAbsent(it, java.util.Date().time) }
        return pending
    }

    /**
     * [seconds] real seconds pass while the main looper idles; as a device's JobScheduler does, each job the app
     * scheduled whose minimum latency has passed runs (dropped from the pending jobs, its JobService created, onStartJob).
     */
    fun sleep(seconds: Int) {
        val end = java.util.Date().time + seconds * 1000L
        while (true) {
            val now = java.util.Date().time
            for (job in jobs().filter { now - scheduled.getValue(it) >= it.minLatencyMillis }) {
                activity.getSystemService(JobScheduler::class.java).cancel(job.id)
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get().onStartJob(null)
                println("-- job run: ${job.service.shortClassName} (scheduled ${job.minLatencyMillis / 1000} s before)")
                settle()
            }
            if (now >= end) break
            Thread.sleep(minOf(1000L, end - now))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(1000L, end - now)))
        }
        settle()
    }

    /** Lets posted work (the stub's answers) run for half a second, then settles. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        settle()
    }

    /** [idle], then lays the window and each dialog's out at 1080×1920, so list rows exist. */
    fun lay() {
        idle()
        layOut()
        settle()
    }

    /** Measures and lays out the activity's window at 1080×1920 and each dialog's window within it. */
    fun layOut() {
        val full = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        root().measure(full, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root().layout(0, 0, 1080, 1920)
        for (d in dialogs()) {
            fun spec(size: Int, full: Int) = when {
                size == ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.EXACTLY)
                size > 0 -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                else -> View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.AT_MOST)
            }
            val params = d.layoutParams
            d.measure(spec(params?.width ?: 0, 1080), spec(params?.height ?: 0, 1920))
            // no window is wider than the screen
            if (d.measuredWidth > 1080) d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), spec(params?.height ?: 0, 1920))
            d.layout(0, 0, d.measuredWidth, d.measuredHeight)
        }
    }

    /** Lays the windows out, then advances the clock a frame at a time and draws, until scrolls and animations have ended. */
    fun frames(count: Int = 40) {
        lay()
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        repeat(count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            layOut()
            root().draw(canvas)
            dialogs().forEach { it.draw(canvas) }
        }
        settle()
        layOut()
    }

    fun root(): View = activity.window.decorView

    /**
     * Follows the activities the app starts, as Android would: an activity of the app comes to the front,
     * created from its intent; a request to another app waits for [pick] or [back]. When the activity in
     * front finishes, the one beneath comes back and gets its result. Returns a line saying what changed, or null.
     */
    fun follow(): String? {
        val top = activity
        // the device's WebView loads the page the app asked for: page started, progress 100, page finished
        for (w in views().filterIsInstance<WebView>()) {
            val url = shadowOf(w).lastLoadedUrl ?: continue
            if (loaded.put(w, url) == url) continue
            shadowOf(w).webViewClient?.onPageStarted(w, url, null)
            shadowOf(w).webChromeClient?.onProgressChanged(w, 100)
            shadowOf(w).webViewClient?.onPageFinished(w, url)
            settle()
            return "web page loaded: $url"
        }
        if (top.isFinishing && beneath.isNotEmpty()) {
            val (previous, intent) = beneath.removeAt(beneath.size - 1)
            activity = previous
            answer(intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
            return "back to " + previous.javaClass.simpleName
        }
        val app = top.application
        shadowOf(app).nextStoppedService?.let { stopped ->
            services.remove(stopped.component?.className)?.destroy()
            return "stopped " + stopped.component?.shortClassName
        }
        shadowOf(app).nextStartedService?.let { return start(it) }
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val forResult = shadowOf(top).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }
        if (forResult != null) shadowOf(top).nextStartedActivityForResult
        val type = (intent.component?.className ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            ?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (type == top.javaClass) return "new intent to ${type.simpleName}".also { open(intent) }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) {
            if (forResult != null) outside = intent
            return "started outside the app: $intent"
        }
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(type as Class<Activity>, intent).setup().windowFocusChanged(true).get()
        beneath.add(top to intent)
        activity = next
        settle()
        return "started " + type.simpleName
    }

    /** The URL each WebView shown last finished loading. */
    private val loaded = java.util.WeakHashMap<WebView, String>()

    /** The app's services that were started, by class name. */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()

    /** Starts the app's service as Android would: created once, each start handed to it; running and bound to. */
    private fun start(intent: Intent): String {
        val name = intent.component ?: return "started outside the app: $intent"
        val running = services.getOrPut(name.className) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(name.className) as Class<Service>, intent).create()
        }
        running.withIntent(intent).startCommand(0, services.size)
        val app = activity.application
        shadowOf(app).setComponentNameAndServiceForBindService(name, running.get().onBind(intent))
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services.keys.map { type ->
            ActivityManager.RunningServiceInfo().also { it.service = ComponentName(app, type); it.process = app.packageName }
        })
        settle()
        return "started service " + name.shortClassName
    }

    /**
     * Answers the pending request to another app with [file], as a gallery or camera hands a picked picture back;
     * with none waiting, [file] is what the app's own camera sees at its next capture.
     */
    fun pick(file: File) {
        val intent = outside ?: return Unit.also { androidx.camera.core.ImageCapture.IMAGES.add(file) }
        outside = null
        if (intent.action != Intent.ACTION_GET_CONTENT && intent.action != Intent.ACTION_PICK)
            return answer(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // a gallery hands back the picture's media store entry: its path column, its type and its bytes (Robolectric's own
        // media provider answers queries: the picture gets its row there, and its file where that row says)
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, java.net.URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg") })!!
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); file.copyTo(File(it.getString(0)), true) }
        shadowOf(resolver).apply {
            registerInputStreamSupplier(uri) { file.inputStream() }
            setCursor(uri, org.robolectric.fakes.RoboCursor().apply {
                setColumnNames(listOf(MediaStore.Images.Media.DATA))
                setResults(arrayOf(arrayOf<Any>(file.path)))
            })
        }
        answer(intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** A push arriving: the system hands [data] to FirebaseCloudMessageService. */
    fun push(data: Map<String, String>) {
        Robolectric.setupService(FirebaseCloudMessageService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        settle()
    }

    /** The notifications shown. */
    fun notifications() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    /** Taps the [n]th notification shown: its content intent is sent ([follow] takes it). */
    fun notification(n: Int) {
        notifications()[n - 1].contentIntent.send()
        settle()
    }

    /** A link opened from outside the app (or a push's deep-link value, with no scheme) reaches the activity in front. */
    fun open(link: String) = open(Intent(Intent.ACTION_VIEW).apply {
        if (':' in link) data = Uri.parse(link) else putExtra("intent_extra_pns_deep_link_value", link) })

    private fun open(intent: Intent) {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
    }

    private fun answer(intent: Intent, code: Int, data: Intent?) {
        runCatching { shadowOf(activity).receiveResult(intent, code, data) }
        settle()
    }

    /** Gives [stars] on the rating bar as a user does: a touch on that star. */
    fun rate(key: String, stars: Int) {
        layOut()
        val bar = find(key, touch = true) as RatingBar
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars)
        settle()
    }

    /** Swipes the row across to the left, as a finger does: a quick touch drag through the window. */
    fun swipe(key: String) = drag(find(key, touch = true), -540f, 0f, 0)

    /** Scrolls the list or page under the view down, as a finger does: a quick touch drag up through the window (a fling may follow). */
    fun scroll(key: String) = drag(find(key, touch = true), 0f, -800f, 0)

    /** Long-presses [from] and drags it onto [to] (reordering a list), then lifts. */
    fun drag(from: String, to: String) {
        val a = find(from, touch = true)
        // a little past the other row's edge, where the list moves the row
        drag(a, 0f, 1.25f * (IntArray(2).also { find(to, touch = true).getLocationInWindow(it) }[1] - IntArray(2).also { a.getLocationInWindow(it) }[1]), 800)
    }

    private fun drag(v: View, dx: Float, dy: Float, hold: Long) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            at[0] + v.width / 2f + dx * f, at[1] + v.height / 2f + dy * f, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
        // while the finger is down, frames come as the clock moves (a list scrolling at its edge until the lift would else never let the looper idle)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        send(MotionEvent.ACTION_DOWN, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, i / 10f)
            layOut()
        }
        send(MotionEvent.ACTION_UP, 1f)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // the frame asked for while paused comes
        settle()
    }

    /** Two fingers on the view spread to [scale] times their distance and turn [degrees] about its centre (pinch to zoom, twist to rotate), then lift. */
    fun pinch(key: String, scale: Float, degrees: Float) {
        val v = find(key, touch = true)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, n: Int, f: Float) {
            val a = Math.toRadians(degrees * f.toDouble())
            val r = v.width / 6f * (1 + (scale - 1) * f)
            val at2 = Array(n) { i -> MotionEvent.PointerCoords().apply {
                x = at[0] + v.width / 2f + (2 * i - 1) * r * Math.cos(a).toFloat()
                y = at[1] + v.height / 2f + (2 * i - 1) * r * Math.sin(a).toFloat()
                pressure = 1f; size = 1f } }
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, fingers, at2, 0, 0, 1f, 1f, 0, 0, 0, 0)
                .also { v.rootView.dispatchTouchEvent(it) }.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 1, 0f)
        send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 0f)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, 2, i / 10f)
        }
        send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 1f)
        send(MotionEvent.ACTION_UP, 1, 1f)
        settle()
    }

    private fun touch(v: View, x: Float = v.width / 2f, y: Float = v.height / 2f) {
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { v.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** Answers the permission request that shows, as a user does at the system prompt: [grant] or deny. */
    fun permit(grant: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission is asked")
        if (outside?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) outside = null
        val app = shadowOf(activity.application)
        if (grant) app.grantPermissions(*asked.requestedPermissions) else app.denyPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The system answers as an activity result, which also ends the request in progress (a next one can then be asked).
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
        settle()
    }

    /** Settles until [text] shows (background requests post their answers), for at most about five seconds. */
    fun waitFor(text: String) {
        repeat(50) {
            if (texts().any { it.contains(text) }) return
            idle()
        }
        throw AssertionError("\"$text\" never showed; screen:\n" + describe())
    }

    fun destination(): String {
        val host = (activity as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.fragment_nav_host) as? NavHostFragment ?: return "(none)"
        val dest = host.navController.currentDestination ?: return "(none)"
        return idName(dest.id)
    }

    fun idName(id: Int): String =
        if (id == View.NO_ID) "" else try { activity.resources.getResourceEntryName(id) } catch (e: Exception) { "#$id" }

    fun views(windows: List<View> = dialogs() + root()): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it) }
        return out
    }

    /**
     * The windows a touch reaches, topmost first, as on a device: down to the first touch-modal one (an open dialog's
     * hides the page beneath); one that lets touches pass (not touchable, hidden, 0 px) is passed over, one not
     * touch-modal or not focusable, which implies it (a field's suggestion drop-down), lets them reach the windows beneath too.
     */
    private fun touchable(): List<View> {
        val out = ArrayList<View>()
        for (w in dialogs() + root()) {
            val flags = (w.layoutParams as? android.view.WindowManager.LayoutParams)?.flags ?: 0
            if (flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0 || w.visibility != View.VISIBLE || w.width == 0 || w.height == 0) continue
            out.add(w)
            if (flags and (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) break
        }
        return out
    }

    /** Windows of the dialog fragments that show, topmost first. */
    fun dialogs(): List<View> = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        .filter { it.javaClass.name.endsWith("PopupDecorView") && mine(it.context) }.reversed() + // a spinner's or menu's choices
        shownDialogs().mapNotNull { it.window?.decorView }

    /** Whether [context] is the activity in front (or wraps it). */
    private fun mine(context: android.content.Context?): Boolean {
        var c = context
        while (c is android.content.ContextWrapper && c !== activity) c = c.baseContext
        return c === activity
    }

    private fun shownDialogs(): List<android.app.Dialog> {
        val out = ArrayList<android.app.Dialog>()
        fun scan(fm: androidx.fragment.app.FragmentManager) {
            for (f in fm.fragments) {
                (f as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.let { out.add(0, it) }
                if (f.isAdded) scan(f.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.let { scan(it) }
        // a dialog the app shows itself (no fragment holds it), the newest in front
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { d -> d.isShowing && d !in out && mine(d.context) }
            .forEach { out.add(0, it) }
        return out
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun describe(): String {
        val sb = StringBuilder("== screen: ").append(destination()).append(" (").append(activity.javaClass.simpleName).append(")\n")
        for (v in views()) {
            val id = idName(v.id)
            val text = if (v is WebView) "${shadowOf(v).lastLoadedUrl.orEmpty()} " + links(v).keys.joinToString(" | ") else (v as? TextView)?.text?.toString().orEmpty()
            if (text.isBlank() && !(v.isClickable && id.isNotEmpty())) continue
            sb.append(if (v.isClickable) "  [" else "   ").append(v.javaClass.simpleName)
            if (id.isNotEmpty()) sb.append(" #").append(id)
            if (text.isNotBlank()) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
            sb.append(if (v.isClickable) "]" else "").append('\n')
        }
        return sb.toString()
    }

    /** The view shown with the id or text [key]; `key#N` is the Nth of them, top to bottom; with [touch], only one a touch reaches. */
    fun find(key: String, wait: Boolean = true, touch: Boolean = false): View {
        layOut()
        val n = key.substringAfterLast('#', "").toIntOrNull()
        val name = if (n == null) key else key.substringBeforeLast('#')
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val shown = if (touch) views(touchable()) else views()
        val all = shown.filter { id != 0 && it.id == id && onScreen(it) }
            .ifEmpty { shown.filter { it is TextView && it.text.toString() == name && onScreen(it) } }
        return (if (n == null) all.firstOrNull() else all.sortedBy { IntArray(2).also { a -> it.getLocationInWindow(a) }[1] }.getOrNull(n - 1))
            ?: if (wait) frames().let { find(key, false, touch) } // a page still scrolling in shows once it has come to rest
            else if (touch && runCatching { find(key, false) }.isSuccess)
                throw AssertionError("\"$key\" lies under a window a touch can't pass (a dialog) on screen ${destination()}:\n" + describe())
            else throw AssertionError("no view \"$key\" on screen ${destination()}")
    }

    /** Whether [v] shows within its window, once scrolled to as a user would (another pager page does not). */
    private fun onScreen(v: View): Boolean {
        // a point at least, so that an empty view (a page not loaded yet) counts where it lies
        fun shows() = v.parent?.getChildVisibleRect(v, Rect(0, 0, maxOf(v.width, 1), maxOf(v.height, 1)), null) == true
        if (shows()) return true
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        layOut()
        return shows()
    }

    /** The links of a page of the stub server's own shown in [w], by their text. */
    private fun links(w: WebView): Map<String, String> = shadowOf(w).lastLoadedUrl?.takeIf { it.startsWith(System.getProperty("gateway.url") ?: " ") }
        ?.let { Regex("<a [^>]*href=\"([^\"]+)\"[^>]*>([^<]+)</a>").findAll(java.net.URL(it).readText()) }
        ?.associate { it.groupValues[2] to it.groupValues[1].replace("&amp;", "&") }.orEmpty()

    /** A finger on the screen puts its window back in touch mode (requestFocusFromTouch leaves it), as the input stage does on a touch. */
    private fun touchMode(v: View) {
        val root = v.rootView.parent ?: return
        runCatching { org.robolectric.util.ReflectionHelpers.callInstanceMethod<Boolean>(root, "ensureTouchModeLocally",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true)) }
    }

    /** Taps the view (or its clickable parent) as a user can: only a shown, enabled view with a size. */
    fun tap(key: String) {
        val found = runCatching { find(key, touch = true) }.getOrElse { e ->
            // a link inside a shown text (a ClickableSpan): a touch on its words
            for (t in views(touchable()).filterIsInstance<TextView>().filter { it.text is android.text.Spanned && onScreen(it) }) {
                val text = t.text as android.text.Spanned
                val span = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
                    .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).trim() == key } ?: continue
                val at = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2
                val line = t.layout.getLineForOffset(at)
                check(key, t)
                touch(t, t.totalPaddingLeft + t.layout.getPrimaryHorizontal(at), t.totalPaddingTop + (t.layout.getLineTop(line) + t.layout.getLineBottom(line)) / 2f)
                return settle()
            }
            // a link of the stub server's page: the page hands it to the app's WebViewClient, or loads it
            val w = views(touchable()).filterIsInstance<WebView>().firstOrNull { key in links(it) } ?: throw e
            val href = links(w).getValue(key)
            if (shadowOf(w).webViewClient?.shouldOverrideUrlLoading(w, href) != true) w.loadUrl(href)
            return settle()
        }
        var v: View? = found
        while (v != null && !v.isClickable && shadowOf(v).onTouchListener == null && (v.parent as? AdapterView<*>).let { it == null || it is Spinner }) v = v.parent as? View
        val target = v ?: found
        check(key, target)
        touchMode(target)
        val list = target.parent as? AdapterView<*>
        if (list != null && !target.isClickable) list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
        else if (shadowOf(target).onTouchListener != null) touch(target) // its listener sees the touch, then the click follows
        else {
            if (target.isFocusableInTouchMode && !target.isFocused) target.requestFocus() // as a touch gives a field focus
            target.performClick()
        }
        settle()
    }

    /** Fails unless [target] can be touched: shown, enabled, with a size, and not under its swipe row's content. */
    private fun check(key: String, target: View) {
        val covered = generateSequence(target) { it.parent as? View }.zipWithNext().any { (c, row) -> row is GDSwipeItemLayout && row.indexOfChild(c) == 0 && !row.isOpen }
        if (!target.isEnabled || !target.isShown || target.width == 0 || target.height == 0 || covered)
            throw AssertionError("\"$key\" can't be tapped (enabled ${target.isEnabled}, shown ${target.isShown}, " +
                "${target.width}×${target.height} px, covered by its row $covered) on screen ${destination()}:\n" + describe())
    }

    /** Taps into the field (it takes focus), then types [text] into it. */
    fun type(key: String, text: String) {
        val field = find(key, touch = true) as EditText
        check(key, field)
        touchMode(field)
        if (!field.requestFocus()) field.performClick()
        field.setText(text)
        settle()
    }

    /** The keyboard's action key (search, done, next) in the field: its editor action. */
    fun enter(key: String) {
        val field = find(key, touch = true) as TextView
        val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
        field.onEditorAction(if (action != 0) action else if (field.focusSearch(View.FOCUS_DOWN) != null) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE)
        settle()
    }

    fun back() {
        outside?.let { answer(it, Activity.RESULT_CANCELED, null); outside = null; return }
        // the back key goes to the window in front: an open dialog takes it before the activity
        shownDialogs().firstOrNull()?.let { d ->
            (d as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.onBackPressed() ?: d.onBackPressed(); settle(); return }
        (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            ?: activity.onBackPressed()
        settle()
    }

    /** Saves the window as [file] and each open dialog's window beside it (`NN-dialogK.png`); returns the files. */
    fun screenshot(file: File): List<File> {
        file.parentFile?.mkdirs()
        val out = arrayListOf(file)
        save(root(), file)
        dialogs().forEachIndexed { i, d ->
            save(d, File(file.parentFile, file.nameWithoutExtension + "-dialog" + (i + 1) + ".png").also { out.add(it) })
        }
        return out
    }

    private fun save(v: View, file: File) {
        val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The screen's density, as a window's canvas has: pictures (Glide's) are drawn at the size the layout gives them.
        bitmap.density = v.resources.displayMetrics.densityDpi
        v.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
