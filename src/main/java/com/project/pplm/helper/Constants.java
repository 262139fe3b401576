/*
 * Holds app-wide settings and shared keys: the server base URL, logging switches, status strings,
 * fragment tags, drawable position codes and request ids. Several strings and the log settings are
 * not final, so any code can reassign them.
 */
package com.project.pplm.helper;

public class Constants {
    // Api
    public static final String API_URL = "https://203.0.113.10/plip/index.php/c_api/";

    // Log level
    public static int LOGLEVEL = 1;
    /**
     * WARN and DEBUG are computed once from LOGLEVEL when the class loads. With LOGLEVEL 1, DEBUG
     * is true and WARN is false, and changing LOGLEVEL later does not update either.
     */
    public static boolean WARN = LOGLEVEL > 1;
    public static boolean DEBUG = LOGLEVEL > 0;

    public static int SPLASH_TIME_OUT = 1500;

    public static String DEFAULT_LOADING_MESSAGE = "Please Wait ...";
    /**
     * Top5Fragment compares a response status with this value ignoring case; any other status
     * triggers a forced logout.
     */
    public static String LOGIN_SUCCESS = "success";
    public static String LOGIN_FAILED = "failed";

    // Fragment
    public static final String FRAGMENT_HOME = "fragmentHome";
    public static final String FRAGMENT_TOP5 = "fragmentTop5";
    public static final String FRAGMENT_PROFILE = "fragmentProfile";

    // Drawable
    public static final int DRAWABLE_LEFT = 1;
    /**
     * Top5Fragment passes DRAWABLE_RIGHT to Utility.setVectorForPreLollipop when placing the date
     * icon on the period label.
     */
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_TOP = 3;
    public static final int DRAWABLE_BOTTOM = 4;

    public static final String PERIOD = "period";

    // Thumbnail
    public static final int THUMBNAIL_MAX_WIDTH = 50;
    public static final int THUMBNAIL_MAX_HEIGHT = 50;

    // GPS
    public static final int REQUEST_ID_CHECK_SETTINGS_GPS = 2;

    public static final int REQUEST_ID_TAKE_PHOTO = 3;
    public static final int REQUEST_ID_PICKFILE = 4;

    // Permission
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    public static final int REQUEST_ID_LOAD_IMAGE = 21;

    public static final int REQUEST_ID_PROPERTY = 5;
    public static final int REQUEST_ID_PROPERTY_FLOOR = 6;
    public static final int REQUEST_ID_ROOM_ZONE = 7;
    public static final int REQUEST_ID_WORK_CATEGORY = 8;
    public static final int REQUEST_ID_COMPANY_WORKER = 9;

    public static final int REQUEST_ID_VENDOR = 16;
    public static final int REQUEST_ID_VENDOR_WORKER = 17;

    public static final int REQUEST_ID_RESOLUTION_REQUIRED = 18;
    public static final int REQUEST_ID_READ_WRITE_STORAGE = 19;
    public static final int REQUEST_ID_STORAGE = 20;
    public static final int REQUEST_ID_EMPLOYEE = 22;

    // Logout
    public static String UNAUTHORIZED_ACCOUNT = "Session anda telah habis / anda login di perangkat yang berbeda";
}
