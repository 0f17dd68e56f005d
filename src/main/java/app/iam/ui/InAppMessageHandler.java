/*
 * Declares what an in-app message display component must supply: its presenter, display config,
 * priority and typeface, whether a message can be shown, and how to display it with a callback.
 */
package app.iam.ui;

import android.graphics.Typeface;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.t;

import mc.sdk.core.DisplayConfig;
import mc.sdk.core.MessagePresenter;

public interface InAppMessageHandler {
    MessagePresenter getPresenter();

    DisplayConfig getDisplayConfig();

    int getPriority();

    Typeface getTypeface();

    boolean canShow(InAppMessage message);

    void display(InAppMessage message, t callback);
}
