package com.alvinia.gameengine;

import android.view.MotionEvent;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * One queued input, copied from a MotionEvent on the UI thread and read by GameRenderer on the GL
 * thread. The objects are pooled, so each returns to the pool it was created for.
 */
public class InputObject {

	private ArrayBlockingQueue<InputObject> pool;
	// Event type: 2 is a motion (touch) event
	public int eventType;
	// Touch action: 3 finger down, 4 move, 5 release
	public int action;
	// Touch position in screen pixels
	public int x;
	public int y;

	public InputObject(ArrayBlockingQueue<InputObject> pool) {
		this.pool = pool;
	}

	/**
	 * Copies the current sample of a motion event. Actions other than down, move and up keep
	 * action 0, which GameRenderer ignores.
	 */
	public void useEvent(MotionEvent event) {
		eventType = 2;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			action = 3;
			break;
		case MotionEvent.ACTION_MOVE:
			action = 4;
			break;
		case MotionEvent.ACTION_UP:
			action = 5;
			break;
		default:
			action = 0;
		}
		// The casts drop the fraction, so a touch at 517.9 is stored as 517.
		x = (int) event.getX();
		y = (int) event.getY();
	}

	/**
	 * Copies one past sample of a batched move, which is always a move.
	 */
	public void useEventHistory(MotionEvent event, int historyItem) {
		eventType = 2;
		action = 4;
		x = (int) event.getHistoricalX(historyItem);
		y = (int) event.getHistoricalY(historyItem);
	}

	public void returnToPool() {
		// ArrayBlockingQueue.add throws IllegalStateException once the pool is full, so return an
		// object once, and only to the pool that made it.
		pool.add(this);
	}
}
