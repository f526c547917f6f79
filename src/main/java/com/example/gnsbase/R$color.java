/*
 * Constant ids naming this module's colour resources, which code passes to lookups such as
 * getColor instead of using the numbers directly.
 */
package com.example.gnsbase;

public final class R$color {
  public static final int black=0x7f050025;

  public static final int purple_200=0x7f050261;

  public static final int purple_500=0x7f050262;

  public static final int purple_700=0x7f050263;

  public static final int teal_200=0x7f050279;

  public static final int teal_700=0x7f05027a;

  public static final int white=0x7f050280;

  private R$color() {
  }
}
