/*
 * Base class for a question round: reset clears the question board, starts the countdown animation
 * and hides both boards. onStartCountdown floats the question board down for the length of the
 * countdown, and onCompleteCountdown asks for a new question, enables answer touches and shows
 * both boards. A correct answer moves straight to a new question and plays the score sound, so
 * setSoundController must be called before answers arrive.
 */
package chx.developer.blowyourmind.controller;

import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.QuestionBoard;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmind.utils.IStartGameHandler;
import chx.developer.utility.UtilMath;

public abstract class TrainingBaseController implements IAnswerListener, IGameController, IStartGameHandler
{
    protected int _choiceCount = 2;
    protected QuestionBoard _questionBoard;
    protected AnswerBoard _answerBoard;

    protected CountdownStart _countDownSprite;

    /**
     * These durations are static, so they are shared by every controller instance.
     */
    public static float DURATION_COUNTDOWN_SCALE = 0.4f;
    public static float DURATION_COUNTDOWN_INTERVAL = 0.4f;
    /**
     * Stays 0 until the first onStartCountdown computes it, then keeps that value for all
     * instances.
     */
    public static float DURATION_FLOAT;

    protected GameState _gameStateController;

    protected SoundController soundController;

    public TrainingBaseController(int choiceCount, QuestionBoard questionBoard,
            AnswerBoard answerBoard, CountdownStart countDownSprite)
    {
        super();
        this._choiceCount = choiceCount;
        this._questionBoard = questionBoard;
        this._answerBoard = answerBoard;
        this._countDownSprite = countDownSprite;
    }

    public void setSoundController(SoundController soundController)
    {
        this.soundController = soundController;
    }

    @Override
    public void reset()
    {
        _questionBoard.resetQuestionBoard();
        _countDownSprite.animate(DURATION_COUNTDOWN_SCALE, DURATION_COUNTDOWN_INTERVAL);
        _answerBoard.setChoiceVisibility(false);
        _questionBoard.setQuestionVisibility(false);
    }

    protected int getAnswerButtonId()
    {
        // Picks a button id using the bounds 0 and _choiceCount - 1; for example, with 3 choices
        // the bounds are 0 and 2.
        return UtilMath.getRandom(0, _choiceCount - 1);
    }

    @Override
    public void handleCorrectAnswer()
    {
        // Throws NullPointerException if setSoundController was never called.
        setNewQuestion();
        soundController.play(SoundController.TAG_SCORE);
    }

    /**
     * Incorrect answers do nothing at this level; subclasses may override this method.
     */
    @Override
    public void handleIncorrectAnswer()
    {
    }

    public void registPlayScene()
    {
        _answerBoard.registTouchListener();
    }

    public void unregistPlayScene()
    {
        _answerBoard.unregistTouchListener();
    }

    @Override
    public void onStartCountdown()
    {
        // A value of 0 means not yet computed; the time comes from GameBaseController's countdown
        // durations and is cached in the static field.
        if (DURATION_FLOAT == 0f)
            DURATION_FLOAT = _countDownSprite.getAnimationTime(
                    GameBaseController.DURATION_COUNTDOWN_SCALE,
                    GameBaseController.DURATION_COUNTDOWN_INTERVAL);
        _questionBoard.floatDownAndRotate(DURATION_FLOAT);
    }

    @Override
    public void onCompleteCountdown()
    {
        // The new question is set before touches are registered and the boards are shown, so the
        // first visible question is already fresh.
        setNewQuestion();
        registPlayScene();

        _questionBoard.setQuestionVisibility(true);
        _answerBoard.setChoiceVisibility(true);
    }
}
