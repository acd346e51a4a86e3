package com.qualero.living.data_source.network.country;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country of the countries list, read by Gson and cached in Room. The ISO code is the table key,
 * so loading the list again replaces the stored rows. The dial code comes without a leading '+'.
 */
@Entity
public class CountryResult {

    @NonNull
    @PrimaryKey
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("country_dial_code")
    @Expose
    private String countryDialCode;
    @SerializedName("country_flag")
    @Expose
    private String countryFlag;

    @NonNull
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(@NonNull String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }

    public void setCountryDialCode(String countryDialCode) {
        this.countryDialCode = countryDialCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * True when the query is found in the country's name, ISO code or dial code. The picker passes
     * the query lowercased and without a leading '+', so the name and code are compared lowercased
     * and a '+' in front of the stored dial code is ignored. An empty query matches every country.
     */
    public boolean isEligibleForQuery(String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        String lowerQuery = query.toLowerCase();
        if (countryName != null && countryName.toLowerCase().contains(lowerQuery)) {
            return true;
        }
        if (countryCode != null && countryCode.toLowerCase().contains(lowerQuery)) {
            return true;
        }
        if (countryDialCode != null) {
            String dialCode = countryDialCode.startsWith("+") ? countryDialCode.substring(1) : countryDialCode;
            return dialCode.contains(lowerQuery);
        }
        return false;
    }
}
