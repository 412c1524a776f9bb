/*
 * Exposes an array to a wheel as strings: getItem returns an element's toString for an in-range
 * index and null otherwise, and getItemsCount is the array length.
 */
package com.teldanex.view.picker;

/**
 * 描述：WheelAdapter的实现类
 */

public class ArrayWheelAdapter<T> implements WheelAdapter {

    public static final int NOT_SET = -1;

    private T[] items;

    private int defaultIndex;

    public ArrayWheelAdapter(T[] items, int defaultIndex) {
        this.items = items;
        this.defaultIndex = defaultIndex;
    }

    public ArrayWheelAdapter(T[] items) {
        this(items, NOT_SET);
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < items.length) {
            return items[index].toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public int getMaximumLength() {
        // Returns the second constructor argument, which is NOT_SET (-1) when built with the
        // one-argument constructor.
        return defaultIndex;
    }
}
