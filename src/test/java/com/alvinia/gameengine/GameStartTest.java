/*
 * Starts the game from a new GameHost and checks the first frame: ten textures loaded, the licence
 * refused at start, and the default 3x3 board of the first picture drawn with its preview, picture
 * keys and licence alert.
 */
package com.alvinia.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alvinia.magicslidepuzzle.mushrooms1.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The game's start, from the Activity to the first frame, in a run of its own. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@Test
	public void startShowsTheGameBehindTheRefusedLicenceCheck() {
		GameHost host = new GameHost();
		host.createSurface(800, 480);

		Set<Integer> ids = new HashSet<Integer>();
		// Ten distinct ids mean each of the ten textures got its own from glGenTextures.
		for (Texture texture : host.renderer.textureManager.textures) ids.add(texture.texture[0]);
		assertEquals(10, ids.size());
		assertEquals("com.alvinia.magicslidepuzzle.mushrooms1", Globals.packageName);
		assertFalse(Globals.applicationLicensed);

		List<GameHost.Draw> draws = host.frame();
		GameHost.Draw background = GameHost.quads(draws, "background.png", 800).get(0);
		assertEquals(0f, background.x1(), 0f);
		// Index 10 is the y of the fourth vertex, so the background reaches the top of the
		// 480-high surface.
		assertEquals(480f, background.vertices[10], 0f);
		assertEquals(6, GameHost.quads(draws, "smallimagestexture.png", 109).size());

		assertEquals("Medium33Image001", host.renderer.gameInterface.selectedImage);
		GameHost.Draw preview = GameHost.quads(draws, "blocstexture33001.png", 224).get(0);
		assertEquals(463f, preview.x1(), 0f);
		assertEquals(7f, preview.y1(), 0f);

		assertEquals(3, host.model().rows);
		assertEquals(3, host.model().cols);
		assertEquals(0, host.model().imageIndex);
		assertEquals(8, GameHost.quads(draws, "blocstexture33001.png", 141).size());
		// The refused licence is why the alert is drawn.
		assertEquals(1, GameHost.quads(draws, "alert.png", 389).size());
	}
}
