/*
 * Bottom share dialog for an invite, working in one of two modes: image mode (left option) and
 * link mode (right option, the starting mode). The leftSelected/rightSelected flags hold the mode,
 * and every switch updates the check icons, the option backgrounds and which adapter the bottom
 * RecyclerView shows (copy-link or save). Platform clicks go to onShareItemClick, which maps the
 * item icon to a PlatformType and shares the image or a link. The save item checks the storage
 * permission, then writes a PNG on a worker thread. The host activity must forward
 * onRequestPermissionsResult so that a granted request resumes the save.
 */
package com.tormenix.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.utils.QRCodeUtil;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog.GridItem;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pribevan.com.xsb_vip.R;

/**
 * 功能描述: 分享对话框（微信、朋友圈、QQ、微博）
 */
public class InviteFriendsDialog extends XSBBottomDialog {
    /**
     * qrBitmap is drawn in the dialog and in HeadLineDialog; shareBitmap is what image sharing and
     * saving use.
     */
    private Bitmap qrBitmap;
    private Bitmap shareBitmap;
    private View leftOption, rightOption;
    private ImageView leftCheck, rightCheck;
    /**
     * topAdapter lists platforms, bottomAdapter holds the single copy-link item, and saveAdapter
     * holds the single save item; bottomRecyclerView swaps between the last two as the mode
     * changes.
     */
    BaseRecyclerAdapter<GridItem, BaseRecycleViewHolder> topAdapter, bottomAdapter, saveAdapter;
    private GradientDrawable leftGreyBg, leftWhiteBg;
    private GradientDrawable rightGreyBg, rightWhiteBg;
    /**
     * Only the toggles and the main-card tap change these two flags, and each sets one true and
     * the other false.
     */
    private boolean leftSelected = false;
    private boolean rightSelected = true;
    RecyclerView topRecyclerView;
    RecyclerView bottomRecyclerView;
    CustomProgressDialog progressDialog;
    private Activity activity;
    /**
     * Optional override set through setDownloadLink; when empty, the account's download_link is
     * shared instead.
     */
    String downloadLink;
    /**
     * Request code passed to the permission request and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_WRITE_STORAGE = 9101;

    /**
     * Returns <external files dir>/<package name> when external storage is mounted and that folder
     * exists or can be created. If mkdirs fails, or storage is not mounted, it falls back to the
     * internal files directory path.
     */
    public static String getSaveDirectory(Context context) {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File myDir = context.getExternalFilesDir(null);
            String folder = context.getPackageName();
            myDir = new File(myDir, folder);

            boolean isExist = true;
            if (!myDir.exists()) {
                isExist = myDir.mkdirs();
            }
            return isExist ? myDir.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    /**
     * The context must be an Activity, because the cast fails otherwise; the activity is later
     * used for share calls, permission requests and runOnUiThread.
     */
    public InviteFriendsDialog(Context context, Bitmap qrBitmap, Bitmap shareBitmap) {
        super(context, R.style.member_dialog2);
        this.activity = (Activity) context;
        this.qrBitmap = qrBitmap;
        this.shareBitmap = shareBitmap;
    }

    /**
     * Maps an item's icon resource back to its share platform. The copy-link icon and any unknown
     * id yield null, and that null is passed on unchanged to the share calls.
     */
    public static PlatformType getPlatformType(int resId) {
        if (resId == R.mipmap.app_share_icon_qzone_dialog) {
            return PlatformType.QZONE;
        } else if (resId == R.mipmap.app_share_icon_weibo_dialog) {
            return PlatformType.SINA;
        } else if (resId == R.mipmap.app_share_icon_link_dialog) {
            return null;
        } else if (resId == R.mipmap.app_share_icon_moments_dialog) {
            return PlatformType.WEIXIN_CIRCLE;
        } else if (resId == R.mipmap.app_share_icon_wechat_dialog) {
            return PlatformType.WEIXIN;
        } else if (resId == R.mipmap.app_share_icon_qq_dialog) {
            return PlatformType.QQ;
        } else if (resId == R.mipmap.app_share_icon_dingding_dialog) {
            return PlatformType.DINGDING;
        } else {
            return null;
        }
    }

    private void setupBackgrounds() {
        // Dimension in pixels, used as the corner radius for all four drawables.
        float density = getContext().getResources().getDimension(R.dimen.member_2_DP);

        //左侧默认白色
        leftGreyBg = DrawableUtils.createCornerDrawable(Color.parseColor("#CED1D9"), false, 0, 0, density, 0, 0, density);
        leftWhiteBg = DrawableUtils.createCornerDrawable(Color.parseColor("#ffffff"), false, 0, 0, density, 0, 0, density);

        // The left option starts white and the right option grey; the toggles always show the
        // selected side grey, which matches the initial link mode.
        ViewCompat.setBackground(leftOption, leftWhiteBg);

        //右灰色
        rightGreyBg = DrawableUtils.createCornerDrawable(Color.parseColor("#CED1D9"), false, 0, 0, 0, density, density, 0);
        rightWhiteBg = DrawableUtils.createCornerDrawable(Color.parseColor("#ffffff"), false, 0, 0, 0, density, density, 0);
        ViewCompat.setBackground(rightOption, rightGreyBg);
    }

    /**
     * Both listeners return early when their side is already selected, so repeated taps don't
     * reset the icons, backgrounds or adapter.
     */
    private void setupToggleListeners() {
        leftOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftSelected) return;
                //切换成左边
                leftCheck.setImageResource(R.drawable.news_share_card_select_btn);
                rightCheck.setImageResource(R.drawable.news_share_card_unselect_btn);
                leftSelected = true;
                rightSelected = false;
                ViewCompat.setBackground(leftOption, leftGreyBg);
                ViewCompat.setBackground(rightOption, rightWhiteBg);
                // Image mode shows the save item in place of copy-link.
                bottomRecyclerView.setAdapter(saveAdapter);
            }
        });

        rightOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightSelected) return;
                //切换成右边
                leftCheck.setImageResource(R.drawable.news_share_card_unselect_btn);
                rightCheck.setImageResource(R.drawable.news_share_card_select_btn);
                rightSelected = true;
                leftSelected = false;
                ViewCompat.setBackground(leftOption, leftWhiteBg);
                ViewCompat.setBackground(rightOption, rightGreyBg);
                // Link mode puts the copy-link adapter back.
                bottomRecyclerView.setAdapter(bottomAdapter);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_dialog_invite_friends;
    }

    @Override
    public void initOtherView() {

        // leftOption, rightOption, the two check views and both RecyclerViews are used without
        // null checks, so the layout must contain them.
        leftOption = findViewById(R.id.left);
        rightOption = findViewById(R.id.right);
        topRecyclerView = findViewById(R.id.topRecyclerView);
        ConstraintLayout main = findViewById(R.id.main);
        ImageView qrcode = findViewById(R.id.qrcode);
        View cancel = findViewById(R.id.cancel_action);
        TextView from = findViewById(R.id.from);
        leftCheck = findViewById(R.id.left_bt);
        rightCheck = findViewById(R.id.right_bt);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (from != null) {
            from.setText(String.format("来自: %s", getContext().getString(R.string.member_app_name)));
        }


        // Tapping the card switches to image mode exactly as the left toggle does, then opens a
        // HeadLineDialog with the QR bitmap.
        if (main != null) {
            main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!leftSelected) {
                        leftSelected = true;
                        rightSelected = false;
                        leftCheck.setImageResource(R.drawable.news_share_card_select_btn);
                        rightCheck.setImageResource(R.drawable.news_share_card_unselect_btn);
                        ViewCompat.setBackground(leftOption, leftGreyBg);
                        ViewCompat.setBackground(rightOption, rightWhiteBg);
                        bottomRecyclerView.setAdapter(saveAdapter);
                    }
                    HeadLineDialog headLineDialog = new HeadLineDialog(getContext(), qrBitmap);
                    headLineDialog.show();
                }
            });
        }

        if (qrcode != null) {
            qrcode.setImageBitmap(qrBitmap);
        }

        //加载顶部数据
        List<GridItem> topItems = new ArrayList<>();
        if (UMengTools.isSupported(activity, PlatformType.WEIXIN, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_wechat_dialog, "微信"));
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_moments_dialog, "朋友圈"));
        }
        if (UMengTools.isSupported(activity, PlatformType.QQ, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qq_dialog, "QQ"));
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qzone_dialog, "Qzone"));
        }
        if (UMengTools.isSupported(activity, PlatformType.DINGDING, null))
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_dingding_dialog, "钉钉"));

        topAdapter = new BaseRecyclerAdapter<GridItem, BaseRecycleViewHolder>(R.layout.member_share_itemlayout_vertical) {
            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, GridItem bean, int position) {
                initViewHolderItem(viewHolder, bean);
            }
        };
        topRecyclerView.setAdapter(topAdapter);
        // The list can still grow after the adapter is attached, because it is handed over only at
        // setTopData below.
        if (UMengTools.isSupported(activity, PlatformType.SINA, null))
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_weibo_dialog, "微博"));

        topAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<GridItem>() {
            @Override
            public void onItemClick(View view, GridItem o, int pos) {
                onShareItemClick(view, o, pos);
            }
        });
        setTopData(topItems);

        List<GridItem> items2 = new ArrayList<>();
        items2.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_link_dialog, "复制链接"));
        // bottomRecyclerView must be looked up before setupToggleListeners runs, since the
        // listeners swap its adapter.
        bottomRecyclerView = findViewById(R.id.bottomRecyclerView);
        bottomAdapter = new BaseRecyclerAdapter<GridItem, BaseRecycleViewHolder>(R.layout.member_share_itemlayout_vertical) {
            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, GridItem bean, int position) {
                initViewHolderItem(viewHolder, bean);
            }
        };
        bottomRecyclerView.setAdapter(bottomAdapter);

        bottomAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<GridItem>() {
            @Override
            public void onItemClick(View view, GridItem o, int pos) {
                onShareItemClick(view, o, pos);
            }
        });
        // Background drawables are created before the toggle listeners that use them.
        setBottomData(items2);
        setupBackgrounds();
        setupToggleListeners();

        List<GridItem> items3 = new ArrayList<>();
        items3.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_save_icon, "保存到本地"));
        // Unlike the other two adapters, this one receives its data through the constructor. It is
        // created after the listeners are set, but before any click can reach them.
        saveAdapter = new BaseRecyclerAdapter<GridItem, BaseRecycleViewHolder>(items3, R.layout.member_share_itemlayout_vertical) {
            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, GridItem bean, int position) {
                initViewHolderItem(viewHolder, bean);
            }
        };

        saveAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<GridItem>() {
            @Override
            public void onItemClick(View view, GridItem o, int pos) {
                // In image mode the save item starts the save flow; in any other case the click is
                // treated as a share.
                if (leftSelected) {
                    saveImage();
                    return;
                }
                if (rightSelected) {
                    onShareItemClick(view, o, pos);
                }
            }
        });
    }

    /**
     * Each cell is set to a fifth of the screen width minus 10 px, so five cells fit in a row. For
     * example, a 1080 px screen gives a span of 216 and a width of 206.
     */
    public void initViewHolderItem(BaseRecycleViewHolder viewHolder, GridItem bean) {
        View parentLl = viewHolder.getView(R.id.ll_parent);

        int screenWidth = DensityUtil.getScreenWidth(parentLl.getContext());
        int count = 5;
        int span = screenWidth / count;
        ViewGroup.LayoutParams layoutParams = parentLl.getLayoutParams();
        layoutParams.width = span - 10;
        parentLl.setLayoutParams(layoutParams);

        ImageView imageView = (ImageView) viewHolder.getView(R.id.civ_itemLayout_left);
        TextView textView = (TextView) viewHolder.getView(R.id.rtv_itemLayout_title);
        imageView.setImageResource(bean.iconRes);
        textView.setText(bean.title);
    }

    /**
     * Not called by the dialog itself; the host activity must forward its result here. Only
     * REQUEST_WRITE_STORAGE is handled, and only a granted first result calls saveImage again,
     * which then passes the permission check.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //有权限，保存图片到本地
                    saveImage();
                }
                break;
        }
    }

    public void onShareItemClick(View view, GridItem o, int pos) {
        // A missing QR bitmap blocks sharing in image mode only; link mode doesn't check it.
        if (qrBitmap == null && leftSelected) {
            ToastUtils.showTextToast(activity, "没有二维码无法分享");
            return;
        }
        Account acc = XSBCoreApplication.getInstance().getAccount();
        // Sharing needs both a logged-in state and a non-null account, since the account supplies
        // the fallback link.
        if (!XSBCoreApplication.getInstance().isLogin() || acc == null) {
            ToastUtils.showTextToast(activity, "未登录无法分享");
            return;
        }

        // For example, after setDownloadLink("x") the url is "x"; with null or "" the account's
        // download_link is used. An empty result ends the method silently.
        String url = TextUtils.isEmpty(downloadLink)==true ?  acc.download_link : downloadLink;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean shareDone = false;
        PlatformType platformType = getPlatformType(o.iconRes);
        // Image mode sends shareBitmap with the url. Link mode sends a ShareBean built from the
        // share title string, the url and two empty strings. A null platform (copy-link) is passed
        // through as is.
        if (leftSelected) {//左边
            //以图形式分享
            shareDone = UMengToolsInit.shareImagePlatformType(activity, platformType, shareBitmap, url);
        }else if (rightSelected) {//右边
            //以链接形式分享
            UMengToolsInit.ShareBean shareBean = new UMengToolsInit.ShareBean(activity.getString(R.string.member_share_title), url,"","");
            shareDone = UMengToolsInit.sharePlatformType(activity, platformType, shareBean);
        }

        // The dialog stays open unless the share call reports success.
        if (shareDone)
            dismiss();

    }

    /**
     * Does nothing when there is no share bitmap. If the permission is denied, it requests the
     * permission with an explanation and returns; the save continues only through
     * onRequestPermissionsResult.
     */
    public void saveImage() {
        if (shareBitmap == null) {
            return;
        }

        //是否缺少写存储功能权限
        if(PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
            String message = XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain);
            PermissionsUtils.requestPermission(activity, message, REQUEST_WRITE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        //有申请权限,保存图片到本地
        progressDialog = ProgressDialogUtils.showProgressDialog(activity, progressDialog, "正在保存...", false);
        // File writing runs off the main thread; saveBitmapToFile posts its own UI updates back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //保存图片到本地
                saveBitmapToFile();
            }
        }).start();
    }

    /**
     * Replaces the items and refreshes the whole list; bottomAdapter must already exist, which
     * initOtherView ensures.
     */
    public void setBottomData(List<GridItem> items) {
        bottomAdapter.setData(items);
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setBottomData, but for the platform grid.
     */
    public void setTopData(List<GridItem> items) {
        topAdapter.setData(items);
        topAdapter.notifyDataSetChanged();
    }

    public void saveBitmapToFile() {
        // A random UUID with its dashes removed, giving 32 hex characters plus ".png", so each
        // save gets a new name.
        String name = UUID.randomUUID().toString().replace("-", "") + ".png";
        File dir = new File(getSaveDirectory(activity), name);

        if (dir.exists()) return;
        FileOutputStream fOut = null;
        try {
            // If createNewFile returns false, nothing is written and no toast appears; only the
            // finally block runs.
            if (dir.createNewFile()) {
                fOut = new FileOutputStream(dir);
                // PNG is lossless, so the quality value of 100 is ignored by Bitmap.compress.
                shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                //保存到相册
                QRCodeUtil.saveImageToGallery(activity, dir, name);
                // This runs on the worker thread, so toasts and the progress-dialog dismissal go
                // through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showTextToast(activity, "图片已保存到本地");
                    }
                });
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showTextToast(activity, "保存失败");
                }
            });
        } finally {
            // On every path past the exists check, the progress dialog is dismissed and the stream
            // is closed here.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            });
            try {
                if (fOut != null)
                    fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns this so the link can be set when the dialog is built; it must be set before a share
     * click to take effect.
     */
    public InviteFriendsDialog setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
        return this;
    }
}
