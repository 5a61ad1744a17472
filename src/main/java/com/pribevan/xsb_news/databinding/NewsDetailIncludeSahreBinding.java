/*
 * Binds the share row from news_detail_include_sahre and exposes five share ImageViews. Here
 * inflate requires a parent, inflates the layout directly into it and then binds the parent
 * itself, so getRoot returns that parent and not a view created by the inflater. bind checks the
 * five ids in turn and throws on the first one that is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsDetailIncludeSahreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgShareDingDing;

  @NonNull
  public final ImageView imgShareMore;

  @NonNull
  public final ImageView imgShareQq;

  @NonNull
  public final ImageView imgShareWeChat;

  @NonNull
  public final ImageView imgShareWeChatFriend;

  private NewsDetailIncludeSahreBinding(@NonNull View rootView,
      @NonNull ImageView imgShareDingDing, @NonNull ImageView imgShareMore,
      @NonNull ImageView imgShareQq, @NonNull ImageView imgShareWeChat,
      @NonNull ImageView imgShareWeChatFriend) {
    this.rootView = rootView;
    this.imgShareDingDing = imgShareDingDing;
    this.imgShareMore = imgShareMore;
    this.imgShareQq = imgShareQq;
    this.imgShareWeChat = imgShareWeChat;
    this.imgShareWeChatFriend = imgShareWeChatFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailIncludeSahreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding root, so a null parent is rejected with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored and
    // bind searches the whole parent, so if the parent holds other views with the same share ids,
    // findViewById may return one of those.
    inflater.inflate(R.layout.news_detail_include_sahre, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsDetailIncludeSahreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.img_share_dingDing;
      ImageView imgShareDingDing = (ImageView) rootView.findViewById(id);
      if (imgShareDingDing == null) {
        break missingId;
      }

      id = R.id.img_share_more;
      ImageView imgShareMore = (ImageView) rootView.findViewById(id);
      if (imgShareMore == null) {
        break missingId;
      }

      id = R.id.img_share_qq;
      ImageView imgShareQq = (ImageView) rootView.findViewById(id);
      if (imgShareQq == null) {
        break missingId;
      }

      id = R.id.img_share_weChat;
      ImageView imgShareWeChat = (ImageView) rootView.findViewById(id);
      if (imgShareWeChat == null) {
        break missingId;
      }

      id = R.id.img_share_weChatFriend;
      ImageView imgShareWeChatFriend = (ImageView) rootView.findViewById(id);
      if (imgShareWeChatFriend == null) {
        break missingId;
      }

      // Reached only when all five ImageViews were found.
      return new NewsDetailIncludeSahreBinding(rootView, imgShareDingDing, imgShareMore, imgShareQq,
          imgShareWeChat, imgShareWeChatFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
