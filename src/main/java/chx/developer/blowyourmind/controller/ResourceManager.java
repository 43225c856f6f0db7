/*
 * Loads the game's textures, fonts, sounds and music for an AndEngine activity and keeps them in
 * public fields that other classes read directly. Most load methods first check one field of the
 * group they fill and return early if it is already set, so a single field marks the whole group
 * as loaded. Each texture loader sets the static asset base path on
 * BitmapTextureAtlasTextureRegionFactory before creating regions, because that path is shared by
 * every caller of the factory. The small atlases place images at fixed pixel offsets, while the
 * two large game atlases are packed automatically by a builder before they are loaded. Audio
 * loaders catch IOException and only print it, so a failed load leaves the field null or the list
 * short.
 */
package chx.developer.blowyourmind.controller;

import android.util.Log;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.config.SizeConfig;
import chx.developer.utility.UtilLog;
import chx.developer.utility.UtilMath;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

public class ResourceManager
{

	// path to sound resources
	private final static String PATH_SOUND = "audio/";
	/**
	 * Font asset read from the "fonts/" folder by loadGameFont for all four fonts, which differ
	 * only in size and texture dimensions.
	 */
	private final String fontName = "HVD_Comic_Serif_Pro.ttf";

	// Sprites
	public ITextureRegion regionProgressBg, regionProgressMask;
	public ITextureRegion regionHeader, regionCity, regionSky, regionBridge, regionBalloon;
	public ITextureRegion regionQuestionHolder;
	public ITextureRegion regionButtonAnswer;
	public ITextureRegion regionAnswerRight, regionAnswerWrong;
	/**
	 * Filled by loadGameGfx from countdown0.png to countdown3.png; once non-null it marks the
	 * whole game atlas as loaded.
	 */
	public ITextureRegion[] regionCountDown;
	/**
	 * Tiled from player.png as 5 columns by 3 rows, giving 15 frames of equal size.
	 */
	public ITiledTextureRegion regionPlayer;
	public ITiledTextureRegion regionMedals;
	public ITextureRegion regionGamePause;
	public ITextureRegion regionGameOver;
	public ITextureRegion regionTextBest, regionTextNew, regionTextScore;
	public ITextureRegion regionBtnPause, regionBtnPlay, regionBtnExit;
	public ITextureRegion regionbtnFb, regionbtnTwitter;

	public ITextureRegion regionTextLoading;
	public ITextureRegion regionTextHelp;

	/**
	 * Order matters: index 0 is the score sound and index 1 the game-over sound, and
	 * SoundController reads them by those indexes.
	 */
	public List<Sound> soundGameList;
	public Sound soundButton;

	// Fonts
	public Font fontQuestion;
	public Font fontAnswer;
	public Font fontScoreHeader;

	public Font fontText;

	// Sounds
	public Music music;

	/**
	 * Supplies the engine, texture, font, sound and music managers and the asset access used by
	 * every loader.
	 */
	private BaseGameActivity activity;

	/**
	 * Create a Resource manager
	 * 
	 * @param activity : activity
	 */
	public ResourceManager(BaseGameActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Has no already-loaded guard, so each call creates a new Music from audio/loop.ogg and
	 * replaces the field; it loops at 0.6 volume.
	 */
	public void loadMusic()
	{
		// init music
		try
		{
			music = MusicFactory.createMusicFromAsset(activity.getEngine().getMusicManager(), activity, PATH_SOUND + "loop.ogg");
			music.setLooping(true);
			music.setVolume(0.6f);
		}
		catch (final IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}

		// If creation threw, music keeps its previous value, which is null on a first call, and
		// this logs under the tag TEST.
		if (music == null)
		{
			Log.e("TEST", "NULL MUSIC");
		}
	}

	/**
	 * Like loadMusic, has no guard, so each call replaces soundButton; on IOException the field
	 * keeps its old value.
	 */
	public void loadSoundButton()
	{
		try
		{
			soundButton = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), PATH_SOUND
					+ "button.ogg");
			soundButton.setVolume(1);
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
	}

	public void loadSoundGame()
	{
		// The list itself is the load marker, so a load that failed midway still leaves a non-null
		// list and later calls do not retry.
		if (soundGameList != null)
		{
			UtilLog.d(getClass().getName(), "Sound Game List is already defined");
			return;
		}

		soundGameList = new ArrayList<Sound>();

		Sound sScore;
		Sound sGameOver;

		try
		{
			// Adding score first and game over second fixes their list indexes at 0 and 1; if the
			// first load throws, the list stays empty.
			sScore = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), PATH_SOUND + "score.ogg");
			sScore.setVolume(1);
			soundGameList.add(sScore);

