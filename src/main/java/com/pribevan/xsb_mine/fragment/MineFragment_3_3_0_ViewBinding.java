/*
 * Binds views from the fragment's layout to the fragment's fields and routes clicks on many of
 * them to fragment.onClick. Required views go through Utils.findRequiredView, castView or
 * findRequiredViewAsType, which throw when the id is missing from source or the view has the wrong
 * type. Optional click targets come from plain findViewById and are wired only when present. Every
 * clickable view is also held in a private field of the binding, so unbind can detach its listener
 * after nulling the fragment's fields, and unbind works only once.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.CardDragView;
import com.pribevan.xsb_mine.widget.NoTouchEventScrollView;

public class MineFragment_3_3_0_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MineFragment_3_3_0 target;

  @UiThread
  public MineFragment_3_3_0_ViewBinding(final MineFragment_3_3_0 fragment, View source) {
    this.target = fragment;

    // The quoted text names the field in the exception raised when R.id.iv_header_bg is absent
    // from source.
    fragment.mHeaderBg = Utils.findRequiredView(source, R.id.iv_header_bg, "field 'mHeaderBg'");
    // Scratch variable reused for each clickable view below.
    View view;
    fragment.mAvatarView = Utils.findRequiredView(source, R.id.fl_avatar, "field 'mAvatarView'");
    view = fragment.mAvatarView;
    // The binding keeps its own reference so unbind can still reach the view to remove its
    // listener after the fragment field has been set to null.
    avatarView = view;
    // Every listener calls the same fragment.onClick, so that method must tell the views apart by
    // v.getId(); the debouncing base class drops clicks that arrive before the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // castView checks that the found view is an ImageView and names both the id and the field if
    // it is not.
    fragment.mIvAvatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = fragment.mIvAvatar;
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mTvNickname = Utils.castView(Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'"), R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = fragment.mTvNickname;
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mStateView = Utils.findRequiredView(source, R.id.ll_state, "field 'mStateView'");
    view = fragment.mStateView;
    stateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // Lookup and cast in one call; these views get no click listener.
    fragment.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    fragment.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    // These two must be instances of the module's own widget classes, or binding throws.
    fragment.mCardParent = Utils.findRequiredViewAsType(source, R.id.sv_card, "field 'mCardParent'", NoTouchEventScrollView.class);
    fragment.mCardView = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'mCardView'", CardDragView.class);
    fragment.mMessageRedDot = Utils.findRequiredView(source, R.id.v_message_unread, "field 'mMessageRedDot'");
    fragment.mItemInvitation = Utils.findRequiredView(source, R.id.item_invitation, "field 'mItemInvitation'");
    view = fragment.mItemInvitation;
    invitationItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mItemFeedback = Utils.findRequiredView(source, R.id.item_feedback, "field 'mItemFeedback'");
    view = fragment.mItemFeedback;
    feedbackItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mItemMall = Utils.findRequiredView(source, R.id.rl_mall, "field 'mItemMall'");
    view = fragment.mItemMall;
    mallItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mItemAsk = Utils.findRequiredView(source, R.id.item_ask, "field 'mItemAsk'");
    view = fragment.mItemAsk;
    askItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // mLine2 and mMemberAndMall are bound for visibility changes only, without listeners.
    fragment.mLine2 = Utils.findRequiredView(source, R.id.item_line2, "field 'mLine2'");
    fragment.mMemberAndMall = Utils.findRequiredView(source, R.id.ll_member_and_mall, "field 'mMemberAndMall'");
    fragment.mMemberOnly = Utils.findRequiredView(source, R.id.rl_member_two, "field 'mMemberOnly'");
    view = fragment.mMemberOnly;
    memberOnlyItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // From here on the views are optional: a layout without these ids raises no error, and the
    // matching binding field stays null.
    view = source.findViewById(R.id.iv_settings);
    if (view != null) {
      settingsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_comment);
    if (view != null) {
      commentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_favourite);
    if (view != null) {
      favouriteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_message);
    if (view != null) {
      messageItem = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_member);
    if (view != null) {
      memberItem = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.item_activity);
    if (view != null) {
      activityItem = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.item_report);
    if (view != null) {
      reportItem = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment_3_3_0 target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so if a later line throws, the binding already counts as unbound.
    this.target = null;

    target.mHeaderBg = null;
    target.mAvatarView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mStateView = null;
    target.mTvGrade = null;
    target.mTvIntegral = null;
    target.mCardParent = null;
    target.mCardView = null;
    target.mMessageRedDot = null;
    target.mItemInvitation = null;
    target.mItemFeedback = null;
    target.mItemMall = null;
    target.mItemAsk = null;
    target.mLine2 = null;
    target.mMemberAndMall = null;
    target.mMemberOnly = null;

    // These required views are dereferenced without checks because the constructor either set them
    // or threw.
    avatarView.setOnClickListener(null);
    avatarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    stateLayout.setOnClickListener(null);
    stateLayout = null;
    invitationItem.setOnClickListener(null);
    invitationItem = null;
    feedbackItem.setOnClickListener(null);
    feedbackItem = null;
    mallItem.setOnClickListener(null);
    mallItem = null;
    askItem.setOnClickListener(null);
    askItem = null;
    memberOnlyItem.setOnClickListener(null);
    memberOnlyItem = null;
    // Optional views need a null check, since the constructor may have left them unset.
    if (null != settingsView) {
      settingsView.setOnClickListener(null);
      settingsView = null;
    }
    if (null != commentView) {
      commentView.setOnClickListener(null);
      commentView = null;
    }
    if (null != favouriteView) {
      favouriteView.setOnClickListener(null);
      favouriteView = null;
    }
    if (null != messageItem) {
      messageItem.setOnClickListener(null);
      messageItem = null;
    }
    if (null != memberItem) {
      memberItem.setOnClickListener(null);
      memberItem = null;
    }
    if (null != activityItem) {
      activityItem.setOnClickListener(null);
      activityItem = null;
    }
    if (null != reportItem) {
      reportItem.setOnClickListener(null);
      reportItem = null;
    }
  }

  /**
   * Binding-side copies of the clickable views, set in the constructor and nulled in unbind.
   */
  private View avatarView;

  private View ivAvatarView;

  private View nicknameView;

  private View stateLayout;

  private View invitationItem;

  private View feedbackItem;

  private View mallItem;

  private View askItem;

  private View memberOnlyItem;

  /**
   * This field and the ones after it stay null when the layout lacks their ids.
   */
  private View settingsView;

  private View commentView;

  private View favouriteView;

  private View messageItem;

  private View memberItem;

  private View activityItem;

  private View reportItem;
}
