package co.lorbemex.android.libs.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link Picker} lists: its items, the selected one and the accent color of the selection.
 */
public class PickerSettings {
    public final List<String> items;
    public final int selectedIndex;
    public final int color;

    public PickerSettings(Builder builder) {
        items = builder.items != null ? new ArrayList<>(builder.items) : new ArrayList<>();
        selectedIndex = builder.selectedIndex;
        color = builder.color;
    }

    public static class Builder {
        public List<String> items;
        public int selectedIndex;
        public int color;
    }
}
