/*
 * Hosts one schedule-time picker fragment in a task of its own and passes it the deflection type
 * string from the launching intent. start builds the intent. onCreate styles the toolbar and
 * status bar from the injected style and adds the fragment once. A back-stack listener is
 * registered in onCreate and removed in onDestroy, and it keeps the up arrow in step with the
 * fragment back stack. Overriding finish, and handling the exit item and home, all lead to
 * finishAndRemoveTask.
 */
package co.lorbemex.android.activity.incomingcall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment

/**
 * This activity is to show schedule call for agent deflection
 */
internal class UjetScheduleTimePickerActivity : BaseActivity(),
        FragmentManager.OnBackStackChangedListener {

    companion object {
        /**
         * Key under which start stores the deflection type and onCreate reads it back; the value
         * may be null.
         */
        private const val EXTRA_DEFLECTION_TYPE = "schedule_call_deflection_type"

        /**
         * Start activity
         */
        fun start(context: Context, deflectionType: String?) {
            val intent = Intent(context, UjetScheduleTimePickerActivity::class.java)
            intent.putExtra(EXTRA_DEFLECTION_TYPE, deflectionType)
            // NEW_TASK lets start launch from a context that is not an Activity; REORDER_TO_FRONT
            // brings an existing instance forward instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_main)

        @Suppress("DEPRECATION")
        @IdRes val toolbarId = R.id.toolbar
        findViewById<Toolbar>(toolbarId).run {
            setBackgroundColor(Injection.provideUjetStyle(this@UjetScheduleTimePickerActivity).primaryColor)
            setSupportActionBar(this)
            supportActionBar?.let { actionBar ->
                actionBar.title = getString(R.string.ujet_common_support).uppercase()
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
        window.statusBarColor = Injection.provideUjetStyle(this).statusBarColor

        // The tag lookup stops a recreated activity from adding a second picker, because the
        // fragment manager restores the first under the same tag.
        if (supportFragmentManager.findFragmentByTag("ScheduleTimePickerFragment") == null) {
            // Missing extras or a missing key both give null, which newInstance receives
            // unchanged.
            val deflectionType = intent?.extras?.getString(EXTRA_DEFLECTION_TYPE, null)

            val fragment = ScheduleTimePickerFragment.newInstance(deflectionType)
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, "ScheduleTimePickerFragment")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
        }
        // Paired with the removal in onDestroy so the listener never outlives this activity.
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    override fun checkWebViewAvailability() {
        // Uses the application context for both the check and the error, so it does not depend on
        // this activity's window.
        if (UjetUtils.isWebViewMissing(applicationContext)) {
            Logger.debug("Web view is disabled")
            UjetUtils.showWebViewError(applicationContext)
        }
    }

    override fun finish() {
        // Closing also removes the task that start opened with FLAG_ACTIVITY_NEW_TASK.
        finishAndRemoveTask()
    }

    override fun onBackStackChanged() {
        // The arrow shows only while entries are on the back stack: a count of 0 hides it, and 1
        // or more shows it.
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the exit item and the toolbar home button close the whole task rather than popping
        // the back stack.
        if (item.itemId == R.id.ujet_menu_item_exit || item.itemId == android.R.id.home) {
            finishAndRemoveTask()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
