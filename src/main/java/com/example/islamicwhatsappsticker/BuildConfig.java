package com.example.islamicwhatsappsticker;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.muslims.islamicstickers.stickers";
    public static final String BUILD_TYPE = "release";
    public static final String CONTENT_PROVIDER_AUTHORITY = "com.muslims.islamicstickers.stickers.stickercontentprovider";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.3";
}
