/*
 * Runs a repeating rotation while holding its view only weakly. When the view is still alive, it
 * starts the rotation animation and reposts itself after 1260 ms. Subclasses must be
 * RotateRunnable, and the target a GDRotateImageView, or the casts throw.
 */
package app.theme.listeners

import com.aldania.baseuilib.extension.GDRotateImageView
import java.lang.ref.WeakReference

abstract class WeakRefRunnable<T>(ref : T) : Runnable {
    private val viewRef: WeakReference<T> = WeakReference(ref)
    override fun run() {
        // Once the view has been collected, get() returns null and the loop stops without
        // reposting.
        val tmp = viewRef.get()
        if(tmp!=null){
            (this as GDRotateImageView.RotateRunnable).let {
                tmp as GDRotateImageView
                tmp.startAnimation(it.animation)
                // rotateHandler must be non-null, or !! throws.
                tmp.rotateHandler!!.postDelayed(it, 1260)
            }
        }

    }


}
