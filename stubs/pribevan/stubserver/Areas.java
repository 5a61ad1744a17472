// Stand-in for App B's backend (see StubServer): the table of areas, asked in this order. A part of App B that
// adds paths writes its own Area class and one line here.
package stubserver;

import java.util.Arrays;
import java.util.List;

public final class Areas {
    public static final List<Area> ALL = Arrays.asList(
            new StartArea(),    // start and shell: session, splash, ad config, agreement, home tabs, version, sign, switches, uni-app
            new AdArea()        // the ad server (plain: no ad to show)
    );

    private Areas() {
    }
}
