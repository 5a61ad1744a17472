/*
 * Holds references to the eleven named views of the member_layout_signed layout, whose root is a
 * LinearLayout. They are a close ImageView, a FrameLayout flPopupLayout, a LinearLayout llDayType
 * and eight RoundTextViews. Both inflate overloads produce the view tree and hand it to bind,
 * which looks up the eleven children by ID in a fixed order. A successful bind passes them all,
 * with the root, to the private constructor, so every field of a returned binding is non-null. The
 * first missing view stops the lookups and is reported by resource name in a NullPointerException.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberLayoutSignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView day;

  @NonNull
  public final RoundTextView daySignExperience;

  @NonNull
  public final RoundTextView dayTime;

  /**
   * flPopupLayout and llDayType are containers. Their own children, if any, are not bound here and
   * must be reached through these fields.
   */
  @NonNull
  public final FrameLayout flPopupLayout;

  @NonNull
  public final LinearLayout llDayType;

  @NonNull
  public final RoundTextView rtvJfAddFlag;

  @NonNull
  public final RoundTextView rtvJfName;

  @NonNull
  public final RoundTextView share;

  @NonNull
  public final RoundTextView tvDayType;

  @NonNull
  public final RoundTextView tvSignIntegral;

  private MemberLayoutSignedBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView day, @NonNull RoundTextView daySignExperience,
      @NonNull RoundTextView dayTime, @NonNull FrameLayout flPopupLayout,
      @NonNull LinearLayout llDayType, @NonNull RoundTextView rtvJfAddFlag,
      @NonNull RoundTextView rtvJfName, @NonNull RoundTextView share,
      @NonNull RoundTextView tvDayType, @NonNull RoundTextView tvSignIntegral) {
    this.rootView = rootView;
    this.close = close;
    this.day = day;
    this.daySignExperience = daySignExperience;
    this.dayTime = dayTime;
    this.flPopupLayout = flPopupLayout;
    this.llDayType = llDayType;
    this.rtvJfAddFlag = rtvJfAddFlag;
    this.rtvJfName = rtvJfName;
    this.share = share;
    this.tvDayType = tvDayType;
    this.tvSignIntegral = tvSignIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLayoutSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params from the root tag are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLayoutSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params suited to that parent, while
    // attaching waits for the check below. bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.member_layout_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLayoutSignedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and id is set before each one, so a break leaves the failing
    // ID in id. For example, if share is missing, close through rtv_jfName succeed and the break
    // fires with id equal to R.id.share. tv_dayType and tv_signIntegral are then never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day;
      RoundTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_signExperience;
      RoundTextView daySignExperience = rootView.findViewById(id);
      if (daySignExperience == null) {
        break missingId;
      }

      id = R.id.dayTime;
      RoundTextView dayTime = rootView.findViewById(id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.fl_popupLayout;
      FrameLayout flPopupLayout = rootView.findViewById(id);
      if (flPopupLayout == null) {
        break missingId;
      }

      id = R.id.ll_dayType;
      LinearLayout llDayType = rootView.findViewById(id);
      if (llDayType == null) {
        break missingId;
      }

      id = R.id.rtv_jfAddFlag;
      RoundTextView rtvJfAddFlag = rootView.findViewById(id);
      if (rtvJfAddFlag == null) {
        break missingId;
      }

      id = R.id.rtv_jfName;
      RoundTextView rtvJfName = rootView.findViewById(id);
      if (rtvJfName == null) {
        break missingId;
      }

      id = R.id.share;
      RoundTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_dayType;
      RoundTextView tvDayType = rootView.findViewById(id);
      if (tvDayType == null) {
        break missingId;
      }

      id = R.id.tv_signIntegral;
      RoundTextView tvSignIntegral = rootView.findViewById(id);
      if (tvSignIntegral == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new MemberLayoutSignedBinding((LinearLayout) rootView, close, day, daySignExperience,
          dayTime, flPopupLayout, llDayType, rtvJfAddFlag, rtvJfName, share, tvDayType,
          tvSignIntegral);
    }
    // getResourceName converts the failing ID into a readable name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
