/*
 * Hosts the puzzle inside a viewport. Touches in a fixed screen rectangle are converted to
 * viewport coordinates and passed to a SlidePuzzleModel, which is rebuilt whenever the image or
 * grid size changes. The model stays null until startNewGame runs, so draw and touch handling do
 * nothing before then.
 */
package com.alvinia.gameengine;

import java.io.IOException;

public class PuzzleWindow {

	GameRenderer gameRenderer = GameRenderer.getInstance();
	public Viewport2D viewport2D = new Viewport2D();
	SlidePuzzleModel slidePuzzleModel;
	public int imageIndex;
	public int rows;
	public int cols;
	public static final int maxImages = 6;
	public Image tempImage;

	PuzzleWindow(int x1, int y1, int w, int h, int r, int g, int b) throws IOException {
		defineViewport(x1, y1, w, h, r, g, b);
		imageIndex = 0;
		rows = 3;
		cols = 3;
	}
	
	public void setSelectedImage(int imageIndex) {
		this.imageIndex = imageIndex;
		startNewGame();
	}
	
	public void setRowsCols(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
		startNewGame();
	}
	
	public void startNewGame() {
		// An out-of-range index, or an IOException while building, leaves the previous model in
		// place.
		if((imageIndex >= 0) && (imageIndex < maxImages)) {
			try {
				slidePuzzleModel = new SlidePuzzleModel(rows, cols, imageIndex);
			} catch (IOException e) {
				e.printStackTrace();
			}			
		}
	}
	
	public void onSurfaceCreated() {
		
	}
	
	public void defineViewport(int x1, int y1, int w, int h, int r, int g, int b) {
		viewport2D.define(x1, y1, w, h, r, g, b);
	}

	public void onSurfaceChanged() {
		viewport2D.onSurfaceChanged();
	}

	public void actionMove(float xPos, float yPos) {
		if (insideWindow(xPos, yPos) && slidePuzzleModel != null && !slidePuzzleModel.busy) {
			int xLCDMouse = Math.round(xPos - viewport2D.realX);
			// Flips y to bottom-up, then offsets by the viewport origin. With gameHeight 480, yPos
			// 100 and realY 11, this gives 380 - 11 = 369.
			int yLCDMouse = Math.round((gameRenderer.gameHeight - yPos) - viewport2D.realY);
			slidePuzzleModel.actionMove(xLCDMouse, yLCDMouse);
		}
	}

	public void actionUp(float xPos, float yPos) {
		if (insideWindow(xPos, yPos) && slidePuzzleModel != null) {
			// Unlike actionMove, this is not held back while the model is busy, and it passes raw
			// screen coordinates.
			slidePuzzleModel.actionUp(xPos, yPos);
		}
	}
	
	public boolean insideWindow(float x, float y) {
		
		// Is this a touch inside the puzzle area?
		if (x >= 13 && x <= 446 && y >= 35 && y <= 469) {
			return true;
		}
		return false;
	}

	public void draw() {
		viewport2D.draw();
		if(slidePuzzleModel != null) {
			slidePuzzleModel.draw();
		}
	}
	
	public void clear() {
		
	}
}
