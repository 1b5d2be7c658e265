package com.alvinia.gameengine;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.alvinia.magicslidepuzzle.mushrooms1.Globals;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Esta é a classe principal e controladora do Magic Slide Puzzle.<br> Utilize-a para iniciar
 * método de desenho do ViewPort de OpenGl<br>.
 * 
 * Ele também vai controlar e definir a janela customizada do jogo
 */
public class GameRenderer implements LicenseCheckerCallback, GLSurfaceView.Renderer{

	// Variável OpenGl
	public GL10 gl;
	
	// A largura e a altura do jogo - Ele é sempre feito para 800x480, independente da resolução da tela
	public int gameWidth = 800;
	public int gameHeight = 480;
	
	public int screenHeight;
	public int screenWidth;
	
	// Texture Manager Variável que controla todas as texturas imagens etc.
	public TextureManager textureManager;
	
	// Image Manager é onde as imagens serão referenciadas. Ele controla todas as imagens criadas
	public ImageManager imageManager;
	
	// A variável com a tela inicial do jogo
	public GameInterface gameInterface;
	
	// A janela para o Slide Puzzle
	public PuzzleWindow puzzleWindow;
	
	// Botões da tela e a ação que foi tocada
	public KeyBoardState keyboard;
	
	// Variável de controle pra saber se a superfície já foi criada
	public boolean surfaceCreated = false;
	
	// Variáveis para informação de tempo
	long startTime = 0;
	long timeUsed = 0;
	
	// Variáveis de controle de entrada.
	private ArrayBlockingQueue<InputObject> inputQueue = new ArrayBlockingQueue<InputObject>(INPUT_QUEUE_SIZE);
	private Object inputQueueMutex = new Object();
	/**
	 * INPUT_QUEUE_SIZE is static final with a constant value, so it is already 30 when the
	 * instance field initializer above runs.
	 */
	private static final int INPUT_QUEUE_SIZE = 30;
	private  ArrayBlockingQueue<InputObject> inputObjectPool;

	private static GameRenderer instance;

	// Verificador de licença do Google Play. Esta classe recebe os CallBacks
	private LicenseChecker mChecker;
	
    public Context context;
		
   /**
    * Construtor da classe GameRenderer 
    * @param context
    */
		
    public  GameRenderer(Context context) {
		createInputObjectPool();
		this.context = context;
	}
	
    /**
     * Time tick é o método de controle de tempo da engine, que é utilizado para realizar as animações que 
     * durem um tempo específico
     * Timertick controla o tempo com base no tempo atual do celular
     * @return
     */
	private boolean timerTick() {
		
		boolean tick = false;
		
		timeUsed = System.currentTimeMillis() - startTime;

		// A tick is reported only when more than 16 ms have passed, roughly 60 per second; the
		// timer restarts from the current time, so leftover milliseconds are dropped.
		if (timeUsed > 16) {

			startTime = System.currentTimeMillis();

			timeUsed = 0;

			tick = true;

		}
		return tick;
	}
	
//	Build a singleton pattern giving access to the Renderer outside
//	Constrói um padrão de Singleton dando acesso ao Renderer de fora da classe
	public static GameRenderer getInstance(Context context) {
		
		// Not synchronized: two threads calling this at once before an instance exists could each
		// build one. The no-argument overload returns null until this has run.
		if ( instance == null) {
			instance = new GameRenderer(context);
		}
		else {
			
			return instance;
		}
		return instance;
	}
	
	public static GameRenderer getInstance() {
		return instance;
	}	


	/** 
	 * createInputObjectPool() fills the pool of reusable input objects
	 */
	private void createInputObjectPool() {
		// Pool and queue share the same capacity, so at most 30 input objects exist; each is
		// created knowing its pool so returnToPool can put it back.
		inputObjectPool = new ArrayBlockingQueue<InputObject>(INPUT_QUEUE_SIZE);
		for (int i = 0; i < INPUT_QUEUE_SIZE; i++) {
			inputObjectPool.add(new InputObject(inputObjectPool));
		}
	}
	
	public void processTouchEvent(MotionEvent event) {
		try {
			// Batched motion events carry past samples; each is fed separately, oldest first,
			// before the current sample so moves are replayed in order.
			int hist = event.getHistorySize();
			// Add historical events
			if (hist > 0) {
				for (int i = 0; i < hist; i++) {
					// take() blocks the UI thread when all 30 pooled objects are still waiting in
					// the queue, until the render thread frees some.
					InputObject input = inputObjectPool.take();
					// A positioned motion event
					input.useEventHistory(event, i);
					feedInput(input);
				}
			}
			InputObject input = inputObjectPool.take();
			// Current motion event
			input.useEvent(event);
			feedInput(input);
		} catch (InterruptedException e) {}
	}

