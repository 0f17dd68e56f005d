/* Stand-in for the in-app messages of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which no
 * registry serves; the tree holds their readable renderers under app.iam.ui. Only the members those call. */
package com.salesforce.marketingcloud.messages.iam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** One in-app message as the marketing server syncs it (JSON), read once into its parts. */
public class InAppMessage {
    /** Alignment. */
    public enum a { start, end, center }

    /** How the buttons are arranged. */
    public enum b_2 { stacked, twoUp }

    /** Size: small, medium, large. */
    public enum d { s, m, l }

    /** Layout of the message. */
    public enum e_2 { bannerTop, bannerBottom, modal, full, fullImageFill }

    static <T extends Enum<T>> T option(JSONObject json, String name, Class<T> type) {
        String value = json == null ? null : json.optString(name, null);
        if (value == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String text(JSONObject json, String name) {
        return json == null || json.isNull(name) ? null : json.optString(name, null);
    }

    public static class TextField {
        private final String text;
        private final String fontColor;
        private final d fontSize;
        private final a alignment;

        public TextField(JSONObject json) {
            text = text(json, "text");
            fontColor = text(json, "fontColor");
            fontSize = option(json, "fontSize", d.class);
            alignment = option(json, "alignment", a.class);
        }

        public String f() { return text; }
        public String d() { return fontColor; }
        public d e() { return fontSize; }
        public a b() { return alignment; }
    }

    public static class CloseButton {
        public final a alignment;

        public CloseButton(a alignment) {
            this.alignment = alignment;
        }
    }

    public static class Button {
        private final JSONObject json;

        public Button(JSONObject json) {
            this.json = json;
        }

        public String id() { return text(json, "id"); }
        public int l() { return json.optInt("index"); }
        public String m() { return text(json, "text"); }
        public String i() { return text(json, "fontColor"); }
        public d j() { return option(json, "fontSize", d.class); }
        public String e() { return text(json, "backgroundColor"); }
        public d h() { return option(json, "cornerRadius", d.class); }
        public String f() { return text(json, "borderColor"); }
        public d g() { return option(json, "borderWidth", d.class); }
        /** What a tap does: close, or url (opens {@link #action()}). */
        public String actionType() { return text(json, "actionType"); }
        public String action() { return text(json, "action"); }
    }

    public static class Media {
        private final JSONObject json;

        public Media(JSONObject json) {
            this.json = json;
        }

        public String h() { return text(json, "url"); }
        public d f() { return option(json, "cornerRadius", d.class); }
        public d e() { return option(json, "borderWidth", d.class); }
        public String d() { return text(json, "borderColor"); }
    }

    private final JSONObject json;
    private final TextField title;
    private final TextField body;
    private final CloseButton closeButton;
    private final List<Button> buttons;
    private final Media media;

    public InAppMessage(JSONObject json) {
        this.json = json;
        title = json.has("title") ? new TextField(json.optJSONObject("title")) : null;
        body = json.has("body") ? new TextField(json.optJSONObject("body")) : null;
        closeButton = json.has("closeButton")
                ? new CloseButton(option(json.optJSONObject("closeButton"), "alignment", a.class)) : null;
        JSONArray array = json.optJSONArray("buttons");
        List<Button> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new Button(array.optJSONObject(i)));
        }
        buttons = Collections.unmodifiableList(list);
        media = json.has("media") ? new Media(json.optJSONObject("media")) : null;
    }

    public String id() { return text(json, "id"); }
    public e_2 d() { return option(json, "type", e_2.class); }
    public String y() { return text(json, "windowColor"); }
    public String e() { return text(json, "backgroundColor"); }
    public String g() { return text(json, "borderColor"); }
    public d h() { return option(json, "borderWidth", d.class); }
    public d m() { return option(json, "cornerRadius", d.class); }
    public TextField x() { return title; }
    public TextField f() { return body; }
    public CloseButton l() { return closeButton; }
    public List<Button> j() { return buttons; }
    public b_2 i() { return option(json, "buttonConfiguration", b_2.class); }
    public Media t() { return media; }
}
