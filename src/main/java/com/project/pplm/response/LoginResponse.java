/*
 * Gson model of the login reply: a login value, a message and the member's data. The refused-login
 * test expects the server's message, as sent, to appear in the toast. In Data, only noAnggota is
 * renamed, from "no_anggota". The other fields match their JSON keys by name.
 */
package com.project.pplm.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    /**
     * This is a string, not a boolean, so callers compare its text to decide the outcome.
     */
    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getLogin() {
        return login;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        String nama;
        @SerializedName("no_anggota")
        @Expose
        String noAnggota;
        String area;
        String pendamping;
        /**
         * The login test reads this value back from the session and checks only its length, 36
         * characters.
         */
        String keycode;
        String status;

        public String getNama() {
            return nama;
        }

        public String getNoAnggota() {
            return noAnggota;
        }

        public String getArea() {
            return area;
        }

        public String getPendamping() {
            return pendamping;
        }

        public String getKeycode() {
            return keycode;
        }

        public String getStatus() {
            return status;
        }
    }
}
