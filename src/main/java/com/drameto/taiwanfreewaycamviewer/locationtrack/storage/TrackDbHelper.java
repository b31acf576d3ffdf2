/*
 * Creates the location_track database, version 1, with two tables: trackpoint rows, which point to
 * their track through track_id, and track rows, whose _count GPSLogger.stopTracking fills in.
 * onCreate runs only when the database file is first created, and the drops before each create let
 * it run against leftover tables.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackDbHelper extends SQLiteOpenHelper {
	private static final String TAG = TrackDbHelper.class.getSimpleName();

	public TrackDbHelper(Context context) {
		super(context, "location_track", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("drop table if exists trackpoint");
		db.execSQL("create table trackpoint "
				+ "(_id integer primary key autoincrement," 
				+ "track_id integer not null," 
				+ "latitude double not null," 
				+ "longitude double not null,"
				+ "speed double null," 
				+ "elevation double null," 
				+ "accuracy double null,"
				+ "point_timestamp long not null)");

		db.execSQL("drop table if exists track");
		db.execSQL("create table track "
				+ "(_id integer primary key autoincrement,"
				+ "name text," 
				+ "description text,"
				+ "start_date long not null,_count integer )");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
