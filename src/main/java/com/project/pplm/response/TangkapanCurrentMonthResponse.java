/*
 * Gson model of one month's catch: a total weight and a total income, both as strings, plus a list
 * of item rows. The totals' JSON keys match the field names exactly, including their case. Each
 * row's item_name maps to itemName.
 */
package com.project.pplm.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TangkapanCurrentMonthResponse {
    private String status;

    /**
     * Both totals arrive as text, so any number formatting is left to the caller.
     */
    @SerializedName("countKGcurrentMonth")
    @Expose
    private String countKGcurrentMonth;
    @SerializedName("countHasilcurrentMonth")
    @Expose
    private String countHasilcurrentMonth;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getCountKGcurrentMonth() {
        return countKGcurrentMonth;
    }

    public String getCountHasilcurrentMonth() {
        return countHasilcurrentMonth;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * An empty month may still send a status with an empty or missing list. getData can then
     * return null.
     */
    public class Data {
        @SerializedName("item_name")
        @Expose
        String itemName;
        String qty;

        public String getItemName() {
            return itemName;
        }

        public String getQty() {
            return qty;
        }
    }
}
