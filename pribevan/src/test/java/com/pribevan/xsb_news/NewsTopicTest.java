package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailTopic_NewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B20: a topic page shows its title and its groups, each group with its articles. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsTopicTest extends AppTest {
    @Test
    public void aTopicListsItsGroupsAndTheirArticles() throws Exception {
        NewsDetailTopic_NewActivity topic = NewsDetailTest.open(NewsDetailTopic_NewActivity.class, "/news/NewsDetailTopic_NewActivity?id=art8").get();
        TextView title = topic.findViewById(R.id.rtv_topic_title);
        await(() -> "亚运在西湖".contentEquals(title.getText()));
        // the groups as tabs, and in the list each group's title above its articles
        await(() -> shows(topic.findViewById(R.id.xrv_newsList), "西湖赛艇比赛开赛"));
        assertEquals(true, shows(topic.findViewById(R.id.rcv_group), "赛事"));
        assertEquals(true, shows(topic.findViewById(R.id.rcv_group), "场馆"));
        assertEquals(true, shows(topic.findViewById(R.id.xrv_newsList), "场馆"));
    }
}
