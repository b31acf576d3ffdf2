/*
 * Background thread that connects to MjpegView's url, reads frames through MjpegInputStream and
 * draws them on the view's surface until the view's streaming flag goes false. It reads mode,
 * size, colors and listeners straight from MjpegView's package fields and stores its connection in
 * the view's mjpegStream. streaming must already be true when the thread starts, or the loop ends
 * at once. Each frame is drawn while holding the SurfaceHolder lock, which setSurfaceSize also
 * takes. A read failure leads to up to ten reconnect attempts, and when the loop ends the stream
 * is closed and streaming is cleared.
 */
package com.drameto.view.stream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FrameThread
	extends Thread {
	SurfaceHolder surfaceHolder;
	final MjpegView view;
	private int frameCount = 0;
	private long lastFrameTime;
	private Bitmap fpsBitmap;

	public FrameThread(MjpegView view, SurfaceHolder surfaceHolder) {
		super();
		this.view = view;
		this.surfaceHolder = surfaceHolder;
	}

	@Override
	public final void run() {
		String fps = "";

		// Starts the first one-second fps window.
		lastFrameTime = System.currentTimeMillis();
		PorterDuffXfermode mode = new PorterDuffXfermode(
			PorterDuff.Mode.DST_OVER);
		Bitmap bm;
		int width;
		int height;
		int topLeft;
		int left;
		int destHeight;
		int destWidth;
		Rect destRect;
		Canvas c = null;
		Paint p = new Paint();
		boolean isFirstFrame = true;

		// A null stream, from a missing url or a failed connection, clears streaming and ends the
		// thread without drawing.
		view.mjpegStream = connect();
		if (view.mjpegStream == null) {
			view.streaming = false;
			return;
		}
		while (view.streaming) {
			// While paused, it polls every 100 ms without touching the stream or the surface.
			if (view.paused) {
				try {
					sleep(100L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				yield();
				continue;
			}

			// lockCanvas is not tried until surfaceCreated has set surfaceValid.
			if (!view.surfaceValid) {
				continue;
			}

			try {
				// lockCanvas can return null while the surface is not ready; the next pass tries
				// again, and c stays null, so finally posts nothing.
				c = surfaceHolder.lockCanvas();
				if (c == null) {
					continue;
				}

				// Holding the holder's lock keeps setSurfaceSize from changing viewWidth and
				// viewHeight while this frame is placed.
				synchronized (surfaceHolder) {
					if (view.streaming && !isInterrupted()) {

						try {
							// readBitmap blocks until a whole frame has arrived; any exception
							// from here on goes to the reconnect branch below.
							bm = view.mjpegStream.readBitmap();

							if (view.streaming && !isInterrupted()) {

								destRect = null;
								width = bm.getWidth();
								height = bm.getHeight();

								// 1: original size, centered
								if (view.displayMode == 1) {
									// Here topLeft holds the x offset and left the y offset.
									// Example: a 320x240 frame in a 640x480 view gives Rect(160,
									// 120, 480, 360).
									topLeft = view.viewWidth / 2 - width / 2;
									left = view.viewHeight / 2 - height
										/ 2;
									destRect = new Rect(topLeft, left, topLeft
										+ width, left + height);

								// 4: scaled to fit, keeping the aspect ratio
								} else if (view.displayMode == 4) {

									// fpsAdjustZoom is width over height. destHeight holds the
									// drawn width and destWidth the drawn height. Example: a
									// 640x480 frame (ratio 1.333) in a 1080x1920 view gives 1080
									// by 810, which fits, so the rect spans x 0 to 1080 and y 555
									// to 1365.
									float fpsAdjustZoom = (float) width
										/ (float) height;
									destHeight = view.viewWidth;
									destWidth = (int) ((float) view.viewWidth / fpsAdjustZoom);

									// If filling the width would make the frame taller than the
									// view, it fits the height and takes the width from the ratio.
									// Example: a 480x640 frame (ratio 0.75) in a 1080x1080 view
									// first gives 1440, so the frame becomes 810 wide and 1080
									// tall.
									if (destWidth > view.viewHeight) {
										destWidth = view.viewHeight;
										destHeight = (int) ((float) view.viewHeight * fpsAdjustZoom);
									}
									topLeft = view.viewWidth / 2 - destHeight
										/ 2;
									left = view.viewHeight / 2 - destWidth / 2;

									destRect = new Rect(topLeft, left, topLeft
										+ destHeight, left + destWidth);

								// 8: stretched over the whole view
								} else if (view.displayMode == 8) {

									destRect = new Rect(0, 0, view.viewWidth,
										view.viewHeight);

								}

								// Clears the whole canvas first, so the margins around a frame
								// smaller than the view do not keep earlier pixels.
								c.drawColor(view.overlayBackgroundColor);
								c.drawBitmap(bm, null, destRect, p);

								// The listener runs on this thread while the canvas and the holder
								// lock are held, so a slow listener delays the frame.
								if (view.getFrame) {
									if (view.frameListener != null) {
										if (bm != null) {
											view.frameListener.onFrame(bm);
										}
									}
								}

								if (isFirstFrame) {
									if (view.firstFrameListener != null) {
										view.firstFrameListener.onFirstFrame();
									}
									isFirstFrame = false;
								}

								// running turns on the fps overlay: the cached fpsBitmap from the
								// last finished second is pinned to a corner of destRect, and a
								// new one is built about once a second.
								if (view.running) {
									p.setXfermode(mode);

									// Example with the default position 6: neither bit is set, so
									// the overlay's top is destRect.bottom minus its height and
									// its left is destRect.right minus its width.
									if (fpsBitmap != null) {
										// overlay position bits: 1 = top, 8 = left
										if ((view.overlayPosition & 1) == 1) {
											left = destRect.top;
										} else {
											left = destRect.bottom - fpsBitmap.getHeight();
										}

										if ((view.overlayPosition & 8) == 8) {
											topLeft = destRect.left;
										} else {
											topLeft = destRect.right - fpsBitmap.getWidth();
										}
										c.drawBitmap(fpsBitmap, topLeft, left, null);
									}

									p.setXfermode(null);

									frameCount++;
									// Frames are counted, and once at least 1000 ms have passed
									// since the window began, the count becomes the text and the
									// window restarts. Example: 23 frames in 1.02 s give "23 fps".
									if (System.currentTimeMillis() - lastFrameTime >= 1000) {
										fps = frameCount + " fps";
										frameCount = 0;
										lastFrameTime = System
											.currentTimeMillis();

										Paint textPaint = view.overlayPaint;
										Rect bounds = new Rect();
										textPaint.getTextBounds(fps, 0, fps.length(), bounds);
										int w = bounds.width();
										int h = bounds.height();
										int padding = 2;

										Bitmap bitmap;
										Canvas canvas;
										// The bitmap is the text bounds plus 2 px of padding,
										// filled with the background color. The text is drawn
										// centered vertically and shifted by -bounds.left so
										// glyphs reaching left of the origin stay inside. setColor
										// changes view.overlayPaint itself, which keeps the text
										// color afterwards.
										bitmap = Bitmap.createBitmap(w+padding, h+padding, Bitmap.Config.ARGB_8888);
										canvas = new Canvas(bitmap);
										textPaint.setColor(view.overlayBackgroundColor);
										canvas.drawRect(0, 0, w+padding, h+padding, textPaint);
										textPaint.setColor(view.overlayTextColor);
										canvas.drawText(fps, -bounds.left + padding/2, ((h + padding) / 2) - ((textPaint.ascent() + textPaint.descent()) / 2) + padding/2, textPaint);
										fpsBitmap = bitmap;
									}
								}
							} else {
								break;
							}
						} catch (Exception e) {
							e.getStackTrace();
							if (view.disconnectionListener
								!= null) {

							}
							// Up to 10 attempts, each closing any old stream, opening a new one
							// and sleeping 500 ms, even after a successful connect. It stops early
							// once a stream is open or streaming ends. This all runs while the
							// canvas and holder lock are held. If every attempt fails, mjpegStream
							// stays null, so the next read fails and this branch runs again.
							for (int loop = 0; loop < 10 && view.streaming && !isInterrupted(); loop++) {
								if (view.mjpegStream != null) {
									try {
										view.mjpegStream.close();
									} catch (IOException e1) {
									}
									view.mjpegStream = null;
								}
								try {
									view.mjpegStream = connect();
									if (view.streaming && !isInterrupted()) {
										sleep(500L);
									} else {
										break;
									}
								} catch (Exception e1) {
									break;
								}
								if (view.mjpegStream != null) {
									break;
								}
							}


						}
					} else {
						break;
					}
				}

				// A 20 ms pause paces the loop; the canvas is still locked here and is posted only
				// in finally.
				try {
					sleep(20L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				yield();

			} finally {
				// The locked canvas is posted here even when the loop breaks or an exception
				// escapes.
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}

		// Closes whatever stream is still open once streaming has ended.
		if (view.mjpegStream != null) {
			try {
				if (view.mjpegStream != null) {
					view.mjpegStream.close();
				}
			} catch (IOException e1) {
			}
		}
		view.streaming = false;

		return;
	}

	/**
	 * Opens an HTTP connection to view.url and wraps its body. It returns null when url is null or
	 * opening fails, and the exception is dropped.
	 */
	private MjpegInputStream connect() {
		if (view.url == null) {
			return null;
		}
		MjpegInputStream stream = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(view.url).openConnection();
			stream = new MjpegInputStream(connection.getInputStream());
		} catch (Exception e) {
		}
		return stream;
	}

	/**
	 * Called from surfaceChanged. Taking the holder's lock means each frame is placed with one
	 * consistent width and height.
	 */
	public void setSurfaceSize(int width, int height) {

		synchronized (surfaceHolder) {
			view.viewWidth = width;
			view.viewHeight = height;
		}
	}

}
