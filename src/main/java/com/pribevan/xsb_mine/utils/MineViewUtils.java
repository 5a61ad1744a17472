/*
 * View helpers for the mine screens. They provide a grid ItemDecoration that spreads leftover
 * width evenly across columns, a routine that turns a LoadingView into an error page with an
 * optional reload button, and a page-full test for list paging.
 */
package com.pribevan.xsb_mine.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.NetUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.fragment.MineFragment;
import com.pribevan.xsb_mine.response.MineFragmentResponse;

import java.util.Collection;

public class MineViewUtils {


    /**
     * @param spanWidth   recyclerview的总宽度
     * @param itemSize    item的宽度
     * @param spanCount   列数
     * @param topSpace    item的上边距
     * @param bottomSpace item的底边距
     * @param includeEdge 是否包含边缘间距
     * @return 网格间距
     */
    public static RecyclerView.ItemDecoration createGridSpacing(final int spanWidth, final int itemSize, final int spanCount, final int topSpace, final int bottomSpace, final boolean includeEdge) {
        // spacing is the free width divided among spanCount + 1 gaps. For example, spanWidth 1000,
        // itemSize 200 and 4 columns give (1000 - 800) / 5 = 40.
        final int spacing = (spanWidth - spanCount * itemSize) / (spanCount + 1);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Needs a GridLayoutManager, because other layout params make this cast throw.
                GridLayoutManager.LayoutParams layoutParams = ((GridLayoutManager.LayoutParams) view.getLayoutParams());
                for (int i = 0; i < spanCount; i++) {
                    if (layoutParams.getSpanIndex() == i) {
                        // With includeEdge, column i gets (n - i)·s/n on the left and (i + 1)·s/n
                        // on the right, so each column's two offsets total s + s/n. With s = 40
                        // and n = 4 the left/right pairs are 40/10, 30/20, 20/30 and 10/40.
                        // Without includeEdge, the first column moves its left offset to its right
                        // side, and the last column moves its right offset to its left side.
                        int left = (spanCount - i) * spacing / spanCount;
                        int right = (i + 1) * spacing / spanCount;
                        int outLeft = includeEdge ? left : ((i == 0) ?
                                0 : ((i == spanCount - 1) ?
                                left + right : left));
                        int outRight = includeEdge ? right : ((i == 0) ?
                                left + right : ((i == spanCount - 1) ?
                                0 : right));
                        outRect.set(outLeft, topSpace, outRight, bottomSpace);
                        break;
                    }
                }
            }
        };
    }


    /**
     * 显示异常页面
     */
    public static void showLoadError(LoadingView loading_view, int code, int errorIcon, String message, String btnText, LoadingView.ReloadListener reloadListener) {
        if (loading_view == null) {
            return;
        }
        // Code 0 keeps the caller's icon, message and button text. Any nonzero code forces the
        // reload button text. When offline it also uses the no-network message and icon; otherwise
        // code 10300 and the socket, timeout and unknown string resource ids, passed in as codes,
        // use the timeout message and icon.
        if (code != 0) {
            if (!NetUtils.isNetworkAvailable(loading_view.getContext())) {
                message = XSBCoreApplication.getInstance().getString(R.string.xsb_core_net_noNet);
                errorIcon = R.mipmap.defaultpage_network;
            } else if (code == 10300 || code == R.string.xsb_core_net_socket || code == R.string.xsb_core_net_timeOut || code == R.string.xsb_core_net_Unknown) {
                message = XSBCoreApplication.getInstance().getString(R.string.xsb_core_net_timeOut);
                errorIcon = R.mipmap.defaultpage_load;
            }
            btnText= "重新加载";
        }
        // The reload button is shown only when there is button text.
        boolean containBtn = !TextUtils.isEmpty(btnText);
        CommonUtils.setVisibility(loading_view, View.VISIBLE);
        loading_view.setListener(reloadListener);
        loading_view.setReloadText(btnText)
                .stopLoadingError(errorIcon, message, containBtn);
    }

    /**
     * 列表是否展示满
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> boolean isFullPage(Collection<T> list) {
        // A list of 20 or more items counts as a full page, and null counts as not full.
        return list != null && list.size() >= 20;
    }

    public static void handleResponse(MineFragment mineFragment, MineFragmentResponse response) {

    }
}
