package com.view.wheelview;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter {

	/** @return the number of items */
	int getItemsCount();

	/** @return the item's text, or null out of range */
	String getItem(int index);

	/** @return the longest item's length, or -1 */
	int getMaximumLength();
}
