package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import u4.c_2;

import x4.e_2;
import x4.o_2;

public interface ApiInterface {

    /**
     * Resolved against RetrofitClient.BASE_URL, which must end in a slash.
     */
    @e_2
    @o_2("collageapi.php")
    c_2<AppsResponse> getApps(@x4.c_2("package") String packageName);
}
