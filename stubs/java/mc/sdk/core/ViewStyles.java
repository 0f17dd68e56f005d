/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

/** Colours, gravity and text styles of in-app message views. */
public final class ViewStyles {
    private ViewStyles() {
    }

    /** The colour the message gives (#rrggbb), else the default colour resource. */
    public static int resolveColor(Context context, String rgb, int defaultColorRes) {
        if (rgb != null) {
            try {
                return Color.parseColor(rgb);
            } catch (IllegalArgumentException ignored) {
                // not a colour: the default is used
            }
        }
        return ContextCompat.getColor(context, defaultColorRes);
    }

    public static int resolveGravity(InAppMessage.a alignment) {
        if (alignment == InAppMessage.a.start) {
            return Gravity.START;
        }
        if (alignment == InAppMessage.a.end) {
            return Gravity.END;
        }
        return Gravity.CENTER_HORIZONTAL;
    }

    public static void styleTextView(TextView view, String text, int color, float sizePx, int gravity) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        view.setGravity(gravity);
    }
}
