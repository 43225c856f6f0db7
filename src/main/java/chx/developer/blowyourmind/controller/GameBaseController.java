/*
 * Runs the shared round loop of a timed answer game, with subclasses supplying per-medal score
 * floors and time limits as arrays indexed by Medal id. reset hides the boards and starts the
 * countdown animation, onStartCountdown floats the question board in, and onCompleteCountdown
 * enters PLAY, sets a question and enables touch. A correct answer raises the score, may promote
 * the medal and resets the time limit, while a wrong answer or an expired timer ends the game.
 * setSoundController must be called before any answer is handled, because the handlers use the
 * sound controller without a null check.
 */
package chx.developer.blowyourmind.controller;

import chx.developer.blowyourmind.controller.GameState.GAMESTATE;
import chx.developer.blowyourmind.controller.MedalFactory.Medal;
import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.QuestionBoard;
import chx.developer.blowyourmind.model.State;
import chx.developer.blowyourmind.model.TimeBar;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmind.utils.IStartGameHandler;
import chx.developer.blowyourmind.utils.ITimerListener;
import chx.developer.utility.UtilMath;

/** 
 * Basic game structure for template app.
 */
 public abstract class GameBaseController implements ITimerListener, IAnswerListener, IGameController, IStartGameHandler {

	protected int _choiceCount				= 2;
	protected int _score						= 0;
	protected Medal _currentMedal;
	protected float _timeCountDown;
	
	protected QuestionBoard _questionBoard;
	protected AnswerBoard _answerBoard;
	protected State _stateSprite;
	protected TimeBar _timeBar;
	protected CountdownStart _countDownSprite;
	protected GameState _gameStateController;
	protected SoundController soundController;
	
	public static float DURATION_FLOAT;
	public static float DURATION_COUNTDOWN_SCALE = 0.4f;
	public static float DURATION_COUNTDOWN_INTERVAL = 0.4f;
	
	public GameBaseController(int answerCount, QuestionBoard q, AnswerBoard a, State st, TimeBar tm, GameState gs, CountdownStart cs) {
		_choiceCount = answerCount;
		_currentMedal = Medal.NONE;
		// getTimeArray runs here before the subclass constructor body, so it must not depend on
		// fields that constructor sets.
		_timeCountDown = getTime(_currentMedal);
		
		_questionBoard = q;
		_answerBoard = a;
		_stateSprite = st;
		_timeBar = tm;
		_countDownSprite = cs;
		_gameStateController = gs;
	}
	
	public void setSoundController(SoundController c) {
		soundController = c;
	}
	
	@Override
	public void reset() {
		_questionBoard.resetQuestionBoard();
		_countDownSprite.animate(DURATION_COUNTDOWN_SCALE, DURATION_COUNTDOWN_INTERVAL);
		_answerBoard.setChoiceVisibility(false);
		_questionBoard.setQuestionVisibility(false);
		_timeCountDown = getTime(Medal.NONE);
		_timeBar.setMax();
		_score = 0;
		_stateSprite.setTextScoreBar(_score);
		_currentMedal = Medal.NONE;
	}
	
	public int getScore() {
		return _score;
	}
	
	public Medal getMedal() {
		return _currentMedal;
	}
	
	protected int getAnswerButtonId() {
		return UtilMath.getRandom(0, _choiceCount-1);
	}
	
	/**
	 * Moves at most one medal per call, through getNextMedal.
	 */
	private void updateLevel() {
		if (isPromote(_currentMedal, _score)) {
			_currentMedal = MedalFactory.getNextMedal(_currentMedal);
			_timeCountDown = getTime(_currentMedal);
		}
	}
	
	@Override
	public void handleCorrectAnswer() {
		_score++;
		_stateSprite.setTextScoreBar(_score);
		// Runs after the increment so the promotion check sees the new score.
		updateLevel();
		setNewQuestion();	
		soundController.play(SoundController.TAG_SCORE);
	}

	@Override
	public void handleIncorrectAnswer() {
		// GameState accepts LOSE only from PLAY, so a second loss signal changes no state, though
		// the sound still plays.
		_gameStateController.setGameState(GAMESTATE.LOSE);
		soundController.pauseMusic();

		soundController.play(SoundController.TAG_GAME_OVER);
	}
	
	@Override
	public void onTimerFinish() {
		handleIncorrectAnswer();
	}
	
	@Override
	public void onStartCountdown() {
		// DURATION_FLOAT is static and 0 marks it as not yet computed, so the float duration is
		// measured once and shared by every controller.
		if (DURATION_FLOAT == 0)
			 DURATION_FLOAT = _countDownSprite.getAnimationTime(DURATION_COUNTDOWN_SCALE, DURATION_COUNTDOWN_INTERVAL);
		_questionBoard.floatDownAndRotate(DURATION_FLOAT);
	}
	
	@Override
	public void onCompleteCountdown() {
		// GameState accepts PLAY only from READY or PAUSE, so the state must already be one of
		// those here.
		_gameStateController.setGameState(GAMESTATE.PLAY);
		setNewQuestion();
		registPlayScene();
		
		_questionBoard.setQuestionVisibility(true);
		_answerBoard.setChoiceVisibility(true);
	}
	
	/* Listeners */
	public void registPlayScene() {
		_answerBoard.registTouchListener();
	}
	public void unregistPlayScene() {
		_answerBoard.unregistTouchListener();
	}
	
	protected abstract int[] getFloorScoreArray();
	/**
	 * Both arrays need at least five entries, one per Medal id from 0 to 4.
	 */
	public int getFloorScore(Medal level) { return getFloorScoreArray()[level.getId()]; }
	
	protected abstract float[] getTimeArray();
	public float getTime(Medal level) { return getTimeArray()[level.getId()]; }
	
	/**
	 * Checks the highest floor first, so a score meeting several floors gets the top one; with
	 * floors {0,10,20,30,40}, a score of 25 gives SILVER.
	 */
	public Medal getMedalFromScore(int score) {
		if (score >= getFloorScore(Medal.PLATINUM))
			return Medal.PLATINUM;
		else if (score >= getFloorScore(Medal.GOLD))
			return Medal.GOLD;
		else if (score >= getFloorScore(Medal.SILVER))
			return Medal.SILVER;
		else if (score >= getFloorScore(Medal.BRONZE))
			return Medal.BRONZE;
		else
			return Medal.NONE;
	}
	
	/**
	 * Uses strict comparison, unlike getMedalFromScore: with floors {0,10,20,30,40}, a score of
	 * exactly 20 still gets the BRONZE time.
	 */
	public float getTimeAnswer(int score) {
		if (score > getFloorScore(Medal.PLATINUM))
			return getTime(Medal.PLATINUM);
		else if (score > getFloorScore(Medal.GOLD))
			return getTime(Medal.GOLD);
		else if (score > getFloorScore(Medal.SILVER))
			return getTime(Medal.SILVER);
		else if (score > getFloorScore(Medal.BRONZE))
			return getTime(Medal.BRONZE);
		else
			return getTime(Medal.NONE);
	}
	
	/**
	 * Returns true whenever the medal derived from the score ranks higher, even by more than one
	 * step.
	 */
	public boolean isPromote(Medal level, int newScore) {
		Medal newLevel = getMedalFromScore(newScore);
		return newLevel.getId() > level.getId();
	}
}
