package com.braranor.sizeometer.lib;

/**
 * Gives SlidingTabLayout the colours of each tab position.
 */
public interface TabColorizer {

    /** Colour of the line under the selected tab. */
    int getIndicatorColor(int position);

    /** Colour of the divider after the tab. */
    int getDividerColor(int position);
}
