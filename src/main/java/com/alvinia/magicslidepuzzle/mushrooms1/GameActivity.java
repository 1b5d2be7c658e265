package com.alvinia.magicslidepuzzle.mushrooms1;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alvinia.gameengine.GameRenderer;

/**
 * The game's start: shows the GameRenderer on a GLSurfaceView and hands it the touch and key
 * events.
 */
public class GameActivity extends Activity {

	private GLSurfaceView glSurfaceView;
	private GameRenderer gameRenderer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The licence check reads these when the surface is created
		Globals.packageName = getPackageName();
		Globals.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		gameRenderer = GameRenderer.getInstance(this);
		glSurfaceView = new GLSurfaceView(this);
		glSurfaceView.setRenderer(gameRenderer);
		setContentView(glSurfaceView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gameRenderer.processTouchEvent(event);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		gameRenderer.onKeyDown(keyCode, event);
		// Passing the key on to super keeps the Activity's own handling, such as Back, after the
		// renderer has seen it.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GLSurfaceView must hear of the pause; its GL context may be lost, and onSurfaceCreated
		// then runs again on resume.
		glSurfaceView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glSurfaceView.onResume();
	}
}
