/*
 * Reads one JPEG frame at a time from an MJPEG HTTP stream in which each image follows text
 * headers. readBitmap marks the buffered stream, scans for the start marker to find where the
 * headers end, and parses them as Properties for Content-Length. It then resets, skips the headers
 * and reads exactly that many image bytes, which it decodes as RGB_565. When Content-Length is
 * missing or not a number, it finds the image length by scanning for the end marker.
 */
package com.drameto.view.stream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MjpegInputStream extends DataInputStream {
	private static final String TAG = MjpegInputStream.class.getSimpleName();
	private final byte[] jpegStart = {-1, -40};
	private final byte[] jpegEnd = {-1, -39};
	private final String contentLengthKey = "Content-Length";
	private int contentLength = -1;
	/**
	 * Limits both marker scans and sizes the read buffer; mark allows twice this much.
	 */
	private static final int FRAME_MAX_LENGTH = 40000 + 100;

	public MjpegInputStream(InputStream inputStream) {
		super(new BufferedInputStream(inputStream, FRAME_MAX_LENGTH));
	}

	/**
	 * Reads one byte at a time, at most FRAME_MAX_LENGTH bytes. It returns how many bytes it
	 * consumed up to and including the end of the marker, or -1 if the marker was not found.
	 * Example: a two-byte marker at 0-based positions 5 and 6 returns 7. At the end of the stream,
	 * readUnsignedByte throws EOFException.
	 */
	private static int findMarker(final DataInputStream inStream, final byte[] marker) throws IOException {
		int matched = 0;
		for (int index = 0; index < FRAME_MAX_LENGTH; index++) {
			final byte checkByte = (byte) inStream.readUnsignedByte();
			if (checkByte == marker[matched]) {
				matched++;
				if (matched == marker.length) {
					return index + 1;
				}
			} else {
				matched = 0;
			}
		}
		return -1;
	}

	public Bitmap readBitmap() throws IOException {
		Bitmap jpegBitmap;
		// The header and the image may each take up to FRAME_MAX_LENGTH before the reset.
		mark(2 * FRAME_MAX_LENGTH);
		final byte[] jpegHeaderStart = jpegStart;
		int headerMarkerIndex = findMarker(this, jpegHeaderStart);
		if (headerMarkerIndex < 0) {
			throw new IOException("no start of image");
		} else {
			// headerMarkerIndex now counts only the bytes before the image. Example: 70 header
			// bytes followed by the marker give 72 from findMarker, then 70.
			headerMarkerIndex -= jpegHeaderStart.length;
		}
		// Goes back to the mark so the header bytes can be read out for parsing.
		reset();

		final byte[] jpegHeaderBytes = new byte[headerMarkerIndex];
		readFully(jpegHeaderBytes);

		try {
			final InputStream headerStream = new ByteArrayInputStream(jpegHeaderBytes);
			final Properties properties = new Properties();
			properties.load(headerStream);
			// Properties.load accepts "Key: value" lines, and the lookup is case-sensitive. A
			// missing key gives parseInt a null, which throws NumberFormatException like a
			// non-numeric value does.
			contentLength = Integer.parseInt(properties.getProperty(contentLengthKey));
		} catch (final NumberFormatException nfe) {
			nfe.getStackTrace();
			// The scan starts at the image start, just after the headers read above, so the length
			// includes the end marker.
			contentLength = findMarker(this, jpegEnd);
			if (contentLength < 0) {
				throw new IOException("no end of image");
			}
		}

		// Going back to the mark and skipping the headers makes jpegBytes start at the image's
		// start marker.
		reset();
		final byte[] jpegBytes = new byte[contentLength];
		skipBytes(headerMarkerIndex);
		readFully(jpegBytes);

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// decodeStream returns null when the bytes cannot be decoded, and that null is returned to
		// the caller.
		jpegBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(jpegBytes), null, options);

		return jpegBitmap;
	}
}
