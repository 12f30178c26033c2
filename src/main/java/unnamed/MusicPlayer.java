/*
 * Keeps a single static MediaPlayer for the whole app, and play always releases the previous
 * player first.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one song at a time from its URL.
 */
public class MusicPlayer {
    public static MediaPlayer player;

    /**
     * Plays the url in place of any song playing now; onCompletion hears the end of it. With async
     * the song is prepared in the background and starts once ready.
     */
    public static void play(String url, MediaPlayer.OnCompletionListener onCompletion, boolean async) {
        // Releasing first means two songs never overlap, and the old player's listeners stop
        // firing.
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(onCompletion);
        try {
            player.setDataSource(url);
            if (async) {
                // The method reference starts whichever player onPrepared passes in, which is this
                // one.
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } else {
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            Log.w("MusicPlayer", "cannot play " + url, e);
            // On any setup failure the half-built player is freed, and player goes back to null.
            release();
        }
    }

    /**
     * Stops playback without releasing; the player is kept until the next play or release.
     */
    public static void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
