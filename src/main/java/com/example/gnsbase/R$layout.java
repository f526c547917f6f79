/*
 * Layout resource ids, as passed to setContentView or an inflater.
 */
package com.example.gnsbase;

public final class R$layout {
  public static final int activity_container=0x7f0b001c;

  public static final int dialog_app_loading=0x7f0b005e;

  private R$layout() {
  }
}
