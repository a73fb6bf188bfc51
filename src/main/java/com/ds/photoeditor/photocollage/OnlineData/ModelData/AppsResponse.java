package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import java.util.ArrayList;

import u3.b_2;

public class AppsResponse {
    @u3.b_2("isfirst")
    public String isfirst;

    @u3.b_2("isstart")
    public String isstart;

    @u3.b_2("appopen")
    public String appopen;

    @u3.b_2("interstitial")
    public String interstitial;

    /**
     * Named native_ because native is a Java keyword; the JSON key stays "native".
     */
    @u3.b_2("native")
    public String native_;

    @u3.b_2("banner")
    public String banner;

    @u3.b_2("adname")
    public String adname;

    /**
     * The app list arrives under the "dreamerstudio" key, not "data".
     */
    @u3.b_2("dreamerstudio")
    public ArrayList<App> data;

    public class App {

        @u3.b_2("id")
        public int id;

        @u3.b_2("adname")
        public String name;

        @u3.b_2("banner")
        public String banner;

        @u3.b_2("adimg")
        public String icon;

        @u3.b_2("adlink")
        public String link;
    }
}
