/*
 * Tests the game's library helpers one at a time, without playing a game. They cover the timed
 * activity's engine options, texture, font, asset and preference loading, a scene button's touch
 * handling, and the right/wrong answer board's listener calls.
 */
package chx.developer.blowyourmindcolor2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.model.AnswerRWBoard;
import chx.developer.blowyourmind.model.AnswerSprite;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmindcolor2.view.GameActivity;
import chx.developer.blowyourmindcolor2.view.HomeActivity;
import chx.developer.game.activity.TimeActivity;
import chx.developer.sceneobject.ButtonScene;
import chx.developer.storage.MySharedPreference;
import chx.developer.texture.TextTexture;
import chx.developer.texture.Texture;
import chx.developer.texture.TileTexture;
import chx.developer.utility.UtilAsset;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void timeActivityOptionsFollowDimensionAndAudio() {
		TimeActivity activity = new TimeActivity();
		// Orientation follows the dimensions: 480 by 800 gives portrait, while the square 800 by
		// 800 gives landscape, so equal sides count as landscape.
		activity.setDimenson(480, 800);
		// Music on and sound off must come back unchanged in the audio options.
		activity.setAudio(true, false);
		EngineOptions options = activity.onCreateEngineOptions();
		assertEquals(ScreenOrientation.PORTRAIT_SENSOR, options.getScreenOrientation());
		assertEquals(800, options.getCamera().getHeight(), 0);
		assertTrue(options.getAudioOptions().needsMusic());
		assertFalse(options.getAudioOptions().needsSound());
		activity.setDimenson(800, 800);
		assertEquals(ScreenOrientation.LANDSCAPE_SENSOR, activity.onCreateEngineOptions().getScreenOrientation());
	}

	@Test
	public void texturesLoadAssetsIntoRegionsTilesAndFonts() throws Exception {
		TextureManager textures = new TextureManager();
		// The region is 110 wide even though its atlas is 128 wide.
		assertEquals(110, new Texture(textures, app, "gfx/", "btnPlay.png", 128, 128).getITextureRegion().getWidth(), 0);
		// A 258 by 258 atlas cut into 2 by 2 tiles gives 4 tiles, and the tiled region reports a
		// width of 128.
		TileTexture medals = new TileTexture(textures, app, "gfx/", "medal.png", 258, 258, 2, 2);
		assertEquals(128, medals.getITiledTextureRegion().getWidth(), 0);
		assertEquals(4, medals.getITiledTextureRegion().getTileCount());
		TextTexture font = new TextTexture(textures, new FontManager(), app.getAssets(), 256, 256,
				"fonts/HVD_Comic_Serif_Pro.ttf", Color.WHITE, 40);
		// A positive text width shows that the font loaded with usable glyphs.
		assertTrue(new Text(0, 0, font.getFont(), "SCORE", 5, new VertexBufferObjectManager()).getWidth() > 0);

		assertEquals(64, UtilAsset.getBitmapFromAsset(app.getAssets(), "gfx/btnPause.png").getWidth());
		// Each stored value differs from the default passed when reading it back, so a lost write
		// fails the check.
		MySharedPreference preference = new MySharedPreference(app, "helpers");
		preference.updateInt("count", 3);
		preference.updateString("name", "ink");
		preference.updateBoolean("sound", false);
		assertEquals(3, preference.getInt("count", 0));
		assertEquals("ink", preference.getString("name", ""));
		assertFalse(preference.getBoolean("sound", true));
	}

	@Test
	public void buttonScaleAndSoundOnDownOpenItsActivityOnUp() throws Exception {
		// Lets the shadowed media player report media info, so the click sound can load and play.
		Screens.allowMedia();
		Sound click = SoundFactory.createSoundFromAsset(new SoundManager(), app, "audio/button.ogg");
		Texture texture = new Texture(new TextureManager(), app, "gfx/", "btnPlay.png", 128, 128);
		// Normal scale is 1 and pressed scale 1.2. A down touch scales the button up and plays the
		// click but starts nothing; an up touch restores the scale and only then starts the target
		// activity.
		ButtonScene button = new ButtonScene(app, HomeActivity.class, 0, 0, texture.getITextureRegion(),
				new VertexBufferObjectManager(), 1, 1.2f, click);
		button.onAreaTouched(new TouchEvent(5, 5, TouchEvent.ACTION_DOWN), 5, 5);
		assertEquals(1.2f, button.getScaleX(), 0);
		assertTrue(click.isPlaying());
		assertNull(shadowOf(app).getNextStartedActivity());
		button.onAreaTouched(new TouchEvent(5, 5, TouchEvent.ACTION_UP), 5, 5);
		assertEquals(1, button.getScaleX(), 0);
		assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rightWrongBoardReportsEachButtonToItsListener() {
		Screens.allowMedia();
		// The activity is created without the scene loading that Screens.start waits for, and the
		// board is built by hand on a new scene.
		GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
		ResourceManager resource = new ResourceManager(game);
		resource.loadGameGfx();
		resource.loadAnswerRightWrong();
		Scene scene = new Scene();
		AnswerRWBoard board = new AnswerRWBoard(game, scene);
		board.create(resource, game.getVertexBufferObjectManager());
		board.attachToScene();
		// Button 0 is wrong and button 1 is right, so touching their middles in the order 1, 0
		// must be heard as right, then wrong.
		board.setAnswer(new boolean[] { false, true });
		List<String> heard = new ArrayList<String>();
		board.setListenerAnswer(new IAnswerListener() {
			public void handleCorrectAnswer() {
				heard.add("right");
			}

			public void handleIncorrectAnswer() {
				heard.add("wrong");
			}
		});
		board.registTouchListener();
		AnswerSprite[] buttons = Screens.field(board, "_spriteHolders");
		for (int i : new int[] { 1, 0 }) {
			// Screens.middle adds the positions up the parent chain to get scene coordinates for
			// the touch.
			float[] middle = Screens.middle(buttons[i]);
			scene.onSceneTouchEvent(new TouchEvent(middle[0], middle[1], TouchEvent.ACTION_DOWN));
		}
		assertEquals(List.of("right", "wrong"), heard);
		// An answer array of length one is rejected.
		try {
			board.setAnswer(new boolean[1]);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
