/*
 * Shows a voice clip inline as one of two bitmaps and plays its audio when toggled. togglePlay
 * flips the shared playing flag and redraws the EditText, so getDrawable picks the playing bitmap,
 * then starts or stops a MediaPlayer. Playback requests audio focus. Focus loss, completion,
 * errors and pause, stop or destroy of a lifecycle owner each clear the flag and redraw. toHtml
 * writes the span as an audio element carrying the URL and duration.
 */
package com.tormenix.xsb_richEditText.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.Pair;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AreVoiceImageSpan extends AreImageSpan implements ARE_Span, ARE_Clickable_Span {
    /**
     * Used both as the player's data source and as the src written by toHtml.
     */
    public String audioUrl;
    /**
     * Only written into the HTML output; playback length comes from the media itself.
     */
    public long duration;

    /**
     * Single source of truth for the icon and for whether the prepared listener may start the
     * player.
     */
    private boolean playing = false;
    private boolean observerAdded = false;
    private MediaPlayer mediaPlayer;
    /**
     * First is the idle image, second the image shown while playing.
     */
    private Pair<Bitmap, Bitmap> bitmaps;

    private Context context;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private EditText editText;
    private LifecycleOwner lifecycleOwner;

    public AreVoiceImageSpan(Context context, EditText editText, Pair<Bitmap, Bitmap> bitmap, String audioUrl, long duration) {
        // The idle bitmap is handed up as the initial image.
        super(context, bitmap.first, "");
        this.editText = editText;
        this.audioUrl = audioUrl;
        this.duration = duration;
        this.context = context;
        // Without a LifecycleOwner context, lifecycleOwner stays null and playback is not tied to
        // a lifecycle.
        if (context instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) context;
        }

        this.bitmaps = bitmap;
    }

    private void startPlayback() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns a reused player to its idle state, since setDataSource is not allowed
            // on a player that already has a source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            // The prepared listener is set after prepareAsync; start runs once preparation
            // finishes if playback was not stopped meanwhile.
            mediaPlayer.setOnPreparedListener(mp -> {
                if (playing) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                playing = false;
                abandonAudioFocus();
                refreshEditText();
            });
            // Returning false makes MediaPlayer also call the completion listener, which then
            // abandons audio focus.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                playing = false;
                refreshEditText();
                return false;
            });
            requestAudioFocus();

            // The observer is added once, so pause, stop or destroy of the owner stop playback
            // once.
            if (lifecycleOwner != null && !observerAdded) {
                observerAdded = true;
                lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    stopPlayback();
                }

                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    stopPlayback();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // The player is released and nulled, so a later startPlayback builds a fresh
                    // one.
                    stopPlayback();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }

                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                }
            });
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL in setDataSource, clears the flag and redraws so the
            // icon goes back to idle.
            playing = false;
            refreshEditText();

            e.printStackTrace();
        }
    }

    private void requestAudioFocus() {
        // The manager and listener are created once and reused, so abandonAudioFocus removes the
        // same listener that was registered.
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioFocusListener = focusChange -> {
                Log.e("AreVoiceImageSpan", "-------requestAudioFocus-------->" + focusChange);
                // Transient and permanent loss stop playback; a loss that only allows ducking
                // matches neither value, so playback continues.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    try {
                        stopPlayback();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        try {
            // The media stream is the one the player uses
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC
                    , AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Setting the text to itself makes the layout draw its spans again, so getDrawable is asked
     * for the bitmap matching the current state. The cursor is saved first because setText moves
     * it. Focusability is switched off around the reset and then restored, including focus in
     * touch mode.
     */
    private void refreshEditText() {
        int selectionStart = editText.getSelectionStart();
        editText.setFocusable(false);
        editText.setText(editText.getText());
        editText.setSelection(selectionStart);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    private void stopPlayback() {
        // Only a player that is actually playing is stopped; while it is still preparing the flag
        // is cleared so the prepared listener does not start it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playing = false;
            refreshEditText();
        } else if (playing) {
            playing = false;
            refreshEditText();
        }
        // Focus is abandoned in every branch, even when nothing was playing.
        abandonAudioFocus();
    }

    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    public String toHtml() {
        // For url "a.mp3" and duration 5 this yields <audio class="post-audio"  src="a.mp3"
        // duration="5" controls=""></audio>.
        return new StringBuffer("<audio class=\"post-audio\"  src=\"").append(audioUrl).append("\"")
                .append(" duration=").append("\"").append(duration).append("\"")
                .append(" controls=\"\"").append(">").append("</audio>").toString();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // By default the image bottom sits on the line bottom. Baseline alignment lifts it by the
        // font descent. Centre alignment centres it between top and bottom: top 0, bottom 60 and
        // height 40 give 0 + 30 - 20 = 10.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            transY = top + (bottom - top) / 2 - b.getBounds().height() / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // A new BitmapDrawable is built on every call, sized to the chosen bitmap. If that throws,
        // null is returned.
        Bitmap bitmap = playing ? bitmaps.second : bitmaps.first;
        Drawable drawable = null;
        try {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return drawable;
    }

    public void togglePlay() {
        // The flag is flipped and the icon redrawn before playback starts. This lets the prepared
        // listener see true and shows the change at once.
        playing = !playing;
        refreshEditText();
        if (playing) {
            startPlayback();
        } else {
            stopPlayback();
        }

        String msg = "startOrStopPlay!!!!!!!!" + playing;
    }
}
