// Stand-in for com.squareup.picasso.PicassoProvider: keeps the app context for Picasso.
package com.squareup.picasso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class PicassoProvider extends ContentProvider {
    // the host may create manifest providers only when their authority is first resolved
    public static Context context = android.app.ActivityThread.currentApplication();

    @Override
    public boolean onCreate() {
        // Replaces the application context taken at class load, while Picasso's field stays null
        // until onCreate.
        context = getContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
