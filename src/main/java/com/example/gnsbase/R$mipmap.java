/*
 * Constant ids of this module's mipmap image resources.
 */
package com.example.gnsbase;

public final class R$mipmap {
  public static final int ic_launcher=0x7f0c0030;

  public static final int ic_launcher_round=0x7f0c0031;

  public static final int ic_loading=0x7f0c0035;

  private R$mipmap() {
  }
}
