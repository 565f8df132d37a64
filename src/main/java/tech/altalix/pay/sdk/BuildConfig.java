package tech.altalix.pay.sdk;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String DOJO_SDK_CORE_VERSION = "1.7.2";

    public static final String LIBRARY_PACKAGE_NAME = "tech.altalix.pay.sdk";
}
