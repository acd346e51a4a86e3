/*
 * Holds the app configuration value that Gson reads from "android_version_number".
 */
package com.qualero.living.data_source.network.android_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfigurations {

    /**
     * Kept as text, so comparing versions needs parsing: as strings, "10" sorts before "9".
     */
    @Expose
    @SerializedName("android_version_number")
    private String androidVersionNumber;

    public String getAndroidVersionNumber() {
        return androidVersionNumber;
    }

    public void setAndroidVersionNumber(String androidVersionNumber) {
        this.androidVersionNumber = androidVersionNumber;
    }

}
