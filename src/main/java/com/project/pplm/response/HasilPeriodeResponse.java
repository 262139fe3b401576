/*
 * Gson model of a per-period results reply: a status and a list of month/amount entries. ApiClient
 * uses the default Gson, so @Expose changes nothing here, and fields without @SerializedName map
 * by their own names.
 */
package com.project.pplm.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HasilPeriodeResponse {
    private String status;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {
        /**
         * The month number 1..12 and its total, kg or Rp, both as strings.
         */
        String bulan;
        String mount;

        public String getBulan() {
            return bulan;
        }

        public String getMount() {
            return mount;
        }
    }
}
