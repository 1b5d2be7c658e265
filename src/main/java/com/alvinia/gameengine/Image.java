package com.alvinia.gameengine;

import java.io.IOException;

/**
 * A Imagem é uma classe que trabalha com imagem única, em formato PNG definido, e pode trabalhar com subimagens
 */
public class Image {

	// Variável que recebe a textura que está sendo trabalhada
	public Texture texture;
	
	// Definição de posições, altura, largura e posição da textura 
	public float x1, y1, x2, y2, x3, y3, x4, y4, w, h;
	public float x1Text, y1Text, x2Text, y2Text, x3Text, y3Text, x4Text, y4Text;
	public String textureFileName = "";
	public int finalRow = 0;
	public int finalCol = 0;
	
	String name;
	
	/**
	 * Construtor simples do objeto de imagem.
	 */
	public Image(){
	}
	
	/**
	 * Construtor com a definição da linha e coluna final da imagem
	 * @param row Linha final
	 * @param col Coluna final
	 */
	public Image(int row, int col) {
		
		finalRow = row;
		finalCol = col;
	}

	/**
	 * Define o nome do arquivo da textura que está sendo utilizada 
	 * @param fileName Nome do arquivo de textura
	 */
	public void setTextureFileName(String fileName) {
		
		textureFileName = fileName;
		
	}
	
	/**
	 * Define a posicao da textura
	 * @param xText 
	 * @param yText
	 * @param w
	 * @param h
	 * @param textureFile
	 * @throws IOException
	 */
	public void setTexturePosition(int xText, int yText, int w, int h,String textureFile) throws IOException {
		
		// Requires the TextureManager instance to already hold this file; the texture size must be
		// known before the divisions below.
		texture = TextureManager.getInstance().getTexture(textureFile);
		
		// Texture coordinates are normalized by the texture size; the top-left screen corner takes
		// the source's bottom edge (yText + h), flipping the region vertically. For xText 429, w
		// 429 on an 858-wide texture, x runs 0.5 to 1.0.
		x1Text = xText/texture.w;
		y1Text = (yText+h)/texture.h;
		
		x2Text = (xText+w)/texture.w;
		y2Text = (yText+h)/texture.h;
		
		x3Text = xText/texture.w;
		y3Text = yText/texture.h;
		
		x4Text = (xText+w)/texture.w;
		y4Text = yText/texture.h;
	}
	
	/**
	 * Define a posução da textura na tela
	 * @param x1
	 * @param y1
	 * @param w
	 * @param h
	 */
	public void setScreenPosition(float x1, float y1, float w, float h) {
	
		// Corner 1 is the origin, 2 to its right, 3 below and 4 diagonal, matching the diagram on
		// draw.
		this.w = w;
		this.h = h;
		
		this.x1 = x1;
		this.y1 = y1;
		
		this.x2 = x1 + w;
		this.y2 = y1;
		
		this.x3 = x1;
		this.y3 = y1 + h;
		
		this.x4 = x1 + w;
		this.y4 = y1 + h;
		
	}
	
	/**
	 * Método que desenha o objeto
	 *  Draw method
	 *  The surface consists of four coordinates
	 * x1, y1 ------- x2, y2
	 *  |				 |
	 *  |				 |
	 * x3, y3 ------- x4, y4
	 * @param x1 Coordenada x 1
	 * @param y1 Coordenada y 1
	 * @param w Largura
	 * @param h Altura
	 */
	public void draw(float x1, float y1, float w, float h){

		this.w = w;
		this.h = h;
		
		this.x1 = x1;
		this.y1 = y1;
		
		this.x2 = x1 + w;
		this.y2 = y1;
		
		this.x3 = x1;
		this.y3 = y1 + h;
		
		this.x4 = x1 + w;
		this.y4 = y1 + h;		
	
		// The quad is rebuilt from the given rectangle every call, so an image's last drawn
		// position is kept in its fields.
		draw();
		
	}
	
	/**
	 * Método que desenha o objeto
	 * Draw method
	 *  The surface consists of four coordinates
	 * x1, y1 ------- x2, y2
	 *  |				 |
	 *  |				 |
	 * x3, y3 ------- x4, y4
	 * @param x1 Coordenada x 1
	 * @param y1 Coordenada y 1
	 * @param x2 Coordenada x 2
	 * @param y2 Coordenada y 2
	 */
	public void draw(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4){

		this.x1 = x1;
		this.y1 = y1;
		
		this.x2 = x2;
		this.y2 = y2;
		
		this.x3 = x3;
		this.y3 = y3;
		
		this.x4 = x4;
		this.y4 = y4;	
		draw();
	}
	
	/**
	 * Desenha o objeto na tela
	 */
	public void draw() {

		OpenGLExtension.getInstance().glTexturedQuadWithBind( 
				x1, 
				y1, 
				0,
				x2, 
				y2, 
				0, 
				x3, 
				y3, 
				0,
				x4,
				y4,
				0,
				x1Text, 
				y1Text, 
				x2Text, 
				y2Text, 
				x3Text, 
				y3Text, 
				x4Text, 
				y4Text, 
				texture.texture[0], 0);
	}
	
}
