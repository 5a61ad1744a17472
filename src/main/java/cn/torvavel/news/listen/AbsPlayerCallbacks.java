/*
 * Gives each player callback an empty body so a listener overrides only the events it needs. It
 * also adds loadingStart and loadingEnd hooks, which are not part of the callback contract.
 */
package cn.torvavel.news.listen;

public abstract class AbsPlayerCallbacks implements IPlayer.PlayerCallbacks {

    @Override
    public void onBufferingChanged(boolean isBuffering) {

    }

    @Override
    public void onProgress(long current, long duration) {

    }

    @Override
    public void onPlayState(boolean isPlaying) {

    }

    @Override
    public void onIndex(int index) {

    }

    @Override
    public void onTimelineChanged() {

    }

    @Override
    public void onPlayerRelease() {

    }

    public void loadingStart() {

    }

    public void loadingEnd() {

    }
}
