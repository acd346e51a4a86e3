package com.qualero.living.constant;

/**
 * Settings the screens send with their requests. They are filled from the "links_info"
 * preferences (keys APP_KEY and SMS_ACTIVATION), and each screen restores them from there when
 * the process has been restarted.
 */
public class Constant {
    public static String APP_KEY = "";
    /**
     * 1 signs in with phone auth, 2 has the server send the activation SMS.
     */
    public static int SMS_TYPE = 0;
}
