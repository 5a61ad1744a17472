// Stand-in for App B's backend (see StubServer): the handler of one area of the app's paths.
package stubserver;

import java.io.IOException;

public interface Area {
    /** Answers the request and returns true when the path is one of this area's; false leaves it to the next. */
    boolean handle(Request request, Store store) throws IOException;
}
