/*
 * Holds the JSON returned by getApps, which Gson maps by the SerializedName keys. The top-level
 * fields keep flags and ad settings as raw strings. The data field holds the list of App entries
 * sent under its own key.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AppsResponse {
    @SerializedName("isfirst")
    public String isfirst;

    @SerializedName("isstart")
    public String isstart;

    @SerializedName("appopen")
    public String appopen;

    @SerializedName("interstitial")
    public String interstitial;

    /**
     * native is a Java keyword, so the field is named native_ while the JSON key stays native.
     */
    @SerializedName("native")
    public String native_;

    @SerializedName("banner")
    public String banner;

    @SerializedName("adname")
    public String adname;

    @SerializedName("dreamerstudio")
    public ArrayList<App> data;

    /**
     * Inner (non-static) class; the adname key maps to name, adimg to icon and adlink to link.
     */
    public class App {

        @SerializedName("id")
        public int id;

        @SerializedName("adname")
        public String name;

        @SerializedName("banner")
        public String banner;

        @SerializedName("adimg")
        public String icon;

        @SerializedName("adlink")
        public String link;
    }
}
