/*
 * Constant ids of this module's string resources, resolved through getString or the view models'
 * getMyString.
 */
package com.example.gnsbase;

public final class R$string {
  public static final int app_name=0x7f0f001e;

  public static final int copy=0x7f0f003f;

  /**
   * These ids ascend in name order, so error_code10 through error_code14 fall between error_code1
   * and error_code2. Stepping through the numeric ids therefore does not visit codes 1 to 14 in
   * sequence.
   */
  public static final int error_code1=0x7f0f0043;

  public static final int error_code10=0x7f0f0044;

  public static final int error_code11=0x7f0f0045;

  public static final int error_code12=0x7f0f0046;

  public static final int error_code13=0x7f0f0047;

  public static final int error_code14=0x7f0f0048;

  public static final int error_code2=0x7f0f0049;

  public static final int error_code3=0x7f0f004a;

  public static final int error_code4=0x7f0f004b;

  public static final int error_code5=0x7f0f004c;

  public static final int error_code6=0x7f0f004d;

  public static final int error_code7=0x7f0f004e;

  public static final int error_code8=0x7f0f004f;

  public static final int error_code9=0x7f0f0050;

  private R$string() {
  }
}
