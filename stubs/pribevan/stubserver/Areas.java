// Stand-in for App B's backend (see StubServer): the table of areas, asked in this order. A part of App B that
// adds paths writes its own Area class and one line here.
package stubserver;

import java.util.Arrays;
import java.util.List;

public final class Areas {
    public static final List<Area> ALL = Arrays.asList(
            new MineArea(),     // the Mine tab and the member centre (before the shell: a member's sign-in earns points)
            new StartArea(),    // start and shell: session, splash, ad config, agreement, home tabs, version, sign, switches, uni-app
            new AdArea(),       // the ad server (plain: the data's ad of a slot, else none; reports kept)
            new AnalyticsArea(), // analytics: the TA server (/ta/) and the 4P upload keep the events they receive
            new LocalArea(),    // local news and sub-districts: areas, their channels, the user's choice
            new MapArea(),      // the map service of the AMap SDK stand-ins: a point's address, the places around it
            new CommunityArea(), // community short videos: list, like, block, report, publish
            new ForumArea(),    // the forum (bbs/api): posts, replies, likes, publishing, rewards, audits
            new NewsArea(),     // the news: channel tabs, channel lists, article detail, likes, comments, reports, search, local numbers
            new NewsAgentArea(), // the Stonesun news SDK's news service (/newsagent/): a channel's articles
            new NewsLiveArea(), // a news live broadcast (live/original): home, likes, comments, notices
            new QuKanArea(),    // QuKan TV and radio channels (quklive/*): days, programmes, chat, the watch task
            new LiveArea(),     // the live-stream room (back-live/api): detail, token, comments, likes, shares, tabs, goods, seats
            new ServiceArea(),  // the convenience-service hall (web_link/info)
            new ToolsArea(),    // tools: uploads (token, object storage, completion), scan results, OCR capture
            new FamilyEducationArea(), // family education (zj-female/*) and its credit service: courses, classrooms, joining, lessons, credits
            new PassportArea(), // the passport (sign-in service, /web/...): numbers, SMS codes, captchas, sign-in, reset, binding
            new LoginArea()     // login, access token, log out and cancelling, account merge, related clients, settings' texts
    );

    private Areas() {
    }
}
