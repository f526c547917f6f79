/*
 * Maps color names to fixed integer identifiers, listed by name in character order with values
 * rising in step. Names that contain digits are used exactly as written.
 */
package com.example.gdemo;

public final class R$color
{
    public static final int black = 2131034149;
    public static final int color_16233D = 2131034163;
    public static final int color_333333 = 2131034164;
    public static final int color_666666 = 2131034165;
    public static final int color_999999 = 2131034166;
    public static final int color_ECECEC = 2131034167;
    public static final int color_FBD535 = 2131034168;
    public static final int purple_200 = 2131034721;
    public static final int purple_500 = 2131034722;
    public static final int purple_700 = 2131034723;
    public static final int teal_200 = 2131034745;
    public static final int teal_700 = 2131034746;
    /**
     * white has the largest value, 2131034752, because it sorts last by name.
     */
    public static final int white = 2131034752;
    
    private R$color() {
        
    }
}
