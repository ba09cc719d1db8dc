/*
 * Wraps a List as wheel items. Out-of-range indexes give an empty string instead of throwing, and
 * indexOf follows List.indexOf, which gives -1 for an absent item.
 */
package wheel.picker;

import java.util.List;

/**
 * The simple List wheel adapter
 */
public class ListWheelAdapter implements WheelAdapter {

    // data
    private List items;

    /**
     * Constructor
     * @param items the list
     */
    public ListWheelAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }
}