	/** 
	 * feedInput(InputObject) puts the input at the end of the queue,
	 * to be processed on the next frame.
	 * @param inputObject
	 */
	public void feedInput(InputObject inputObject) {
		// put() also blocks when the queue is full; processInput takes the same mutex, so a full
		// queue here would stop the render thread from draining it.
		synchronized (inputQueueMutex) {

			try {
				inputQueue.put(inputObject);
			} catch (InterruptedException e) {}
		}
	}
	
	private void processInput() {

		synchronized (inputQueueMutex) {
			// The whole queue is drained each frame under the mutex so touches from the UI thread
			// are handled on the GL thread.
			while (inputQueue.isEmpty() == false) {

				try {
					InputObject inputObject = inputQueue.take();

					switch (inputObject.eventType) {

					// Motion event
					case 2:

						processMotionEvent(inputObject);

					}

					// Every object goes back to the pool whatever its type; skipping this would
					// exhaust the pool and block processTouchEvent.
					inputObject.returnToPool();
					
				} catch (InterruptedException e) {}
			}
		}
	}
	
	public void processMotionEvent(InputObject inputObject) {

	//	Interpolate x and y to the view		
		float currentX = (float)inputObject.x*gameWidth/screenWidth;
		float currentY = (float)inputObject.y*gameHeight/screenHeight;

	//	User is touching the TouchScreen	
		if (inputObject.action == 3) {
			// Actions 3 and 4 are both handled as moves; any touch exits the process while
			// applicationLicensed is not true.
			if (Globals.applicationLicensed == true) getActionMove(inputObject);
			else System.exit(0);
			
	//	User is touching the TouchScreen
		}
		else if (inputObject.action == 4) {
			if (Globals.applicationLicensed == true) getActionMove(inputObject);
			else System.exit(0);
				
	//	User released the Touch-Screen
		}
		else if (inputObject.action == 5) {
			if (Globals.applicationLicensed == true) puzzleWindow.actionUp(currentX, currentY);
			else System.exit(0);
		}	

	// Receive the event and clear all flags to be used the next time
		keyboard.actionConsumed();		
	}
	
	public void getActionMove(InputObject inputObject) {

	//	Interpolate x and y to the view		
		float currentX = (float)inputObject.x*gameWidth/screenWidth;
		float currentY = (float)inputObject.y*gameHeight/screenHeight;
	
	// 	Find the keyboard action under the touched position		  
		keyboard.getAction(currentX, currentY);

		// An empty action means the touch hit no key and nothing happens.
		if( !keyboard.keyboardAction.equals("") ) {
			
		//	Close the game
			if (keyboard.keyboardAction.equals("Close")) {
				System.exit(0);

		//	Change picture to be used in the slide puzzle		
		//	Image Selecte on 001
			} else if (keyboard.keyboardAction.equals("Image001")) {
				// Each thumbnail action updates the preview and the puzzle with the same
				// zero-based index so both show one picture.
				gameInterface.setSelectedImage(0);
			    puzzleWindow.setSelectedImage(0);
		//	Image Selects on 002	
			} else if (keyboard.keyboardAction.equals("Image002")) {
				gameInterface.setSelectedImage(1);
				puzzleWindow.setSelectedImage(1);
		//	Image Selects on 003		
			} else if (keyboard.keyboardAction.equals("Image003")) {
				gameInterface.setSelectedImage(2);
				puzzleWindow.setSelectedImage(2);
		//	Image Selects on 004		
			} else if (keyboard.keyboardAction.equals("Image004")) {
				gameInterface.setSelectedImage(3);
				puzzleWindow.setSelectedImage(3);
		//	Image Selects on 005
			} else if (keyboard.keyboardAction.equals("Image005")) {
				gameInterface.setSelectedImage(4);
				puzzleWindow.setSelectedImage(4);
		//	Image Selects on 006
			} else if (keyboard.keyboardAction.equals("Image006")) {
				gameInterface.setSelectedImage(5);
				puzzleWindow.setSelectedImage(5);	
		//	Scramble the puzzle game
			} else if (keyboard.keyboardAction.equals("Scramble")) {
				puzzleWindow.slidePuzzleModel.scramble();				
		//	Reset the puzzle slide game		
			} else if (keyboard.keyboardAction.equals("Reset")) {
				try {
					puzzleWindow.slidePuzzleModel.reset();
				} catch (IOException e) {
					e.printStackTrace();
				}
		//	Define puzzle at 3x3 layout 
			} else if (keyboard.keyboardAction.equals("3x3")) {
				// Layout changes go to both objects together; the preview name depends on rows and
				// cols.
				gameInterface.setRowsCols(3,3);
				puzzleWindow.setRowsCols(3, 3);
		//	Define puzzle at 4x4 layout 			
			} else if (keyboard.keyboardAction.equals("4x4")) {
				gameInterface.setRowsCols(4,4);	
				puzzleWindow.setRowsCols(4, 4);
		//	Define puzzle at 5x5 layout 			
			} else if (keyboard.keyboardAction.equals("5x5")) {
				gameInterface.setRowsCols(5,5);	
				puzzleWindow.setRowsCols(5, 5);			
		// Respond to actions in the puzzle area				
			} else if (keyboard.keyboardAction.equals("PuzzleWindow")) {
				puzzleWindow.actionMove(currentX, currentY);	
			}

		}	

	}	
	
