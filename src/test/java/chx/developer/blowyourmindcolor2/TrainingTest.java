/*
 * Drives the training activity under Robolectric through one question. At start it expects the
 * help sprite to be shown and attached, and the second child of the content view to be visible.
 * After advance(30) it expects the question text to show. It then taps the wrong answer and then
 * the right one, and checks that the first game sound plays only after the right one.
 */
package chx.developer.blowyourmindcolor2;

import static chx.developer.blowyourmindcolor2.Screens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.model.AnswerSprite;
import chx.developer.blowyourmindcolor2.view.TrainingActivity;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	@Test
	public void helpAndBoardWithoutTimerRightAnswerGivesTheNextQuestion() throws Exception {
		TrainingActivity training = start(TrainingActivity.class).get();
		Sprite help = field(field(training, "helpText"), "_spriteHelp");
		assertTrue(help.isVisible());
		assertNotNull(help.getParent());
		assertEquals(View.VISIBLE, ((ViewGroup) training.findViewById(android.R.id.content)).getChildAt(1).getVisibility());

		advance(30);
		assertTrue(Screens.<Text>field(field(training, "question"), "_text").isVisible());
		AnswerSprite[] buttons = field(field(training, "answer"), "_spriteHolders");
		AnswerSprite right = buttons[0].isCorrect ? buttons[0] : buttons[1];
		AnswerSprite wrong = buttons[0].isCorrect ? buttons[1] : buttons[0];
		Sound score = Screens.<ResourceManager>field(training, "resource").soundGameList.get(0);

		tap(training, wrong);
		assertFalse(score.isPlaying());
		// If neither of the first two buttons is marked correct, right falls back to buttons[1],
		// so this check fails before any scoring tap.
		assertTrue(right.isCorrect);
		tap(training, right);
		assertTrue(score.isPlaying());
	}
}
