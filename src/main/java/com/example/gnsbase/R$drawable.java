/*
 * Constant ids of this module's drawable resources, used wherever a drawable is loaded by id.
 */
package com.example.gnsbase;

public final class R$drawable {
  public static final int drawable_loading_bg=0x7f070084;

  public static final int ic_launcher_background=0x7f07009f;

  public static final int ic_launcher_foreground=0x7f0700a0;

  private R$drawable() {
  }
}
