// Stand-in for AndEngine, written from this project's calls: a sprite of one tile of a tiled region
// that can step through the tiles, each for its own milliseconds, looping.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private float mAnimationMilliseconds;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	/**
	 * No check ties pFrameDurations to the region's tile count, unlike AndEngine, which throws
	 * when the lengths differ.
	 */
	public void animate(final long[] pFrameDurations) {
		this.mFrameDurations = pFrameDurations;
		this.mAnimationMilliseconds = 0;
		this.mCurrentTileIndex = 0;
		this.mAnimationRunning = true;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		long loop = 0;
		for (final long duration : this.mFrameDurations) {
			loop += duration;
		}
		if (loop == 0) {
			return;
		}
		this.mAnimationMilliseconds = (this.mAnimationMilliseconds + pSecondsElapsed * 1000) % loop;
		float left = this.mAnimationMilliseconds;
		int tile = 0;
		while (left >= this.mFrameDurations[tile]) {
			left -= this.mFrameDurations[tile];
			tile++;
		}
		this.mCurrentTileIndex = tile;
	}
}
