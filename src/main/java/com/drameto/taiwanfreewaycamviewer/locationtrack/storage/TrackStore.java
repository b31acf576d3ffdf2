/*
 * Opens the writable track database once at construction and exposes it as the public db field,
 * which GPSLogger and GpxExporter use directly. db stays null if opening failed, so callers check
 * it. close releases the database and the helper.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class TrackStore {
	private static final String TAG = TrackStore.class.getSimpleName();
	
	private TrackDbHelper helper;

	public SQLiteDatabase db = null;

	public TrackStore(Context ctx) {
		
		try {
			helper = new TrackDbHelper(ctx);
			db = helper.getWritableDatabase();
		} catch (Exception e) {
		}
	}
	
	public final void close() {
		if (db != null) {
			db.close();
		}
		if (helper != null) {
			helper.close();
		}
	}


	/**
	 * Returns every column for the track's points ordered by _id, meaning insertion order, or null
	 * when no database is open; the caller must close the cursor.
	 */
	public final Cursor queryTrackPoints(long trackId) {
		if (db == null) {
			return null;
		}
		Cursor ret = db.rawQuery("select * from trackpoint " 
								+ "where track_id =  " + trackId + " " 
								+ "ORDER BY  _id  ", null);
		return ret;
	}


}
