/*
 * Receives app-wide lifecycle events: stop, background, foreground and termination.
 */
package com.qualero.living.utils.app_status_helper;

public interface LifecycleDelegate {

    void onAppStopped();

    void onAppBackground();

    void onAppForeground();

    void onAppTerminated();
}
