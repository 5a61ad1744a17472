/*
 * Subclass of the library's ViewHolderForRecyclerView that adds no behaviour; both constructors
 * hand the item view, and the view type where given, straight to the parent.
 */
package pribevan.com.xsb_vip.activity.adapter;

import android.view.View;

import com.mandy.recyclerview.viewholder.ViewHolderForRecyclerView;

public class MyViewHolderForRecyclerView extends ViewHolderForRecyclerView {
    public MyViewHolderForRecyclerView(View itemView, int viewType) {
        super(itemView, viewType);
    }

    public MyViewHolderForRecyclerView(View itemView) {
        super(itemView);
    }
}
