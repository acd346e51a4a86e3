/*
 * Serializable holder for a country code and a mobile number, with public fields and matching
 * accessors.
 */
package com.qualero.living.model;

import java.io.Serializable;

public class Users  implements Serializable {
    public String countryCode;
    public String mobile;

    /**
     * Leaves both fields null.
     */
    public Users(){

    }
    public Users(String countryCode, String mobile){
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    /**
     * The accessor names use country_code, but the getter and the setter both read and write the
     * countryCode field.
     */
    public String getCountry_code() {
        return countryCode;
    }

    public void setCountry_code(String country_code) {
        this.countryCode = country_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
