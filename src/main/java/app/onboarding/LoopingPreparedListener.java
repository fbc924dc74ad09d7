/*
 * Media player callback that switches looping on as soon as a player finishes preparing, so the
 * clip repeats; every variant value, 0 or otherwise, takes that same step.
 */
package app.onboarding;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int variant;

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (this.variant) {
            case 0: {
                player.setLooping(true);
                return;
            }
            default: {
                player.setLooping(true);
                return;
            }
        }
    }

    public LoopingPreparedListener(int variant) {
        this.variant = variant;
    }
}
