package com.mibeza.cleaning;

/**
 * Build settings, filled in by the Maven build (see pom.xml).
 */
public final class BuildConfig {
    public static final boolean DEBUG = ${build.debug};
    public static final String APPLICATION_ID = "com.mibeza.cleaning";
    /** The REST server's base URL: -Dapi.base.url=... on the Maven command line. */
    public static final String BASE_URL = "${api.base.url}";
}
