/*
 * Holds the textures the game draws from, loading all ten from assets when the manager is built,
 * behind a lazily created shared instance; getTexture finds one by its asset file name.
 */
package com.alvinia.gameengine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	private static TextureManager instance = null;
	List<Texture> textures = new ArrayList<Texture>();
	
	/**
	 * Loads every texture eagerly, so it needs a live GL context; a failing asset throws, and
	 * getInstance then stores no instance.
	 */
	public TextureManager() throws IOException {
		textures.add(new Texture("background.png", 1024, 512));
		textures.add(new Texture("smallimagestexture.png", 512, 256));
		textures.add(new Texture("blocstexture33001.png", 1024, 1024)); // 3x3 bloc set 1
		textures.add(new Texture("blocstexture33002.png", 1024, 512));
		textures.add(new Texture("blocstexture44001.png", 1024, 1024));  // 4x4 bloc set 1
		textures.add(new Texture("blocstexture44002.png", 1024, 512));
		textures.add(new Texture("blocstexture55001.png", 1024, 1024)); // 5x5 bloc set 1
		textures.add(new Texture("blocstexture55002.png", 1024, 512));
		textures.add(new Texture("messages.png", 512, 64));       // messages textures
		textures.add(new Texture("alert.png", 512, 64));   
	}	
	
	public static TextureManager getInstance() throws IOException {
		if (instance == null) { instance = new TextureManager(); return instance; }
		else return instance;
	}
	
	/**
	 * Always builds a fresh set and replaces the shared instance, even if one already exists.
	 */
	public static TextureManager getNewInstance() throws IOException {
		instance = new TextureManager();
		return instance;
	}
	
	/**
	 * Linear search returning the first texture whose fileName matches exactly, or null when none
	 * does.
	 */
	public Texture getTexture(String s) {
		for (int i = 0; i < textures.size(); i++) {
			if (textures.get(i).fileName.equals(s))
				return textures.get(i);
		}
		return null;
	}	
}
