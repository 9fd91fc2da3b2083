package com.evterix.osfextract;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evterix.osfextract";
  public static final String BUILD_TYPE = "release";
  public static final int PROTOCOL_VERSION = 1;
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.0";
  public static final String BUILD_DATE = "2024-01-24 16:25:42+11:00";
  public static final boolean _DEBUG = false;
}
