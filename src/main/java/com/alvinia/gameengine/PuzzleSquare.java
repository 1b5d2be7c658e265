/*
 * One grid cell: a screen rectangle that draws its tile, a PuzzleImage, or shows a black square
 * when the tile has no image.
 */
package com.alvinia.gameengine;

public class PuzzleSquare {

	public float x1;
	public float y1;
	public float x2;
	public float y2;
	public float x3;
	public float y3;
	public float x4;
	public float y4;
	public float w;
	public float h;
	public PuzzleImage puzzleImage = null;
	public boolean onTop = false;

	public PuzzleSquare(int finalRow, int finalCol) {
		puzzleImage = new PuzzleImage(finalRow, finalCol);
	}

	/**
	 * Corners are set in triangle-strip order: 1 at (x1,y1), 2 to its right, 3 below it, 4
	 * diagonal. For (10,20) with w 50 and h 40 they are (10,20),(60,20),(10,60),(60,60).
	 */
	public void setSquarePosition(float x1, float y1, float w, float h) {
		this.w = w;
		this.h = h;
		this.x1 = x1;
		this.y1 = y1;
		x2 = x1 + w;
		y2 = y1;
		x3 = x1;
		y3 = y1 + h;
		x4 = x1 + w;
		y4 = y1 + h;
	}

	public void draw() {
		if (puzzleImage.image == null) {
			// Draws an empty square
			OpenGLExtension.getInstance().glFilledQuad(x1, y1, 0f, x2, y2, 0f, x3, y3,
					0f, x4, y4, 0f, new Color(0, 0, 0), new Color(0, 0, 0), 1, false);
		} else {
			puzzleImage.image.draw();
		}
	}

	/**
	 * Copies this cell's current geometry into the tile's image so the image draws here. Call
	 * setSquarePosition first, since moving the cell later does not update an attached image.
	 */
	public void setPuzzleImage(PuzzleImage _puzzleImage) {
		puzzleImage = _puzzleImage;
		if (puzzleImage.image != null) {
			puzzleImage.image.w = w;
			puzzleImage.image.h = h;
			puzzleImage.image.x1 = x1;
			puzzleImage.image.y1 = y1;
			puzzleImage.image.x2 = x2;
			puzzleImage.image.y2 = y2;
			puzzleImage.image.x3 = x3;
			puzzleImage.image.y3 = y3;
			puzzleImage.image.x4 = x4;
			puzzleImage.image.y4 = y4;
		}
	}
	
	public void setImage(Image image) {
		puzzleImage.image = image;
		if (puzzleImage.image != null) {
			puzzleImage.image.w = w;
			puzzleImage.image.h = h;
			puzzleImage.image.x1 = x1;
			puzzleImage.image.y1 = y1;
			puzzleImage.image.x2 = x2;
			puzzleImage.image.y2 = y2;
			puzzleImage.image.x3 = x3;
			puzzleImage.image.y3 = y3;
			puzzleImage.image.x4 = x4;
			puzzleImage.image.y4 = y4;
		}
	}

	public void setOnTop(boolean _onTop) {
		onTop = _onTop;
	}
}
