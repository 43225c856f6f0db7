// Stand-in for AndEngine, written from this project's calls: a sound or music opened from the assets
// and played through Android's MediaPlayer; a missing asset fails with an IOException.
package org.andengine.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public abstract class BaseAudioEntity {

	private final MediaPlayer mMediaPlayer = new MediaPlayer();

	protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
		try (AssetFileDescriptor asset = pContext.getAssets().openFd(pAssetPath)) {
			this.mMediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
		}
		this.mMediaPlayer.prepare();
	}

	/** Plays from the start. */
	public void play() {
		// Seeks to 0 first, unlike AndEngine's Music.play, which starts from the current position.
		this.mMediaPlayer.seekTo(0);
		this.mMediaPlayer.start();
	}

	public void resume() {
		this.mMediaPlayer.start();
	}

	public void pause() {
		this.mMediaPlayer.pause();
	}

	public void stop() {
		this.mMediaPlayer.stop();
	}

	public boolean isPlaying() {
		return this.mMediaPlayer.isPlaying();
	}

	public void setLooping(final boolean pLooping) {
		this.mMediaPlayer.setLooping(pLooping);
	}

	public void setVolume(final float pVolume) {
		this.mMediaPlayer.setVolume(pVolume, pVolume);
	}
}
