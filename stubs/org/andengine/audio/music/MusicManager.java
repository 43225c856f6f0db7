// Stand-in for AndEngine, written from this project's calls: each music plays through its own MediaPlayer.
package org.andengine.audio.music;

public class MusicManager {
}
