/*
 * Places a background-coloured rectangle, given in game coordinates, onto the OpenGL ES surface.
 * define sets its position, size and colour, and onSurfaceChanged must run before draw or
 * clearRect. It scales the rectangle to screen pixels and builds the quad vertex buffer that
 * clearRect needs. draw then confines rendering and clearing to that area and sets a projection in
 * game units.
 */
package com.alvinia.gameengine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Viewport2D {
	public int realX;
	public int realY;
	public int realWidth;
	public int realHeight;
	public int stretchedX;
	public int stretchedY;
	public int stretchedWidth;
	public int stretchedHeight;
	float red;
	float green;
	float blue; 	

	GameRenderer gameRenderer;

	private ByteBuffer byteBuf;
	private FloatBuffer vertexBuffer;  
	
	/**
	 * Four corners of x, y, z, filled in by onSurfaceChanged.
	 */
	float[] vertices = {
			0.0f, 0.0f, 0.0f,
			0.0f, 0.0f, 0.0f,
			0.0f, 0.0f, 0.0f,
			0.0f, 0.0f, 0.0f};

	

	public Viewport2D(){
		gameRenderer = GameRenderer.getInstance();
	}	

	public void define(int _x, int _y, int _w, int _h, int _backgroundRedColor, int _backgroundGreenColor, int _backgroundBlueColor){			
		realX = _x;
		realY = _y;
		realWidth = _w;
		realHeight = _h;
		// Converts 0–255 channel values to OpenGL's 0–1 range; 255 gives 1.0.
		red = (float)_backgroundRedColor/255;
		green = (float)_backgroundGreenColor/255;
		blue = (float)_backgroundBlueColor/255;
		xMin = 0;
		xMax = realWidth;
		yMin = 0;
		yMax = realHeight;
	}
	public int xMin,xMax,yMin,yMax;
	
	public void onSurfaceChanged(){				
		// Multiplying before dividing keeps integer precision: realX 100, screenWidth 1280,
		// gameWidth 800 gives 128000/800 = 160.
		stretchedX = realX * GameRenderer.getInstance().screenWidth / GameRenderer.getInstance().gameWidth;
		stretchedY = realY * GameRenderer.getInstance().screenHeight / GameRenderer.getInstance().gameHeight;
		stretchedWidth = realWidth * GameRenderer.getInstance().screenWidth / GameRenderer.getInstance().gameWidth;
		stretchedHeight = realHeight * GameRenderer.getInstance().screenHeight / GameRenderer.getInstance().gameHeight;

		vertices[0] = 0;
		vertices[1] = 0;
		vertices[2] = 0;
		vertices[3] = realWidth;
		vertices[4] = 0;
		vertices[5] = 0;
		vertices[6] = 0;
		vertices[7] = realHeight;
		vertices[8] = 0;
		vertices[9] = realWidth;
		vertices[10] = realHeight;
		vertices[11] = 0;
		
		// Four bytes per float; OpenGL needs a direct buffer in native byte order.
		byteBuf = ByteBuffer.allocateDirect(vertices.length * 4); 
		byteBuf.order(ByteOrder.nativeOrder());     	 
		vertexBuffer = byteBuf.asFloatBuffer(); // creates the buffer 
		vertexBuffer.put(vertices);     
		vertexBuffer.position(0);    
		byteBuf.clear();
		vertexBuffer.clear();


	}

	public void draw(){   			


		gameRenderer.gl.glViewport(stretchedX, stretchedY, stretchedWidth,stretchedHeight);

		// clear only this viewport's area
		gameRenderer.gl.glScissor(stretchedX, stretchedY, stretchedWidth,stretchedHeight);
		// Scissoring stops glClear from wiping the rest of the screen.
		gameRenderer.gl.glEnable(GL10.GL_SCISSOR_TEST);
		gameRenderer.gl.glClearColor(red, green, blue, 1f);
		gameRenderer.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT); 
		gameRenderer.gl.glDisable(GL10.GL_SCISSOR_TEST);

		gameRenderer.gl.glMatrixMode(GL10.GL_PROJECTION);
		gameRenderer.gl.glLoadIdentity();   
		// Maps game units onto the stretched pixel area, so drawing code ignores screen size.
		gameRenderer.gl.glOrthof(0f,realWidth,0f,realHeight,-300f,300f);

	

	}


	public void clearRect(){
		// building a box representing the background		
		gameRenderer.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);    

		// Point to our vertex buffer
		gameRenderer.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

		gameRenderer.gl.glColor4f(red, green, blue, 1);
		// The strip order (0,0), (w,0), (0,h), (w,h) forms two triangles covering the whole
		// rectangle.
		gameRenderer.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gameRenderer.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

	}



}
