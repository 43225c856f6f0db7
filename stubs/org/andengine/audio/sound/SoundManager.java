// Stand-in for AndEngine, written from this project's calls: each sound plays through its own MediaPlayer.
package org.andengine.audio.sound;

public class SoundManager {
}
