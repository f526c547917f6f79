/*
 * View ids from this module's layouts, as passed to findViewById.
 */
package com.example.gnsbase;

public final class R$id {
  public static final int content=0x7f0800c9;

  public static final int loading_iv=0x7f0801ce;

  public static final int loading_tv=0x7f0801d1;

  private R$id() {
  }
}
