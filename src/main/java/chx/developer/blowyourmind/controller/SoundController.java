/*
 * Turns integer tags into sounds owned by a ResourceManager and plays them, and wraps pause,
 * resume, volume and stop for the shared music. Sounds are looked up on every play call, so sounds
 * loaded after construction are still found.
 */
package chx.developer.blowyourmind.controller;

import org.andengine.audio.sound.Sound;

public class SoundController
{
    public static final int TAG_MUSIC = 0;
    public static final int TAG_BUTTON_CLICK = 1;
    public static final int TAG_SCORE = 2;
    public static final int TAG_GAME_OVER = 3;

    private ResourceManager resource;

    public SoundController(ResourceManager resource)
    {
        this.resource = resource;
    }

    /**
     * Returns null, so play is silent, when the manager or soundGameList is null; this also
     * silences the button click until loadSoundGame has run. TAG_MUSIC and unknown tags also give
     * null. If the list holds fewer than two sounds, get throws IndexOutOfBoundsException.
     */
    private Sound getSound(int tag)
    {
        Sound sound = null;
        if (resource == null || resource.soundGameList == null)
        {
            // Do nothing
        } else
        {
            switch (tag)
            {
                case TAG_BUTTON_CLICK:
                    sound = resource.soundButton;
                    break;
                case TAG_SCORE:
                    sound = resource.soundGameList.get(0);
                    break;
                case TAG_GAME_OVER:
                    sound = resource.soundGameList.get(1);
                    break;
            }
        }
        return sound;
    }

    public void play(int tag)
    {
        Sound sound = getSound(tag);
        if (sound != null)
            sound.play();
    }

    public void pauseMusic()
    {
        // The isPlaying checks avoid pausing, resuming or stopping music that is already in the
        // target state.
        if (resource.music != null && resource.music.isPlaying())
            resource.music.pause();
    }

    public void resumeMusic()
    {
        if (resource.music != null && !resource.music.isPlaying())
            resource.music.resume();
    }

    /**
     * Unlike the other music methods, this one does not check for null, so it throws
     * NullPointerException if loadMusic has not produced a Music.
     */
    public void setMusicVolume(float value)
    {
        resource.music.setVolume(value);
    }

    public void stopMusic()
    {
        if (resource.music != null && resource.music.isPlaying())
            resource.music.stop();
    }
}
