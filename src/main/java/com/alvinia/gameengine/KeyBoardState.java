/*
 * Hit-tests touch coordinates against a fixed layout of screen rectangles: a close button, six
 * image slots, five buttons and the puzzle area. getAction stores the matched region's name in
 * keyboardAction and, for most regions, its bounds, which draw then outlines in red once the
 * renderer's surface exists. Callers read keyboardAction and call actionConsumed to clear it.
 * getInstance creates one shared instance lazily, and getNewInstance replaces it, dropping all
 * stored state.
 */
package com.alvinia.gameengine;

import java.io.IOException;

public class KeyBoardState {

	private static KeyBoardState instance;
	/**
	 * Bounds of the last highlighted region in touch coordinates, where y grows downward. They
	 * start at 0 and stay unchanged when a touch hits no region or hits the puzzle area.
	 */
	public int x1 = 0;
	public int y1 = 0;
	public int x2 = 0;
	public int y2 = 0;
	/**
	 * The same bounds shifted by 1, with y flipped into the renderer's bottom-up space. getAction
	 * computes them so draw does no arithmetic.
	 */
	float xPrime1 = 0f;
	float xPrime2 = 0f;
	float yPrime1 = 0f;
	float yPrime2 = 0f;
	public boolean touchTapped = false;
	public boolean touchMove = false;
	public boolean actionConsumed = false;
	/**
	 * Each start/used pair backs one timer tick method. A start of 0 makes the first call of each
	 * method tick.
	 */
	long slowStartTime = 0L;
	long slowTimeUsed = 0L;
	long verySlowStartTime = 0L;
	long verySlowTimeUsed = 0L;
	long mediumStartTime = 0L;
	long mediumTimeUsed = 0L;
	long fastStartTime = 0L;
	long fastTimeUsed = 0L;
	public String selectedMediumImage;
	public String selectedSmallImage;
	public GameRenderer gameRenderer = GameRenderer.getInstance();
	public String keyboardAction = "";
	public String keyboardString = "";

	

	public static KeyBoardState getInstance() throws IOException {
		if (instance == null) {
			instance = new KeyBoardState();
			return instance;
		} else {
			return instance;
		}
	}
	
	public static KeyBoardState getNewInstance() throws IOException {
		instance = new KeyBoardState();
		return instance;
	}
	
