/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves: the news list of a channel
 * (made by NewsAgent.j). It asks the SDK's news service, App B's server stand-in (the system
 * property pribevan.server, <server>/newsagent/list), for the channel's articles and lists them
 * (title, then source) in a plain list of its own; a tap opens the article in the page the app
 * registered for the channel's detail page (see ContentViewActivity).
 */
package com.stonesun.newssdk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stonesun.newssdk.activity.ContentViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import stubserver.ServerAnswer;

public class NewsAFragment extends Fragment {
    /** Arguments (set by NewsAgent.j): the channel and the class of the article page it opens in. */
    public static final String CHANNEL = "stonesun_channel";
    public static final String PAGE = "stonesun_page";

    private final Articles articles = new Articles();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.addItemDecoration(new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(articles);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        String channel = requireArguments().getString(CHANNEL);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONArray answer = load(channel);
            main.post(() -> {
                if (answer != null && getView() != null) {
                    articles.items = answer;
                    articles.notifyDataSetChanged();
                }
            });
        }, "NewsAFragment").start();
    }

    /** The channel's articles the news service gives; null when it does not answer. */
    private static JSONArray load(String channel) {
        try {
            Uri uri = Uri.parse(System.getProperty("pribevan.server") + "/newsagent/list").buildUpon()
                    .appendQueryParameter("channel", channel).build();
            JSONObject answer = ServerAnswer.get(uri.toString());
            return answer.optInt("code") == 0 ? answer.getJSONArray("data") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens an article in the registered article page. */
    private void open(JSONObject article) {
        String page = requireArguments().getString(PAGE);
        if (page == null) {
            return;
        }
        Intent intent = new Intent().setClassName(requireContext(), page)
                .putExtra(ContentViewActivity.DETAIL_PAGE, requireArguments().getString(ContentViewActivity.DETAIL_PAGE))
                .putExtra(ContentViewActivity.ARTICLE, article.toString());
        startActivity(intent);
    }

    private class Articles extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        JSONArray items = new JSONArray();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(Color.parseColor("#222222"));
            row.addView(title);
            TextView source = new TextView(parent.getContext());
            source.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            source.setTextColor(Color.parseColor("#999999"));
            source.setPadding(0, pad / 2, 0, 0);
            row.addView(source);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject article = items.optJSONObject(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(article.optString("title"));
            ((TextView) row.getChildAt(1)).setText(article.optString("source"));
            row.setOnClickListener(v -> open(article));
        }

        @Override
        public int getItemCount() {
            return items.length();
        }
    }
}
