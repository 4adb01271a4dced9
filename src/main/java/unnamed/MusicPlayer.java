/*
 * Keeps one static MediaPlayer. play always releases the old player before it builds the next one,
 * stop halts playback but keeps the player, and release frees the player and forgets it. All of
 * this is unsynchronised static state, so calls should come from one thread.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one song at a time with android.media.MediaPlayer.
 */
public final class MusicPlayer {

    private static final String TAG = "MusicPlayer";

    private static MediaPlayer player;

    private MusicPlayer() {
    }

    /**
     * Plays url from the start. With async the player prepares in the background and starts once
     * ready, as a streamed address wants; otherwise it prepares before returning. A source that
     * can't be played is logged and leaves nothing playing.
     */
    public static void play(String url, MediaPlayer.OnCompletionListener onCompletion, boolean async) {
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(onCompletion);
        try {
            player.setDataSource(url);
            if (async) {
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } else {
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "can't play " + url, e);
            // Releasing here drops the half-built player, so the next stop or play finds no
            // player.
            release();
        }
    }

    public static void stop() {
        // isPlaying guards stop, which MediaPlayer rejects in states such as idle; a stopped
        // player must be prepared again before it can start.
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
