/*
 * Builds fake article beans, passes them to AudioPlayerCompat and checks the AudioPlayer
 * singleton's queue. The queue keeps only the articles that have audio, and next, previous and
 * jumping to an index move its window index. The notification service's buttons reach the same
 * player. After the player is closed, a control call rebuilds the list at the old position. The
 * second test checks that stop and pause leave a released player released.
 */
package cn.torvavel.news.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** S3: the audio list is built from the page's articles, stepped through (also from the notification), and restored after it was closed. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    /**
     * A minimal bean in which the audio URL also serves as urlByIndex, and the id makes the router
     * URL and title, so entries are told apart by id alone.
     */
    static class Article implements IPlayerBean {
        final String id;
        final String audio;

        Article(String id, String audio) {
            this.id = id;
            this.audio = audio;
        }

        public String urlByIndex() { return audio; }
        public String getRouterUrl() { return "http://127.0.0.1/news/" + id; }
        public String getId() { return id; }
        public String getChannel_id() { return "c1"; }
        public String getList_title() { return "title " + id; }
        public String getAudio_url() { return audio; }
    }

    /**
     * Builds the intent a notification button would send: the flag marks it as a notification
     * click and the id names the button that onStartCommand acts on.
     */
    private static Intent click(int id) {
        return new Intent().putExtra("notification_click_from", true).putExtra("notification_click_id", id);
    }

    @Test
    public void playingAnArticleQueuesTheFollowingAudioArticlesAndStepsThroughThem() {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayerCompat.init(app);
        List<Article> page = new ArrayList<>();
        page.add(new Article("a", "http://127.0.0.1:9/a.mp3"));
        // Article b has an empty audio URL, so it stays out of the queue: a, c and d are queued,
        // and c lands at index 1.
        page.add(new Article("b", ""));
        page.add(new Article("c", "http://127.0.0.1:9/c.mp3"));
        page.add(new Article("d", "http://127.0.0.1:9/d.mp3"));
        AudioPlayerCompat.passAudioArticles(page, page.get(0));
        AudioPlayerCompat.playAudioBean(page.get(0), SystemClock.uptimeMillis());
        // Running the main looper lets the queued work, including the start of the notification
        // service, happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        AudioPlayer player = AudioPlayer.get();
        List<IPlayerBean> queued = player.getAudioDataList();
        // Four page articles minus b without audio leaves three.
        assertEquals(3, queued.size());
        assertEquals("c", queued.get(1).getId());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaNotificationService.class.getName(), started.getComponent().getClassName());

        // From a at index 0, next moves to c at index 1.
        player.next();
        assertEquals(1, player.getWindowIndex());
        // Jumping to index 2 lands on d, the last entry, so no next one remains.
        AudioPlayerCompat.playAudioIndex(2);
        assertEquals("d", player.<IPlayerBean>getAudioDataByIndex(player.getWindowIndex()).getId());
        assertFalse(player.hasNext());

        // the notification shows the player and its buttons come back to the service
        MediaNotificationService service = Robolectric.buildService(MediaNotificationService.class).create().get();
        // Once created, the service runs in the foreground with a notification, which shadowOf
        // records.
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        // Previous moves from 2 back to 1; the notification's next button must then bring it back
        // to 2, which proves the click reaches the player.
        player.previous();
        service.onStartCommand(click(R.id.iv_next), 0, 1);
        assertEquals(2, player.getWindowIndex());
        // The close button releases the player, which then reports window index -1.
        service.onStartCommand(click(R.id.iv_close), 0, 2);

        // released (closed from the notification): a control call rebuilds the list where it was
        assertEquals(-1, player.getWindowIndex());
        // On the released player, previous first rebuilds the list at index 2 and then steps back
        // to 1; d still follows, so hasNext is true.
        player.previous();
        assertEquals(1, player.getWindowIndex());
        assertTrue(player.hasNext());
        // Releasing the shared singleton at the end keeps this test's list out of later ones.
        player.release();
    }

    @Test
    public void stoppingOrPausingAClosedPlayerKeepsItClosed() {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayerCompat.init(app);
        List<Article> page = new ArrayList<>();
        page.add(new Article("a", "http://127.0.0.1:9/a.mp3"));
        AudioPlayer player = AudioPlayer.get();
        // The list is set and then released at once, so stop and pause below act on a player that
        // has already been closed.
        player.setUrls(page);
        player.release();

        player.stop();
        player.pause();
        // Neither call may recreate the underlying player: getPlayer stays null and nothing plays.
        assertNull(player.getPlayer());
        assertFalse(player.isPlay());
    }
}
