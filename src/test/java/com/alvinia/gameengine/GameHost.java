package com.alvinia.gameengine;

import android.view.MotionEvent;

import com.alvinia.magicslidepuzzle.mushrooms1.GameActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import standin.GL10StandIn;

/**
 * Runs the game as a device would: the Activity, the GL thread's calls to the renderer, and a
 * player's touches on the Activity.
 */
class GameHost {

	/** One glDrawArrays of a frame: what was bound, pointed at and coloured when it was called. */
	static class Draw {
		int mode;
		String texture;
		float[] vertices;
		float[] color;

		float x1() { return vertices[0]; }
		float y1() { return vertices[1]; }
		/**
		 * Vertices hold x, y, z for each of four corners: the fourth corner's x less the first's,
		 * as 795 - 690 = 105.
		 */
		float width() { return vertices[9] - vertices[0]; }
	}

	final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	/**
	 * Must follow activity: fields start in order, and the activity's onCreate is what calls
	 * GameRenderer.getInstance(this).
	 */
	final GameRenderer renderer = GameRenderer.getInstance();
	GL10StandIn gl;

	/** A new GL context: the surface is created, then sized. */
	void createSurface(int width, int height) {
		gl = new GL10StandIn();
		renderer.onSurfaceCreated(gl.gl, null);
		renderer.onSurfaceChanged(gl.gl, width, height);
	}

	SlidePuzzleModel model() {
		return renderer.puzzleWindow.slidePuzzleModel;
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Touches down and releases at one point, then draws the frame that applies it. */
	List<Draw> tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		return frame();
	}

	/**
	 * Drags the tile of a 3x3 board's cell (row 0 at the bottom) onto another cell, then draws
	 * the frame that applies it.
	 */
	List<Draw> slide33(int row, int col, int toRow, int toCol) {
		// Cells are 144 pixels apart on an 800x480 surface and touch y grows downward, so row 2,
		// col 1 is touched at (227, 110).
		touch(MotionEvent.ACTION_DOWN, 83 + 144 * col, 398 - 144 * row);
		touch(MotionEvent.ACTION_MOVE, 83 + 144 * toCol, 398 - 144 * toRow);
		touch(MotionEvent.ACTION_UP, 83 + 144 * toCol, 398 - 144 * toRow);
		return frame();
	}

	/** Draws one frame and returns its draws. */
	List<Draw> frame() {
		gl.calls.clear();
		renderer.onDrawFrame(gl.gl);
		List<Draw> draws = new ArrayList<Draw>();
		// Like GL state, the bound texture, vertex pointer and colour carry over until changed,
		// and each draw takes the latest.
		String texture = null;
		float[] vertices = null;
		float[] color = null;
		for (GL10StandIn.Call call : gl.calls) {
			if (call.name.equals("glBindTexture")) {
				texture = textureName((Integer) call.args[1]);
			} else if (call.name.equals("glDisable") && (Integer) call.args[0] == GL10.GL_TEXTURE_2D) {
				texture = null;
			} else if (call.name.equals("glVertexPointer")) {
				vertices = (float[]) call.args[3];
			} else if (call.name.equals("glColor4f")) {
				// Alpha is dropped, so colours compare on red, green and blue only.
				color = new float[] { (Float) call.args[0], (Float) call.args[1], (Float) call.args[2] };
			} else if (call.name.equals("glDrawArrays")) {
				Draw draw = new Draw();
				draw.mode = (Integer) call.args[0];
				draw.texture = texture;
				draw.vertices = vertices;
				draw.color = color;
				draws.add(draw);
			}
		}
		return draws;
	}

	String textureName(int id) {
		for (Texture texture : renderer.textureManager.textures) {
			if (texture.texture[0] == id) return texture.fileName;
		}
		// An id no current texture holds gives null, which quads never matches.
		return null;
	}

	/** The draws of one texture whose quads are the given width. */
	static List<Draw> quads(List<Draw> draws, String texture, float width) {
		List<Draw> found = new ArrayList<Draw>();
		for (Draw draw : draws) {
			if (texture.equals(draw.texture) && draw.width() == width) found.add(draw);
		}
		return found;
	}
}
