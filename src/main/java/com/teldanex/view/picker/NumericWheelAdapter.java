package com.teldanex.view.picker;

/**
 * Shows the consecutive integers minValue..maxValue, both ends included. When a values array is
 * given, its entries are shown instead.
 */
public class NumericWheelAdapter implements WheelAdapter {
    public static final int DEFAULT_MAX = 9;
    private static final int DEFAULT_MIN = 0;

    private int minValue;
    private int maxValue;
    

    private String[] values;

    /**
     * Default constructor. Creates an adapter with values from [0-9].
     */
    public NumericWheelAdapter() {
        this(DEFAULT_MIN,DEFAULT_MAX);
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param values the wheel values
     */
    public NumericWheelAdapter(int minValue, int maxValue, String[] values) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.values = values;
    }

    @Override
    public String getItem(int index) {
        // An index outside 0..count-1 yields null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // A values array must hold at least getItemsCount() entries.
            return values != null ? values[index] : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
    	// Both ends count, so the range 1..12 gives 12 items. A minValue above maxValue gives zero
    	// or a negative count.
    	return maxValue - minValue + 1;
    }

    

    @Override
    public int getMaximumLength() {
        // The minus sign adds one character: the range -12..5 gives 2 digits + 1 = 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen= Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
