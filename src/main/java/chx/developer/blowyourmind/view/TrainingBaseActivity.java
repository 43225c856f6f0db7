/*
 * Runs the training screen: it loads game assets through a ResourceManager, builds an AndEngine
 * scene whose per-frame update moves the background, and links the countdown and answer board to a
 * training controller. A subclass calls loadResource, then createScene, then populateScene,
 * because each step uses objects the one before it made. populateScene also uses answer and
 * gamePlay, which this class never assigns. Music pauses and resumes with the activity once a
 * SoundController exists.
 */
package chx.developer.blowyourmind.view;

import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.controller.SoundController;
import chx.developer.blowyourmind.controller.TrainingBaseController;
import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.Background;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.Player;
import chx.developer.blowyourmind.model.QuestionBoard;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public abstract class TrainingBaseActivity extends AndEngineActivity {

	/* Model class */
	protected Scene mSceneGame;
	protected Background background;
	protected CountdownStart countdownStart;
	protected Player player;
	protected QuestionBoard question;
	/**
	 * Never assigned here; a subclass must set it before populateScene calls create on it.
	 */
	protected AnswerBoard answer;
	/**
	 * Told when the countdown ends and when an answer is chosen, and reset in populateScene; like
	 * answer, a subclass must set it first.
	 */
	protected TrainingBaseController gamePlay;

	protected SoundController soundController;

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

		// load banner ad and start show
		this.setAdVisibility(true);

		super.onCreateScene(pOnCreateSceneCallback);

	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		super.onPopulateScene(pScene, pOnPopulateSceneCallback);
	}

	/**
	 * Called once per frame from the scene's onManagedUpdate, so background only has to exist once
	 * createScene has run.
	 */
	private void update() {
		background.update();
	}

	protected ResourceManager resource;

	public void loadResource() {
		// The manager is made only once, so a second call runs the load methods again on the same
		// manager.
		if (resource == null)
			resource = new ResourceManager(this);
		resource.loadGameGfx();
		resource.loadPlayer();
		resource.loadGameFont();
		resource.loadMusic();
		resource.loadSoundGame();

	}

	public void createScene() {
		// The anonymous Scene keeps the normal child updates from super and then calls update on
		// each engine tick.
		mSceneGame = new Scene() {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				update();
			}
		};
		countdownStart = new CountdownStart(this, mSceneGame);
		background = new Background(this, mSceneGame);
		player = new Player(this, mSceneGame);
		question = new QuestionBoard(this, mSceneGame);

		// resource is still null here unless loadResource ran first.
		soundController = new SoundController(resource);

	}

	public void populateScene() {
		// Every part is created before any is attached; background is attached first, so the
		// boards, player and countdown attached after it draw on top.
		background.create(resource, getVertexBufferObjectManager());
		countdownStart.create(resource, getVertexBufferObjectManager());
		player.create(resource, getVertexBufferObjectManager());
		question.create(resource, getVertexBufferObjectManager());

		answer.create(resource, getVertexBufferObjectManager());

		background.attachToScene();

		question.attachToScene();
		player.attachToScene();
		answer.attachToScene();
		countdownStart.attachToScene();
		countdownStart.setCountdownCompleteListener(gamePlay);

		answer.setListenerAnswer(gamePlay);

		this.setAdVisibility(true);

		// Reset only after both listeners are wired, so the controller starts the round with its
		// callbacks in place.
		gamePlay.reset();

		// The check stops a repeated populateScene from restarting an animation that is already
		// playing.
		if (!player.isAnimationRunning()) {
			player.animate();
		}

		soundController.resumeMusic();
	}

	@Override
	public void onPause() {
		super.onPause();
		// soundController is null until createScene runs, so a pause or resume before that skips
		// the music call.
		if (soundController != null)
			soundController.pauseMusic();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (soundController != null)
			soundController.resumeMusic();
	}

}
