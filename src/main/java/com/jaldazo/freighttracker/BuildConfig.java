package com.jaldazo.freighttracker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jaldazo.freighttracker";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 33;

  public static final String VERSION_NAME = "2.17.4";

  public static final String Idsrv = "prod";

  public static final String PushNotificationApi = "prod";

  public static final String TraxApi = "prod";

  public static final String TraxLtlApi = "prod";

  public static final String TraxWebApi = "prod";

  public static final String API_SECRET_KEY = "null";
}
