/*
 * SurfaceView that holds the settings and shared state for an MJPEG feed and owns the FrameThread
 * that draws it. Setters fill package fields that the thread reads on every frame. streaming must
 * be true when frameThread starts, because the thread's loop runs only while it is set. The
 * surface callbacks control drawing: surfaceCreated marks the surface valid, surfaceChanged passes
 * the size to the thread, and surfaceDestroyed stops the thread and leaves frameThread null.
 */
package com.drameto.view.stream;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MjpegView extends SurfaceView implements SurfaceHolder.Callback {
	static final String TAG = MjpegView.class.getSimpleName();
	GestureDetector gestureDetector = null;
	/**
	 * When true and a frameListener is set, each drawn frame is passed to it.
	 */
	boolean getFrame = false;
	public Activity activity;
	MjpegInputStream mjpegStream = null;
	/**
	 * Turns on the fps overlay drawn by FrameThread.
	 */
	public boolean running = false;
	/**
	 * volatile because stopThread clears it from another thread while the frame loop polls it; the
	 * frame thread also clears it when it ends.
	 */
	public volatile boolean streaming = false;
	volatile boolean surfaceValid = false;
	FrameListener frameListener;
	FirstFrameListener firstFrameListener;
	/**
	 * Also clears the canvas behind each frame, not only the fps box.
	 */
	int overlayBackgroundColor = Color.rgb(49, 58, 70);
	boolean paused = false;
	public SurfaceHolder surfaceHolder;
	public FrameThread frameThread;
	Paint overlayPaint;
	int overlayTextColor;
	/**
	 * Bit 1 puts the overlay at the top and bit 8 at the left; otherwise it goes to the bottom or
	 * right.
	 */
	int overlayPosition;
	int displayMode;
	String url;
	DisconnectionListener disconnectionListener;
	/**
	 * 0 at construction, because the view has no size yet; set by surfaceChanged under the holder
	 * lock.
	 */
	int viewWidth;
	int viewHeight;

	public MjpegView(Activity a) {
		super(a.getApplicationContext());
		activity = a;

		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		Context context = activity.getApplicationContext();
		frameThread = new FrameThread(this, surfaceHolder);
		// Lowest thread priority, so the UI thread is favored when both compete for the CPU.
		frameThread.setPriority(Thread.MIN_PRIORITY);
		setFocusable(true);

		overlayPaint = new Paint();
		overlayPaint.setTextAlign(Paint.Align.LEFT);
		overlayPaint.setTextSize(12);
		overlayPaint.setTypeface(Typeface.DEFAULT);
		overlayTextColor = Color.WHITE;
		// neither the top (1) nor the left (8) bit: bottom right corner
		overlayPosition = 6;
		// 1: original size, centered
		displayMode = 1;

		viewWidth = getWidth();
		viewHeight = getHeight();
	}

	public void setGestureDetector(GestureDetector mGestureDetector) {
		gestureDetector = mGestureDetector;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A set GestureDetector takes every touch and its result is returned; otherwise the
		// default SurfaceView handling applies.
		if (gestureDetector != null) {
			return gestureDetector.onTouchEvent(event);
		} else {
			return super.onTouchEvent(event);
		}
	}

	public void setFirstFrameListener(FirstFrameListener firstFrameListener) {
		this.firstFrameListener = firstFrameListener;
	}

	public void setOnDisconnectionListener(DisconnectionListener mOnDisconnectionListener) {
		disconnectionListener = mOnDisconnectionListener;
	}

	/**
	 * A null listener is ignored, so an existing one cannot be cleared here; setGetFrame(false)
	 * stops deliveries.
	 */
	public void setFrameListener(FrameListener frameListener) {
		if (frameListener != null) {
			this.frameListener = frameListener;
		}
	}

	public void setGetFrame(boolean getFrame) {
		this.getFrame = getFrame;
	}

	/**
	 * Clears streaming, then interrupts and joins the thread, retrying while join is interrupted,
	 * so it returns only after the frame thread has exited. It blocks the caller, which is the UI
	 * thread when called from surfaceDestroyed. Joining a thread that was never started returns at
	 * once.
	 */
	public final void stopThread() {
		streaming = false;
		boolean retry = true;
		while (retry) {
			try {
				if (frameThread != null) {
					frameThread.interrupt();
					frameThread.join();
				}
				retry = false;
			} catch (Exception e) {
				e.getStackTrace();
			}
		}
		frameThread = null;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int f, int w, int h) {
		if (frameThread != null) {
			frameThread.setSurfaceSize(w, h);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The flag is cleared first so the frame loop stops locking the canvas before the join.
		surfaceValid = false;
		stopThread();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceValid = true;
	}

	public void setOverlayPaint(Paint p) {
		overlayPaint = p;
	}

	public void setOverlayTextColor(int c) {
		overlayTextColor = c;
	}

	public void setOverlayBackgroundColor(int c) {
		overlayBackgroundColor = c;
	}

	public void setOverlayPosition(int p) {
		overlayPosition = p;
	}

	public void setDisplayMode(int m) {
		displayMode = m;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * While true, FrameThread sleeps in 100 ms steps and leaves the stream unread.
	 */
	public void setPause(boolean pause) {
		paused = pause;
	}
}
