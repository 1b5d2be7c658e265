/*
 * Keeps the state of a sliding-tile picture puzzle laid out for 3, 4 or 5 cells a side. That state
 * covers which image piece sits in each square, where the single empty slot is, and whether a
 * scrambled board has been solved. The constructor builds the squares, sets their pixel positions
 * and calls reset to put the solved picture in place; scramble then walks the empty slot randomly
 * through legal slides. Touch input arrives as actionMove calls, the first picking a tile and
 * later ones dragging it toward an adjacent empty slot, followed by actionUp, which performs the
 * swap and checks for a win. draw paints the board each frame, with the raised tile last and
 * blinking message images on top.
 */
package com.alvinia.gameengine;

import com.alvinia.magicslidepuzzle.mushrooms1.Globals;

import java.io.IOException;
import java.util.Random;

class SlidePuzzleModel {
	/**
	 * Grid indexed [row][col]; the squares stay in place and exchange swaps their PuzzleImage
	 * objects, so a piece's current cell is wherever its PuzzleImage sits now.
	 */
	public PuzzleSquare[][] gameBoard;
	/**
	 * Holds the bottom-right piece that the empty slot hides; it is placed over the last square
	 * and drawn only once gameOver is set, completing the picture.
	 */
	public PuzzleSquare extraImage;
	public int rows;
	public int cols;
	public int imageIndex;
	/**
	 * Set by scramble and cleared by reset; moveTile declares a win only while it is set, so the
	 * solved board left by reset never counts as finished.
	 */
	public boolean scrambled = false;
	public boolean gameOver = false;
	/**
	 * Row and column of the tile being dragged, or -1 for both when none is picked.
	 */
	public int rowToMove = -1;
	public int colToMove = -1;
	public boolean startMove = false;

	/**
	 * Each start time begins at 0, so the first tick after launch returns true at once.
	 */
	long messageStartTime = 0;
	long messageTimeUsed = 0;
	public boolean drawMessageFlag = false;
	
	long alertStartTime = 0;
	long alertTimeUsed = 0;
	public boolean drawAlertFlag = false;
	
	/**
	 * Pixel size of the whole board for the current grid, set in reset and used by draw for the
	 * black backing quad.
	 */
	public float w, h;

	/**
	 * Squares are created before their positions are set, and reset runs last because it fills
	 * images into the existing squares; a size other than 3, 4 or 5 gets no layout.
	 */
	public SlidePuzzleModel(int _rows, int _cols, int _imageIndex)throws IOException {
		rows = _rows;
		cols = _cols;
		imageIndex = _imageIndex;
		
		gameBoard = new PuzzleSquare[rows][cols];
		
		extraImage = new PuzzleSquare(rows-1, cols-1);
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				gameBoard[i][j] = new PuzzleSquare(i, j);

		if (rows==3 && cols==3)
			setSquaresPosition33();
		else if (rows==4 && cols==4)
			setSquaresPosition44();
		else if (rows==5 && cols==5)
			setSquaresPosition55();
		
		reset();
	}
	
	/**
	 * These field initializers run before the constructor body even though they are declared after
	 * it, so reset can read their images; all three sets are built whatever the board size.
	 */
	public PuzzleImages puzzleImages33 = new PuzzleImages(3,3);
	public PuzzleImages puzzleImages44 = new PuzzleImages(4,4);
	public PuzzleImages puzzleImages55 = new PuzzleImages(5,5);
	
	/**
	 * Returns true at most once per 500 ms and restarts the interval when it does.
	 */
	private boolean messageTimerTick() {
		messageTimeUsed = System.currentTimeMillis() - messageStartTime;
		if(messageTimeUsed > 500) {
			messageStartTime = System.currentTimeMillis();
			messageTimeUsed = 0;
			return true;
		}
		return false;
	}
	
