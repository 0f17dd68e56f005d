package co.lorbemex.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a support text: a web URL opens in the browser, an e-mail address starts a mail to it.
 * The source names the text the link was found in, for the log.
 */
public class ClickableLinkSpan extends ClickableSpan {
    private final String source;
    private final String text;
    private final LinkItem linkItem;

    public ClickableLinkSpan(String source, String text, LinkItem linkItem) {
        this.source = source;
        this.text = text;
        this.linkItem = linkItem;
    }

    @Override
    public void onClick(View widget) {
        Logger.debug("Link clicked in %s: %s", source, text);
        try {
            if (linkItem.type == 2) {
                UjetUtils.sendEmail(widget.getContext(), text, "");
            } else {
                String url = text.contains("://") ? text : "https://" + text;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                widget.getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger.warn("No app can open %s", text);
        }
    }
}
