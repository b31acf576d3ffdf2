/*
 * Reads town records and town boundaries from the geo database opened in the constructor.
 * loadTowns maps each TOWN row through asTown into a Town, and loadBoundary turns a town's TOWN_AB
 * vertex rows into one Polygon through PolygonBuilder. Both use the shared database field and call
 * isEmpty to reject empty results and place the cursor on the first row before their do-while
 * loops. If opening fails the field stays null and both loaders return null.
 */
package com.drameto.geo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drameto.util.geometry.Point2D;
import com.drameto.util.geometry.Polygon;
import com.drameto.util.geometry.PolygonBuilder;

import java.util.ArrayList;

public class TownRepository {
    private static final String TAG = TownRepository.class.getSimpleName();
    
    private Context context;
    public SQLiteDatabase database;

    public TownRepository(Context context) {
        this.context = context;
        database = openDatabase(context);
    }
    
    /**
     * Errors are printed and swallowed, leaving the field null; the method assigns the field
     * itself and also returns it.
     */
    private SQLiteDatabase openDatabase(Context context) {
        try {
            GeoDatabaseHelper databaseHelper = new GeoDatabaseHelper(context);
            database = databaseHelper.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return database;
    }
    
    /**
     * Returns true, closing the cursor, when it is null, has no rows or cannot move to the first
     * row; otherwise leaves it open on the first row.
     */
    private static boolean isEmpty(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            if (!cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                return true;
            }
        } else {
            if (cursor != null) cursor.close();
            return true;
        }
        return false;
    }

    public final ArrayList<Town> loadTowns() {
        ArrayList<Town> towns = null;
        if ( database != null ) {
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(
                        "SELECT * FROM TOWN ORDER BY ZIP3 ", null);
                // isEmpty has already closed the cursor, so null is returned without another
                // close.
                if (isEmpty(cursor)) return null;
                towns = new ArrayList<Town>();
                do {
                    Town town = asTown(cursor);
                    towns.add(town);
                } while (cursor.moveToNext());
            } catch (Exception e) {
            }
            // Any exception while reading is swallowed, so the returned list may hold only the
            // rows read before it.
            if (cursor != null) cursor.close();
        }
        return towns;
    }

    private static Town asTown(Cursor cursor) {
        Town town = null;
        if (cursor != null) {
            town = new Town();
            town.cityId = cursor.getString(cursor.getColumnIndex("CITY_ID"));
            town.cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
            town.townId = cursor.getString(cursor.getColumnIndex("TOWN_ID"));
            town.townName = cursor.getString(cursor.getColumnIndex("TOWN_NAME"));
            town.zip3 = cursor.getString(cursor.getColumnIndex("ZIP3")); 
            // Coordinates and PGA are stored as integers scaled by 1000, e.g. 121500 becomes
            // 121.5.
            town.coordX = (double)cursor.getInt(cursor.getColumnIndex("X")) / 1000.0;
            town.coordY = (double)cursor.getInt(cursor.getColumnIndex("Y")) / 1000.0;
            town.pga = (double)cursor.getInt(cursor.getColumnIndex("PGA")) / 1000.0;
            if (town.cityName != null) {
                // Both names use 台 in place of 臺.
                town.cityName = town.cityName.replace("臺", "台");
            }
            if (town.townName != null) {
                town.townName = town.townName.replace("臺", "台");
            }
        }
        return town;
    }

    public final Polygon loadBoundary(String townId) {
        Polygon polygon = null;
        if ( database != null ) {
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(
                        "SELECT * FROM TOWN_AB WHERE TOWN_ID=? ;",
                        new String[] {townId});
            } catch (Exception e) {
            }
            // A failed query leaves the cursor null, which isEmpty treats as empty, so null is
            // returned.
            if (!isEmpty(cursor)) {
                // Create builder
                PolygonBuilder builder = new PolygonBuilder();
                do {
                    String vertices = cursor.getString(cursor
                            .getColumnIndex("VERTEX"));
                    String[] buffer = vertices.split(" ");
                    if (buffer != null && buffer.length > 1) {
                        // Tokens are read as x,y pairs, but the bound stops before the last pair:
                        // six tokens give pairs (0,1) and (2,3) only; a non-numeric token makes
                        // Float.valueOf throw out of this method.
                        for (int k = 0; k < buffer.length - 2; k += 2) {
                            if (buffer[k+0] != null && buffer[k+1] != null) {
                                float x = Float.valueOf(buffer[k+0]) / 1000;
                                float y = Float.valueOf(buffer[k+1]) / 1000;
                                builder.addPoint(new Point2D(x , y));
                            }
                        }
                        // Called once for each row with at least two tokens, after that row's
                        // points are added.
                        builder.close();
                    }
                } while (cursor.moveToNext());
                if (cursor != null) cursor.close();
                polygon = builder.build();
            }
        }
        return polygon;
    }
}