	/**
	 * Same as messageTimerTick but with a 2000 ms interval and its own start time, so the two blink
	 * rates stay independent.
	 */
	private boolean alertTimerTick() {
		alertTimeUsed = System.currentTimeMillis() - alertStartTime;
		if(alertTimeUsed > 2000) {
			alertStartTime = System.currentTimeMillis();
			alertTimeUsed = 0;
			return true;
		}
		return false;
	}
	
	/**
	 * Restores the solved image layout, each square holding the final position of its own cell as
	 * on a new board, then blanks the bottom-right square to make the single empty slot.
	 */
	public void reset() throws IOException {
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++) {
				gameBoard[i][j].setPuzzleImage(new PuzzleImage(i, j));
				if (rows==3 && cols==3) {
					// Board extent from the layout: 288 + 141 = 429 for 3x3, 324 + 105 = 429 for
					// 4x4 and 348 + 84 = 432 for 5x5.
					w = 429; h = 429;
					gameBoard[i][j].setImage(puzzleImages33.blocImages[imageIndex][i][j]); 
				}
				else if (rows==4 && cols==4) {
					w = 429; h = 429;
					gameBoard[i][j].setImage(puzzleImages44.blocImages[imageIndex][i][j]);
				}
				else if (rows==5 && cols==5) {
					w = 432; h = 432;
					gameBoard[i][j].setImage(puzzleImages55.blocImages[imageIndex][i][j]);
				}
			}
		// The bottom-right square loses its picture to become the empty slot, while extraImage
		// keeps that picture for the finished view.
		gameBoard[rows-1][cols-1].setImage(null);

		if (rows==3 && cols==3)
			extraImage.setImage(puzzleImages33.blocImages[imageIndex][rows-1][cols-1]);
		else if (rows==4 && cols==4)
			extraImage.setImage(puzzleImages44.blocImages[imageIndex][rows-1][cols-1]);
		else if (rows==5 && cols==5)
			extraImage.setImage(puzzleImages55.blocImages[imageIndex][rows-1][cols-1]);
		
