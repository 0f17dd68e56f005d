package com.aldania.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Reads and drives what the running activity shows, as a user would. */
class Screen(val activity: Activity) {

    /** Runs the main looper until background work has had time to post its results. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(15)
        }
    }

    /** Lets posted work (the stub's answers) run for half a second, then settles. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        settle()
    }

    /** [idle], then lays the window out at 1080×1920, so list rows exist. */
    fun lay() {
        idle()
        root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root().layout(0, 0, 1080, 1920)
        settle()
    }

    fun root(): View = activity.window.decorView

    fun destination(): String {
        val host = (activity as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.fragment_nav_host) as? NavHostFragment ?: return "(none)"
        val dest = host.navController.currentDestination ?: return "(none)"
        return idName(dest.id)
    }

    fun idName(id: Int): String =
        if (id == View.NO_ID) "" else try { activity.resources.getResourceEntryName(id) } catch (e: Exception) { "#$id" }

    fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialogs().forEach { walk(it) }
        walk(root())
        return out
    }

    /** Windows of the dialog fragments that show, topmost first. */
    fun dialogs(): List<View> {
        val out = ArrayList<View>()
        fun scan(fm: androidx.fragment.app.FragmentManager) {
            for (f in fm.fragments) {
                (f as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.let { out.add(0, it.decorView) }
                if (f.isAdded) scan(f.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.let { scan(it) }
        return out
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun describe(): String {
        val sb = StringBuilder("== screen: ").append(destination()).append('\n')
        for (v in views()) {
            val id = idName(v.id)
            val text = (v as? TextView)?.text?.toString().orEmpty()
            if (text.isBlank() && !(v.isClickable && id.isNotEmpty())) continue
            sb.append(if (v.isClickable) "  [" else "   ").append(v.javaClass.simpleName)
            if (id.isNotEmpty()) sb.append(" #").append(id)
            if (text.isNotBlank()) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
            sb.append(if (v.isClickable) "]" else "").append('\n')
        }
        return sb.toString()
    }

    fun find(key: String): View {
        val id = activity.resources.getIdentifier(key, "id", activity.packageName)
        views().firstOrNull { id != 0 && it.id == id }?.let { return it }
        return views().firstOrNull { it is TextView && it.text.toString() == key }
            ?: throw AssertionError("no view \"$key\" on screen ${destination()}")
    }

    fun tap(key: String) {
        var v: View? = find(key)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: find(key)).performClick()
        settle()
    }

    fun type(key: String, text: String) {
        (find(key) as EditText).setText(text)
        settle()
    }

    fun back() {
        (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            ?: activity.onBackPressed()
        settle()
    }

    fun screenshot(file: File) {
        val v = root()
        val w = if (v.width > 0) v.width else 1080
        val h = if (v.height > 0) v.height else 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
