/*
 * Groups the R$attr identifiers into four arrays, each paired with index constants that give an
 * attribute's position in its array. The arrays are filled once, in the static initializer, when
 * the class is initialized. The index constants are compile-time constants, so reading one alone
 * does not trigger that initialization, while reading an array does. An array passed to Android's
 * obtainStyledAttributes yields a TypedArray read at these same positions, so the order of each
 * array and the values of its indexes must change together.
 */
package com.example.gdemo;

public final class R$styleable
{
    /**
     * Each index name is the array name, an underscore and the attribute name;
     * GNSTitle_right_title = 0 selects GNSTitle[0], which is 2130903932, the value of
     * R$attr.right_title.
     */
    public static final int GNSTitle_right_title = 0;
    public static final int GNSTitle_titleBar_background = 1;
    public static final int GNSTitle_titleBar_leftImage = 2;
    public static final int GNSTitle_titleBar_line = 3;
    public static final int GNSTitle_titleBar_rightImage = 4;
    public static final int GNSTitle_titleBar_rightText = 5;
    public static final int GNSTitle_titleBar_title = 6;
    /**
     * IndexBar_indexBarTextSize = 1 selects IndexBar[1] = 2130903569, the same number as
     * R$attr.indexBarTextSize.
     */
    public static final int IndexBar_indexBarPressBackground = 0;
    public static final int IndexBar_indexBarTextSize = 1;
    /**
     * Indexes 0 to 8 cover the nine PasswordEditText entries; for example PasswordEditText_bgSize
     * = 2 selects 2130903157, which is R$attr.bgSize.
     */
    public static final int PasswordEditText_bgColor = 0;
    public static final int PasswordEditText_bgCorner = 1;
    public static final int PasswordEditText_bgSize = 2;
    public static final int PasswordEditText_divisionLineColor = 3;
    public static final int PasswordEditText_divisionLineSize = 4;
    public static final int PasswordEditText_isPsd = 5;
    public static final int PasswordEditText_passwordColor = 6;
    public static final int PasswordEditText_passwordNumber = 7;
    public static final int PasswordEditText_passwordRadius = 8;
    /**
     * Indexes 0 to 9 cover the ten ViewPagerIndicator entries;
     * ViewPagerIndicator_sbl_selected_color = 9 selects 2130903959, the last and largest element.
     */
    public static final int ViewPagerIndicator_sbl_animation = 0;
    public static final int ViewPagerIndicator_sbl_default_color = 1;
    public static final int ViewPagerIndicator_sbl_distance = 2;
    public static final int ViewPagerIndicator_sbl_distanceType = 3;
    public static final int ViewPagerIndicator_sbl_indicatorType = 4;
    public static final int ViewPagerIndicator_sbl_length = 5;
    public static final int ViewPagerIndicator_sbl_num = 6;
    public static final int ViewPagerIndicator_sbl_radius = 7;
    public static final int ViewPagerIndicator_sbl_radius_selected = 8;
    public static final int ViewPagerIndicator_sbl_selected_color = 9;
    /**
     * Declared without initializers here and assigned exactly once in the static block, which the
     * language permits for static final fields.
     */
    public static final int[] GNSTitle;
    public static final int[] IndexBar;
    public static final int[] PasswordEditText;
    public static final int[] ViewPagerIndicator;
    
    private R$styleable() {
        
    }
    
    static {
        // Each array lists its attribute identifiers in ascending order, and the index constants
        // follow that same order: 7 entries for GNSTitle, 2 for IndexBar, 9 for PasswordEditText
        // and 10 for ViewPagerIndicator.
        GNSTitle = new int[] { 2130903932, 2130904199, 2130904200, 2130904201, 2130904202, 2130904203, 2130904204 };
        IndexBar = new int[] { 2130903568, 2130903569 };
        PasswordEditText = new int[] { 2130903154, 2130903155, 2130903157, 2130903401, 2130903402, 2130903580, 2130903844, 2130903845, 2130903846 };
        ViewPagerIndicator = new int[] { 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959 };
    }
}
