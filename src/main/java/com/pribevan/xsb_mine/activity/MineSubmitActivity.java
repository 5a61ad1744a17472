/*
 * Lets the user write a report (type 1) or feedback, attach photos and videos up to a fixed cap,
 * and submit them. initView reads the type and sets up the text fields, then posts
 * initRecyclerView, which builds a grid adapter whose last entry is a null add button, plus a drag
 * helper that reorders items and removes one dropped on the bottom area. Picked media come back
 * through onActivityResult into onAddMediaSuccess, which compresses non-gif images and records
 * those files in mCompressedFiles. onRightOneClick validates the fields, uploads any media through
 * MediaUploader, then calls presenter.submit, whose result lands in onSubmitSuccess or
 * onSubmitFailed.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.MediaAdapter;
import com.pribevan.xsb_mine.bean.MediaBean;
import com.pribevan.xsb_mine.i.IPhotoPickerView;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.presenter.MineSubmitPresenter;
import com.pribevan.xsb_mine.utils.FileUtils2;
import com.pribevan.xsb_mine.utils.ImageFileUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_uploader_media.IMediaUploadListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报（type为1）和反馈页面
 */
public class MineSubmitActivity extends MinePhotoPickerActivity<MineSubmitPresenter> {
    @BindView(R2.id.mRvPhotos)
    RecyclerView mRvPhotos;
    @BindView(R2.id.mEtContent)
    EditText mEtContent;
    @BindView(R2.id.mTvWordsTotal)
    TextView mTvWordsTotal;
    @BindView(R2.id.mTvWordsLeft)
    TextView mTvWordsLeft;

    // 举报的时候才有以下3个字段
    @BindView(R2.id.mEtContact)
    EditText mEtContact;
    @BindView(R2.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R2.id.mContactView)
    View mContactView;

    @BindView(R2.id.mDeleteBtn)
    View mDeleteBtn;

    List<String> mPhotoUrlList;
    /**待上传的媒体集合*/
    List<MediaBean> mMediaList;
    /**
     * Holds the media list with a trailing null entry that stands for the add button; many checks
     * below treat a null at the last position as that button.
     */
    MediaAdapter mPhotoAdapter;
    /**
     * Created in initRecyclerView; the long-click listener starts drags through it by hand, since
     * long-press dragging is turned off in its callback.
     */
    ItemTouchHelper mItemTouchHelper;
    /**
     * 1 selects the report form with contact and phone fields; any other value selects feedback.
     */
    int mType;
    /**压缩生成的文件路径*/
    private final List<String> mCompressedFiles = new ArrayList<>();

