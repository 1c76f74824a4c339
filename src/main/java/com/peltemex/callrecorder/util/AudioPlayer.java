/*
 * Holds a shared MediaPlayer with pause and release control, plus static helpers that compare URIs
 * after normalising their escaping. getInstance lazily creates one object, and release tears the
 * player down and clears that object so the next getInstance starts fresh. isCurrentUri compares a
 * given string against the static currentUri.
 */
package com.peltemex.callrecorder.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import timber.log.Timber;

public class AudioPlayer {

    private MediaPlayer mediaPlayer;
    private static AudioPlayer instance;

    private Handler handler;

    private static Uri currentUri;

    /**
     * pause shows visibleView and hides hiddenView; either one may be null and is then skipped.
     */
    private View hiddenView;
    private View visibleView;

    private ArrayList<MediaPlayer.OnCompletionListener> completionListeners = new ArrayList<>();

    public AudioPlayer() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    private void updateViewVisibility() {
        if (visibleView != null) {
            visibleView.setVisibility(View.VISIBLE);
        }
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }
    }

    public static URI toNormalizedUri(String uriString) throws URISyntaxException {
        if (uriString == null) {
            return null;
        } else {
            return new URI(Uri.encode(Uri.decode(uriString), ":/?="));
        }
    }

    /**
     * The same reference, including both null, counts as equal; a single null counts as different,
     * and so does any exception thrown while normalising.
     */
    public static boolean isSameUri(Uri a, Uri b) {
        if (a == b) {
            return true;
        } else if (a == null || b == null) {
            return false;
        } else {
            try {
                URI u1 = toNormalizedUri(a.toString());
                URI u2 = toNormalizedUri(b.toString());
                return u1.equals(u2);
            } catch (Exception e) {
                return false;
            }
        }
    }

    public boolean isCurrentUri(String uriStr) {
        return isSameUri(currentUri, Uri.parse(uriStr));
    }

    public void pause() {
        if (mediaPlayer == null) {
            Timber.tag("C#R_AudioPlayer").e("(pause) media player is null");
        } else {
            if (mediaPlayer.isPlaying()) {
                Timber.tag("C#R_AudioPlayer").i("(pause) pause media player :D");
                mediaPlayer.pause();
                updateViewVisibility();
            } else {
                Timber.tag("C#R_AudioPlayer").e("(pause) not playing !");
            }
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it stops, resets and releases the player,
     * then drops the handler and the singleton so a later getInstance builds a new AudioPlayer.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            handler = null;
            instance = null;
        }
    }
}
