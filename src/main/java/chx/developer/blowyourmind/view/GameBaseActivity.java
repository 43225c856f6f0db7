/*
 * Base activity for the game screen: it builds the scene and its objects, connects them to the
 * game controller, and reacts to game-state changes. resource, sharedData, gamePlay and answer are
 * not created here, so they must be assigned before the methods that use them run. The expected
 * order is loadResource, createScene, populateScene, then startGame. A listener on the GameState
 * applies the effects of each state (ads, music, visibility, timers, scores) and then calls
 * onGameStateChangedListener, which subclasses implement. The Android pause and back-key events
 * are mapped onto the PAUSE state.
 */
package chx.developer.blowyourmind.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import chx.developer.blowyourmind.controller.GameBaseController;
import chx.developer.blowyourmind.controller.GameState;
import chx.developer.blowyourmind.controller.GameState.GAMESTATE;
import chx.developer.blowyourmind.controller.RateController;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.controller.SoundController;
import chx.developer.blowyourmind.data.SharedPreferenceData;
import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.Background;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.Player;
import chx.developer.blowyourmind.model.QuestionBoard;
import chx.developer.blowyourmind.model.State;
import chx.developer.blowyourmind.model.TimeBar;
import chx.developer.blowyourmind.utils.IGameStateHandler;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public abstract class GameBaseActivity extends AndEngineActivity implements IGameStateHandler {

	/**
	 * Receives the countdown-complete, answer and timer-finish callbacks set in populateScene. The
	 * state listener resets it and registers or unregisters it.
	 */
	protected GameBaseController gamePlay;
	protected Scene mSceneGame;
	
	// Manager
	protected GameState gameStateController;
	protected SoundController soundController;
	protected ResourceManager resource;
	protected SharedPreferenceData sharedData;
	
	//On Scene
	protected CountdownStart countdownStart;
	protected Background background;
	protected Player player;
	protected QuestionBoard question;
	protected AnswerBoard answer;
	protected TimeBar timeBar;
	protected State stateSprite;
	
	/**
	 * Cached best score. Only calculateBestScore refreshes it, so getBestScore returns 0 until the
	 * first loss.
	 */
	private int bestScore;
	
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
	}
	
	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		super.onPopulateScene(pScene, pOnPopulateSceneCallback);
	}
	
	/**
	 * Only called from the PLAY branch of the scene update.
	 */
	private void update() {
		background.update();
	}

	public void loadResource() {
		resource.loadGameGfx();
		resource.loadPlayer();
		resource.loadGameGfx2();
		resource.loadMedals();
		resource.loadGameFont();
		resource.loadMusic();
		resource.loadSoundButton();
		resource.loadSoundGame();
	}

	public void createScene() {
		// Scene updates are frozen while paused and drive the background only while playing
		this.mSceneGame = new Scene(){
			@Override 
			protected void onManagedUpdate(final float pSecondsElapsed) 
			{
				// A state outside these four skips the update entirely. Passing zero while paused
				// still updates the children but adds no elapsed time, so timers such as the time
				// bar's countdown do not advance.
				GAMESTATE gs = gameStateController.getGameState();
				if (gs.equals(GAMESTATE.PAUSE)) {
					super.onManagedUpdate(0);
				} else if (gs.equals(GAMESTATE.PLAY)) {
					super.onManagedUpdate(pSecondsElapsed);
					GameBaseActivity.this.update();
				} else if (gs.equals(GAMESTATE.READY)) {
					super.onManagedUpdate(pSecondsElapsed);
				} else if (gs.equals(GAMESTATE.LOSE)) {
					super.onManagedUpdate(pSecondsElapsed);
				}
			}
		};
		countdownStart = new CountdownStart(this, mSceneGame);
		background = new Background(this, mSceneGame);
		player = new Player(this, mSceneGame);
		question = new QuestionBoard(this, mSceneGame);
		timeBar = new TimeBar(this, mSceneGame);
		// The overrides turn button touches into state changes. Play resumes from PAUSE, restarts
		// from LOSE through READY, and does nothing in READY or PLAY.
		stateSprite = new State(this, mSceneGame) {

			@Override
			public void onTouchPause() {
				super.onTouchPause();
				gameStateController.setGameState(GAMESTATE.PAUSE);
			}

			@Override
			public void onTouchPlay() {
				super.onTouchPlay();
				if (gameStateController.getGameState().equals(GAMESTATE.PAUSE)) {
					gameStateController.setGameState(GAMESTATE.PLAY);
				} else if (gameStateController.getGameState().equals(GAMESTATE.LOSE)) {
					gameStateController.setGameState(GAMESTATE.READY);
				}
			}

			@Override
			public void onTouchExit() {
				super.onTouchExit();
				// Exit finishes the activity at once, without the confirmation that the back key
				// shows.
				GameBaseActivity.this.finish();
			}
		};

		// It is created last, but the scene and State overrides read it only when they are updated
		// or touched.
		gameStateController = new GameState();
		soundController = new SoundController(resource);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * All objects are created before any is attached. The attach order sets the drawing order,
	 * from the background at the back to the state sprite on top.
	 */
	public void populateScene() {

		background.create(resource, getVertexBufferObjectManager());
		countdownStart.create(resource, getVertexBufferObjectManager());
		player.create(resource, getVertexBufferObjectManager());
		question.create(resource, getVertexBufferObjectManager());
		answer.create(resource, getVertexBufferObjectManager());
		timeBar.create(resource, getVertexBufferObjectManager());
		stateSprite.create(resource, soundController, getVertexBufferObjectManager(), getProgressDialog());

		background.attachToScene();
		question.attachToScene();
		player.attachToScene();
		answer.attachToScene();
		timeBar.attachToScene();
		countdownStart.attachToScene();
		stateSprite.attachToScene();
		stateSprite.registPlayTouchListener();

		// SET LISTENER TO LOGIC
		//COUNTDOWN START
		countdownStart.setCountdownCompleteListener(gamePlay);
		answer.setListenerAnswer(gamePlay);
		timeBar.setListenerFinish(gamePlay);

		gameStateController.setListener(new IGameStateHandler() {

			@Override
			public void onGameStateChangedListener() {
				switch (gameStateController.getGameState()) {
				// READY resets the round and resumes the music, with the ad hidden.
				case READY:
					setAdVisibility(false);
					gamePlay.reset();
					soundController.resumeMusic();
					break;

				case PLAY:
					setAdVisibility(false);

					// Play-scene handlers and question/answer visibility are restored only on a
					// return from PAUSE, because the PAUSE branch removed them.
					GAMESTATE previous = gameStateController.getPreviousGameState();
					if (previous.equals(GAMESTATE.PAUSE)) {
						gamePlay.registPlayScene();
						question.setQuestionVisibility(true);
						answer.setChoiceVisibility(true);
					}
					// The check keeps an animation that is already running from being restarted.
					if (!player.isAnimationRunning()) {
						player.animate();
					}
					break;

				case PAUSE:
					setAdVisibility(true);
					gamePlay.unregistPlayScene();
					question.setQuestionVisibility(false);
					answer.setChoiceVisibility(false);

					if (player.isAnimationRunning()) {
						player.stopAnimation();
					}
					stateSprite.setAdditionalSceneVisibility(true, false);
					break;

				case LOSE:
					setAdVisibility(true);
					// The time bar is cleared as well, so a countdown still running after a loss
					// cannot send another finish callback.
					question.floatUp(2 * GameBaseController.DURATION_FLOAT);
					timeBar.clearTimer();
					gamePlay.unregistPlayScene();

					if (player.isAnimationRunning()) {
						player.stopAnimation();
					}

					// The best score is updated before the comparison, so >= holds whenever this
					// score tied or beat the stored best. Example: stored 10 and score 12 store
					// 12, 12 >= 12, so the rate prompt is checked. Score 8 keeps 10 and shows no
					// prompt.
					calculateBestScore();
					stateSprite.setAdditionalSceneVisibility(true, true);
					if(gamePlay.getScore() >= getBestScore()) {
						boolean enable = RateController.checkShowRate(
								GameBaseActivity.this, sharedData);
						if(enable) {
							// runOnUiThread posts the dialog to the UI thread, where Android
							// requires dialogs to be created.
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									RateController.showRate(
											GameBaseActivity.this, sharedData);
								}
							});
						}
					}
					break;
				default:
					break;
				}

				// Runs after the handling above, so the subclass sees its effects already applied.
				GameBaseActivity.this.onGameStateChangedListener();

			}
		});
	}

	/**
	 * populateScene should have run first, because the state listener it installs holds the READY
	 * handling.
	 */
	public void startGame() {
		gameStateController.setGameState(GAMESTATE.READY);
	}

	public GAMESTATE getGameState() {
		return gameStateController.getGameState();
	}

	public GAMESTATE getPreviousGameState() {
		return gameStateController.getPreviousGameState();
	}
	//=======================================================================================//

	public int getBestScore() {
		return this.bestScore;
	}
	
	/**
	 * The stored best is read with 0 as the default and written only when the score is strictly
	 * higher. The game-over panel then gets the medal and both scores.
	 */
	private void calculateBestScore() {
		int score = gamePlay.getScore();
		bestScore = sharedData.getInt(SharedPreferenceData.KEY_BEST_SCORE, 0);
		if (score > bestScore) {
			sharedData.putInt(SharedPreferenceData.KEY_BEST_SCORE, score);
			bestScore = score;
		}
		stateSprite.setMedal(gamePlay.getMedal());
		stateSprite.setGameOverScore(score, bestScore);
		stateSprite.setAdditionalSceneVisibility(true, true);

	}

	/**
	 * The null checks cover a pause before createScene has run. Any current state is forced to
	 * PAUSE and the music is paused.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (gameStateController != null) {
			gameStateController.setGameState(GAMESTATE.PAUSE);

			if (soundController != null) {
				soundController.pauseMusic();
			}
		}

	}

	/**
	 * The music comes back only in PAUSE, and the game stays paused until play is touched.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (gameStateController != null && gameStateController.getGameState().equals(GAMESTATE.PAUSE)) {
			soundController.resumeMusic();
		}
	}
	
	/**
	 * READY and PLAY pause before asking, PAUSE asks directly, and LOSE finishes without a dialog.
	 * Choosing "no" leaves the game paused.
	 */
	@Override
	public void onBackPressed() {
		if (gameStateController == null) {
			finish();
		} else {
			switch (gameStateController.getGameState()) {
			case READY:
			case PLAY:
				gameStateController.setGameState(GAMESTATE.PAUSE);
				break;
			case LOSE:
				finish();
				return;
			case PAUSE:
				
				break;

			default:
				break;
			}
			new AlertDialog.Builder(this)
				    .setTitle("Quit")
				    .setMessage("Do you want to quit?")
				    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				        	finish();
				        }
				     })
				    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				            // do nothing
				        }
				     })
				    .setIcon(android.R.drawable.ic_dialog_info)
				     .show();
		}
	}
}
