/*
 * Maps style names to fixed integer identifiers, sorted by name with uppercase-initial names first
 * and values rising in that order.
 */
package com.example.gdemo;

public final class R$style
{
    public static final int BottomSheetDialogStyle = 2131755278;
    public static final int Dialog = 2131755282;
    public static final int MySpinnerStyle = 2131755303;
    public static final int TabLayoutTextStyle_14 = 2131755386;
    public static final int TabLayoutTextStyle_16 = 2131755387;
    public static final int Theme_GNS = 2131755552;
    /**
     * dialogNoBg comes last, after Theme_GNS, because its lowercase 'd' sorts above every
     * uppercase letter, and it holds the largest value, 2131756076.
     */
    public static final int dialogNoBg = 2131756076;
    
    private R$style() {
        
    }
}