			sGameOver = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), PATH_SOUND
					+ "game over.ogg");
			sGameOver.setVolume(0.3f);
			soundGameList.add(sGameOver);
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
	}

	/***************************************************************************************************
	 * SPLASH SCREEN
	 * 
	 **************************************************************************************************/
	public void loadSplashScreen()
	{
		if (regionTextLoading != null)
		{
			UtilLog.d(getClass().getName(), "Region Text Loading is already defined");
			return;
		}
		final String subFolder = "gfx/";
		// A 256 by 128 atlas holding one image at the origin, so text_loading.png must fit within
		// that size.
		final int width = 256;
		final int height = 128;

		// The base path is static state on the factory, so it is set here rather than relying on
		// whichever loader ran last.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
		final BitmapTextureAtlas atlasText = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regionTextLoading = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasText, activity, "text_loading.png", 0, 0);
		atlasText.load();
	}

	public void loadHelpText()
	{
		if (regionTextHelp != null)
		{
			UtilLog.d(getClass().getName(), "regionTextHelp is already defined");
			return;
		}
		final String subFolder = "gfx/";
		// A 512 by 128 atlas holding only help.png at the origin.
		final int width = 512;
		final int height = 128;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
		final BitmapTextureAtlas atlasText = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regionTextHelp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasText, activity, "help.png", 0, 0);
		atlasText.load();
	}

	/**
	 * Unloads the splash atlas and clears the reference. Calling loadSplashScreen afterwards
	 * builds a new atlas.
	 */
	public void unloadSplashScreen()
	{
		// Throws NullPointerException if the splash screen was never loaded or was already
		// unloaded, since the field is null in both cases.
		regionTextLoading.getTexture().unload();
		regionTextLoading = null;
	}

	/***************************************************************************************************
	 * GAME FONT
	 * 
	 **************************************************************************************************/
	public void loadGameFont()
	{
		// fontQuestion stands in for all four fonts, so if a later font creation throws, a retry
		// returns early with the rest still null.
		if (fontQuestion != null)
		{
			UtilLog.d(getClass().getName(), "Game font is already defined");
			return;
		}
		FontFactory.setAssetBasePath("fonts/");

		// The texture size scales a 512 by 256 base by SceneConfig.RATIO_WIDTH, truncates it to
		// int and passes it through UtilMath.nextPowerOfTwo; for example, a ratio of 1.5 gives 768
		// by 384 before that helper.
		fontQuestion = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
				UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 512)), UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 256)),
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, activity.getAssets(), fontName, SizeConfig.fontSize_question, true,
				Color.WHITE_ABGR_PACKED_INT);

		// Each font is loaded right after it is created so its texture is ready before any text is
		// drawn with it.
		fontQuestion.load();

		// The answer and score-header fonts share a smaller 256 by 128 base texture size and
		// differ only in SizeConfig font size.
		fontAnswer = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
				UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 256)), UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 128)),
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, activity.getAssets(), fontName, SizeConfig.fontSize_answer, true,
				Color.WHITE_ABGR_PACKED_INT);

		fontAnswer.load();

		fontScoreHeader = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
				UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 256)), UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 128)),
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, activity.getAssets(), fontName, SizeConfig.fontSize_scoreHeader, true,
				Color.WHITE_ABGR_PACKED_INT);

		fontScoreHeader.load();

		// The general text font uses a wide 512 by 128 base size, scaled the same way as the
		// others.
		fontText = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
				UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 512)), UtilMath.nextPowerOfTwo((int) (SceneConfig.RATIO_WIDTH * 128)),
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, activity.getAssets(), fontName, SizeConfig.fontSize_text, true,
				Color.WHITE_ABGR_PACKED_INT);
		fontText.load();
	}


	public void loadPlayer()
	{
		if (regionPlayer != null)
		{
			UtilLog.d(getClass().getName(), "regionPlayer is already defined");
			return;
		}
		final String subFolder = "gfx/";
		final int width = 512;
		final int height = 512;

		// The atlas is 512 by 512, so each frame can be at most 102 pixels wide (512 / 5, rounded
		// down) and 170 pixels tall (512 / 3, rounded down).
		final int col = 5;
		final int row = 3;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
		final BitmapTextureAtlas atlasPlayer = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		regionPlayer = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlasPlayer, activity, "player.png", 0, 0, col, row);
		atlasPlayer.load();
	}

	public void loadAnswerRightWrong()
	{
		if (regionAnswerRight != null)
		{
			UtilLog.d(getClass().getName(), "Bitmap Answer right wrong is already defined");
			return;
		}

		// The base path is set before the atlas and regions are created, since createFromAsset
		// resolves names against it.
		final String subFolder = "gfx/";
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
		final int width = 512;
		final int height = 256;

		final BitmapTextureAtlas atlasAnswer = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		regionAnswerRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasAnswer, activity, "answer_right.png", 0, 0);
		// The wrong image starts at x = 188, so answer_right.png must be at most 188 pixels wide
		// to avoid overlap, and answer_wrong.png must fit in the remaining 324 pixels.
		regionAnswerWrong = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasAnswer, activity, "answer_wrong.png", 188, 0);

		atlasAnswer.load();
	}

	public void loadGameGfx()
	{
		if (regionCountDown != null)
		{
			UtilLog.d(getClass().getName(), "Game gfx is already defined");
			return;
		}
		final String subFolder = "gfx/";
		final int width = 512;
		// A 512 by 2048 buildable atlas; the images are added without coordinates and only get
		// positions when build runs.
		final int height = 2048;
		BuildableBitmapTextureAtlas atlasGameTexture = null;
		try
		{
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
			atlasGameTexture = new BuildableBitmapTextureAtlas(activity.getTextureManager(), width, height, BitmapTextureFormat.RGBA_8888,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			// Four countdown regions, countdown0.png to countdown3.png, in index order.
			regionCountDown = new ITextureRegion[4];
			for (int i = 0; i < regionCountDown.length; i++)
			{
				regionCountDown[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "countdown" + i + ".png");
			}
			regionCity = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "city.png");
			regionSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "sky.jpg");
			regionBridge = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "bridge.png");
			regionBalloon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "balloon.png");
			regionQuestionHolder = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "question_holder.png");
			regionButtonAnswer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "button_answer.png");
		}
		catch (final Exception e)
		{
			// Logs the error and falls through to build, so regions added before the failure are
			// still packed and loaded; because regionCountDown may already be set, later calls
			// will not retry.
			UtilLog.e(getClass().getName(), "Exception caught when loading resources: " + e.toString());
			if (regionCity == null)
				UtilLog.e(getClass().getName(), "City is null");
		}
		try
		{
			// Packs all added sources into the atlas and must run before load, since regions have
			// no position until the build. If the images do not fit, build throws
			// TextureAtlasBuilderException, which is logged here, and load is skipped.
			atlasGameTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(2, 0, 2));
			atlasGameTexture.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			UtilLog.e(getClass().getName(), "Exception caught when building atlasGame: " + e.toString());
		}
	}

	public void loadGameGfx2()
	{
		// regionProgressBg marks this second atlas as loaded; the atlas is 512 by 1024 and built
		// the same way as in loadGameGfx.
		if (regionProgressBg != null)
		{
			UtilLog.d(getClass().getName(), "Game gfx 2 is already defined");
			return;
		}
		final String subFolder = "gfx/";
		final int width = 512;
		final int height = 1024;
		BuildableBitmapTextureAtlas atlasGameTexture = null;
		try
		{
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
			atlasGameTexture = new BuildableBitmapTextureAtlas(activity.getTextureManager(), width, height, BitmapTextureFormat.RGBA_8888,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			regionProgressBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "progress_bar.png");
			regionProgressMask = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "progress_bar_mask.png");
			regionHeader = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "header.png");

			regionGamePause = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "gamepause.png");
			regionGameOver = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "gameover.png");

			regionTextBest = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "text_best.png");
			regionTextNew = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "text_new.png");
			regionTextScore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "text_score.png");

			regionBtnPause = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "btnPause.png");
			regionBtnPlay = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "btnPlay.png");
			regionBtnExit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "btnExit.png");
			regionbtnFb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "btnFb.png");
			regionbtnTwitter = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasGameTexture, activity, "btnTwitter.png");
		}
		catch (final Exception e)
		{
			// As in loadGameGfx, regions created before the failure are still built into the atlas
			// below.
			UtilLog.e(getClass().getName(), "Exception caught when loading resources: " + e.toString());
		}
		try
		{
			atlasGameTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas>(2, 0, 2));
			atlasGameTexture.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			UtilLog.e(getClass().getName(), "Exception caught when building atlasGame: " + e.toString());
		}
	}

	public void loadMedals()
	{
		if (regionMedals != null)
		{
			UtilLog.d(getClass().getName(), "regionMedals is already defined");
			return;
		}

		final String subFolder = "gfx/";
		final int width = 512;
		final int height = 512;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(subFolder);
		final BitmapTextureAtlas atlasMedal = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Tiled from medal.png as 2 columns by 2 rows, giving 4 medal frames in a 512 by 512
		// atlas.
		regionMedals = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlasMedal, activity, "medal.png", 0, 0, 2, 2);
		atlasMedal.load();
	}
}
