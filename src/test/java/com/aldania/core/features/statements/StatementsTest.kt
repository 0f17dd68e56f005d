package com.aldania.core.features.statements

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.robolectric.shadows.ShadowContentResolver
import java.util.concurrent.CountDownLatch

/** E-statements from the app's start, against the stub gateway. */
class StatementsTest : AppTest() {

    /** Signs in and opens the e-statements menu from transaction history, as a user taps to it. */
    private fun statementsMenu(): Screen {
        val s = signIn().apply { idle() }
        s.open("transactions_dda")
        s.tap("text_vault_introduction_skip")
        s.tap("txt_tab_title#2"); s.tap("txt_tab_title#1")
        s.tap("iv_right_second")
        return s
    }

    /** The display names of the files saved under Downloads. */
    private fun downloads(s: Screen) = s.activity.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Downloads.DISPLAY_NAME), null, null, null)!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Transaction history's e-statements menu lists the gateway's first page of statements; a tap fetches one,
     * decodes its PDF and opens the viewer; download saves it. Robolectric's PdfRenderer cannot open a PDF
     * (its native side is missing), so the rendered page itself is not asserted.
     */
    @Test
    fun openStatement() {
        val s = signIn().apply { idle() }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(s.activity,
            Intent(Intent.ACTION_VIEW).putExtra("intent_extra_pns_deep_link_value", "transactions_dda"))
        s.idle()
        s.tap("text_vault_introduction_skip"); s.idle()
        // The history opens on its first tab without recording it; the e-statements icon shows once a tab is chosen.
        val tabs = (s.find("pager_title_strip") as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        tabs.getChildAt(1).performClick(); s.idle()
        tabs.getChildAt(0).performClick(); s.idle()
        s.tap("iv_right_second"); s.idle()
        assertEquals("statements_menu_fragment", s.destination())
        val list = s.activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); s.idle()
        val periods = s.views().filter { it.id == R.id.period_text }.map { (it as TextView).text.toString() }
        assertEquals(12, periods.size)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); s.idle()
        assertEquals("statement_viewer_fragment", s.destination())
        assertEquals(periods[0], (s.find("title") as TextView).text.toString())
        // The fetched statement is decoded to the cache as the PDF the gateway made for this period.
        val pdf = s.activity.cacheDir.listFiles()!!.single { it.name.contains("Statement-" + periods[0].replace(" ", "-")) }
        assertTrue(String(pdf.readBytes(), Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("(Statement ") })
        s.tap("action_download"); s.idle()
        // Downloads it: a PDF under Downloads named after the statement, and the confirmation.
        assertTrue(s.texts().contains("Statement downloaded"))
        val names = downloads(s)
        assertEquals(listOf("Flex-Statement-" + periods[0].replace(" ", "-") + ".pdf"), names)
    }

    /** A link opened while "Statement downloaded" shows leaves the viewer; its Done then only closes it. */
    @Test
    fun doneAfterALinkLeftTheViewerClosesTheModal() {
        val s = statementsMenu()
        s.tap("period_text#1")
        s.tap("action_download")
        assertTrue(s.texts().contains("Statement downloaded"))
        s.open("vault")
        s.tap("Done")
        assertEquals("vault_landing_fragment", s.destination())
        assertFalse(s.texts().contains("Statement downloaded"))
    }

    /** A link opened while the download still runs leaves the viewer; the statement is saved and the app goes on. */
    @Test
    fun aLinkOpenedWhileTheDownloadRunsLeavesTheViewer() {
        val s = statementsMenu()
        s.tap("period_text#1")
        // The download's insert into the media store waits until the link has been opened.
        val media = ShadowContentResolver.getProvider(MediaStore.Downloads.EXTERNAL_CONTENT_URI)
        val opened = CountDownLatch(1)
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, w: String?, a: Array<String>?, o: String?) = null
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = opened.await().let { media.insert(u, v) }
            override fun delete(u: Uri, w: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, w: String?, a: Array<String>?) = 0
        })
        val crashes = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        s.tap("action_download")
        s.open("vault")
        ShadowContentResolver.registerProviderInternal("media", media)
        opened.countDown(); s.idle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals("vault_landing_fragment", s.destination())
        val names = downloads(s)
        assertEquals(1, names.size)
    }

    /** A page of statements offers "View older statements"; the next page is empty and "No more statements" shows. */
    @Test
    fun viewOlderReachesTheEndOfStatements() {
        val s = statementsMenu()
        s.tap("txt_view_older")
        assertEquals(View.GONE, s.activity.findViewById<TextView>(R.id.txt_view_older).visibility)
        assertEquals(View.VISIBLE, s.activity.findViewById<TextView>(R.id.txt_end_of_statements).visibility)
    }
}
