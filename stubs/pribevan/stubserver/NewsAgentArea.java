// Stand-in for the news service of the Stonesun news SDK (its maker's service is not reachable here), which the
// SDK's stand-in (com.stonesun.newssdk) asks: the articles of a channel (/newsagent/list?channel=: the data's
// articles of that channel, newest first).
// Data: "news_agent_articles" [{"id", "channel", "title", "source", "summary", "image", "url", "published_at"}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NewsAgentArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!"/newsagent/list".equals(r.path())) {
            return false;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("news_agent_articles")) {
            if (r.param("channel").equals(e.getAsJsonObject().get("channel").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("published_at").getAsLong()).reversed());
        JsonArray articles = new JsonArray();
        found.forEach(articles::add);
        r.ok(articles);
        return true;
    }
}
