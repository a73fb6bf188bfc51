/*
 * Declares a single form-encoded POST to collageapi.php that sends a package name and returns an
 * AppsResponse.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("collageapi.php")
    Call<AppsResponse> getApps(@Field("package") String packageName);
}
