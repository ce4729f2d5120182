/*
 * Adapts a list to the wheel adapter interface. Each index gives the element's toString text
 * through getItem, or the element itself through getCode. Indexes outside the list give null. The
 * maximum length is stored as given and defaults to -1.
 */
package com.view.wheelview;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter {

    public static final int DEFAULT_LENGTH = -1;

    private List<T> items;

    private int length;

    public ListWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public ListWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index).toString();
        }
        return null;
    }

    /**
     * Returns the element itself, so a caller can map a chosen row back to the object behind its
     * text.
     */
    public T getCode(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
