/*
 * Pairs an optional image with the row and column where it belongs; isInFinalPosition checks given
 * coordinates against them.
 */
package com.alvinia.gameengine;

public class PuzzleImage {
	public Image image = null;
	public int finalRow = 0;
	public int finalCol = 0;

	public PuzzleImage(int row, int col) {
		finalRow = row;
		finalCol = col;
	}

	public boolean isInFinalPosition(int row, int col) {
		if ((row == finalRow) && (col == finalCol)) {
			return true;
		} else {
			return false;
		}
	}
}
