/*
 * Writes one track's stored points to a GPX 1.1 file in Roadlog/Freeway/Track under external
 * storage and returns that file, or null if nothing could be written. It opens its own TrackStore,
 * reads the points in insertion order through queryTrackPoints and writes them as a single trkseg.
 * The store and cursor are closed on every exit after the store is opened.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.storage;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class GpxExporter {

	
	public static File exportGpx(Context context, TrackItem track) {
		File ret = null;
		
		File dir = Environment.getExternalStorageDirectory();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setPositiveButton("OK", null);

		// A negative id matches the -1 that GPSLogger uses for "no track", so such a track has no
		// points to export.
		if (track == null || track.trackId < 0 || dir == null || !dir.canWrite()) {
			return ret;
		}


		File gpxDir = new File(dir, "Roadlog/Freeway/Track");
		if (!gpxDir.exists()) {
			gpxDir.mkdirs();
		}
		TrackStore store = new TrackStore(context);

		Cursor cursor = store.queryTrackPoints(track.trackId);
		if (cursor == null) {
			store.close();
			return ret;
		}
		SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
		// The file name uses the device's default time zone, unlike the UTC times inside the file;
		// a track with the same start second overwrites the earlier file.
		File gpxFile = new File(gpxDir, fileNameFormat.format(track.time) + ".gpx");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		// GPX times carry the 'Z' suffix, so they must be written in UTC
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

		String headString = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
				+ "<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" version=\"1.1\" creator=\"Roadlog Freeway 高速公路 http://www.roadlog.example\" "
				+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd \">\n"
				+ "<metadata>\n"
				+ "<link href=\"http://www.roadlog.example\">\n"
				+ "<text>Roadlog Co.</text>\n"
				+ "</link>\n"
				+ "<time>"
				+ sdf.format(track.time)
				+ "</time>\n"
				+ "</metadata>\n"
				+ "<trk>\n"
				+ "<name><![CDATA[Roadlog Freeway 高速公路 行車軌跡記錄]]></name>\n"
				+ "<trkseg>\n";

		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(gpxFile));
			bw.write(headString);

			// An empty cursor still yields a valid file with an empty trkseg.
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				StringBuffer sb = new StringBuffer();

				double lat = cursor.getDouble(cursor
						.getColumnIndex("latitude"));
				double lng = cursor.getDouble(cursor
						.getColumnIndex("longitude"));
				sb.append("\t\t\t" + "<trkpt lat=\"" + lat + "\" lon=\"" + lng
						+ "\">\n");

				// elevation is a nullable column, so a null value omits the ele element instead of
				// writing 0.
				if (!cursor.isNull(cursor.getColumnIndex("elevation"))) {
					double elevation = cursor.getDouble(cursor.getColumnIndex("elevation"));
					sb.append("\t\t\t\t" + "<ele>" + elevation + "</ele>\n");
				}

				// point_timestamp holds the Location time in milliseconds since the epoch, so it
				// maps directly onto Date.
				long timestamp = cursor.getLong(cursor.getColumnIndex("point_timestamp"));
				Date date = new Date(timestamp);
				sb.append("\t\t\t\t" + "<time>" + sdf.format(date) + "</time>\n");
				sb.append("\t\t\t" + "</trkpt>\n");

				bw.write(sb.toString());
			}

			// write ending string
			bw.write("</trkseg>\n");
			bw.write("</trk>\n");
			bw.write("</gpx>\n");

			bw.close();

		} catch (Exception e) {
			// On failure the writer, the cursor and the database are still released; any partly
			// written file stays on disk.
			if (bw != null) {
				try {
					bw.close();
				} catch (Exception closing) {
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			store.close();
			return ret;
		}

		if (cursor != null) {
			cursor.close();
		}

		store.close();

		// The file is returned only once the writer has closed without error.
		ret = gpxFile;
		
		return ret;
	}
}