	/**
	 * Returns true at most once per 200 ms; each true restarts the interval from the current time.
	 * The first call always ticks because slowStartTime starts at 0.
	 */
	private boolean slowTimerTick(){	
		slowTimeUsed = System.currentTimeMillis() - slowStartTime;
		if(slowTimeUsed > 200){
			slowStartTime = System.currentTimeMillis();
			slowTimeUsed = 0L;
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Same scheme as slowTimerTick with a 350 ms interval; mediumTimerTick and fastTimerTick below
	 * use 100 ms and 10 ms.
	 */
	private boolean verySlowTimerTick(){	
		verySlowTimeUsed = System.currentTimeMillis() - verySlowStartTime;
		if(verySlowTimeUsed > 350){
			verySlowStartTime = System.currentTimeMillis();
			verySlowTimeUsed = 0L;
			return true;
		}else{
			return false;
		}
	}
	
	private boolean mediumTimerTick(){	
		mediumTimeUsed = System.currentTimeMillis() - mediumStartTime;
		if(mediumTimeUsed > 100){
			mediumStartTime = System.currentTimeMillis();
			mediumTimeUsed = 0L;
			return true;
		}else{
			return false;
		}
	}
	
	private boolean fastTimerTick(){	
		fastTimeUsed = System.currentTimeMillis() - fastStartTime;
		if(fastTimeUsed > 10){
			fastStartTime = System.currentTimeMillis();
			fastTimeUsed = 0L;
			return true;
		}else{
			return false;
		}
	}
	
	public void getAction(float xPos, float yPos) {
		// Bounds are inclusive and the first matching branch wins. If no branch matches,
		// keyboardAction keeps its previous value.
		if (xPos >= 720 && xPos <= 800 && yPos >= 0 && yPos <= 27) {
			x1 = 720;
			x2 = 800;
			y1 = 0;
			y2 = 27;
			keyboardAction = "Close";
		} else if (xPos >= 463 && xPos <= 571 && yPos >= 28 && yPos <= 136) {
			x1 = 463;
			x2 = 571;
			y1 = 28;
			y2 = 136;
			keyboardAction = "Image001";
		} else if (xPos >= 574 && xPos <= 682 && yPos >= 28 && yPos <= 136) {
			x1 = 574;
			x2 = 682;
			y1 = 28;
			y2 = 136;
			keyboardAction = "Image002";
		} else if (xPos >= 685 && xPos <= 793 && yPos >= 28 && yPos <= 136) {
			x1 = 685;
			x2 = 793;
			y1 = 28;
			y2 = 136;
			keyboardAction = "Image003";
		} else if (xPos >= 463 && xPos <= 571 && yPos >= 139 && yPos <= 247) {
			x1 = 463;
			x2 = 571;
			y1 = 139;
			y2 = 247;
			keyboardAction = "Image004";
		} else if (xPos >= 574 && xPos <= 682 && yPos >= 139 && yPos <= 247) {
			x1 = 574;
			x2 = 682;
			y1 = 139;
			y2 = 247;
			keyboardAction = "Image005";
		} else if (xPos >= 685 && xPos <= 793 && yPos >= 139 && yPos <= 247) {
			x1 = 685;
			x2 = 793;
			y1 = 139;
			y2 = 247;
			keyboardAction = "Image006";
		} else if (xPos >= 689 && xPos <= 793 && yPos >= 250 && yPos <= 293) {
			x1 = 689;
			x2 = 794;
			y1 = 250;
			y2 = 293;
			keyboardAction = "Scramble";
		} else if (xPos >= 689 && xPos <= 793 && yPos >= 295 && yPos <= 338) {
			x1 = 689;
			x2 = 794;
			y1 = 295;
			y2 = 338;
			keyboardAction = "Reset";
		} else if (xPos >= 689 && xPos <= 793 && yPos >= 340 && yPos <= 383) {
			x1 = 689;
			x2 = 794;
			y1 = 340;
			y2 = 383;
			keyboardAction = "3x3";
		}else if (xPos >= 689 && xPos <= 793 && yPos >= 385 && yPos <= 428) {
			x1 = 689;
			x2 = 794;
			y1 = 385;
			y2 = 428;
			keyboardAction = "4x4";
		}else if (xPos >= 689 && xPos <= 793 && yPos >= 430 && yPos <= 473) {
			x1 = 689;
			x2 = 794;
			y1 = 430;
			y2 = 473;
			keyboardAction = "5x5";
		}else if (xPos >= 13 && xPos <= 446 && yPos >= 35 && yPos <= 469) {
			keyboardAction = "PuzzleWindow";
		}
		// Set even when no region matched, so draw outlines the last stored bounds. Example with
		// gameHeight 480: the Reset button (y 295..338) gives yPrime1 = 480 - 295 + 1 = 186 and
		// yPrime2 = 143.
		touchTapped = true;
		xPrime1 = x1 + 1;
		xPrime2 = x2 + 1;
		yPrime1 = GameRenderer.getInstance().gameHeight - y1 + 1;
		yPrime2 = GameRenderer.getInstance().gameHeight - y2 + 1;
	}
	
	/**
	 * Clears the pending action and text but leaves touchTapped set, so the highlight keeps
	 * drawing.
	 */
	public void actionConsumed() {
		keyboardAction = "";
		keyboardString = "";
	}
	
	public void draw() {
		if(GameRenderer.getInstance().surfaceCreated && touchTapped){
			// Corners go (x1,y1),(x1,y2),(x2,y2),(x2,y1), which traces the rectangle's perimeter
			// in the order glEmptyQuad's line loop needs.
			OpenGLExtension.getInstance().glEmptyQuad(xPrime1, yPrime1, 0f, xPrime1, yPrime2, 0f, xPrime2, yPrime2, 0f, xPrime2, yPrime1, 0f, new Color(255, 0, 0), 1);
		}	
	}
}
