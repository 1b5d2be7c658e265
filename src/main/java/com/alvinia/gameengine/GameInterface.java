package com.alvinia.gameengine;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Esta, ao contrário da classe GameRenderer, vai trabalhar referente a uma tela (janela) 
 * específica e não sobre o jogo como um todo. Sendo assim esta classe vai controlar e desenhar 
 * todos os componentes gráficos que estão presentes na tela.
 */
public class GameInterface {

	// Define se é uma tela com layout 3x3, 4x4 ou 5x5
	public int rows = 3;
	public int cols = 3;
	
	// Imagem selecionada
	public int imageIndex = 0;
	public String selectedImage = "";

	// Referência à instância do GameRenderer
	GameRenderer gameRenderer = GameRenderer.getInstance();
	
	// Cria o viewport utilizado
	public Viewport2D viewport2D = new Viewport2D();
	
	// COnstrutor da classe
	GameInterface(int posX, int posY, int screenWidth, int screenHeight, int backgroundRed, int backgroundGreen, int backgroundBlue) throws IOException {
	   	// The viewport is defined here from the caller's size, which GameRenderer passes as the
	   	// fixed 800x480 game area rather than the device size.
	   	defineViewport(posX, posY, screenWidth, screenHeight, backgroundRed, backgroundGreen, backgroundBlue);
	}
	
	/**
	 * Define a Interface como 3x3, 4x4 ou 5x5
	 * @param rows Número de linhas do layout
	 * @param cols Número de colunas do layout
	 */
	public void setRowsCols(int rows, int cols) {
		// Both the layout and the image name must change together, because the name embeds rows
		// and cols; changing only the fields would leave a stale selectedImage.
		this.rows = rows;
		this.cols = cols;
		formatImageName();
	}
	
	/**
	 * Define a imagem que é uma das imagens pequenas
	 * @param imageName Imagem pequena que está sendo trabalhada
	 */
	public void setSelectedImage(String imageName) {
		// Unlike formatImageName, this takes a suffix such as "Image001" as is and does not update
		// imageIndex, so a later setRowsCols rebuilds the name from the old index.
		selectedImage = "Medium" + rows + cols + imageName;
	}
	
	/**
	 * Define a imagem selecionada de acordo com a numeração anteriormente definida
	 * @param imageIndex Índice da imagem que está sendo trabalhada
	 */
	public void setSelectedImage(int imageIndex) {
		this.imageIndex = imageIndex;
		formatImageName();
	}
	
	/**
	 * Formata o nome da imagem de acordo com sua numeração
	 */
	public void formatImageName() {

		DecimalFormat formatNumber = new DecimalFormat("000");

		// The index is zero-based but names are one-based and padded to three digits: rows 4, cols
		// 4, index 0 gives "Medium44Image001".
		selectedImage = "Medium" + rows + cols + "Image" + formatNumber.format(imageIndex + 1);
	}
	
	/**
	 * Define a posição do viewport redimensionado de acordo com o tamanho da tela.
	 * @param posX Posição X
	 * @param posY Posição Y
	 * @param width Largura 
	 * @param height Altura
	 * @param backgroundRed Canal de cor vermelha
	 * @param backgroundGreen Canal de cor verde
	 * @param backgroundBlue  Canal de cor azul
	 */
	public void defineViewport( int posX, int posY, int width, int height, int backgroundRed, int backgroundGreen, int backgroundBlue){

	   	viewport2D.define(posX,posY, width, height, backgroundRed, backgroundGreen,backgroundBlue);
		
	}
	
	/**
	 * Toda vez que a superficie é modificada, este método é chamado.
	 */
	public void onSurfaceChanged() {

		viewport2D.onSurfaceChanged();
	}
	
	/**
	 * Toda vez que a superfície é criada (iniciada), este método é chamado.
	 */
	public void onSurfaceCreated() {

	}

	/**
	 * Este método é responsável por limpar os dados da interface.
	 */
	public void clear() {

	}

	/**
	 * Este método é rensponsável por desenhar na tela os componentes da interface
	 */
	public void draw() {
	   
		// O viewport é onde os componentes do jogo serão desenhados
		viewport2D.draw();
		
		// As imagens, textos e animações são desenhadas pelo ImageManager. Desenha todas no viewport.
		gameRenderer.imageManager.putImage("Background");
		// Thumbnail positions are in the 800x480 game space: three columns at x 464, 574 and 685
		// and two rows at y 344 and 233, each 109 square, matching the six Image001..Image006
		// actions.
		gameRenderer.imageManager.putImage("SmallImage001", 464, 344, 109, 109);   	
		gameRenderer.imageManager.putImage("SmallImage002", 574, 344, 109, 109);  
		gameRenderer.imageManager.putImage("SmallImage003", 685, 344, 109, 109);   
		
		gameRenderer.imageManager.putImage("SmallImage004", 464, 233, 109, 109);   
		gameRenderer.imageManager.putImage("SmallImage005", 574, 233, 109, 109);   
		gameRenderer.imageManager.putImage("SmallImage006", 685, 233, 109, 109);   
		
		// The selected image name is rebuilt by formatImageName; if no entry has that name,
		// ImageManager finds index -1 and draws nothing.
		gameRenderer.imageManager.putImage(selectedImage, 463, 7, 224, 224); 
		
		
		
	}
	
}
