/*
 * Loads one image, from a raw resource id or an asset file name, decodes it to a bitmap and
 * uploads it as a single 2D texture on the shared renderer's GL context. The generated texture
 * name sits in texture[0], and w and h are stored as given rather than read from the bitmap. The
 * gameRenderer and am fields are read when each object is created, so GameRenderer.getInstance
 * must already have its context and GL ready.
 */
package com.alvinia.gameengine;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture {
	/**
	 * One-element array because glGenTextures writes names into an array; texture[0] is the id to
	 * bind.
	 */
	public int[] texture = new int[1];
	/**
	 * Only the asset constructor sets this; resource-loaded textures keep the empty string.
	 */
	public String fileName = "";
	GameRenderer gameRenderer = GameRenderer.getInstance();
	AssetManager am = gameRenderer.context.getAssets();
	public int resourceIndex;
	public float w; 
	public float h;
	
	public Texture(int  textureResource, float w, float h) {
		
		this.w = w;
		this.h = h;
		
		resourceIndex = textureResource;
		Bitmap bitmap = null;
		InputStream is = null;
		
		is = gameRenderer.context.getResources().openRawResource(textureResource);
		try 
		{
			bitmap = BitmapFactory.decodeStream(is);
		}
		finally {
			// The stream is closed even when decoding throws, and close errors are ignored.
			try {
				is.close();
			}
			catch(IOException e) {				
			}
			
		}
		
		gameRenderer.gl.glGenTextures(1, texture,0);
		gameRenderer.gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		
		// Nearest filtering when shrunk, linear when enlarged; repeat wrap makes coordinates
		// outside 0..1 tile the image.
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// After texImage2D, GL holds its own copy, so the bitmap's memory is released right away.
		bitmap.recycle();
	}

	public Texture(String textureFileName, float w, float h) throws IOException {
		this.w = w;
		this.h = h;

		fileName = textureFileName;
		Bitmap bitmap = null;
		InputStream is = null;

		is = am.open(textureFileName, AssetManager.ACCESS_BUFFER);
		try {
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}

		}

		// An asset that fails to open throws IOException before any GL object is created.
		gameRenderer.gl.glGenTextures(1, texture, 0);
		gameRenderer.gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);

		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gameRenderer.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
		
	}
	
}
