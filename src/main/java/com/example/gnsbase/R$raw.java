/*
 * Ids of raw resource files, which are opened as streams by id rather than parsed as XML.
 */
package com.example.gnsbase;

public final class R$raw {
  public static final int tron_web=0x7f0e0000;

  public static final int trust_min=0x7f0e0001;

  public static final int trust_min6=0x7f0e0002;

  public static final int vconsole_min=0x7f0e0003;

  private R$raw() {
  }
}
