/*
 * Binds the member_signed layout, whose root must be a RelativeLayout, and exposes twenty-eight
 * required views as final public fields. These are fifteen RoundTextViews, two ImageViews, five
 * plain Views, a LinearLayout, a ConstraintLayout, three Guidelines and a Barrier. bind resolves
 * each ID in a fixed order and builds the instance only when every lookup has succeeded; the first
 * miss ends it with a NullPointerException carrying that ID's resource name. The inflate overloads
 * inflate the layout detached, add it to a parent if asked, then call bind, so every path to an
 * instance goes through the same checks.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberSignedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView allow;

    /**
     * Barrier and the three Guidelines below are ConstraintLayout helper views that only position
     * other views. bind still requires each of them to be present, so removing one from the layout
     * makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View close;

    @NonNull
    public final RoundTextView date;

    @NonNull
    public final RoundTextView day;

    @NonNull
    public final RoundTextView daySignExperience;

    @NonNull
    public final RoundTextView dayTime;

    @NonNull
    public final RoundTextView dayTime2;

    @NonNull
    public final RoundTextView disallow;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final View line;

    @NonNull
    public final Guideline line1;

    @NonNull
    public final Guideline line2;

    @NonNull
    public final Guideline line3;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final ImageView qrcode;

    @NonNull
    public final RoundTextView rtvJfName;

    @NonNull
    public final RoundTextView share;

    @NonNull
    public final ConstraintLayout sign;

    @NonNull
    public final RoundTextView today;

    @NonNull
    public final RoundTextView tv1;

    @NonNull
    public final RoundTextView tv3;

    @NonNull
    public final RoundTextView tv4;

    @NonNull
    public final RoundTextView tvAppName;

    @NonNull
    public final RoundTextView tvSignIntegral;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View viewDay;

    /**
     * Only stores references; null checks and the root cast happen in bind before this runs.
     */
    private MemberSignedBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView allow,
            @NonNull Barrier barrier, @NonNull View close, @NonNull RoundTextView date, @NonNull RoundTextView day,
            @NonNull RoundTextView daySignExperience, @NonNull RoundTextView dayTime, @NonNull RoundTextView dayTime2,
            @NonNull RoundTextView disallow, @NonNull ImageView imgIcon, @NonNull View line, @NonNull Guideline line1,
            @NonNull Guideline line2, @NonNull Guideline line3, @NonNull LinearLayout llDetail,
            @NonNull ImageView qrcode, @NonNull RoundTextView rtvJfName, @NonNull RoundTextView share,
            @NonNull ConstraintLayout sign, @NonNull RoundTextView today, @NonNull RoundTextView tv1,
            @NonNull RoundTextView tv3, @NonNull RoundTextView tv4, @NonNull RoundTextView tvAppName,
            @NonNull RoundTextView tvSignIntegral, @NonNull View v1, @NonNull View v2, @NonNull View viewDay) {
        // Assignments follow the parameter order, which matches the argument order at the single
        // call in bind. Since many parameters share the RoundTextView type, swapping two arguments
        // there would still compile and quietly mix up fields.
        this.rootView = rootView;
        this.allow = allow;
        this.barrier = barrier;
        this.close = close;
        this.date = date;
        this.day = day;
        this.daySignExperience = daySignExperience;
        this.dayTime = dayTime;
        this.dayTime2 = dayTime2;
        this.disallow = disallow;
        this.imgIcon = imgIcon;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llDetail = llDetail;
        this.qrcode = qrcode;
        this.rtvJfName = rtvJfName;
        this.share = share;
        this.sign = sign;
        this.today = today;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAppName = tvAppName;
        this.tvSignIntegral = tvSignIntegral;
        this.v1 = v1;
        this.v2 = v2;
        this.viewDay = viewDay;
    }

    /**
     * Returns the concrete RelativeLayout type established by the cast in bind, not just a View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberSignedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent for LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberSignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root for bind; adding it
        // by hand afterwards gives the same tree as attaching. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.member_signed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberSignedBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup and read only after the block, so at the throw it
        // names whichever lookup failed. Moving a lookup changes which missing view is reported
        // when several are absent.
        missingId: {
            id = R.id.allow;
            RoundTextView allow = rootView.findViewById(id);
            if (allow == null) {
                break missingId;
            }

            id = R.id.barrier;
            // Each typed local relies on findViewById's generic return. If a view with this ID
            // exists but is another class, the assignment throws ClassCastException rather than
            // reaching the missing-ID path.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.close;
            View close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.date;
            RoundTextView date = rootView.findViewById(id);
            if (date == null) {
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

            id = R.id.dayTime2;
            RoundTextView dayTime2 = rootView.findViewById(id);
            if (dayTime2 == null) {
                break missingId;
            }

            id = R.id.disallow;
            RoundTextView disallow = rootView.findViewById(id);
            if (disallow == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            Guideline line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            Guideline line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.qrcode;
            ImageView qrcode = rootView.findViewById(id);
            if (qrcode == null) {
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

            id = R.id.sign;
            // findViewById on rootView searches the whole subtree, so views nested inside this
            // ConstraintLayout are still found by the lookups that follow.
            ConstraintLayout sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.today;
            RoundTextView today = rootView.findViewById(id);
            if (today == null) {
                break missingId;
            }

            id = R.id.tv1;
            RoundTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv3;
            RoundTextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            RoundTextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_appName;
            RoundTextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_signIntegral;
            RoundTextView tvSignIntegral = rootView.findViewById(id);
            if (tvSignIntegral == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.viewDay;
            View viewDay = rootView.findViewById(id);
            if (viewDay == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check: even when every lookup returned a view,
            // this fails if bind was given a view whose class is not RelativeLayout.
            return new MemberSignedBinding((RelativeLayout) rootView, allow, barrier, close, date, day,
                    daySignExperience, dayTime, dayTime2, disallow, imgIcon, line, line1, line2, line3, llDetail, qrcode,
                    rtvJfName, share, sign, today, tv1, tv3, tv4, tvAppName, tvSignIntegral, v1, v2, viewDay);
        }
        // Reached only by a break. For example, with no view tagged viewDay, all twenty-seven
        // earlier lookups pass and the message ends with viewDay's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