	public void onKeyDown(int keyCode, KeyEvent event) {
	
	//	No special keypress commands at the time
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		this.gl = gl;

		gl.glShadeModel(GL10.GL_SMOOTH); // Enable Smooth Shading

		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f); // Black Background
		gl.glClearDepthf(1.0f); // Depth Buffer Setup
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST); // Really
																		// Nice
																		// Perspective
																		// Calculations
			         
		try {
			textureManager = TextureManager.getNewInstance();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		// The GL context can be recreated, so textures are reloaded every time, but windows,
		// managers and the license check are built once.
		if (surfaceCreated == false) {

			surfaceCreated = true;

			try {
				// The interface uses the 800x480 game area, not the surface size, which arrives
				// later in onSurfaceChanged.
				gameInterface = new GameInterface(0, 0, gameWidth, gameHeight, 0, 0, 0);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Called with the name form, so imageIndex stays 0 and the first preview is
			// "Medium33Image001".
			gameInterface.setSelectedImage("Image001");

			try {
				puzzleWindow = new PuzzleWindow(13,12,432,432,206,206,206);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			puzzleWindow.setSelectedImage(0);
			
			try {
				imageManager = ImageManager.getInstance();
			} catch (IOException e1) {
				e1.printStackTrace();
			}			
			
			try {
				keyboard = KeyBoardState.getInstance();
			} catch (IOException e1) {
				e1.printStackTrace();
			}		
			
	//		Applies the Google Play license check
			if ("GooglePlay".equals("GooglePlay")) {
				  
			//	Construct the LicenseChecker with a Policy.
				mChecker = new LicenseChecker(
					context, new ServerManagedPolicy(context,
						new AESObfuscator(Globals.SALT, Globals.packageName, Globals.deviceId)),
							"YOUR_BASE64_PUBLIC_KEY");
				
				// The result comes back through allow, dontAllow or applicationError, which set
				// Globals.applicationLicensed read by processMotionEvent.
				mChecker.checkAccess(this);
			}
			
		}
	}


	
    /**
     * Chamado a cada quadro na thread do OpenGL: processa as entradas enfileiradas pelo
     * processTouchEvent e desenha a interface, o teclado e a janela do puzzle.
     */
	@Override
	public void onDrawFrame(GL10 gl) {

		// Input is applied before drawing so the frame reflects the latest touches.
		processInput();

        this.gl = gl;
        
        gl.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f);
  	    
	//	Draw the interface
    	gameInterface.draw();
		
		keyboard.draw();
		
		puzzleWindow.draw();
		
	}
	
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	   	       
        // Height 0 is raised to 1 so the coordinate scaling in processMotionEvent never divides by
        // zero.
        if(height == 0) { 										
            height = 1; 										
         }           
        this.gl = gl;    
        
        this.screenWidth = width;
        this.screenHeight = height;
              
        // Size must be stored first; the windows react to the new surface using these values.
        gameInterface.onSurfaceChanged();
        puzzleWindow.onSurfaceChanged();

    }
    
    
	
	@Override
	public void allow(int policyReason) {
	
	   	Globals.applicationLicensed = true;
	  
	}

	@Override
	public void dontAllow(int policyReason) {	
		
		Globals.applicationLicensed = false;

	    
	}	

	@Override
	public void applicationError(int errorCode) {		

		Globals.applicationLicensed = false;

	}		
	
	

}
