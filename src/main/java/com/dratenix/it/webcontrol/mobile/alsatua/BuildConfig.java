package com.dratenix.it.webcontrol.mobile.alsatua;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dratenix.it.webcontrol.mobile.alsatua";
  public static final String BUILD_TYPE = "prod";
  public static final int VERSION_CODE = 201010;
  public static final String VERSION_NAME = "2.1.1";
}
