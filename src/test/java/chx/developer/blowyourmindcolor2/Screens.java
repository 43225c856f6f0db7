package chx.developer.blowyourmindcolor2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Starts the game screens as a player does, waits for their loading, and taps on their surface. */
final class Screens {

	static void allowMedia() {
		// Every media source gets a 100000 ms length and no preparing delay, so sounds and music
		// can play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
	}

	/** Starts the activity and waits until the scene built off the main thread is shown. */
	static <T extends BaseGameActivity> ActivityController<T> start(Class<T> type) throws InterruptedException {
		allowMedia();
		ActivityController<T> controller = Robolectric.buildActivity(type).setup();
		// Up to 30 s of real time, since the scene is built on another thread.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			// Runs the main-thread work that the loading posted, such as setting the scene.
			shadowOf(Looper.getMainLooper()).idle();
			Scene shown = controller.get().getEngine().getScene();
			// Ready only when the shown scene is the game scene, not one shown while loading.
			if (shown != null && shown == ReflectionHelpers.getField(controller.get(), "mSceneGame"))
				return controller;
			Thread.sleep(20);
		}
		throw new AssertionError("the game scene was never shown");
	}

	static void advance(double seconds) {
		// Moves the main looper's clock, running all work due within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static <T> T field(Object owner, String name) {
		return ReflectionHelpers.getField(owner, name);
	}

	/** The middle of a shape in scene coordinates, which are screen pixels on the reference layout. */
	static float[] middle(RectangularShape shape) {
		float[] point = { shape.getWidth() / 2, shape.getHeight() / 2 };
		for (Entity e = shape; e != null; e = e.getParent()) {
			point[0] += e.getX();
			point[1] += e.getY();
		}
		return point;
	}

	/** Left and right edges of a shape in scene coordinates, through the scales of it and its parents. */
	static float[] edgesX(RectangularShape shape) {
		// Scene x 0 and 1 mapped into local space give a line; solving it gives the scene x of
		// local 0 and of the width.
		float zero = shape.convertSceneToLocalCoordinates(0, 0)[0];
		float step = shape.convertSceneToLocalCoordinates(1, 0)[0] - zero;
		float left = -zero / step, right = (shape.getWidth() - zero) / step;
		// A flipped or mirrored shape gives left above right, so the two are ordered.
		return new float[] { Math.min(left, right), Math.max(left, right) };
	}

	/** Taps the middle of a shape on the activity's game surface. */
	static void tap(BaseGameActivity activity, RectangularShape shape) {
		float x = middle(shape)[0], y = middle(shape)[1];
		// Child 0 of the content view is the game surface; the banner comes after it.
		View surface = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(surface.getWidth() > 0);
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Up comes 50 ms after down, at the same point, as one tap.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}
}
