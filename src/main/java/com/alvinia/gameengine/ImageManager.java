package com.alvinia.gameengine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A imageManager é uma classe que permite o funcionamento e a definição do conjunto de imagens a ser utilizado.<br>
 * Também é possível acessar as imagins por meio do nome delas ou referência de numeração.
 */
public class ImageManager {

	private static ImageManager instance;
	List<Image> images = new ArrayList<Image>();
	
	/**
	 * Construor do ImageManager
	 * @throws IOException
	 */
	public ImageManager() throws IOException{
		
		Image image;
			
		image = new Image();
		image.name = "Background";
		// Only the background gets a fixed screen position; other images receive one each time
		// they are drawn with a size, so drawing them by name alone uses whatever was last set.
		image.setScreenPosition(0, 0, GameRenderer.getInstance().gameWidth, GameRenderer.getInstance().gameHeight);
		// GameRenderer.getInstance() must already exist, so this constructor is only reached after
		// GameRenderer(Context) ran.
		image.setTexturePosition(0,0,800,480,"background.png");
		images.add(image);

		image = new Image();
		image.name = "Medium33Image001";
		// Each texture holds a 2x2 grid of 429 pixel tiles, the first sheet giving images 001..004
		// and the second 005..006; names must match GameInterface.formatImageName exactly.
		image.setTexturePosition(0,0,429,429,"blocstexture33001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium33Image002";
		image.setTexturePosition(429,0,429,429,"blocstexture33001.png");
		images.add(image);

		image = new Image();
		image.name = "Medium33Image003";
		image.setTexturePosition(0,429,429,429,"blocstexture33001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium33Image004";
		image.setTexturePosition(429,429,429,429,"blocstexture33001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium33Image005";
		image.setTexturePosition(0,0,429,429,"blocstexture33002.png");
		images.add(image);

		image = new Image();
		image.name = "Medium33Image006";
		image.setTexturePosition(429,0,429,429,"blocstexture33002.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium44Image001";
		image.setTexturePosition(0,0,429,429,"blocstexture44001.png");
		images.add(image);

		image = new Image();
		image.name = "Medium44Image002";
		image.setTexturePosition(429,0,429,429,"blocstexture44001.png");
		images.add(image);

		image = new Image();
		image.name = "Medium44Image003";
		image.setTexturePosition(0,429,429,429,"blocstexture44001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium44Image004";
		image.setTexturePosition(429,429,429,429,"blocstexture44001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium44Image005";
		image.setTexturePosition(0,0,429,429,"blocstexture44002.png");
		images.add(image);

		image = new Image();
		image.name = "Medium44Image006";
		image.setTexturePosition(429,0,429,429,"blocstexture44002.png");
		images.add(image);		
		
		image = new Image();
		image.name = "Medium55Image001";
		// The 5x5 sheets use 432 pixel tiles instead of 429, presumably so the tile divides evenly
		// by five.
		image.setTexturePosition(0,0,432,432,"blocstexture55001.png");
		images.add(image);

		image = new Image();
		image.name = "Medium55Image002";
		image.setTexturePosition(432,0,432,432,"blocstexture55001.png");
		images.add(image);

		image = new Image();
		image.name = "Medium55Image003";
		image.setTexturePosition(0,432,432,432,"blocstexture55001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium55Image004";
		image.setTexturePosition(432,432,432,432,"blocstexture55001.png");
		images.add(image);
		
		image = new Image();
		image.name = "Medium55Image005";
		image.setTexturePosition(0,0,432,432,"blocstexture55002.png");
		images.add(image);

		image = new Image();
		image.name = "Medium55Image006";
		image.setTexturePosition(432,0,432,432,"blocstexture55002.png");
		images.add(image);
		
		// SmallImages
		image = new Image();
		image.name = "SmallImage001";
		// Thumbnails share one texture: four 109 pixel tiles across the first row and two on the
		// second.
		image.setTexturePosition(0, 0, 109, 109,"smallimagestexture.png");
		images.add(image);	

		image = new Image();
		image.name = "SmallImage002";
		image.setTexturePosition(109, 0, 109, 109,"smallimagestexture.png");
		images.add(image);	

		image = new Image();
		image.name = "SmallImage003";
		image.setTexturePosition(218, 0, 109, 109,"smallimagestexture.png");
		images.add(image);	
		
		image = new Image();
		image.name = "SmallImage004";
		image.setTexturePosition(327, 0, 109, 109,"smallimagestexture.png");
		images.add(image);	
		
		image = new Image();
		image.name = "SmallImage005";
		image.setTexturePosition(0, 109, 109, 109,"smallimagestexture.png");
		images.add(image);	

		image = new Image();
		image.name = "SmallImage006";
		image.setTexturePosition(109, 109, 109, 109,"smallimagestexture.png");
		images.add(image);	
		
		
		image = new Image();
		image.name = "LoadingMessage";
		image.setTexturePosition(0,0,389,59,"messages.png");
		images.add(image);

		image = new Image();
		image.name = "AlertMessage";
		image.setTexturePosition(0,0,389,59,"alert.png");
		images.add(image);		
		
	}
	
	/**
	 * Retorna a instância única do ImageManager, criando-a na primeira chamada
	 * @return Instância do ImageManager
	 * @throws IOException
	 */
	public static ImageManager getInstance() throws IOException {
		
		// Lazily created and not synchronized; building it loads every texture region, and an
		// IOException leaves instance null so the next call retries.
		if ( instance == null) {
			instance = new ImageManager();
		}
		else {
			
			return instance;
		}
		return instance;
	}
	
	/**
	 * Define a imagem de acordo com o número do sprite referente na lista
	 * @param spriteIndex
	 */
	public void putImage(int spriteIndex) {
		// Out-of-range indexes, including the -1 from getImageIndex for an unknown name, are
		// ignored silently.
		if (spriteIndex >= 0 && spriteIndex < images.size()) {
			images.get(spriteIndex).draw();
		}
	}
	
	/**
	 * Define a imagem de acordo com a sua numeração, acrescentando a componente de translação x e y, além de definir a altura e largura
	 * @param spriteIndex
	 * @param transx
	 * @param transy
	 * @param w
	 * @param h
	 */
	public void putImage(int spriteIndex, float transx, float transy, float w, float h) {
		
		if (spriteIndex >= 0 && spriteIndex < images.size()) {
			images.get(spriteIndex).draw(transx, transy, w, h);
		}
	}	
	
	/**
	 * Define a imagem de acordo com o nome, e faz a chamada do método putImage para desenhar a imagem
	 * @param spriteName
	 */
	public void putImage(String spriteName) {

		// An empty name draws nothing; a null name would throw here.
		if (!spriteName.equals(""))
			putImage(getImageIndex(spriteName));
	}
	
	/**
	 * Define a imagem de acordo com o nome, a translação da imagem e redimensiona a imagem de acordo com w e h 
	 * @param spriteName
	 */
	public void putImage(String spriteName, float transx, float transy, float w, float h) {

		if (!spriteName.equals(""))
			putImage(getImageIndex(spriteName),transx, transy, w, h);
	}	
	
	
	/**
	 * Define a imagem de acordo com a numeração atual, além de realizar algumas translações, que são x1,y1,x2,y2,x3,y3,x4,y4
	 * @param spriteIndex
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param x3
	 * @param y3
	 * @param x4
	 * @param y4
	 */
	public void putImage(int spriteIndex, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
		if (spriteIndex >= 0 && spriteIndex < images.size()) {
			images.get(spriteIndex).draw(x1,y1,x2,y2,x3,y3,x4,y4);
		}
	}	
	
	/**
	 * Define a imagem de acordo com o nome, além de realizar algumas translações, que são x1,y1,x2,y2,x3,y3,x4,y4
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param x3
	 * @param y3
	 * @param x4
	 * @param y4
	 */
	public void putImage(String spriteName, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {

		if (!spriteName.equals(""))
			putImage(getImageIndex(spriteName),x1,y1,x2,y2,x3,y3,x4,y4);
	}	
	
	/**
	 * Procura o índice a imagem, por meio do seu nome. Pode ser que retorne -1, indicando que a imagem não foi encontrada
	 * @param spriteName
	 * @return
	 */
	public int getImageIndex(String spriteName) {
		
		int spriteIndex = -1;
		
		// Linear search on every draw call; the first entry with a matching name wins if names
		// repeat.
		for (int index = 0; index < images.size(); index++) {
			
			if ( images.get(index).name.equals(spriteName)) {
				spriteIndex = index;
				break;
			}		
		}
		
		return spriteIndex;
	}
}
