/*
 * Draws points, lines, outlined and filled quads, and textured quads through OpenGL ES 1.0
 * client-side vertex arrays, using the GL object held by GameRenderer.getInstance(). Every method
 * follows one pattern: copy coordinates into a reused float array, put them into a reused direct
 * buffer and rewind it, enable the client array state, point GL at the buffer and draw, then
 * disable the state and clear the buffer for the next call. Because these arrays and buffers are
 * shared fields, calls must run one at a time on the thread that owns the GL context. glFilledQuad
 * reuses glEmptyQuad for its outline.
 */
package com.alvinia.gameengine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class OpenGLExtension {

	private static OpenGLExtension instance;
	/**
	 * Scratch arrays reused on every call: 12 floats for four xyz quad corners, 8 for four texture
	 * coordinate pairs, and 6 for a line's two xyz ends.
	 */
	float[] pixelVertices = { 0f, 0f, 0f };
	/**
	 * 8 bytes hold exactly the two floats glPixel writes; a third put would overflow the buffer.
	 */
	ByteBuffer pixelByteBuf = ByteBuffer.allocateDirect(8);
	FloatBuffer pixelVertexBuffer;
	float[] quadVertices = { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
	ByteBuffer quadByteBuf;
	FloatBuffer vertexBuffer;
	float[] textureVertices = { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
	float[] lineVertices = { 0f, 0f, 0f, 0f, 0f, 0f };
	ByteBuffer byteBufTextures;
	FloatBuffer textureBuffer;

	/**
	 * GL reads these buffers as raw memory, so they are direct and use the platform's native byte
	 * order. Each float view shares its byte buffer's memory.
	 */
	public OpenGLExtension() {
		pixelByteBuf.order(ByteOrder.nativeOrder());
		pixelVertexBuffer = pixelByteBuf.asFloatBuffer();
		quadByteBuf = ByteBuffer.allocateDirect(quadVertices.length * 4);
		quadByteBuf.order(ByteOrder.nativeOrder());
		vertexBuffer = quadByteBuf.asFloatBuffer();
		byteBufTextures = ByteBuffer.allocateDirect(textureVertices.length * 4);
		byteBufTextures.order(ByteOrder.nativeOrder());
		textureBuffer = byteBufTextures.asFloatBuffer();
	}

	/**
	 * Creates the shared instance on first use. There is no locking, so first use should happen on
	 * a single thread.
	 */
	public static OpenGLExtension getInstance() {
		if (instance == null) {
			instance = new OpenGLExtension();
			return instance;
		} else {
			return instance;
		}
	}

	/**
	 * Draws a single point at (x, y), 2 components per vertex, in the given color at full opacity.
	 */
	public void glPixel(float x, float y, float z, Color color) {
		pixelVertexBuffer.put(x);
		pixelVertexBuffer.put(y);
		((Buffer) pixelVertexBuffer).position(0);
		GameRenderer.getInstance().gl.glVertexPointer(2, GL10.GL_FLOAT, 0,
				pixelVertexBuffer);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glColor4f(color.floatRed, color.floatGreen,
				color.floatBlue, 1.0f);
		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_POINTS, 0, 1);
		GameRenderer.getInstance().gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) pixelByteBuf).clear();
		((Buffer) pixelVertexBuffer).clear();
	}

	/**
	 * Same as the Color overload, but the color components go straight to glColor4f, which expects
	 * values in 0..1.
	 */
	public void glPixel(float x, float y, float z, float red, float green,
			float blue) {
		pixelVertexBuffer.put(x);
		pixelVertexBuffer.put(y);
		((Buffer) pixelVertexBuffer).position(0);
		GameRenderer.getInstance().gl.glVertexPointer(2, GL10.GL_FLOAT, 0,
				pixelVertexBuffer);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glColor4f(red, green, blue, 1.0f);
		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_POINTS, 0, 1);
		GameRenderer.getInstance().gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) pixelByteBuf).clear();
		((Buffer) pixelVertexBuffer).clear();
	}

	/**
	 * Draws one segment between two xyz points at the given width. vertexBuffer has room for 12
	 * floats, and this fills the first 6.
	 */
	public void glLine(float x, float y, float z, float x2, float y2, float z2,
			Color color, int lineWidth) {
		lineVertices[0] = x;
		lineVertices[1] = y;
		lineVertices[2] = z;
		lineVertices[3] = x2;
		lineVertices[4] = y2;
		lineVertices[5] = z2;
		vertexBuffer.put(lineVertices);
		((Buffer) vertexBuffer).position(0);
		GameRenderer.getInstance().gl.glLineWidth(lineWidth);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
				vertexBuffer);
		GameRenderer.getInstance().gl.glColor4f(color.floatRed, color.floatGreen,
				color.floatBlue, 1.0f);
		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_LINES, 0, 2);
		GameRenderer.getInstance().gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) quadByteBuf).clear();
		((Buffer) vertexBuffer).clear();
	}

	/**
	 * Outlines four corners with GL_LINE_LOOP, which joins them in argument order and closes back
	 * to the first. Corners must therefore be passed around the perimeter; passing them in strip
	 * order draws crossed diagonals.
	 */
	public void glEmptyQuad(float x, float y, float z, float x2, float y2,
			float z2, float x3, float y3, float z3, float x4, float y4,
			float z4, Color color, int lineWidth) {
		quadVertices[0] = x;
		quadVertices[1] = y;
		quadVertices[2] = z;
		quadVertices[3] = x2;
		quadVertices[4] = y2;
		quadVertices[5] = z2;
		quadVertices[6] = x3;
		quadVertices[7] = y3;
		quadVertices[8] = z3;
		quadVertices[9] = x4;
		quadVertices[10] = y4;
		quadVertices[11] = z4;
		vertexBuffer.put(quadVertices);
		((Buffer) vertexBuffer).position(0);
		GameRenderer.getInstance().gl.glLineWidth(lineWidth);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
				vertexBuffer);
		GameRenderer.getInstance().gl.glColor4f(color.floatRed, color.floatGreen,
				color.floatBlue, 1.0f);
		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 4);
		GameRenderer.getInstance().gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) quadByteBuf).clear();
		((Buffer) vertexBuffer).clear();
	}

	/**
	 * Fills four corners as a triangle strip, which draws triangles (1,2,3) and (2,3,4). Corners
	 * therefore go in zigzag order, such as top-left, top-right, bottom-left, bottom-right. Fill
	 * alpha is always 1, so transparent only decides whether an outline is drawn.
	 */
	public void glFilledQuad(float x, float y, float z, float x2, float y2,
			float z2, float x3, float y3, float z3, float x4, float y4,
			float z4, Color fillColor, Color outLineColor, int lineWidth,
			boolean transparent) {
		quadVertices[0] = x;
		quadVertices[1] = y;
		quadVertices[2] = z;
		quadVertices[3] = x2;
		quadVertices[4] = y2;
		quadVertices[5] = z2;
		quadVertices[6] = x3;
		quadVertices[7] = y3;
		quadVertices[8] = z3;
		quadVertices[9] = x4;
		quadVertices[10] = y4;
		quadVertices[11] = z4;
		vertexBuffer.put(quadVertices);
		((Buffer) vertexBuffer).position(0);
		GameRenderer.getInstance().gl.glLineWidth(lineWidth);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
				vertexBuffer);
		GameRenderer.getInstance().gl.glColor4f(fillColor.floatRed,
				fillColor.floatGreen, fillColor.floatBlue, 1.0f);
		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		GameRenderer.getInstance().gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) quadByteBuf).clear();
		((Buffer) vertexBuffer).clear();
		if (!transparent) {
			// Reorders the corners to 1,3,4,2 to turn strip order into perimeter order for the
			// line loop. With PuzzleSquare corners (10,20),(60,20),(10,60),(60,60), the outline
			// runs (10,20),(10,60),(60,60),(60,20).
			glEmptyQuad(x, y, z, x3, y3, z3, x4, y4, z4, x2, y2, z2,
					outLineColor, lineWidth);
		}
	}
	
	/**
	 * Draws a textured quad with whatever texture is already bound. It neither binds a texture nor
	 * enables GL_TEXTURE_2D, so the caller must set both. Texture pair i maps to corner i, and
	 * corners follow strip order.
	 */
	public void glTexturedQuadWithoutBind(float x, float y, float z, float x2,
			float y2, float z2, float x3, float y3, float z3, float x4,
			float y4, float z4, float x1Text, float y1Text, float x2Text,
			float y2Text, float x3Text, float y3Text, float x4Text,
			float y4Text, int lineWidth) {

		quadVertices[0] = x;
		quadVertices[1] = y;
		quadVertices[2] = z;
		quadVertices[3] = x2;
		quadVertices[4] = y2;
		quadVertices[5] = z2;
		quadVertices[6] = x3;
		quadVertices[7] = y3;
		quadVertices[8] = z3;
		quadVertices[9] = x4;
		quadVertices[10] = y4;
		quadVertices[11] = z4;
		
		textureVertices[0] = x1Text;
		textureVertices[1] = y1Text;
		textureVertices[2] = x2Text;
		textureVertices[3] = y2Text;
		textureVertices[4] = x3Text;
		textureVertices[5] = y3Text;
		textureVertices[6] = x4Text;
		textureVertices[7] = y4Text;

		vertexBuffer.put(quadVertices);
		((Buffer) vertexBuffer).position(0);
		
		textureBuffer.put(textureVertices);
		((Buffer) textureBuffer).position(0);

		GameRenderer.getInstance().gl.glLineWidth(lineWidth);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_TEXTURE_COORD_ARRAY);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);

		// White with full alpha keeps texel colors unchanged under GL's default modulate texture
		// environment.
		GameRenderer.getInstance().gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GameRenderer.getInstance().gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
				textureBuffer);
		GameRenderer.getInstance().gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
				vertexBuffer);

		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		GameRenderer.getInstance().gl.glDisableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glDisableClientState(
				GL10.GL_TEXTURE_COORD_ARRAY);

		((Buffer) quadByteBuf).clear();
		((Buffer) vertexBuffer).clear();
		((Buffer) textureBuffer).clear();
	}

	/**
	 * Binds texture, enables texturing and the blend state chosen by transparentMode, and draws
	 * the quad in strip order. It then undoes each enable so later untextured, unblended draws are
	 * not affected.
	 */
	public void glTexturedQuadWithBind(float x, float y, float z, float x2,
			float y2, float z2, float x3, float y3, float z3, float x4,
			float y4, float z4, float x1Text, float y1Text, float x2Text,
			float y2Text, float x3Text, float y3Text, float x4Text,
			float y4Text, int texture, int transparentMode) {

		quadVertices[0] = x;
		quadVertices[1] = y;
		quadVertices[2] = z;
		quadVertices[3] = x2;
		quadVertices[4] = y2;
		quadVertices[5] = z2;
		quadVertices[6] = x3;
		quadVertices[7] = y3;
		quadVertices[8] = z3;
		quadVertices[9] = x4;
		quadVertices[10] = y4;
		quadVertices[11] = z4;
		
		textureVertices[0] = x1Text;
		textureVertices[1] = y1Text;
		textureVertices[2] = x2Text;
		textureVertices[3] = y2Text;
		textureVertices[4] = x3Text;
		textureVertices[5] = y3Text;
		textureVertices[6] = x4Text;
		textureVertices[7] = y4Text;

		vertexBuffer.put(quadVertices);
		((Buffer) vertexBuffer).position(0);
		
		textureBuffer.put(textureVertices);
		((Buffer) textureBuffer).position(0);

		// 1: alpha blending, 2: pixel (multiplicative) blending, otherwise opaque
		switch (transparentMode) {
		case 1: {

			// Result = srcAlpha*src + (1-srcAlpha)*dst, so a texel with alpha 0.25 keeps 75% of
			// the pixel beneath. The alpha test uses whatever alpha function is current.
			GameRenderer.getInstance().gl.glEnable(GL10.GL_BLEND);
			GameRenderer.getInstance().gl
					.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			GameRenderer.getInstance().gl.glEnable(GL10.GL_ALPHA_TEST);
			break;
		}

		case 2: {

			GameRenderer.getInstance().gl.glEnable(GL10.GL_BLEND);
			// Result = dst * src, so a 0.5 grey texel halves the pixel beneath and a white texel
			// leaves it unchanged.
			GameRenderer.getInstance().gl.glBlendFunc(GL10.GL_DST_COLOR,
					GL10.GL_ZERO);
			break;
		}
		default: {
			break;
		}
		}

		GameRenderer.getInstance().gl.glEnable(GL10.GL_TEXTURE_2D);
		GameRenderer.getInstance().gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_TEXTURE_COORD_ARRAY);
		GameRenderer.getInstance().gl.glEnableClientState(
				GL10.GL_VERTEX_ARRAY);

		GameRenderer.getInstance().gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GameRenderer.getInstance().gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
				textureBuffer);
		GameRenderer.getInstance().gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
				vertexBuffer);

		GameRenderer.getInstance().gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		GameRenderer.getInstance().gl.glDisableClientState(
				GL10.GL_VERTEX_ARRAY);
		GameRenderer.getInstance().gl.glDisableClientState(
				GL10.GL_TEXTURE_COORD_ARRAY);

		// Disabled after drawing so later calls such as glFilledQuad draw flat colors.
		GameRenderer.getInstance().gl.glDisable(GL10.GL_TEXTURE_2D);

		switch (transparentMode) {
		case 1: {

			GameRenderer.getInstance().gl.glDisable(GL10.GL_BLEND);
			GameRenderer.getInstance().gl.glDisable(GL10.GL_ALPHA_TEST);
			break;
		}
		case 2: {

			GameRenderer.getInstance().gl.glDisable(GL10.GL_BLEND);
			break;
		}
		default: {
			break;
		}
		}
		((Buffer) quadByteBuf).clear();
		((Buffer) vertexBuffer).clear();
		((Buffer) textureBuffer).clear();
	}	
}
