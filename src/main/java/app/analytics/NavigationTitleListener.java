/*
 * Updates the main activity's title whenever navigation reaches a fragment destination, and
 * ignores other destination kinds. A label wins: each {name} placeholder in it is filled from the
 * destination arguments, and the result becomes the title. Without a label, a non-blank string
 * under intent_extra_client_title is used instead; otherwise the title stays as it was.
 */
package app.analytics;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.aldania.core.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavigationTitleListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationTitleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle bundle) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (destination instanceof androidx.navigation.fragment.FragmentNavigator.Destination) {
            String className = ((androidx.navigation.fragment.FragmentNavigator.Destination) destination).getClassName();
            if (className == null) {
                // A fragment destination must name its class, and navigation fails here if it does
                // not.
                throw new IllegalStateException("Fragment class was not set");
            }
            String message = Intrinsics.stringPlus("Navigating to fragment: ", className);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(message, "message");
            CharSequence charSequence = destination.getLabel();
            if (charSequence != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // The match is reluctant, so "{a} and {b}" yields two placeholders instead of one
                // spanning both; label "Order {id}" with argument id=42 gives "Order 42".
                Matcher matcher = Pattern.compile("\\{(.+?)\\}").matcher(charSequence);
                while (matcher.find()) {
                    String group = matcher.group(1);
                    // Every placeholder needs a matching argument: a missing one, or no arguments
                    // at all, throws instead of leaving raw braces in the title.
                    if (bundle == null || !bundle.containsKey(group)) {
                        throw new IllegalArgumentException("Could not find " + group + " in " + bundle + " to fill label " + charSequence);
                    }
                    // An empty replacement followed by a plain append keeps a $ or \ in the value
                    // from being read as a group reference.
                    matcher.appendReplacement(stringBuffer, "");
                    stringBuffer.append(String.valueOf(bundle.get(group)));
                }
                matcher.appendTail(stringBuffer);
                String title = stringBuffer.toString();
                activity.applyTitle(title);
                return;
            }
            String clientTitle = null;
            Object obj = bundle == null ? null : bundle.get("intent_extra_client_title");
            if (obj instanceof String) {
                clientTitle = (String) obj;
            }
            if (!(clientTitle == null || StringsKt.isBlank(clientTitle))) {
                activity.applyTitle(clientTitle);
            }
        }
    }
}
