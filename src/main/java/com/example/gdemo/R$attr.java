/*
 * Maps each custom attribute name to a fixed integer identifier, declared in ascending order of
 * both name and value, and R$styleable repeats these same values inside its arrays. Because every
 * field is a static final int with a literal value, Java copies the number into any class that
 * reads it, so a changed value only takes effect after the readers are recompiled.
 */
package com.example.gdemo;

public final class R$attr
{
    public static final int bgColor = 2130903154;
    public static final int bgCorner = 2130903155;
    /**
     * The values are not consecutive: bgCorner is 2130903155 and bgSize is 2130903157, so an
     * identifier must never be computed by adding an offset to another.
     */
    public static final int bgSize = 2130903157;
    public static final int divisionLineColor = 2130903401;
    public static final int divisionLineSize = 2130903402;
    public static final int indexBarPressBackground = 2130903568;
    public static final int indexBarTextSize = 2130903569;
    public static final int isPsd = 2130903580;
    public static final int passwordColor = 2130903844;
    public static final int passwordNumber = 2130903845;
    public static final int passwordRadius = 2130903846;
    /**
     * The same number, 2130903932, is element 0 of R$styleable.GNSTitle, which is why
     * R$styleable.GNSTitle_right_title is 0.
     */
    public static final int right_title = 2130903932;
    public static final int sbl_animation = 2130903950;
    public static final int sbl_default_color = 2130903951;
    public static final int sbl_distance = 2130903952;
    public static final int sbl_distanceType = 2130903953;
    public static final int sbl_indicatorType = 2130903954;
    public static final int sbl_length = 2130903955;
    public static final int sbl_num = 2130903956;
    public static final int sbl_radius = 2130903957;
    public static final int sbl_radius_selected = 2130903958;
    public static final int sbl_selected_color = 2130903959;
    public static final int titleBar_background = 2130904199;
    public static final int titleBar_leftImage = 2130904200;
    public static final int titleBar_line = 2130904201;
    public static final int titleBar_rightImage = 2130904202;
    public static final int titleBar_rightText = 2130904203;
    public static final int titleBar_title = 2130904204;
    
    /**
     * A private constructor in a final class means no instance or subclass can exist; the fields
     * are only read statically.
     */
    private R$attr() {
        
    }
}
