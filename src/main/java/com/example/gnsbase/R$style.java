/*
 * Constant ids of this module's styles and themes, as passed to setTheme or dialog constructors.
 */
package com.example.gnsbase;

public final class R$style {
  public static final int BottomSheetDialogStyle=0x7f10010e;

  public static final int Theme_gpower=0x7f10026a;

  public static final int showDialog=0x7f10042f;

  private R$style() {
  }
}
