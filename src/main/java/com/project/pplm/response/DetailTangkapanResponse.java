/*
 * Holds a Gson-mapped summary of one catch: its date, total weight and total value as strings,
 * plus per-fish entries read from the detail_ikan array. Accessors only store and return values,
 * and toString prints every field, including each entry through its own toString.
 */
package com.project.pplm.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailTangkapanResponse {
    /**
     * There is no SerializedName here, so Gson matches this field to the JSON key of the same
     * name.
     */
    private String tanggal;

    @SerializedName("total_kg")
    @Expose
    private String totalKg;
    @SerializedName("total_nilai")
    @Expose
    private String totalNilai;
    /**
     * Gson fills this list from the JSON key detail_ikan, and leaves it null when that key is
     * absent.
     */
    @SerializedName("detail_ikan")
    @Expose
    private List<Data> data;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getTotalKg() {
        return totalKg;
    }

    public void setTotalKg(String totalKg) {
        this.totalKg = totalKg;
    }

    public String getTotalNilai() {
        return totalNilai;
    }


    @Override
    public String toString() {
        return "DetailTangkapanResponse{" +
                "tanggal='" + tanggal + '\'' +
                ", totalKg='" + totalKg + '\'' +
                ", totalNilai='" + totalNilai + '\'' +
                ", data=" + data +
                '}';
    }

    public void setTotalNilai(String totalNilai) {
        this.totalNilai = totalNilai;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * This is one element of detail_ikan. Its fields carry no annotations, so the JSON keys ikan
     * and berat map by field name.
     */
    public class Data {
        String ikan;
        String berat;

        public String getIkan() {
            return ikan;
        }

        public void setIkan(String ikan) {
            this.ikan = ikan;
        }

        public String getBerat() {
            return berat;
        }

        public void setBerat(String berat) {
            this.berat = berat;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ikan='" + ikan + '\'' +
                    ", berat='" + berat + '\'' +
                    '}';
        }
    }
}
