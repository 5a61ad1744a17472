/*
 * Binds the QuKan tab fragment's views onto its fields and clears them again, building on the base
 * news tab binding. The constructor first lets the superclass bind the shared optional views, then
 * looks up this layout's own views as required ones. unbind nulls this class's fields and then
 * calls the superclass, so the shared fields are cleared as well.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class NewsQuKanTabFragment_ViewBinding extends
		   NewsTabFragment_ViewBinding
		{

    private NewsQuKanTabFragment target;
	  
   /**
    * Each required lookup throws if its id is missing or the view has another type, naming the
    * quoted field in the message. This layout must therefore contain all nine ids.
    */
   @UiThread
   public NewsQuKanTabFragment_ViewBinding(NewsQuKanTabFragment target, View source) {
    super(target, source);
       this.target = target;
       target.img_voice_button = Utils.findRequiredViewAsType(source, R.id.img_voice_button, "field 'img_voice_button'", ImageView.class);
       target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
       target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoPlayerView.class);
       target.fl_videoCover = Utils.findRequiredViewAsType(source, R.id.fl_videoCover, "field 'fl_videoCover'", ViewGroup.class);
       // Field names need not match ids: tabLayout comes from vtl_vTab, viewPager from vp_content,
       // and commentTv from rtv_bottom_comment.
       target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'tabLayout'", TabLayout.class);
       target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
       target.commentTv = Utils.findRequiredViewAsType(source, R.id.rtv_bottom_comment, "field 'commentTv'", RoundTextView.class);
       target.tabParent = Utils.findRequiredViewAsType(source, R.id.tab_parent, "field 'tabParent'", ViewGroup.class);
       // Bound as a plain View, with no type check.
       target.fl_controlView_voice = Utils.findRequiredView(source, R.id.fl_controlView_voice, "field 'fl_controlView_voice'");
   }

    /**
     * 反绑定好后 可以及时回收 target 对象
     */
  @Override
  public void unbind() {
    NewsQuKanTabFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the fields are then nulled through the local copy.
    this.target = null;

    target.img_voice_button = null;
    target.loadingView = null;
    target.videoView = null;
    target.fl_videoCover = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.commentTv = null;
    target.tabParent = null;
    target.fl_controlView_voice = null;

    // Clears the base fields and the superclass's own separate target reference.
    super.unbind();
  }
}
