// Stand-in for AndEngine, written from this project's calls: music from the assets.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath)
			throws IOException {
		return new Music(pContext, pAssetPath);
	}
}
