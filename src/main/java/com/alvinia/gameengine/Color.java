package com.alvinia.gameengine;

/**
 * Esta classe define objetos do tipo cor, para ser trabalhada com a interface OpenGL.
 */
public class Color {
	public int red = 0;
	public int green = 0;
	public int blue = 0;
	
	public float floatRed = 0f;
	public float floatGreen = 0f;
	public float floatBlue = 0f;
	
	public Color(int r, int g, int b) {
		red = r;
		green = g;
		blue = b;
		
		// Channels are expected in 0..255, so 255 maps to 1.0f and 128 to about 0.502f; values
		// outside that range are not clamped.
		floatRed = r/255f;
		floatGreen = g/255f;
		floatBlue = b/255f;
	}
	
}
