/*
 * Keeps two Channel lists read from the arguments, each shown by its own ChannelAdapter in a
 * four-column grid. Clicks move a channel between the lists or pick it, and long-press drags
 * reorder the upper list. Edits are recorded in changed and firstAddChannelId until onDismiss
 * posts them as one event. Picking a channel outside edit mode posts only its id. Both posts go
 * through the default EventBus under the two tag constants below, so receivers subscribe with
 * those same tags.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;

/**
 * 频道管理: 上面是我的频道 (编辑时点击移除、拖动排序; 平时点击切到该频道), 下面是推荐频道 (点击加入我的频道).
 * 关闭时若频道有变, 把编辑后的我的频道 (按新顺序) 和第一个新加入的频道发给新闻首页
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment {
    /**
     * Tag for the single channel id posted when a channel is picked outside edit mode.
     * TAG_ALL_DATA tags the NewChannelEvent posted on dismiss.
     */
    public static final String TAG_CHANNEL_ID = "commonpage/haved_verpager_page_pass_channel_id";
    public static final String TAG_ALL_DATA = "commonpage/haved_verpager_page_pass_all_data";

    /**
     * Each adapter keeps a reference to one of these same list objects. The grids update because
     * the lists are changed in place and then notified; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private ArrayList<Channel> selected;
    private ArrayList<Channel> unSelected;
    private ChannelAdapter selectedAdapter;
    private ChannelAdapter unSelectedAdapter;
    private TextView editView;
    private boolean isEdit;
    /**
     * Set by every add, remove or move. onDismiss reads it and resets it, so a batch of edits
     * posts one event.
     */
    private boolean changed;
    /**
     * Id of the first channel added in this dialog, kept only while that channel stays in the
     * upper list; null when there is none.
     */
    private String firstAddChannelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
        // A missing arguments bundle or missing keys both end as empty lists, so the adapters
        // never receive null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        selected = args.getParcelableArrayList("dataSelected");
        unSelected = args.getParcelableArrayList("dataUnSelected");
        if (selected == null) {
            selected = new ArrayList<>();
        }
        if (unSelected == null) {
            unSelected = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_fragment_channel, container, false);
        view.findViewById(R.id.channel_close).setOnClickListener(v -> dismiss());
        editView = view.findViewById(R.id.channel_edit);
        editView.setOnClickListener(v -> setEdit(!isEdit));

        RecyclerView selectedView = view.findViewById(R.id.channel_selected);
        selectedView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        selectedAdapter = new ChannelAdapter(selected, this::onSelectedClick);
        selectedView.setAdapter(selectedAdapter);
        // Drag is allowed in all four directions and swipe is turned off (0).
        // isLongPressDragEnabled returns the current isEdit, so drags start only in edit mode.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return isEdit;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Returning true tells the helper the move was applied. moveSelected both reorders
                // the list and notifies the adapter.
                moveSelected(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(selectedView);

        RecyclerView unSelectedView = view.findViewById(R.id.channel_unselected);
        unSelectedView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        unSelectedAdapter = new ChannelAdapter(unSelected, this::onUnSelectedClick);
        unSelectedView.setAdapter(unSelectedAdapter);
        return view;
    }

    /**
     * Only switches the mode and the button label between the two texts; the lists change only on
     * clicks or drags.
     */
    private void setEdit(boolean edit) {
        isEdit = edit;
        editView.setText(edit ? "完成" : "编辑");
    }

    /**
     * 编辑时移除频道 (至少留一个); 不在编辑时切到这个频道并关闭
     */
    private void onSelectedClick(int position) {
        // In normal mode, posts the picked channel's id and closes. If edits were made earlier,
        // dismiss then leads to onDismiss posting the NewChannelEvent as well, after this id.
        if (!isEdit) {
            EventBus.getDefault().post(selected.get(position).getChannelId(), TAG_CHANNEL_ID);
            dismiss();
            return;
        }
        // Keeps at least one channel: with one left, the click does nothing.
        if (selected.size() <= 1) {
            return;
        }
        Channel channel = selected.remove(position);
        channel.setChannelSelect(false);
        // A removed channel goes to the front of the lower list, while added channels go to the
        // end of the upper list.
        unSelected.add(0, channel);
        // If the removed channel was the first one added, the record is cleared, and a later add
        // becomes the new first. The channel id is used as the receiver of equals, so it must not
        // be null here.
        if (channel.getChannelId().equals(firstAddChannelId)) {
            firstAddChannelId = null;
        }
        changed = true;
        // Positions shift in both lists, so both grids are fully redrawn.
        selectedAdapter.notifyDataSetChanged();
        unSelectedAdapter.notifyDataSetChanged();
    }

    private void onUnSelectedClick(int position) {
        Channel channel = unSelected.remove(position);
        channel.setChannelSelect(true);
        selected.add(channel);
        // Only the first add is kept. For example, adding A then B keeps A, and removing A
        // afterwards sets it to null rather than to B.
        if (firstAddChannelId == null) {
            firstAddChannelId = channel.getChannelId();
        }
        changed = true;
        selectedAdapter.notifyDataSetChanged();
        unSelectedAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the item at from to position to by adjacent swaps, shifting the items in between by
     * one. For example, [A,B,C,D] with from 0 and to 2 becomes [B,A,C,D], then [B,C,A,D]. Negative
     * positions, such as NO_POSITION (-1), and equal positions are ignored.
     */
    void moveSelected(int from, int to) {
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(selected, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(selected, i, i - 1);
            }
        }
        changed = true;
        // A single notifyItemMoved from→to matches the net effect of the swap loop on the list.
        selectedAdapter.notifyItemMoved(from, to);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // changed is reset before posting, so a repeated dismiss callback does not post again.
        // selected is copied into a new ArrayList, which keeps the posted order fixed if selected
        // changes later; the Channel objects inside are shared.
        if (changed) {
            changed = false;
            EventBus.getDefault().post(new NewChannelEvent(new ArrayList<>(selected), firstAddChannelId), TAG_ALL_DATA);
        }
    }

    private interface OnChannelClick {
        void onClick(int position);
    }

    /**
     * Renders channel names from the list it was given and reports clicks by position through
     * OnChannelClick.
     */
    private static class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {
        private final ArrayList<Channel> data;
        private final OnChannelClick onClick;

        ChannelAdapter(ArrayList<Channel> data, OnChannelClick onClick) {
            this.data = data;
            this.onClick = onClick;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.commonpage_item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.name.setText(data.get(position).getChannelName());
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because after notifyItemMoved a holder is not
                // rebound and its bound position is stale. NO_POSITION, which occurs during layout
                // changes, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onClick.onClick(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.channel_name);
            }
        }
    }
}
