/*
 * Opens the SQLite database named taiwan_geo_data at a fixed version; onCreate and onUpgrade do
 * nothing, so the tables read through it must already exist in the database file.
 */
package com.drameto.geo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class GeoDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = GeoDatabaseHelper.class.getSimpleName();

    private Context context;
    private File databaseFile;
    
    public GeoDatabaseHelper(Context context) {
        super(context, "taiwan_geo_data", null, 2015041921);
        this.context = context;
        // Path where the platform keeps this named database.
        this.databaseFile = context.getDatabasePath("taiwan_geo_data");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Do nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Do nothing
    }
}
