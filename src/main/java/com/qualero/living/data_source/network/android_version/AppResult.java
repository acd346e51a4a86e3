/*
 * Wraps the "configurations" JSON object, which Gson parses into an AppConfigurations instance.
 */
package com.qualero.living.data_source.network.android_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppResult {

    @Expose
    @SerializedName("configurations")
    private AppConfigurations configurations;

    /**
     * Returns null when the response has no "configurations" key.
     */
    public AppConfigurations getConfigurations() {
        return configurations;
    }

    public void setConfigurations(AppConfigurations configurations) {
        this.configurations = configurations;
    }

}
