/*
 * Keeps a static reference to the running Application, so code without a Context can reach it and
 * the shared appsResponse.
 */
package com.ds.photoeditor.photocollage;

import android.app.Application;

import com.ds.photoeditor.photocollage.OnlineData.ModelData.AppsResponse;

/**
 * Application object. Holds the app-list response for the whole process.
 */
public class PhotoApp extends Application {
    public static PhotoApp instance;
    // null until the splash screen has fetched the app list
    public AppsResponse appsResponse;

    public static PhotoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance returns null before the application has been created.
        instance = this;
    }
}
