package com.dalrivik.android.soccerlite;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalrivik.android.soccerlite";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.16";
    public static final int VERSION_CODE = 46;
}
