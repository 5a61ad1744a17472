/*
 * Receives DiffUtil's update events and, for any insert, removal, move or change, only sets the
 * fragment's diffResultChange flag. Positions, counts and payloads are ignored, so the flag
 * records that the lists differ, not how. Nothing here resets it.
 */
package com.pribevan.xsb_news.diffUtil;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.pribevan.xsb_news.fragment.NewsFragment;

public class NewsListUpdateCallback implements ListUpdateCallback {
    NewsFragment fragment;

    public NewsListUpdateCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInserted(int position, int count) {
        fragment.diffResultChange = true;
    }

    @Override
    public void onRemoved(int position, int count) {
        fragment.diffResultChange = true;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        fragment.diffResultChange = true;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        fragment.diffResultChange = true;
    }
}
