/*
 * A routable dialog fragment that asks whether to dial a fixed phone number. onCreateView removes
 * the title, clears the window background and inflates the layout, binding its two buttons through
 * ButterKnife until onDestroyView unbinds them. Cancel only dismisses the dialog, while confirm
 * opens the dialer and then dismisses.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;

@Route(path = "/common_page/tel_dialog_fragment")
public class TelDialogFragment extends DialogFragment {
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content, which
        // DialogFragment sets after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.commonpage_modify_name_popout, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TelDialog;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the listener and view references the binding
        // holds for this fragment.
        unbinder.unbind();
    }

    @OnClick({2131493256, 2131493260})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_cancel) {
            dismiss();
        } else if (id == R.id.rl_yes) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still has
            // to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:05550000000");
            intent.setData(data);
            startActivity(intent);
            dismiss();
        }
    }
}
