package com.example.gnsbase.base;

/**
 * NetWorkModule
 */
public class NetWorkModule {
  /**
   * Connect and write timeout of the app's OkHttp client, in minutes.
   */
  public static final long DEFAULT_TIMEOUT = 1;
}
