// Stand-in for App A's backend (see StubServer): the table of areas, asked in this order. A part of App A that
// adds paths writes its own Area class and one line here.
package stubserver;

import java.util.Arrays;
import java.util.List;

public final class Areas {
    public static final List<Area> ALL = Arrays.asList(
            new AppArea(),      // app shell: version, privacy, adverts, device registration, APK files
            new NewsArea(),     // news and content pages (part a-news); before MoreArea, which takes all /lives/{id}
            new MoreArea(),     // tip-offs, events, search, TV and radio, weather (part a-more)
            new MineArea()      // user center, points, account, favourites, comments, feedback (part a-mine)
    );

    private Areas() {
    }
}
