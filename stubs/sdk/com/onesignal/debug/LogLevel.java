// Stands in for OneSignal's LogLevel (the OneSignal SDK is not served): how much the OneSignal
// stand-in writes to the log.
package com.onesignal.debug;

public enum LogLevel {
    VERBOSE
}