    @Override
    public void initView(MineSubmitPresenter presenter) {
        mType = JumpUtils.getInt("type", getIntent());
        if (mType == -1) {
            mType = 1;// 默认走举报
        }
        titleView.setTitle(mType == 1 ? R.string.xsb_mine_report : R.string.xsb_mine_feedback);
        titleView.getTv_right_one().setTextColor(getResources().getColor(R.color.color_normal_theme));
        mEtContent.setHint(mType == 1 ? R.string.xsb_mine_report_hint : R.string.xsb_mine_feedback_hint);
        // The same FEEDBACK_TEXT_MAX_LENGTH drives the remaining-characters counter in
        // afterTextChanged.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PhotoPickerConstants.FEEDBACK_TEXT_MAX_LENGTH)});
        if (mType == 1) {
            // onBackPressed treats this prefilled account number as unchanged input.
            mEtPhone.setText(XSBCoreApplication.getInstance().getAccount().mobile); // 默认显示当前用户的手机号码
        } else {
            mContactView.setVisibility(View.GONE);
        }

        mRvPhotos.setNestedScrollingEnabled(false);// 禁止嵌套滚动
        // initRecyclerView is posted to the view's message queue, so it runs after initView
        // returns rather than inside it.
        mRvPhotos.post(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
            }
        });
    }
    private void initRecyclerView() {
        int span = getResources().getInteger(R.integer.xsb_mine_submit_photo_span);// 应该展示列数
        int hSpacing = DensityUtil.dip2px(getApplicationContext(), 10);// 子view之间的水平间距
        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.xsb_mine_default_margin_left);// 默认边距，左右相等
        int usableWidth = DensityUtil.getScreenWidth(this) - defaultMargin * 2;// 可用宽度
        // The cells share the usable width minus the gaps, e.g. screen 1080px, margins 45px each,
        // gap 30px and span 4: usable 990, cell (990 - 90) / 4 = 225.
        int viewWidth = (usableWidth - hSpacing * (span - 1)) / span;// 每个view的宽度
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, span));

        // The adapter receives the cell width and the media cap; clicks on the trailing null open
        // the picker, clicks on real media open the browser.
        mPhotoAdapter = new MediaAdapter(this, R.layout.xsb_mine_adapter_photo_list_item,
                viewWidth, PhotoPickerConstants.MEDIA_MAX_NUMBER, new OnItemClickListener<MediaBean>() {
            @Override
            public void onItemClick(View view, MediaBean itemData, int position) {
                // The picker limit is the cap minus real items: with a cap of 9 and three media
                // plus the button (4 items) it allows 6 more; limit constants that are zero are
                // passed as null instead.
                if (position == mPhotoAdapter.getItemCount() - 1 && itemData == null) {
                    // 最后一个添加按钮被点击
                    presenter.showPhotoPicker(MineSubmitActivity.this, IPhotoPickerView.MediaType2.All,
                            PhotoPickerConstants.MEDIA_MAX_NUMBER - (mPhotoAdapter.getItemCount() - 1),
                            PhotoPickerConstants.PHOTO_MAX_SIZE == 0 ? null : PhotoPickerConstants.PHOTO_MAX_SIZE,
                            PhotoPickerConstants.VIDEO_MIN_DURATION == 0 ? null : PhotoPickerConstants.VIDEO_MIN_DURATION,
                            PhotoPickerConstants.VIDEO_MAX_DURATION == 0 ? null : PhotoPickerConstants.VIDEO_MAX_DURATION,
                            PhotoPickerConstants.VIDEO_MAX_SIZE == 0 ? null : PhotoPickerConstants.VIDEO_MAX_SIZE,
                            PhotoPickerConstants.VIDEO_EDITABLE, false);
                } else {
                    // 复制数据源中的集合，去掉末尾的添加按钮后传给图片浏览
                    ArrayList<MediaBean> mediaList = new ArrayList<MediaBean>(mPhotoAdapter.getData());
                    if (mediaList.get(mediaList.size() - 1) == null) {
                        mediaList.remove(mediaList.size() - 1);// 这个null实际上是个添加按钮，不是真实媒体数据
                    }
                    Bundle args = new Bundle();
                    args.putSerializable("mediaList", mediaList);
                    // The browser gets the list without the add button, so position indexes the
                    // same media there; its edited list returns under request code 1000.
                    args.putInt("index", position);
                    JumpHelper.startActivityForResult(MineSubmitActivity.this,
                            getString(R.string.xsb_mine_activity_MinePhotoBrowserActivity), args,
                            1000);
                }
            }
        }, new MediaAdapter.OnPhotoLongClickListener() {
            @Override
            public void onPhotoLongClick(int position) {
                if (position == mPhotoAdapter.getItemCount() - 1) {
                    MediaBean item = mPhotoAdapter.getData().get(mPhotoAdapter.getItemCount() - 1);
                    if (item == null) {
                        return;// 添加按钮不需要拖动
                    }
                }
                // Only a holder currently laid out can be dragged; it is marked as current so
                // onChildDraw tracks it, enlarged by 10 percent, and the delete area is shown.
                RecyclerView.ViewHolder vh = mRvPhotos.findViewHolderForAdapterPosition(position);
                if (vh != null) {
                    mPhotoAdapter.setCurrentHolder(vh);
                    vh.itemView.setScaleX(1.1f);
                    vh.itemView.setScaleY(1.1f);
                    mItemTouchHelper.startDrag(vh);
                    mDeleteBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        mRvPhotos.setAdapter(mPhotoAdapter);
        mRvPhotos.addItemDecoration(MineViewUtils.createGridSpacing(usableWidth, viewWidth, span, 0, hSpacing, false));
        // 添加最后一个按钮
        List<MediaBean> list = new ArrayList<MediaBean>() {
            {add(null);}
        };
        // The list starts with only the null add button, so an item count of 1 means no media, the
        // test onBackPressed and onRightOneClick rely on.
        mPhotoAdapter.setData(list);

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            private boolean dragging;
            // Top edge of the delete area, e.g. a 1920px screen at 3x density gives 1920 - 162 =
            // 1758.
            private int deleteThreshold = DensityUtil.getScreenHeight(getApplicationContext()) - DensityUtil.dip2px(getMyContext(), 54);

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int moveFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;// 允许四个方向拖动
                int swipeFlag = 0;// 不允许侧滑删除
                return makeMovementFlags(moveFlag, swipeFlag);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;// 不可长按，自定义触发滑动
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;// 不允许侧滑删除
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when the item is released and its settle
                // animation starts, so the flag marks that the finger has lifted.
                dragging = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder origin, RecyclerView.ViewHolder target) {
                int fromPosition = origin.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Refuses a move onto the trailing add button, which keeps it last.
                if (toPosition == mPhotoAdapter.getItemCount() - 1) {
                    MediaBean item = mPhotoAdapter.getData().get(target.getAdapterPosition());
                    if (item == null) {
                        return false;
                    }
                }
                mPhotoAdapter.moveItem(fromPosition, toPosition);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebinds every cell after the moves, then resets the drag flag, current holder,
                // scale and delete area.
                mPhotoAdapter.notifyDataSetChanged();
                dragging = false;
                mPhotoAdapter.setCurrentHolder(null);
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
                mDeleteBtn.setVisibility(View.GONE);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder == mPhotoAdapter.getCurrentHolder()) {
                    // 拖动到删除区域
                    int[] posi = new int[2];
                    viewHolder.itemView.getLocationInWindow(posi);
                    // The item is over the delete area once its bottom edge reaches
                    // deleteThreshold: with a threshold of 1758 and a 200px item, any top at 1558
                    // or lower on screen counts.
                    if (posi[1] >= deleteThreshold - viewHolder.itemView.getHeight()) {
                        mDeleteBtn.setSelected(true);
                        if (dragging) {// 松手后回位动画开始时才删除
                            mPhotoAdapter.setCurrentHolder(null);
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // Clearing the current holder first keeps later draw passes out of
                            // this branch; returning skips super so the hidden view is not drawn
                            // back into place.
                            MediaBean itemData = mPhotoAdapter.removeItem(viewHolder.getAdapterPosition());
                            // mCompressedFiles.remove doubles as the test, so only files this
                            // activity produced by compression are deleted from disk.
                            if (itemData.getType() == MediaBean.Type.Image && !itemData.getFile().endsWith(".gif")
                                    && mCompressedFiles.remove(itemData.getFile())) {
                                // 非gif图片是压缩生成的文件，移除时一并删除
                                FileUtils2.deleteFile(itemData.getFile());
                            }
                            return;
                        }
                    } else {
                        // 未拖动到删除区域
                        mDeleteBtn.setSelected(false);
                    }
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRvPhotos);
    }

    @OnTextChanged(value = R2.id.mEtContent,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // 连续两个换行合并为一个
        if (text.contains("\n\n")) {
            // setText fires this callback again, so three newlines in a row become two on the
            // first pass and one on the next; the cursor is moved to the end each time.
            mEtContent.setText(text.replaceAll("\n\n", "\n"));
            mEtContent.setSelection(mEtContent.length());
        }
        // Shows used and remaining length, e.g. with a maximum of 200 and 50 characters it reads
        // 50 and /150; the used count changes color when empty and when the cap is reached.
        int totalLength = mEtContent.length();
        mTvWordsTotal.setText(String.valueOf(totalLength));
        mTvWordsLeft.setText("/" + (PhotoPickerConstants.FEEDBACK_TEXT_MAX_LENGTH - totalLength));
        if (mEtContent.length() == 0) {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_text_color_support));
        } else if (mEtContent.length() == PhotoPickerConstants.FEEDBACK_TEXT_MAX_LENGTH) {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_normal_theme));
        } else {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_text_color_important));
        }
    }

    /**
     * Parses the duration taken from a picker URI; empty, null or non-numeric input yields 0, so
     * "4500" gives 4500 and "abc" gives 0.
     */
    public long getLong(String time) {
        long duration = 0L;
        if (!TextUtils.isEmpty(time)) {
            try {
                duration = Long.parseLong(time);
            } catch (Exception e) {
                duration = 0;
            }
        }
        return duration;
    }

    /**
     * 去掉路径中"?"之后的参数部分
     */
    public String getRealPath(String path) {
        // Cuts at the last '?', so "v.mp4?duration=5" becomes "v.mp4"; a path without '?' comes
        // back unchanged.
        if (path.contains("?")) {
            path = path.substring(0, path.lastIndexOf('?'));
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list replaces the adapter content; inserting from the end at index 0 keeps
        // its order, so [A, B, C] is rebuilt as A, B, C.
        if (requestCode == 1000) {// 图片浏览中会减少图片
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<MediaBean> list = (ArrayList<MediaBean>) data.getSerializableExtra("mediaList");
                    if (list != null) {
                        mPhotoAdapter.clearItems();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            mPhotoAdapter.insertItem(0, list.get(i));
                        }
                    }
                }
            }
        } else if (requestCode == 50101) {
            if (resultCode == RESULT_OK) {
                onRightOneClick(null);
            }
        }
        /* 以下是照片相关回调 */
        else if (requestCode == 1) {// 相机拍照
            if (resultCode == RESULT_OK) {
                // The camera writes to the file held in ImageFileUtils.photoFile, which is read
                // back here.
                File file = ImageFileUtils.photoFile;
                if (file != null) {
                    onAddMediaSuccess(0, new MediaBean(file.getAbsolutePath()));
                }
            }
        } else if (requestCode == 3) {// 图片或视频选择
            if (resultCode == RESULT_OK) {
                // The two extras are parallel lists read by the same index; a duration query
                // parameter on the URI marks a video, whose path is stripped of its query first.
                List<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
                for (int i = 0; i < result.size(); i++) {
                    Uri uri = result.get(i);
                    String duration = uri.getQueryParameter("duration");// 视频才带时长参数
                    String path = paths.get(i);
                    MediaBean bean;
                    if (!TextUtils.isEmpty(duration)) {
                        path = getRealPath(path);
                        bean = new MediaBean(path, getLong(duration));// 视频
                    } else {
                        bean = new MediaBean(path);// 图片
                    }
                    // Each selection is inserted at index 0, so the last one picked ends up first
                    // in the grid.
                    onAddMediaSuccess(i, bean);
                }
            }
        }
    }

    @Override
    public boolean onAddMediaSuccess(int position, MediaBean bean) {
        // The base class decides whether the media can be added; only then is the item compressed
        // and inserted.
        if (super.onAddMediaSuccess(position, bean)) {
            if (bean.getType() == MediaBean.Type.Image && !bean.getFile().endsWith(".gif")) {
                // 非gif图片进行压缩
                File compressedFile = ImageFileUtils.compressImage(new File(bean.getFile()), false);
                // The compressed path replaces the original only when a non-empty file came back,
                // and is recorded so that dragging it to the delete area also removes the file.
                if (compressedFile != null && compressedFile.length() > 0) {
                    bean.setFile(compressedFile.getAbsolutePath());
                    mCompressedFiles.add(compressedFile.getAbsolutePath());
                }
            }
            mPhotoAdapter.insertItem(0, bean);// 添加到头部(index=0)
            return true;
        }
        // On refusal the toast names the media kind and its 1-based position in the selection.
        ToastUtils.showTopTextToast(this, String.format(getString(R.string.xsb_mine_photo_add_failed_not_exist),
                bean.getType() == MediaBean.Type.Image ? "图片" : "视频",
                position + 1));
        return false;
    }

    /**
     * 返回键事件处理
     */
    @Override
    public void onBackPressed() {
        // Leaves without asking only when every field is empty (or the phone still holds the
        // prefilled account number) and only the add button is in the
        // list; otherwise a confirm dialog guards against losing input.
        boolean e0 = TextUtils.isEmpty(mEtContent.getText().toString().trim());
        boolean e1 = true;
        if (mType == 1) {// 举报需要判断另外两个字段
            String contact = mEtContact.getText().toString().trim();
            String phone = mEtPhone.getText().toString();
            e1 = TextUtils.isEmpty(contact)
                    && (TextUtils.isEmpty(phone)
                    || TextUtils.equals(phone, XSBCoreApplication.getInstance().getAccount().mobile));
        }
        if (e0 && e1 && mPhotoAdapter.getItemCount() <= 1) {
            finish();
            return;
        }
        // Only the right button leaves the page; either button closes the dialog.
        XSBDialog.showDialog(this, getString(R.string.xsb_mine_report_quit_hint),
                null,
                getString(R.string.xsb_mine_cancel),
                getString(R.string.xsb_mine_report_quit_confirm))
                .setOnDialogClickListener((dialog, isRight) -> {
                    dialog.dismiss();
                    if (isRight) {
                        finish();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all uploads through MediaUploader's static cancelAll once the page is destroyed.
        MediaUploader.cancelAll();
    }

    @Override
    protected void onLeftOneClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onRightOneClick(View v) {
        // Checks run in order: content, then for reports contact, phone presence and a phone
        // length of at least 11; the first failure shows its toast and stops.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showTopTextToast(this, getString(mType == 1 ? R.string.xsb_mine_report_empty : R.string.xsb_mine_feedback_empty));
            return;
        }
        String contact = null;
        String phone = null;
        if (mType == 1) {// 举报
            contact = mEtContact.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showTopTextToast(this, getString(R.string.xsb_mine_report_contact_empty));
                return;
            }
            phone = mEtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showTopTextToast(this, getString(R.string.xsb_mine_report_phone_empty));
                return;
            }
            if (phone.length() < 11) {
                ToastUtils.showTopTextToast(this, getString(R.string.xsb_mine_report_phone_format));
                return;
            }
        }
        // 判断是否添加图片（视频），有图片(视频)上传
        if (mPhotoAdapter.getItemCount() > 1) {
            showProgressDialog(getString(R.string.xsb_mine_waiting), false);
            // 复制数据源中的集合，去掉末尾的添加按钮
            mMediaList = new ArrayList<>(mPhotoAdapter.getData());
            if (mMediaList.get(mMediaList.size() - 1) == null) {
                mMediaList.remove(mMediaList.size() - 1);// 这个null实际上是个添加按钮，不是真实媒体数据
            }
            List<String> imageList = new ArrayList<>();
            List<String> videoList = new ArrayList<>();
            for (MediaBean mediaBean : mMediaList) {
                if (mediaBean.getType() == MediaBean.Type.Image) {
                    imageList.add(mediaBean.getFile());
                } else if (mediaBean.getType() == MediaBean.Type.Video) {
                    videoList.add(mediaBean.getFile());
                }
            }
            MediaUploader mediaUploader = new MediaUploader();
            // The fields are read again when the upload succeeds, and only the ids of uploaded
            // videos are sent with the image URLs; the progress dialog stays up until the submit
            // result arrives.
            mediaUploader.uploadMedia(imageList, videoList, new IMediaUploadListener() {
                @Override
                public void onUploadSuccess(List<String> imageUrls, List<UploadedVideo> uploadedVideos) {
                    String content = mEtContent.getText().toString().trim();
                    String contact = null;
                    String phone = null;
                    if (mType == 1) {// 举报
                        contact = mEtContact.getText().toString().trim();
                        phone = mEtPhone.getText().toString();
                    }
                    List<String> videoIds = new ArrayList<>();
                    if (uploadedVideos != null) {
                        for (UploadedVideo item : uploadedVideos) {
                            videoIds.add(item.video_id);
                        }
                    }
                    presenter.submit(mType, content, contact, phone, imageUrls, videoIds);
                }

                @Override
                public void onUploadCanceled() {
                    // Cancel and failure close the progress dialog here, since presenter.submit is
                    // never reached on these paths.
                    disMissProgress();
                    ToastUtils.showTopTextToast(MineSubmitActivity.this, "用户已取消");
                }

                @Override
                public void onUploadFailed(int errorCode, String errorMessage) {
                    disMissProgress();
                    ToastUtils.showTopTextToast(MineSubmitActivity.this, errorMessage);
                }
            }, mType == 1 ? 2 : 3);
        } else {
            mMediaList = null;
            showProgressDialog(getString(R.string.xsb_mine_waiting), false);
            // Without media both list arguments are null.
            presenter.submit(mType, content, contact, phone, null, null);
        }
    }

    /**
     * Receives the failed result of network request 1, the submit call, closing the progress
     * dialog and showing the message.
     */
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onSubmitFailed(String errorMsg, int errorCode) {
        disMissProgress();
        ToastUtils.showTopTextToast(this, errorMsg);
    }

    /**
     * Success closes the dialog, shows the message for the current type and finishes the activity.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onSubmitSuccess(BaseResponse object) {
        disMissProgress();
        ToastUtils.showTextToast(this, getString(mType == 1 ? R.string.xsb_mine_report_success : R.string.xsb_mine_feedback_success));
        finish();
    }
}
