/*
 * Plays the game through GameHost, touching the Activity on an 800x480 surface and checking the
 * puzzle model, the selected picture and the quads of the frame that applied each touch. Quads are
 * picked out by texture and width: 224 wide is the picture preview and 141 a 3x3 tile. Before each
 * test the 3x3 key is tapped ahead of the first picture, so that picking the picture builds a
 * fresh 3x3 board.
 */
package com.alvinia.gameengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alvinia.magicslidepuzzle.mushrooms1.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * What a player does, from touches on the Activity. The game's singletons outlive a test, so each
 * test begins on a new 3x3 board of picture 1.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	// Centres of the keys, in touch coordinates on an 800x480 surface
	static final float[][] IMAGE = { { 517, 82 }, { 628, 82 }, { 739, 82 }, { 517, 193 }, { 628, 193 }, { 739, 193 } };
	/**
	 * Key centres in the right column share x 741; y grows downward, so scramble is topmost and
	 * the 5x5 key lowest.
	 */
	static final float KEYS_X = 741, SCRAMBLE_Y = 271, RESET_Y = 316, L33_Y = 361, L44_Y = 406, L55_Y = 451;

	GameHost host;

	@Before
	public void startOnANewBoard() {
		host = new GameHost();
		// The surface must exist before any tap, since each tap draws a frame through host.gl.
		host.createSurface(800, 480);
		// Behind the licence check, which the stand-in refuses
		Globals.applicationLicensed = true;
		host.tap(KEYS_X, L33_Y);
		host.tap(IMAGE[0][0], IMAGE[0][1]);
	}

	/** The pictures on the board, row by row. */
	Image[][] board() {
		// Row 0 is the bottom row, as in slide33; the empty square's image is null.
		SlidePuzzleModel model = host.model();
		Image[][] images = new Image[model.rows][model.cols];
		for (int i = 0; i < model.rows; i++)
			for (int j = 0; j < model.cols; j++)
				images[i][j] = model.gameBoard[i][j].puzzleImage.image;
		return images;
	}

	/** The whole picture of a 3x3 board, with the empty square in its corner. */
	Image[][] whole33(int imageIndex) {
		// Pieces come from the model's 3x3 picture set, so this grid matches board() only while
		// the board shows that picture solved.
		Image[][] images = new Image[3][3];
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				images[i][j] = host.model().puzzleImages33.blocImages[imageIndex][i][j];
		images[2][2] = null;
		return images;
	}

	@Test
	public void pickingAPictureSetsThePreviewAndTheBoard() {
		// IMAGE[1] is the second key, so the selected name ends in 002, and its preview is drawn
		// once from the first 3x3 texture.
		List<GameHost.Draw> draws = host.tap(IMAGE[1][0], IMAGE[1][1]);
		assertEquals("Medium33Image002", host.renderer.gameInterface.selectedImage);
		assertEquals(1, GameHost.quads(draws, "blocstexture33001.png", 224).size());
		assertArrayEquals(whole33(1), board());

		// The fifth picture's preview and its eight tiles are both drawn from the second 3x3
		// texture.
		draws = host.tap(IMAGE[4][0], IMAGE[4][1]);
		assertEquals("Medium33Image005", host.renderer.gameInterface.selectedImage);
		assertEquals(1, GameHost.quads(draws, "blocstexture33002.png", 224).size());
		assertEquals(8, GameHost.quads(draws, "blocstexture33002.png", 141).size());
		assertArrayEquals(whole33(4), board());
	}

	@Test
	public void pickingALayoutChangesTheBoardAndThePreview() {
		host.tap(IMAGE[1][0], IMAGE[1][1]);
		List<GameHost.Draw> draws = host.tap(KEYS_X, L44_Y);
		assertEquals(4, host.model().rows);
		assertEquals(4, host.model().cols);
		assertEquals("Medium44Image002", host.renderer.gameInterface.selectedImage);
		// A 4x4 board draws 16 - 1 = 15 tiles, 105 wide; the 5x5 below draws 25 - 1 = 24 tiles, 84
		// wide.
		assertEquals(15, GameHost.quads(draws, "blocstexture44001.png", 105).size());

		draws = host.tap(KEYS_X, L55_Y);
		assertEquals(5, host.model().rows);
		assertEquals(5, host.model().cols);
		assertEquals("Medium55Image002", host.renderer.gameInterface.selectedImage);
		assertEquals(24, GameHost.quads(draws, "blocstexture55001.png", 84).size());

		host.tap(KEYS_X, L33_Y);
		assertEquals(3, host.model().rows);
		assertEquals("Medium33Image002", host.renderer.gameInterface.selectedImage);
	}

	@Test
	public void scrambleKeepsEveryPieceOnceAndOneEmptySquare() {
		host.tap(KEYS_X, SCRAMBLE_Y);
		Set<Image> pieces = new HashSet<Image>();
		int empty = 0;
		for (Image[] row : board())
			for (Image image : row)
				if (image == null) empty++;
				else pieces.add(image);
		assertEquals(1, empty);
		Set<Image> whole = new HashSet<Image>();
		for (Image[] row : whole33(0))
			for (Image image : row)
				if (image != null) whole.add(image);
		assertEquals(whole, pieces);
		assertFalse(Arrays.deepEquals(whole33(0), board()));
	}

	@Test
	public void resetAfterMovesPutsTheWholePictureBackInItsFinalPlaces() {
		// A move comes first, so reset has to undo both the move and the scramble.
		host.slide33(2, 1, 2, 2);
		host.tap(KEYS_X, SCRAMBLE_Y);
		host.tap(KEYS_X, RESET_Y);
		assertArrayEquals(whole33(0), board());
		assertTrue(host.model().isAllPiecesInFinalPlace());
	}

	@Test
	public void onlyATileNextToTheEmptySquareSlides() {
		// Row 2 is the top row: the drag runs from (227, 110) to (371, 110), moving the top middle
		// tile into the empty top-right corner.
		host.slide33(2, 1, 2, 2);
		Image[][] expected = whole33(0);
		expected[2][2] = expected[2][1];
		expected[2][1] = null;
		assertArrayEquals(expected, board());

		// The harmless mistakes: a tile away from the empty square, and a touch on no key
		host.slide33(0, 0, 0, 1);
		// The bottom-left tile keeps x1 0, so a drag from a square not next to the empty one
		// leaves it in place.
		assertEquals(0f, board()[0][0].x1, 0f);
		host.tap(455, 300);
		assertArrayEquals(expected, board());
		assertEquals("Medium33Image001", host.renderer.gameInterface.selectedImage);

		// A drag on a board with no game, as after a failed first load
		host.renderer.puzzleWindow.slidePuzzleModel = null;
		host.slide33(2, 1, 2, 2);
		assertNull(host.model());
	}

	@Test
	public void puttingEveryPieceBackEndsTheGame() {
		host.tap(KEYS_X, SCRAMBLE_Y);
		// Every piece is put back in its square, but the one beside the corner, which the player
		// slides last
		SlidePuzzleModel model = host.model();
		// The empty square's image is null, so the map's null key holds its PuzzleImage, and
		// whole[2][2] being null fetches it below.
		Map<Image, PuzzleImage> pieces = new HashMap<Image, PuzzleImage>();
		for (PuzzleSquare[] row : model.gameBoard)
			for (PuzzleSquare square : row)
				pieces.put(square.puzzleImage.image, square.puzzleImage);
		Image[][] whole = whole33(0);
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				model.gameBoard[i][j].setPuzzleImage(pieces.get(whole[i][j]));
		// Swapping the top-right corner with its left neighbour puts the empty square at row 2,
		// column 1, one slide from solved.
		model.gameBoard[2][1].setPuzzleImage(pieces.get(whole[2][2]));
		model.gameBoard[2][2].setPuzzleImage(pieces.get(whole[2][1]));
		assertFalse(model.gameOver);

		List<GameHost.Draw> draws = host.slide33(2, 2, 2, 1);
		assertTrue(model.gameOver);
		// The eight pieces and the extra one, and the message
		assertEquals(9, GameHost.quads(draws, "blocstexture33001.png", 141).size());
		assertEquals(1, GameHost.quads(draws, "messages.png", 389).size());
	}

	@Test
	public void theTouchedKeyIsOutlinedInRed() {
		// Touch y 316 on a 480-high surface is 164 from the bottom, inside the red GL_LINE_LOOP's
		// y 143 to 186, as x 741 lies in 690 to 795.
		List<GameHost.Draw> draws = host.tap(KEYS_X, RESET_Y);
		GameHost.Draw outline = null;
		for (GameHost.Draw draw : draws)
			if (draw.mode == GL10.GL_LINE_LOOP && Arrays.equals(new float[] { 1f, 0f, 0f }, draw.color)) outline = draw;
		assertArrayEquals(new float[] { 690, 186, 0, 690, 143, 0, 795, 143, 0, 795, 186, 0 }, outline.vertices, 0f);
	}

	@Test
	public void aTouchOnALargerSurfaceReachesTheSameKey() {
		// Doubling both the surface and the touch still reaches the third picture's key, so
		// touches are scaled to the 800x480 layout.
		host.createSurface(1600, 960);
		host.tap(2 * IMAGE[2][0], 2 * IMAGE[2][1]);
		assertEquals("Medium33Image003", host.renderer.gameInterface.selectedImage);
	}

	@Test
	public void aNewGLContextReloadsTheTexturesAndKeepsTheGame() {
		host.slide33(2, 1, 2, 2);
		SlidePuzzleModel model = host.model();
		Image[][] before = board();
		TextureManager textures = host.renderer.textureManager;

		// host.gl is replaced, so the count below covers only the new context: all ten textures
		// are generated again.
		host.createSurface(800, 480);
		int generated = 0;
		for (standin.GL10StandIn.Call call : host.gl.calls)
			if (call.name.equals("glGenTextures")) generated++;
		assertEquals(10, generated);
		assertNotSame(textures, host.renderer.textureManager);
		assertSame(model, host.model());
		assertArrayEquals(before, board());
		assertEquals(8, GameHost.quads(host.frame(), "blocstexture33001.png", 141).size());
	}

	@Test
	public void theLicenceAlertIsDrawnOnlyWhileItsFlagIsOn() {
		Globals.applicationLicensed = false;
		SlidePuzzleModel model = host.model();
		// With a fresh start time and the licence off, drawAlertFlag alone decides whether the
		// 389-wide alert quad is drawn.
		model.alertStartTime = System.currentTimeMillis();
		model.drawAlertFlag = false;
		assertEquals(0, GameHost.quads(host.frame(), "alert.png", 389).size());

		model.drawAlertFlag = true;
		assertEquals(1, GameHost.quads(host.frame(), "alert.png", 389).size());
	}
}
