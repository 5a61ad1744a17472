/*
 * Lists and removes the user's favourites. Listing asks for PAGE_SIZE (10) items after lastId with
 * tag 0. Deleting shows a confirmation whose text and endpoint depend on type, and it sends a
 * request with tag 1 only if the user confirms.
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

public class MineFavouritePresenter extends IBasePresenter<IBaseView> {

    public void getMyFavouriteList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE, lastId);
        getHttpData(ServiceHolder.getService().getFavouriteList(request), 0);
    }

    public void deleteMyFavourite(Activity context, final String id, final int type) {
        // type 0 keeps the default message; any nonzero type, such as 1 or 2, gets the forum
        // wording, which matches the else branch below.
        int content = R.string.xsb_mine_favourite_delete_confirm;
        if (type != 0) {
            content = R.string.xsb_mine_favourite_delete_confirm_forum;
        }
        XSBDialog.showDialog(context, context.getString(content), null, context.getString(R.string.xsb_mine_cancel), context.getString(R.string.xsb_mine_confirm))
                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean doAction) {
                        if (doAction) {
                            if (type == 0) {//新闻收藏
                                MineFavouriteRequest request = new MineFavouriteRequest(id, false);
                                getHttpData(ServiceHolder.getService().collectFavourite(request), 1);
                            } else {//论坛收藏
                                // The forum branch passes the raw id straight to collectPost
                                // rather than wrapping it in a request object.
                                getHttpData(ServiceHolder.getService().collectPost(id), 1);
                            }
                        }
                        // Runs for both buttons, so a cancelled dialog also closes without sending
                        // a request.
                        dialog.dismiss();
                    }

                });
    }

}
