/*
 * List row for an about-us entry that shows a title and a detail text chosen by the item's type,
 * either a phone number or an information text. Tapping a phone row that has a number opens a
 * confirmation dialog whose action opens the system dialer with that number. Taps on other rows do
 * nothing.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class AboutUsNoIntentItemHolder extends BaseViewHolder<AboutUsIntent> {

    @BindView(R2.id.titleId)
    AppCompatTextView title;

    @BindView(R2.id.tv_tab_title)
    AppCompatTextView txt;
    RelativeLayout telRl;

    public AboutUsNoIntentItemHolder(View itemView) {
        super(itemView);
        // Found once per holder. setData only swaps the listener, so each bind points taps at the
        // current item.
        telRl = (RelativeLayout) itemView.findViewById(R.id.rl_report_tel);
    }

    @Override
    public void setData(final AboutUsIntent itemsBean, int position) {
        title.setText(itemsBean.getTitle());
        // Any type other than phone or information leaves txt untouched, so a reused holder keeps
        // the text it showed before.
        if (TextUtils.equals(itemsBean.getType(),"phone")){
            txt.setText(itemsBean.getPhone());
        }else if (TextUtils.equals(itemsBean.getType(),"information"))
        txt.setText(itemsBean.getInformation());

        telRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(itemsBean.getType(),"phone")&&!TextUtils.isEmpty(itemsBean.getPhone())){
                    new QMUIDialog.MessageDialogBuilder(telRl.getContext())
                            .setTitle("")
                            .setMessage(itemsBean.getPhone())
                            .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // The number is read back from txt rather than from the item.
                                    // For a phone row, setData put getPhone() there, so text 12345
                                    // becomes the URI tel:12345.
                                    if (TextUtils.isEmpty(txt.getText().toString())) {
                                        return;
                                    }
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + txt.getText().toString());
                                    intent.setData(data);
                                    telRl.getContext().startActivity(intent);
                                }
                            })
                            .create(SettingContainer.mCurrentDialogStyle).show();
                }
            }

        });
    }
}
