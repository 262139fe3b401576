/*
 * Gson model of the top-five reply: a status and rows of member details with a quantity. Only
 * no_anggota is renamed. The other row fields use their JSON key names as they are.
 */
package com.project.pplm.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Top5Response {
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
        String nama;
        @SerializedName("no_anggota")
        @Expose
        String noAnggota;
        String status;
        String area;
        String pendamping;
        /**
         * The quantity is kept as text, the same as the other numbers in these replies.
         */
        String qty;

        public String getNama() {
            return nama;
        }

        public String getNoAnggota() {
            return noAnggota;
        }

        public String getStatus() {
            return status;
        }

        public String getArea() {
            return area;
        }

        public String getPendamping() {
            return pendamping;
        }

        public String getQty() {
            return qty;
        }
    }
}
