/*
 * Lists and removes the user's activity favourites. getMyActivityList fetches a page of PAGE_SIZE
 * (10) entries after lastId with tag 0; deleteMyActivity first asks for confirmation and, only on
 * confirm, sends an un-collect request with tag 1.
 */
package com.pribevan.xsb_mine.presenter;

import android.app.Activity;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.request.MineFavouriteRequest;
import com.pribevan.xsb_mine.request.MinePageRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineActivityPresenter extends IBasePresenter<IBaseView> {

    public void getMyActivityList(Long lastId) {
        // lastId is a boxed Long, so callers may pass null.
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE, lastId);
        getHttpData(ServiceHolder.getService().getActivityFavourites(request), 0);
    }

    public void deleteMyActivity(Activity context, final String id) {
        XSBDialog.showDialog(context, context.getString(R.string.xsb_mine_activity_delete_confirm), null, context.getString(R.string.xsb_mine_cancel), context.getString(R.string.xsb_mine_confirm))
                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean doAction) {
                        // Only the confirm button sends the request, an un-favourite (false) for
                        // id; the dialog is dismissed either way.
                        if (doAction) {
                            getHttpData(ServiceHolder.getService().collectFavourite(new MineFavouriteRequest(id, false)), 1);
                        }
                        dialog.dismiss();
                    }

                });
    }

}
