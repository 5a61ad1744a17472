/*
 * Drives a RecyclerView that edits two NewsTab lists: a header row, the user's own tabs, then
 * (outside simple mode) a second header and the remaining tabs. Adapter positions map onto list
 * indices by skipping the header rows. Both lists are changed in place as rows are tapped or
 * dragged, so callers reading getMyTabs and getOtherTabs see the edited order. Edit mode is turned
 * on by the header checkbox or a long press, and it changes a tap on an own tab from selecting it
 * to moving it to the other list. Drags are started by hand through an ItemTouchHelper whose
 * callback sends moves back to onItemMove. bindRecyclerView attaches that helper and works out the
 * cell width used for titles.
 */
package com.pribevan.xsb_news.adapter.editnewstab;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

public class EditNewsTabAdapter extends RecyclerView.Adapter<EditNewsTabAdapter.NewTabViewHolder>
        implements View.OnClickListener, ItemDragListener {
    /**
     * View types are the layout resource ids themselves, so onCreateViewHolder can inflate the
     * view type directly.
     */
    private static final int MY_ITEM_LAYOUT = R.layout.news_item_edit_news_tab_my;
    public static final int MY_HEADER_LAYOUT = R.layout.news_item_edit_news_tab_my_header;
    private static final int OTHER_ITEM_LAYOUT = R.layout.news_item_edit_news_tab_other;
    public static final int OTHER_HEADER_LAYOUT = R.layout.news_item_edit_news_tab_other_header;
    /**
     * Held by reference from setTabs and edited in place by moves, adds and removals; safeSize
     * treats a null list as empty when counting rows.
     */
    private List<NewsTab> myTabs, otherTabs;
    /**
     * When true, tapping an own tab moves it to the other list and touch moves start drags;
     * bindRecyclerView resets it to false.
     */
    private boolean isEditMode;
    /**
     * Its callback forwards drag moves to this adapter's onItemMove.
     */
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(this));
    private OnMySubscribeClickListener subscribeClickListener;
    /**
     * Index into myTabs (not an adapter position) of the tab drawn in the theme colour.
     */
    private int selectedPosition;
    /**
     * Hides the other section, the edit toggle and the delete icons; nothing here turns it back
     * off.
     */
    private boolean isSimpleMode;
    /**
     * Time of the last ACTION_DOWN in edit mode, or 0 after UP or CANCEL.
     */
    private long lastTouchTime;
    private static final long DRAG_START_DELAY = 100;
    /**
     * Pixel width of one grid cell, set in bindRecyclerView and used when scaling titles; it stays
     * 0 until then.
     */
    private int itemWidth;

    public EditNewsTabAdapter(OnMySubscribeClickListener subscribeClickListener) {
        this.subscribeClickListener = subscribeClickListener;
    }

    private int safeSize(List tabs) {
        return tabs == null ? 0 : tabs.size();
    }

    /**
     * In edit mode, a move event that arrives more than DRAG_START_DELAY ms after the down event
     * starts a drag of this row, so a quick tap still counts as a click.
     */
    private void handleTouch(MotionEvent event, NewTabViewHolder holder) {
        if (!isEditMode) return;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (System.currentTimeMillis() - lastTouchTime > DRAG_START_DELAY)
                    itemTouchHelper.startDrag(holder);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchTime = 0;
                break;
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Positions are adapter positions, so the list index is position - 1 to skip the own
        // header; a drop onto a collapsed own tab is refused, which keeps collapsed tabs in place.
        if (toPosition <= Utils.size(myTabs) && toPosition > 0 && myTabs.get(toPosition - 1).collapsed)
            return false;
        notifyItemMoved(fromPosition, toPosition);
        //交换数据
        NewsTab tabMoved = myTabs.get(fromPosition - 1);
        // Moving from 1 to 3 takes myTabs[0] out and reinserts it at index 2, matching the row
        // move just announced.
        myTabs.remove(fromPosition - 1);
        myTabs.add(toPosition - 1, tabMoved);
        return true;
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * One holder class serves all four layouts, so views missing from a layout are null and only
     * those of the row's own type are used.
     */
    class NewTabViewHolder extends RecyclerView.ViewHolder {
        RoundTextView titleView;
        TextView myTitleView;
        ImageView titleImg,//频道标题icon
                deleteIcon;
        View titleImgContainer;
        CheckBox editModeCheckBox;
        TextView headerTipView;
        int viewType;

        NewTabViewHolder(View itemView, int type) {
            super(itemView);
            viewType = type;
            titleView = itemView.findViewById(R.id.id_channel_title);
            titleImg = itemView.findViewById(R.id.id_channel_title_img);
            titleImgContainer = itemView.findViewById(R.id.fl_channel_title_img);
            deleteIcon = itemView.findViewById(R.id.id_delete_icon);
            editModeCheckBox = itemView.findViewById(R.id.id_edit_mode);
            FontSwitcher.getInstance(XSBCoreApplication.getInstance()).applyFont(editModeCheckBox);
            headerTipView = itemView.findViewById(R.id.id_my_header_tip_tv);
            myTitleView=itemView.findViewById(R.id.rtv_myTitle);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 own and 2 other tabs this gives 3 + 1 + 2 + 1 = 7 rows, or 4 rows in simple mode.
        return safeSize(myTabs) + 1/*我的头部*/ + (isSimpleMode ? 0 : safeSize(otherTabs) + 1/*其他的头部*/);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the own header, 1..m the own tabs, m+1 the other header, and everything
        // after it other tabs; with m = 3, position 4 is the other header and 5 the first other
        // tab.
        if (position < 1) return MY_HEADER_LAYOUT;
        if (position >= 1 && position < safeSize(myTabs) + 1) return MY_ITEM_LAYOUT;
        if (position >= safeSize(myTabs) + 1 && position < safeSize(myTabs) + 1 + 1/*其他的头部*/)
            return OTHER_HEADER_LAYOUT;
        return OTHER_ITEM_LAYOUT;
    }

    public List<NewsTab> getOtherTabs() {
        return otherTabs;
    }

    public List<NewsTab> getMyTabs() {
        return myTabs;
    }

    @Override
    public void onBindViewHolder(final NewTabViewHolder holder, int position) {
        if (holder.viewType == MY_HEADER_LAYOUT) {
            if (isSimpleMode){
                Utils.setVisibilityIfChanged(holder.myTitleView,View.GONE);
                // The integer resource picks the header's alignment: 0 left, 1 centred, any other
                // value right; the parent's layout params must be FrameLayout params or the cast
                // fails.
                int position1 = holder.headerTipView.getContext().getResources().getInteger(R.integer.news_EditMyTitleLocation);
                ViewGroup parent=(ViewGroup) holder.headerTipView.getParent();
                FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams) parent.getLayoutParams();
                layoutParams.gravity= position1==0?Gravity.LEFT:position1==1?Gravity.CENTER_HORIZONTAL:Gravity.RIGHT;
                parent.setLayoutParams(layoutParams);
            }
            // Simple mode always shows the long-press hint; otherwise the text follows edit mode.
            holder.headerTipView.setText(isSimpleMode ? R.string.news_edit_newsTab_my_header_long_drag : isEditMode ?
                    R.string.news_edit_newsTab_my_header_drag : R.string.news_edit_newsTab_my_header);
            if (isSimpleMode) Utils.setVisibilityIfChanged(holder.editModeCheckBox, View.GONE);
            else {
                Utils.setVisibilityIfChanged(holder.editModeCheckBox, View.VISIBLE);
                holder.editModeCheckBox.setOnClickListener(this);
                holder.editModeCheckBox.setText(isEditMode ? R.string.news_edit_newsTab_edit_complete : R.string.news_edit_newsTab_edit);
            }
        } else if (holder.viewType == MY_ITEM_LAYOUT) {
            // Subtract one to skip the own header.
            final NewsTab tab = myTabs.get(position - 1);
            // The selected tab gets the theme colour; in simple mode disabled tabs get the normal
            // text colour at 30% alpha, while full mode ignores enabled.
            int textColor = isSimpleMode ?
                    //顶部导航和频道栏标题处理不同
                    position - 1 == selectedPosition ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_normal_theme) : tab.enabled ?
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_color_important) : DrawableUtils.getColorWithAlpha(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_color_important), 0.3f) :
                    position - 1 == selectedPosition ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_normal_theme) : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_color_important);
            if (tab.isImg()) {
                Utils.setVisibilityIfChanged(holder.titleView, View.GONE);
                Utils.setVisibilityIfChanged(holder.titleImgContainer, View.VISIBLE);
                // Image tabs show their dark_img through Glide instead of a text title.
                Glide.with(holder.titleImg).load(tab.dark_img).into(holder.titleImg);
            } else {
                Utils.setVisibilityIfChanged(holder.titleView, View.VISIBLE);
                Utils.setVisibilityIfChanged(holder.titleImgContainer, View.GONE);
                holder.titleView.setTextColor(textColor);
            }
            // The holder is stored as the tag so onClick and the long-press handler can find the
            // row's adapter position.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Collapsed tabs consume the long press without entering edit mode or
                    // dragging.
                    if (tab.collapsed) return true;
                    if (!isEditMode) {//长按切换编辑状态
                        // The first long press enters edit mode and rebinds every row so delete
                        // icons and header text update before the drag starts.
                        isEditMode = true;
                        notifyDataSetChanged();
                    }
                    NewTabViewHolder holder = (NewTabViewHolder) v.getTag();
                    itemTouchHelper.startDrag(holder);
                    return false;
                }
            });
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns false so clicks and long presses still reach their own listeners.
                    if (!tab.collapsed) handleTouch(event, holder);
                    return false;
                }
            });
            if (isSimpleMode) Utils.setVisibilityIfChanged(holder.deleteIcon, View.GONE);
            else {
                // Collapsed tabs get a different background only while editing.
                holder.titleView.setRoundBg(ContextCompat.getColor(holder.itemView.getContext(), isEditMode && tab.collapsed ?
                        R.color.news_EditNewsTabItemCollapsedBg : R.color.news_EditNewsTabItemBg));
                // The delete icon carries the holder as its tag, so onClick handles it like the
                // row; collapsed tabs never show it.
                Utils.setVisibilityIfChanged(holder.deleteIcon, isEditMode && !tab.collapsed ? View.VISIBLE : View.GONE)
                        .setTag(holder);
            }
            if (!tab.isImg())
                holder.titleView.setTextWithScale(tab.name, itemWidth, DensityUtil.dp2px(holder.itemView.getContext(), 15));//在我的频道中
        } else if (holder.viewType == OTHER_ITEM_LAYOUT) {
            // Skip the own header, all own tabs and the other header; with 3 own tabs, position 5
            // maps to index 0.
            final NewsTab tab = otherTabs.get(position - 1/*我的头部*/ - safeSize(myTabs) - 1/*其他头部*/);
            if (tab.isImg()) {
                Utils.setVisibilityIfChanged(holder.titleView, View.GONE);
                Utils.setVisibilityIfChanged(holder.titleImgContainer, View.VISIBLE);
                Glide.with(holder.titleImg).load(tab.dark_img).into(holder.titleImg);
            } else {
                Utils.setVisibilityIfChanged(holder.titleView, View.VISIBLE);
                Utils.setVisibilityIfChanged(holder.titleImgContainer, View.GONE);
                holder.titleView.setTextWithScale(tab.name, itemWidth, DensityUtil.dp2px(holder.itemView.getContext(), 15));//在其他频道中
            }
            holder.itemView.setTag(holder);
            // Other tabs have no long-press action, and drags start only from own-tab listeners.
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public NewTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(viewType, parent, false);
        return new NewTabViewHolder(itemView, viewType);
    }

    //点击频道响应事件
    @Override
    public void onClick(View v) {
        // The header checkbox flips edit mode and rebinds every row.
        if (v.getId() == R.id.id_edit_mode) {
            isEditMode = !isEditMode;
            notifyDataSetChanged();
        } else if (v.getId() == R.id.fl_other || v.getId() == R.id.id_delete_icon) {
            // Views with these two ids carry their row's holder as tag; clicks on views with any
            // other id do nothing here.
            final NewTabViewHolder holder = (NewTabViewHolder) v.getTag();
            final int type = getItemViewType(holder.getAdapterPosition());
            final int adapterPosition = holder.getAdapterPosition();
            if (type == MY_ITEM_LAYOUT/*处于顶部栏中*/) {
                final NewsTab tabClick = myTabs.get(adapterPosition - 1/*第一个是我的头部*/);
                if (isEditMode && !isSimpleMode) {
                    // Collapsed tabs cannot be removed.
                    if (tabClick.collapsed) return;//折叠项item
                    // Computed before removal: with 3 own tabs, removing position 2 gives 4, which
                    // after removal is the first other-tab slot, where the tab was inserted at
                    // index 0.
                    int resultPosition = safeSize(myTabs) + 1/*剔除掉一个我的头部*/;
                    myTabs.remove(adapterPosition - 1);
                    otherTabs.add(0, tabClick);
                    notifyItemMoved(adapterPosition, resultPosition);

                    Utils.sendStatistics(Utils.buildStatBuilder("点击删除",isSimpleMode?"300005":"300003","AppTabClick",
                            isSimpleMode?"本地频道管理":"内容频道管理").put("selfChannelID", tabClick.id).put("channelName", tabClick.name).put("clickTabName", "删除"));
                } else {//点击item切换tab或切换栏目
                    // Outside edit mode, and always in simple mode, a tap selects the tab and
                    // reports its myTabs index to the listener.
                    Utils.sendStatistics(Utils.buildStatBuilder("点击各个频道",isSimpleMode?"300004":"300001","AppContentClick",
                            isSimpleMode?"本地频道管理":"内容频道管理").put("selfChannelID", tabClick.id).put("channelName", tabClick.name));
                    if (subscribeClickListener != null) subscribeClickListener.onClick(adapterPosition - 1, tabClick);//切换tab或栏目
                }
            } else if (type == OTHER_ITEM_LAYOUT) {
                // Same index mapping as getItemViewType.
                int dataPosition = adapterPosition - 1/*第一个是我的头部*/ - safeSize(myTabs) - 1/*其他的头部*/;
                NewsTab tabClick = otherTabs.get(dataPosition);
                otherTabs.remove(dataPosition);
                // Computed before adding: with 3 own tabs the row moves to position 4, which after
                // the append is the last own tab.
                int resultPosition = safeSize(myTabs) + 1/*剔除一个我的头部操作*/;
                myTabs.add(tabClick);
                notifyItemMoved(adapterPosition, resultPosition);

                Utils.sendStatistics(Utils.buildStatBuilder("点击添加",isSimpleMode?"300006":"300002","AppTabClick",
                        isSimpleMode?"本地频道管理":"内容频道管理").put("selfChannelID", tabClick.id).put("channelName", tabClick.name).put("clickTabName", "添加"));
            }
        }
    }

    public interface OnMySubscribeClickListener {
        void onClick(int selectPosition, NewsTab tab);
    }

    /**
     * Returns this for chaining; it takes effect on the next bind.
     */
    public EditNewsTabAdapter setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list afterwards.
     */
    public void setTabs(List<NewsTab> myTabs, List<NewsTab> otherTabs) {
        this.myTabs = myTabs;
        this.otherTabs = otherTabs;
    }

    public void enableSimpleMode() {
        isSimpleMode = true;
    }

    public EditNewsTabAdapter bindRecyclerView(RecyclerView recyclerView) {
        // Each bind starts outside edit mode.
        isEditMode = false;
        itemTouchHelper.attachToRecyclerView(recyclerView);

        if(null != recyclerView)
        {
            int dimension = (int) recyclerView.getContext().getResources().getDimension(R.dimen.new_news_item_space);
            // Four cells with five gaps: on a 1080 px screen with 24 px spacing, (1080 - 120) / 4
            // = 240 px.
            itemWidth = (DensityUtil.getScreenWidth(recyclerView.getContext()) - (5 * dimension)) / 4;
        }

        return this;
    }
}