		scrambled = false;
		gameOver = false;
	}
	
	// Directions: 2 = row below, 4 = column right, 6 = row above, 8 = column left
	public int getRandomSquareAround(int i, int j) {
		boolean b[] = new boolean[9];
		b[1] = false; b[2] = isLegalRowCol(i+1, j); b[3] = false;
		b[8] =  isLegalRowCol(i, j-1); b[4] = isLegalRowCol(i, j+1);
		b[7] = false; b[6] = isLegalRowCol(i-1, j);	b[5] = false;
		int[] legalList = new int[8];
		int count = 0;
		for (int k = 1; k <= 8; k++) {
			if (b[k] == true) {
				legalList[count] = k;
				count++;
			}
		}
		Random generator = new Random();
		int rnd = generator.nextInt(count);
		return legalList[rnd];
	}
	
	/**
	 * Shuffles by legal slides only, so the result stays solvable: 50 to 150 passes (nextInt(101)
	 * gives 0..100), each swapping the empty square found in a row-major scan with a random
	 * neighbour. Because the scan continues after a swap, an empty slot moved right or down is met
	 * again in the same pass and may move more than once.
	 */
	public void scramble() {
		Random generator = new Random();
		int randomIndex = generator.nextInt(101);
		int scrambleCount = 50 + randomIndex;
		int rnd;
		for(int t = 0; t < scrambleCount; t++) {
			for(int i = 0; i < rows; i++) {
				for(int j = 0; j < cols; j++) {
					// Offsets 0,0 test the square itself, so this fires only at the empty slot.
					if (checkEmptyNeighbor(i,j,0,0)==true) {
						rnd = getRandomSquareAround(i,j);

						switch (rnd) {
						case 1:	exchange(i,j, i+1, j-1);	break;
						case 2: exchange(i,j, i+1, j);		break;
						case 3:	exchange(i,j, i+1, j+1);	break;
						case 4:	exchange(i,j, i, j+1);		break;
						case 5:	exchange(i,j, i-1, j+1);	break;
						case 6:	exchange(i,j, i-1, j);		break;
						case 7:	exchange(i,j, i-1, j-1);	break;
						case 8:	exchange(i,j, i, j-1);		break;
						}
					}
				}
			}
		}
		scrambled = true;
		gameOver = false;
	}
	
	/**
	 * Checks every square, including the empty one, whose PuzzleImage must also be back in its own
	 * cell; a single misplaced piece makes the result false.
	 */
	public boolean isAllPiecesInFinalPlace() {
		boolean allPiecesInFinalPlace = true;
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++) {
				if (!gameBoard[i][j].puzzleImage.isInFinalPosition(i, j))
					allPiecesInFinalPlace = false;
			}
		return allPiecesInFinalPlace;
  	}
	
	/**
	 * Inclusive bounds: x from 13 to 446 and y from 35 to 469.
	 */
	public boolean insideWindow(float xPos, float yPos) {
		if (xPos >= 13f && xPos <= 446f && yPos >= 35f && yPos <= 469f)
			return true;
		else
			return false;
	}
	
	/**
	 * True only while actionMove, or an actionUp that moves a tile, is running.
	 */
	public boolean busy = false;
	
	/**
	 * The first call of a drag (startMove false) hit-tests squares in row-major order against
	 * x1..x2 and y1..y4, skips the empty slot, takes the first hit and raises it. Later calls move
	 * that tile's image along the axis of its empty neighbour, with the other coordinate pinned to
	 * the image's current x1 or y1.
	 */
	public void actionMove(float xLCDMouse, float yLCDMouse) {
		busy = true;
		if (!gameOver) {
			if (!startMove) {
				rowToMove = -1; colToMove = -1;
				for (int i = 0; i < rows && !startMove; i++)
					for (int j = 0; j < cols && !startMove; j++)
						if (xLCDMouse >= gameBoard[i][j].x1 && xLCDMouse <= gameBoard[i][j].x2 && 
						    yLCDMouse >= gameBoard[i][j].y1 && yLCDMouse <= gameBoard[i][j].y4 && 
						    !checkEmptyCurrent(i,j)) {
							startMove = true;
							rowToMove = i; colToMove = j;
							setOnTop(rowToMove, colToMove);
						}
			} else {
				if ( (!checkEmptyCurrent(rowToMove, colToMove) && checkEmptyNeighbor(rowToMove, colToMove, 1, 0) || 
					  checkEmptyNeighbor(rowToMove, colToMove, -1, 0) || 
					  checkEmptyNeighbor(rowToMove, colToMove, 0, 1) || 
					  checkEmptyNeighbor(rowToMove, colToMove, 0, -1)) ) {
					if (checkEmptyNeighbor(rowToMove, colToMove, 1, 0) || checkEmptyNeighbor(rowToMove, colToMove, -1, 0)) {
						xLCDMouse = gameBoard[rowToMove][colToMove].puzzleImage.image.x1;
						if (checkEmptyNeighbor(rowToMove, colToMove, 1, 0)) {
							// Clamps between the square's top and one height below it; for a 3x3
							// tile at y1 = 144 with h = 141, y stays within 144..285.
							if (yLCDMouse > gameBoard[rowToMove][colToMove].y1 + gameBoard[rowToMove][colToMove].h)
								yLCDMouse = gameBoard[rowToMove][colToMove].y1 + gameBoard[rowToMove][colToMove].h;
							else if (yLCDMouse < gameBoard[rowToMove][colToMove].y1)
								yLCDMouse = gameBoard[rowToMove][colToMove].y1;
						}
						if (checkEmptyNeighbor(rowToMove, colToMove, -1, 0)) {
							if (yLCDMouse < gameBoard[rowToMove][colToMove].y1 - gameBoard[rowToMove][colToMove].h)
								yLCDMouse = gameBoard[rowToMove][colToMove].y1 - gameBoard[rowToMove][colToMove].h;
							else if (yLCDMouse > gameBoard[rowToMove][colToMove].y1)
								yLCDMouse = gameBoard[rowToMove][colToMove].y1;
						}
					}
					// Horizontal counterpart: y is pinned and x is clamped to at most one width
					// toward the empty slot.
					if (checkEmptyNeighbor(rowToMove, colToMove, 0, 1) || checkEmptyNeighbor(rowToMove, colToMove, 0, -1)) {
						yLCDMouse = gameBoard[rowToMove][colToMove].puzzleImage.image.y1;
						if (checkEmptyNeighbor(rowToMove, colToMove, 0, 1)) {
							if (xLCDMouse > gameBoard[rowToMove][colToMove].x1 + gameBoard[rowToMove][colToMove].w)
								xLCDMouse = gameBoard[rowToMove][colToMove].x1 + gameBoard[rowToMove][colToMove].w;
							else if (xLCDMouse < gameBoard[rowToMove][colToMove].x1)
								xLCDMouse = gameBoard[rowToMove][colToMove].x1;
						}
						if (checkEmptyNeighbor(rowToMove, colToMove, 0, -1)) {
							if (xLCDMouse < gameBoard[rowToMove][colToMove].x1 - gameBoard[rowToMove][colToMove].w)
								xLCDMouse = gameBoard[rowToMove][colToMove].x1 - gameBoard[rowToMove][colToMove].w;
							else if (xLCDMouse > gameBoard[rowToMove][colToMove].x1)
								xLCDMouse = gameBoard[rowToMove][colToMove].x1;
						}
					}
					gameBoard[rowToMove][colToMove].puzzleImage.image.setScreenPosition (
							xLCDMouse, yLCDMouse, gameBoard[rowToMove][colToMove].puzzleImage.image.w, 
							gameBoard[rowToMove][colToMove].puzzleImage.image.h);
				}
			}
		}	
		busy = false;
	}
	
	/**
	 * Release swaps the picked tile with an empty neighbour whatever distance it was dragged, then
	 * clears the selection so the next actionMove starts a new pick; with nothing picked it does
	 * nothing.
	 */
	public void actionUp(float xPos, float yPos) {
		if (!gameOver) {
			if (rowToMove >= 0 && colToMove >= 0) {
				busy = true;
				moveTile(rowToMove, colToMove);
				rowToMove = -1; colToMove = -1;
				startMove = false;
				busy = false;
			}
		}	
	}
	
	/**
	 * Clears every flag before setting one, so at most one square is drawn on top.
	 */
	public void setOnTop(int r, int c) {
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				gameBoard[i][j].setOnTop(false);
		gameBoard[r][c].setOnTop(true);
	}
	
	public void moveTile(int r, int c) {
		if (!gameOver) {
			// Tried in the order up, down, left, right; the || stops after the first swap, and a
			// tile with no empty neighbour stays put.
			if (checkEmptyAndExchange(r,c, -1,  0) || checkEmptyAndExchange(r,c, 1, 0) || 
				checkEmptyAndExchange(r,c,  0, -1) || checkEmptyAndExchange(r,c, 0, 1)) {
			}
				
			// gameOver is recomputed after every attempt, whether or not a tile moved.
			if (scrambled) {
				if (isAllPiecesInFinalPlace())
					gameOver = true;
				else
					gameOver = false;
			} else 
				gameOver = false;
		}
	}
	
	/**
	 * The offsets are added to r and c first, so exchange subtracts them again to name the
	 * starting square.
	 */
	private boolean checkEmptyAndExchange(int r, int c, int rdelta, int cdelta) {
		r += rdelta; c += cdelta;
		if (isLegalRowCol(r, c)) {
			if (gameBoard[r][c].puzzleImage.image == null) {
				exchange(r-rdelta, c-cdelta, r, c);
				return true;
			}
			return false;
		}
		return false;
	}
	
	private boolean checkEmptyNeighbor(int r, int c, int rdelta, int cdelta) {
		r += rdelta; c += cdelta;
		if (isLegalRowCol(r, c)) {
			if (gameBoard[r][c].puzzleImage.image == null)
				return true;
			return false;
		}
		return false;
	}
	
	private boolean checkEmptyCurrent(int r, int c) {
		if (isLegalRowCol(r, c) && gameBoard[r][c].puzzleImage.image == null)
			return true;
		else 
			return false;
	}

	/**
	 * Swaps only the PuzzleImage references; the squares keep their screen positions.
	 */
	private void exchange(int i, int j, int r, int c) {
		PuzzleImage tmp = gameBoard[i][j].puzzleImage;
		gameBoard[i][j].setPuzzleImage (gameBoard[r][c].puzzleImage);
		gameBoard[r][c].setPuzzleImage (tmp);
	}
		
	public boolean isLegalRowCol(int r, int c) {
		return (r >= 0 && r < rows && c >= 0 && c < cols);
	}
	
	/**
	 * 141 px squares at a 144 px pitch leave 3 px gaps; extraImage shares the bottom-right
	 * square's place.
	 */
	public void setSquaresPosition33() {
		gameBoard[0][0].setSquarePosition(  0f,   0f, 141f, 141f); gameBoard[0][1].setSquarePosition(144f,   0f, 141f, 141f); 
		gameBoard[0][2].setSquarePosition(288f,   0f, 141f, 141f); gameBoard[1][0].setSquarePosition(  0f, 144f, 141f, 141f);
		gameBoard[1][1].setSquarePosition(144f, 144f, 141f, 141f); gameBoard[1][2].setSquarePosition(288f, 144f, 141f, 141f); 
		gameBoard[2][0].setSquarePosition(  0f, 288f, 141f, 141f);
		gameBoard[2][1].setSquarePosition(144f, 288f, 141f, 141f);
		gameBoard[2][2].setSquarePosition(288f, 288f, 141f, 141f);
		extraImage.setSquarePosition(288f, 288f, 141f, 141f);
	}
	
	/**
	 * 105 px squares at a 108 px pitch.
	 */
	public void setSquaresPosition44() {
		gameBoard[0][0].setSquarePosition(  0f,   0f, 105f, 105f);   gameBoard[0][1].setSquarePosition(108f,   0f, 105f, 105f); 
		gameBoard[0][2].setSquarePosition(216f,   0f, 105f, 105f);   gameBoard[0][3].setSquarePosition(324f,   0f, 105f, 105f);
		
		gameBoard[1][0].setSquarePosition(  0f, 108f, 105f, 105f);   gameBoard[1][1].setSquarePosition(108f, 108f, 105f, 105f);
		gameBoard[1][2].setSquarePosition(216f, 108f, 105f, 105f);   gameBoard[1][3].setSquarePosition(324f, 108f, 105f, 105f);  
		
		gameBoard[2][0].setSquarePosition(  0f, 216f, 105f, 105f);   gameBoard[2][1].setSquarePosition(108f, 216f, 105f, 105f);
		gameBoard[2][2].setSquarePosition(216f, 216f, 105f, 105f);   gameBoard[2][3].setSquarePosition(324f, 216f, 105f, 105f);
		
		gameBoard[3][0].setSquarePosition(  0f, 324f, 105f, 105f);   gameBoard[3][1].setSquarePosition(108f, 324f, 105f, 105f);
		gameBoard[3][2].setSquarePosition(216f, 324f, 105f, 105f);   gameBoard[3][3].setSquarePosition(324f, 324f, 105f, 105f); 
		
		extraImage.setSquarePosition(324f, 324f, 105f, 105f);
	}
	
	
	/**
	 * 84 px squares at an 87 px pitch.
	 */
	public void setSquaresPosition55() {
		gameBoard[0][0].setSquarePosition(  0f,   0f, 84f, 84f);   gameBoard[0][1].setSquarePosition( 87f,   0f, 84f, 84f); 
		gameBoard[0][2].setSquarePosition(174f,   0f, 84f, 84f);   gameBoard[0][3].setSquarePosition(261f,   0f, 84f, 84f); 
		gameBoard[0][4].setSquarePosition(348f,   0f, 84f, 84f);
		
		gameBoard[1][0].setSquarePosition(  0f,  87f, 84f, 84f);   gameBoard[1][1].setSquarePosition( 87f,  87f, 84f, 84f);
		gameBoard[1][2].setSquarePosition(174f,  87f, 84f, 84f);   gameBoard[1][3].setSquarePosition(261f,  87f, 84f, 84f);
		gameBoard[1][4].setSquarePosition(348f,  87f, 84f, 84f);
		
		gameBoard[2][0].setSquarePosition(  0f, 174f, 84f, 84f);   gameBoard[2][1].setSquarePosition( 87f, 174f, 84f, 84f);
		gameBoard[2][2].setSquarePosition(174f, 174f, 84f, 84f);   gameBoard[2][3].setSquarePosition(261f, 174f, 84f, 84f);
		gameBoard[2][4].setSquarePosition(348f, 174f, 84f, 84f);  
		
		gameBoard[3][0].setSquarePosition(  0f, 261f, 84f, 84f);   gameBoard[3][1].setSquarePosition( 87f, 261f, 84f, 84f);
		gameBoard[3][2].setSquarePosition(174f, 261f, 84f, 84f);   gameBoard[3][3].setSquarePosition(261f, 261f, 84f, 84f);
		gameBoard[3][4].setSquarePosition(348f, 261f, 84f, 84f);    
		
		gameBoard[4][0].setSquarePosition(  0f, 348f, 84f, 84f);   gameBoard[4][1].setSquarePosition( 87f, 348f, 84f, 84f);
		gameBoard[4][2].setSquarePosition(174f, 348f, 84f, 84f);   gameBoard[4][3].setSquarePosition(261f, 348f, 84f, 84f); 
		gameBoard[4][4].setSquarePosition(348f, 348f, 84f, 84f);
		
		extraImage.setSquarePosition(348f, 348f, 84f, 84f);
	}
	
	
	/**
	 * After a win the hidden corner piece is drawn and the "LoadingMessage" image blinks, toggling
	 * every 500 ms; without a license the alert blinks in the same rectangle.
	 */
	public void drawExtraImages() {
		if(gameOver) {
			extraImage.draw();
			if(messageTimerTick()) {
				drawMessageFlag = !drawMessageFlag;
			}
			
			if(drawMessageFlag) {
				try {
					ImageManager.getInstance().putImage("LoadingMessage", 19f, 10f, 389f, 59f);
				} catch (IOException e) {
					
					e.printStackTrace(); }}} 
		
		if (!Globals.applicationLicensed) {	
			if(alertTimerTick()) {
				// The flag toggles every 2000 ms, and the alert image is drawn only while it is set.
				drawAlertFlag = !drawAlertFlag; }
			
			if(drawAlertFlag) {
				try {
					ImageManager.getInstance().putImage("AlertMessage", 19f, 10f, 389f, 59f);
				} catch (IOException e) {
					e.printStackTrace(); 
				} }
		}
	}
	
	/**
	 * Squares not on top are drawn first and the raised one afterwards, so a dragged tile covers
	 * its neighbours; the message images come last.
	 */
	public void draw() 
	{
		OpenGLExtension.getInstance().glFilledQuad( 0, 0, 0, w, 0, 0, 0, h, 0, w, h, 0, new Color(0,0,0), new Color(0,0,0), 1, false ); 
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				if (!gameBoard[i][j].onTop)
					gameBoard[i][j].draw();		
		
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				if (gameBoard[i][j].onTop)
					gameBoard[i][j].draw();

		drawExtraImages();
	}
}
