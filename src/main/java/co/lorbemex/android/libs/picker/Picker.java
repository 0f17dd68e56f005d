package co.lorbemex.android.libs.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A single-choice list: the selected item is drawn in the center color and the accent background,
 * the others in the plain color. A tap selects an item and reports it to the listener.
 */
public class Picker extends ListView {

    /** Hears the selection; both forms are called with the same position. */
    public interface OnClickItemPickerListener {
        void onItemClicked(int position);

        void onItemClicked(int previousPosition, int position, String value);
    }

    private final ArrayList<String> items = new ArrayList<>();
    private int selectedIndex = -1;
    private int colorTextCenter = Color.BLACK;
    private int colorTextNoCenter = 0x8A000000;
    private int accentColor = 0;
    private Typeface typeface;
    private OnClickItemPickerListener listener;

    public Picker(Context context) {
        this(context, null);
    }

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                boolean selected = position == selectedIndex;
                view.setGravity(Gravity.CENTER);
                view.setTextColor(selected ? colorTextCenter : colorTextNoCenter);
                view.setBackgroundColor(selected && accentColor != 0 ? (accentColor & 0x33FFFFFF) : 0);
                if (typeface != null) {
                    view.setTypeface(typeface);
                }
                return view;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            int previous = selectedIndex;
            select(position);
            if (listener != null) {
                listener.onItemClicked(position);
                listener.onItemClicked(previous, position, items.get(position));
            }
        });
    }

    public void setSettings(PickerSettings settings) {
        items.clear();
        items.addAll(settings.items);
        accentColor = settings.color;
        select(settings.selectedIndex);
    }

    public void setOnClickItemPickerListener(OnClickItemPickerListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setColorTextCenter(int color) {
        colorTextCenter = color;
        refresh();
    }

    public void setColorTextNoCenter(int color) {
        colorTextNoCenter = color;
        refresh();
    }

    public void setSeparatorColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(1);
    }

    public void setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        refresh();
    }

    private void select(int index) {
        selectedIndex = index >= 0 && index < items.size() ? index : -1;
        if (selectedIndex >= 0) {
            setItemChecked(selectedIndex, true);
            setSelection(selectedIndex);
        }
        refresh();
    }

    private void refresh() {
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }
}
