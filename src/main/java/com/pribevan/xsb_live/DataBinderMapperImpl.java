/*
 * Maps five layouts to their data-binding classes. getDataBinder turns a layout resource id into a
 * local index through LAYOUT_ID_LOOKUP. It then checks that the root view's tag is
 * "layout/<name>_0" before building the matching binding. getLayoutId does the reverse lookup from
 * a tag, and convertBrIdToString turns binding variable ids into names. collectDependencies adds
 * the base adapters mapper.
 */
package com.pribevan.xsb_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevan.xsb_live.databinding.ActivityLiveRoomTabViewItemBindingImpl;
import com.pribevan.xsb_live.databinding.ActivityLiveTaskItemBindingImpl;
import com.pribevan.xsb_live.databinding.FragmentIntroduceItemBindingImpl;
import com.pribevan.xsb_live.databinding.FragmentTextImageLiveItemBindingImpl;
import com.pribevan.xsb_live.databinding.LiveBottomTaskDetailDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not in this table.
     */
    private static final int LAYOUT_ACTIVITYLIVEROOMTABVIEWITEM = 1;
    private static final int LAYOUT_ACTIVITYLIVETASKITEM = 2;
    private static final int LAYOUT_FRAGMENTINTRODUCEITEM = 3;
    private static final int LAYOUT_FRAGMENTTEXTIMAGELIVEITEM = 4;
    private static final int LAYOUT_LIVEBOTTOMTASKDETAILDIALOGLAYOUT = 5;
    private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_tab_view_item, LAYOUT_ACTIVITYLIVEROOMTABVIEWITEM);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_live_task_item, LAYOUT_ACTIVITYLIVETASKITEM);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce_item, LAYOUT_FRAGMENTINTRODUCEITEM);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_image_live_item, LAYOUT_FRAGMENTTEXTIMAGELIVEITEM);
        LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_task_detail_dialog_layout, LAYOUT_LIVEBOTTOMTASKDETAILDIALOGLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout ids that are not in the table skip the checks and return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag throws, instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLIVEROOMTABVIEWITEM: {
                    // The tag must match exactly; any other tag throws IllegalArgumentException
                    // that shows the tag received.
                    if("layout/activity_live_room_tab_view_item_0".equals(tag)) {
                        return new ActivityLiveRoomTabViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_room_tab_view_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVETASKITEM: {
                    if("layout/activity_live_task_item_0".equals(tag)) {
                        return new ActivityLiveTaskItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_task_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRODUCEITEM: {
                    if("layout/fragment_introduce_item_0".equals(tag)) {
                        return new FragmentIntroduceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduce_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTEXTIMAGELIVEITEM: {
                    if("layout/fragment_text_image_live_item_0".equals(tag)) {
                        return new FragmentTextImageLiveItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_text_image_live_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEBOTTOMTASKDETAILDIALOGLAYOUT: {
                    if("layout/live_bottom_task_detail_dialog_layout_0".equals(tag)) {
                        return new LiveBottomTaskDetailDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_bottom_task_detail_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null. For known layouts only the first view's tag is
        // checked, and the method returns null for every input.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same result as an unknown tag.
            return 0;
        }
        // For example, "layout/activity_live_task_item_0" gives R.layout.activity_live_task_item;
        // any other string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 5 map to variable names; any other id gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * As a nested holder class, its table is built on first access rather than when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "dataItem");
            sKeys.put(2, "liveInfo");
            sKeys.put(3, "pageGraphic");
            sKeys.put(4, "right");
            sKeys.put(5, "task");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds the same five tag and layout pairs as LAYOUT_ID_LOOKUP, keyed by tag, so
         * getLayoutId can go from a view tag back to a resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);
        static {
            sKeys.put("layout/activity_live_room_tab_view_item_0", R.layout.activity_live_room_tab_view_item);
            sKeys.put("layout/activity_live_task_item_0", R.layout.activity_live_task_item);
            sKeys.put("layout/fragment_introduce_item_0", R.layout.fragment_introduce_item);
            sKeys.put("layout/fragment_text_image_live_item_0", R.layout.fragment_text_image_live_item);
            sKeys.put("layout/live_bottom_task_detail_dialog_layout_0", R.layout.live_bottom_task_detail_dialog_layout);
        }
    }
}
