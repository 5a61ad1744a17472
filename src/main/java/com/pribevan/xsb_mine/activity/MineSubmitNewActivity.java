/*
 * Collects a report (mType 1) or a feedback message (any other type) with text, an optional grid
 * of photos and videos and, for reports only, a category, a contact name, a phone number and a
 * location, then sends it through the presenter. initView reads the type, configures the views
 * and, for reports, requests categories. It also posts initRecyclerView, which builds the media
 * grid. Picker and camera results arrive in onActivityResult and go through onAddMediaSuccess,
 * which compresses images and inserts them at the front of the adapter's list. That list keeps a
 * null "add" tile last. onRightOneClick validates the input, uploads any media with MediaUploader
 * and submits the returned ids. Network results come back through the MvpNetResult methods: code 1
 * for submit and code 2 for categories.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.MediaAdapter;
import com.pribevan.xsb_mine.bean.MediaBean;
import com.pribevan.xsb_mine.i.IPhotoPickerView;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.presenter.MineSubmitNewPresenter;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.FileUtils2;
import com.pribevan.xsb_mine.utils.ImageFileUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.KeyboardHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.widget.SubmitCategoryPopupWindow;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_uploader_media.IMediaUploadProgressListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 提交内容（举报、反馈）
 * @Description 提交内容
 */
public class MineSubmitNewActivity extends MinePhotoPickerActivity<MineSubmitNewPresenter> {

    /** 待上传的照片列表 */
    MediaAdapter mPhotoAdapter;

    /** 反馈内容 */
    @BindView(R.id.et_content) EditText mEtContent;
    /** 总字符数 */
    @BindView(R.id.tv_words_total) TextView mTvWordsTotal;
    /** 剩余字符数 */
    @BindView(R.id.tv_words_left) TextView mTvWordsLeft;
    /** 联系方式入口 */
    @BindView(R.id.ll_mine_contact_entrance) View mContactView;
    /** 联系人姓名 */
    @BindView(R.id.et_contact_name) EditText mEtContact;
    /** 联系电话 */
    @BindView(R.id.et_contact_phone) EditText mEtPhone;
    /** 详细地址 */
    @BindView(R.id.et_location) TextView et_location;
    /** 照片拖拽删除按钮 */
    @BindView(R.id.btn_delete) View mDeleteBtn;
    /** 照片列表 */
    @BindView(R.id.rv_photos) RecyclerView mRvPhotos;
    /** 文本可输入最大字数 */
    int maxTextLength;
    /** 举报还是反馈 */
    int mType;
    /**
     * Category row, shown only for reports; it anchors the category popup.
     */
    @BindView(R.id.rl_category) RelativeLayout rl_category;
    @BindView(R.id.category_divider) View category_divider;
    //下拉图标
    @BindView(R.id.tv_arraw) CircleImageView tv_arraw;
    /**
     * Category label; onRightOneClick treats it as unselected while it still shows the
     * empty-category prompt text.
     */
    @BindView(R.id.tv_category) TextView tv_category;
    //热线电话（反馈）
    @BindView(R.id.ll_feedBackNum) View ll_feedBackNum;
    /**
     * Shows feedback_phoneNum in feedback mode.
     */
    @BindView(R.id.rtv_feedBackNum) TextView rtv_feedBackNum;
    /**
     * Tapping this row opens the dialer with feedback_phoneNum.
     */
    @BindView(R.id.ll_feedClick) View ll_feedClick;
    /**
     * Hotline number, taken from the launch intent or else from shared preferences under the same
     * key.
     */
    String feedback_phoneNum;

    /** 提交待上传的照片列表 */
    List<MediaBean> mMediaList;
    /**
     * Drives manual drag of grid items; drag starts only from the long-press listener.
     */
    ItemTouchHelper mItemTouchHelper;

    /**
     * Created lazily by createCategoryPopUp; holds the category the user selected for a report.
     */
    SubmitCategoryPopupWindow mSubmitCategoryPopupWindow;

    List<String> mPhotoUrlList;
    /**
     * First tag group from the category response; only its children are offered in the popup.
     */
    TagsAndChannelsResponse.TagsBean tagsBeans = null;
    /** 压缩生成的图片路径 */
    private final List<String> mCompressedFiles = new ArrayList<>();



    /**
     * <pre>
     *     description : 创建分类选择弹层
     * </pre>
     */
    private void createCategoryPopUp() {
        //底部分类选择弹层组件
        mSubmitCategoryPopupWindow = new SubmitCategoryPopupWindow(this);
        //弹层在分类盒子的底部弹起
        mSubmitCategoryPopupWindow.setAnchorView(rl_category);
        //弹层选择完毕后，重置下箭头与标题的状态
        mSubmitCategoryPopupWindow.bindStatusViews(tv_arraw, tv_category);
    }

    /**
     * 视频最大时长，未配置时为 null
     */
    public Integer getVIDEO_MAX_DURATION() {
       // Reports use VIDEO_MAX_DURATION and every other type uses VIDEO_MAX_DURATION_FEEDBACK; a
       // configured value of 0 is passed on as null.
       Integer videoDuration = null;
        if (mType == 1) {
            if (PhotoPickerConstants.VIDEO_MAX_DURATION != 0) {
                videoDuration = PhotoPickerConstants.VIDEO_MAX_DURATION;
            }
        } else if (PhotoPickerConstants.VIDEO_MAX_DURATION_FEEDBACK != 0) {
            videoDuration = PhotoPickerConstants.VIDEO_MAX_DURATION_FEEDBACK;
        }
        return videoDuration;
    }

    /**
     * 初始化相片列表
     */
    private void initRecyclerView(int type) {
        // Item width is the screen width minus both side margins, less the gaps, split evenly over
        // the span; e.g. 1080 px screen, 30 px margins, 4 columns, 20 px gap gives (1020 - 3*20) /
        // 4 = 240 px.
        int photoSpaceCount = getResources().getInteger(R.integer.xsb_mine_submit_photo_span);
        int photoItemSpace = (int) getResources().getDimension(R.dimen.xsb_mine_item_submit_pic_space);
        int photoRvWidth = DensityUtil.getScreenWidth(this)
                - 2 * getResources().getDimensionPixelSize(R.dimen.xsb_mine_default_margin_left);
        int photoItemWidth = (photoRvWidth - (photoSpaceCount - 1) * photoItemSpace) / photoSpaceCount;

        mRvPhotos.setLayoutManager(new GridLayoutManager(this, photoSpaceCount));
        // Reports and feedback each have their own media limit, which the adapter and the picker
        // count both use.
        int maxMedia = type == 1 ? PhotoPickerConstants.MEDIA_MAX_NUMBER : PhotoPickerConstants.MEDIA_MAX_NUMBER_FEEDBACK;
        mRvPhotos.setAdapter(mPhotoAdapter = new MediaAdapter(this, R.layout.xsb_mine_adapter_photo_list_item, photoItemWidth, maxMedia
                , new OnItemClickListener<MediaBean>() {
            @Override
            public void onItemClick(View view, MediaBean mediaBean, int position) {
                // Copy of the adapter data without the trailing null add tile, so the browser
                // receives only real media.
                ArrayList<MediaBean> mediaBeans = new ArrayList<>(mPhotoAdapter.getData());
                if (mediaBeans.get(mediaBeans.size() - 1) == null) {
                    mediaBeans.remove(mediaBeans.size() - 1);
                }
                // A tap on the last cell whose bean is null is the add tile and opens the picker;
                // the count left is maxMedia minus the real items, e.g. limit 9 with 3 media plus
                // the tile gives 9 - (4 - 1) = 6.
                if (position == mPhotoAdapter.getItemCount() - 1 && null == mediaBean) {
                    // Each limit configured as 0 is passed as null.
                    presenter.showPhotoPicker(MineSubmitNewActivity.this, IPhotoPickerView.MediaType2.All, maxMedia - (mPhotoAdapter.getItemCount() - 1),
                            PhotoPickerConstants.PHOTO_MAX_SIZE == 0 ? null :PhotoPickerConstants.PHOTO_MAX_SIZE , PhotoPickerConstants.VIDEO_MIN_DURATION == 0 ? null : PhotoPickerConstants.VIDEO_MIN_DURATION,
                            getVIDEO_MAX_DURATION(),
                            PhotoPickerConstants.VIDEO_MAX_SIZE == 0 ? null : PhotoPickerConstants.VIDEO_MAX_SIZE,
                            PhotoPickerConstants.VIDEO_EDITABLE,
                            false);
                } else {
                    // Any other tap opens the browser at the tapped index with request code 1000;
                    // onActivityResult rebuilds the grid from the list it returns.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaList", mediaBeans);
                    bundle.putInt("index", position);
                    JumpHelper.startActivityForResult(MineSubmitNewActivity.this, getString(R.string.xsb_mine_activity_MinePhotoBrowserActivity), bundle, 1000);
                }
            }
        }, new MediaAdapter.OnPhotoLongClickListener() {
            @Override
            public void onPhotoLongClick(int position) {
                // A long press on the add tile does nothing; only real media can be dragged.
                int lastPosition = mPhotoAdapter.getItemCount() - 1;
                if (position != lastPosition || mPhotoAdapter.getData().get(lastPosition) != null) {
                    // Hides the keyboard so the bottom delete button is not covered while
                    // dragging.
                    KeyboardHelper.hideKeyboard(MineSubmitNewActivity.this);
                    RecyclerView.ViewHolder viewHolder = mRvPhotos.findViewHolderForAdapterPosition(position);
                    if (null != viewHolder) {
                        // The current holder lets onChildDraw act only on the item the user is
                        // dragging.
                        mPhotoAdapter.setCurrentHolder(viewHolder);
                        // Enlarges the dragged item; clearView restores the scale to 1.0.
                        viewHolder.itemView.setScaleX(1.1F);
                        viewHolder.itemView.setScaleY(1.1F);
                        // Drag is started by hand because isLongPressDragEnabled returns false.
                        mItemTouchHelper.startDrag(viewHolder);
                        mDeleteBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));

        // Spacing decoration built from the same width, span and gap values used to size the
        // items.
        mRvPhotos.addItemDecoration(MineViewUtils.createGridSpacing(photoRvWidth, photoItemWidth, photoSpaceCount, 0, photoItemSpace, false));
        // The grid starts with only the null add tile.
        mPhotoAdapter.setData(new ArrayList<MediaBean>() {{
            add(null);
        }});
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // Screen height minus 54 dp, the bottom band where the delete button sits; e.g. 1920
            // px at density 3 gives 1920 - 162 = 1758.
            private int dragBottomLimit = DensityUtil.getScreenHeight(getApplicationContext()) - DensityUtil.dip2px(getMyContext(), 54);
            // Set in getAnimationDuration, which ItemTouchHelper calls once the released item
            // starts animating back, so removal happens only after the finger lifts over the
            // delete band.
            private boolean isDragging;

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 15 combines UP, DOWN, LEFT and RIGHT (1 | 2 | 4 | 8), so items can be dragged in
                // any direction.
                int dragFlags = 15;
                // Swipe flags are 0, so items cannot be swiped away.
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int lastPosition = mPhotoAdapter.getItemCount() - 1;
                // Refuses to move onto the add tile, which keeps it in the last position.
                if (target.getAdapterPosition() == lastPosition && mPhotoAdapter.getData().get(target.getAdapterPosition()) == null) {
                    return false;
                } else {
                    mPhotoAdapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Only the dragged holder is checked against the delete band; other holders
                // animating are drawn normally.
                if (viewHolder == mPhotoAdapter.getCurrentHolder()) {
                    int[] location = new int[2];
                    viewHolder.itemView.getLocationInWindow(location);
                    // The item counts as over the band when its top in window coordinates reaches
                    // the limit minus its own height; e.g. limit 1758 and height 240 means top at
                    // 1518 or lower.
                    if (location[1] >= dragBottomLimit - viewHolder.itemView.getHeight()) {
                        // The selected state marks the delete button while the item hovers over
                        // it, and is cleared when it moves away.
                        mDeleteBtn.setSelected(true);
                        if (isDragging) {
                            // Clearing the current holder stops later draw passes from removing
                            // again.
                            mPhotoAdapter.setCurrentHolder(null);
                            // Let the view holder to be removed
                            mRvPhotos.removeView(viewHolder.itemView);
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // The adapter removes the item and returns its bean, whose file path
                            // is then checked.
                            MediaBean mediaBean = mPhotoAdapter.removeItem(viewHolder.getAdapterPosition());
                            // 如果删除的媒体文件是图片，也要删掉压缩生成的图片
                            if (mCompressedFiles.remove(mediaBean.getFile())) {
                                // Only compressed copies listed in mCompressedFiles are deleted;
                                // files the user picked are left on disk.
                                FileUtils2.deleteFile(mediaBean.getFile());
                            }
                            // Returns without calling super, so the removed view is not drawn
                            // again.
                            return;
                        }
                    } else {
                        mDeleteBtn.setSelected(false);
                    }
                }

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebinds every cell after a move or removal so positions and the add tile show
                // correctly.
                mPhotoAdapter.notifyDataSetChanged();
                // Resets the drag state so the next drag starts with removal disarmed.
                isDragging = false;
                mPhotoAdapter.setCurrentHolder(null);
                viewHolder.itemView.setScaleX(1.0F);
                viewHolder.itemView.setScaleY(1.0F);
                // The delete button shows only while a drag is in progress.
                mDeleteBtn.setVisibility(View.GONE);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // Called as the released item starts its return animation; this arms removal in
                // onChildDraw.
                isDragging = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }
        });
        // Attaching is required before the long-press listener can call startDrag.
        mItemTouchHelper.attachToRecyclerView(mRvPhotos);

    }

    /**
     * Runs after every edit of the content field, including the setText below.
     */
    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        String inputText = editable.toString();
        // 过滤连续多个换行
        if (inputText.contains("\n\n")) {
            // setText re-enters this callback, so runs collapse step by step: "\n\n\n" becomes
            // "\n\n" and the nested call makes it "\n".
            mEtContent.setText(inputText.replaceAll("\n\n", "\n"));
            // setText moves the cursor to the start, so it is put back at the end.
            mEtContent.setSelection(mEtContent.length());
        }
        // Shows the typed and remaining counts; e.g. a limit of 500 with 120 typed shows "120" and
        // "/380".
        int inputLength = mEtContent.length();
        mTvWordsTotal.setText(String.valueOf(inputLength));
        mTvWordsLeft.setText("/" + (maxTextLength - inputLength));
        // Gray when empty, theme color at the limit set by the LengthFilter, highlighted in
        // between.
        if (mEtContent.length() == 0) {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_text_color_support));
        } else if (mEtContent.length() == maxTextLength) {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_normal_theme));
        } else {
            mTvWordsTotal.setTextColor(getResources().getColor(R.color.color_text_color_important));
        }
    }

    /**
     * 解析返回的视频时长
     */
    public long getLong(String num) {
        // Returns 0 for null, empty or non-numeric input.
        long longValue = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                longValue = Long.parseLong(num);
            } catch (Exception e) {
                // 解析失败时按 0 处理
            }
        }
        return longValue;
    }

    /**
     * 通过返回的uri-string 获取文件路径
     * 该路径值可能还有'？'的参数，需要去掉
     */
    public String getRealPath(String filePathUri) {
        // Cuts from the last '?' onward, e.g. "v/a.mp4?duration=3000" becomes "v/a.mp4"; input
        // must not be null.
        return filePathUri.contains("?") ? filePathUri.substring(0, filePathUri.lastIndexOf('?')) : filePathUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Browser result: the adapter is cleared and refilled by inserting each item at index
            // 0 from last to first, so the items end up in the returned order at the front.
            case 1000:
                if (resultCode == RESULT_OK && intent != null) {
                    ArrayList<MediaBean> mediaList = (ArrayList<MediaBean>) intent
                            .getSerializableExtra("mediaList");
                    if (mediaList != null) {
                        mPhotoAdapter.clearItems();
                        for (int i = mediaList.size() - 1; i >= 0; i--) {
                            mPhotoAdapter.insertItem(0, mediaList.get(i));
                        }
                    }
                }
                break;
            // On RESULT_OK from this request code, the submission is run again.
            case 50101:
                if (resultCode == RESULT_OK) {
                    onRightOneClick(null);
                }
                break;
            // Camera result: the captured file is read from the static ImageFileUtils.photoFile.
            case 1:
                if (resultCode == RESULT_OK && ImageFileUtils.photoFile != null) {
                    onAddMediaSuccess(0, new MediaBean(ImageFileUtils.photoFile.getAbsolutePath()));
                }
                break;
            // 音视频
            case 3: {
                if (resultCode == RESULT_OK) {
                    List<Uri> uriList = intent.getParcelableArrayListExtra("extra_result_selection");
                    LogUtils.log("----------------onActivityResult-----------uriList----->"+uriList);
                    List<String> pathList = intent.getStringArrayListExtra("extra_result_selection_path");
                    LogUtils.log("----------------onActivityResult---------pathList------->"+pathList);
                    for (int i = 0; i < uriList.size(); i++) {
                        Uri uri = uriList.get(i);
                        String duration = null;
                        // A duration query parameter on the URI marks the item as a video.
                        duration = uri.getQueryParameter("duration");
                        String path = pathList.get(i);
                        MediaBean mediaBean;
                        if (!TextUtils.isEmpty(duration)){//视频
                            // Video paths may carry a query suffix, which is removed before use; a
                            // duration that cannot be parsed becomes 0.
                            String realPath = getRealPath(path);
                            mediaBean = new MediaBean(realPath,Long.valueOf(getLong(duration)));
                        }else{
                            mediaBean = new MediaBean(path);
                        }
                        // The index i is only used to number the item in the failure toast.
                        onAddMediaSuccess(i, mediaBean);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onAddMediaSuccess(int i, MediaBean mPhotoBean) {
        // Only items the base class accepts are added; any other item shows a toast and returns
        // false.
        if (super.onAddMediaSuccess(i, mPhotoBean)) {
            // Non-GIF images are replaced by a compressed copy; GIFs and videos keep their
            // original file.
            if (mPhotoBean.getType() == MediaBean.Type.Image && !mPhotoBean.getFile().endsWith(".gif")) {
                File compressedFile = ImageFileUtils.compressImage(new File(mPhotoBean.getFile()), false);
                // When compression returns null or an empty file, the original path is kept.
                if (compressedFile != null && compressedFile.length() > 0) {
                    mPhotoBean.setFile(compressedFile.getAbsolutePath());
                    // Recorded so that dragging the item onto the delete button also deletes this
                    // copy.
                    mCompressedFiles.add(compressedFile.getAbsolutePath());
                }
            }
            // Inserting at index 0 puts the newest item first and keeps the add tile last.
            mPhotoAdapter.insertItem(0, mPhotoBean);
            return true;
        }else{
            // The message takes the image or video label and the 1-based position, e.g. i = 2
            // reports item 3.
            ToastUtils.showTextToast(MineSubmitNewActivity.this, String
                    .format(getString(R.string.xsb_mine_photo_add_failed_not_exist),
                            mPhotoBean.getType() == MediaBean.Type.Image ? "图片" : "视频", i + 1));
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without confirmation requires empty content and no media.
        boolean inputEmpty = TextUtils.isEmpty(mEtContent.getText().toString().trim());
        // 举报可以填写联系信息，也需要先确认退出
        if (mType == 1) {
            String contact = mEtContact.getText().toString().trim();
            String phone = mEtPhone.getText().toString();
            // For reports, a phone field still holding the prefilled account mobile counts as
            // empty.
            inputEmpty = inputEmpty && TextUtils.isEmpty(contact) && (TextUtils.isEmpty(phone)
                    || TextUtils.equals(phone, XSBCoreApplication.getInstance().getAccount().mobile));
        }
        // More than one item means media beyond the add tile.
        boolean hasMedia = mPhotoAdapter.getItemCount() > 1;
        if (inputEmpty && !hasMedia) {
            finish();
        } else {
            // Confirm dialog: the positive button finishes the activity, and either button
            // dismisses it.
            XSBDialog.create(MineSubmitNewActivity.this, getString(R.string.xsb_mine_report_quit_hint)
                    , null, getString(R.string.xsb_mine_cancel)
                    , getString(R.string.xsb_mine_report_quit_confirm))
                    .setClickListener(new XSBDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(XSBDialog dialog, boolean postivedBtnClick) {
                            dialog.dismiss();
                            if (postivedBtnClick) {
                                finish();
                            }
                        }
                    });
        }
    }


    @OnClick(R.id.ll_feedClick)
    public void onClick(View v) {
        if (v.getId() == R.id.ll_feedClick) {
            // ACTION_DIAL opens the dialer with the number filled in; nothing happens when there
            // is no hotline number.
            if (!TextUtils.isEmpty(feedback_phoneNum)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + feedback_phoneNum));
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels uploads still running when the screen is destroyed.
        MediaUploader.cancelAll();
    }

    /**
     * Category request failed: hide the progress dialog and show the server message.
     */
    @MvpNetResult(netRequestCode = 2, isSuccess = false)
    public void onGetCategoryFailed(String errorMsg, int errorCode) {
        disMissProgress();
        ToastUtils.showTextToast(this, errorMsg);
    }

    @MvpNetResult(netRequestCode = 2)
    public void onGetCategorySuccess(TagsAndChannelsResponse data) {
        disMissProgress();
        // The popup is created if initView has not made it yet, so categories can always be set.
        if (mSubmitCategoryPopupWindow == null) {
            createCategoryPopUp();
        }
        // An empty or missing response leaves the popup with no categories.
        if (data == null || data.tags == null || data.tags.size() == 0) {
            return;
        }
        tagsBeans = data.tags.get(0);
        if (tagsBeans == null || tagsBeans.children == null || tagsBeans.children.size() == 0) {
            return;
        }
        mSubmitCategoryPopupWindow.setCategories(tagsBeans.children);
    }


    @Override
    protected void onLeftOneClick(View v) {
        // The title bar's back button follows the same confirm-before-exit rules.
        onBackPressed();
    }

    @Override
    protected void onRightOneClick(View v) {
        // Contact, phone, location and the category ids stay null for feedback and are filled only
        // for reports.
        String content = mEtContent.getText().toString().trim();
        String location = null, contact = null, phone = null,centerId = null,orgId = null,categoryId = null;
        if (mType == 1) {
            // Makes sure the popup exists so the selection check below cannot fail on a null
            // popup.
            if (mSubmitCategoryPopupWindow == null) {
                createCategoryPopUp();
            }
            // A report needs both a selected category and a label that no longer shows the empty
            // prompt.
            if (mSubmitCategoryPopupWindow.getSelectedCategory() == null || tv_category.getText().toString().equals(getString(R.string.xsb_mine_report_category_empty))) {
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_category_empty));
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_empty));
                return;
            }
            location = et_location.getText().toString().trim();
            contact = mEtContact.getText().toString().trim();
            // Reports need a contact name and a phone number.
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_contact_empty));
                return;
            }

            phone = mEtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_phone_empty));
                return;
            }else{
                // Numbers shorter than 11 characters are rejected; longer ones pass this check.
                if (phone.length() < 11 ) {
                    ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_phone_format));
                    return;
                }
            }
            //频道ID
            centerId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().channelId;
            //父类ID
            orgId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().parentId;
            //子类ID
            categoryId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().id;
        } else {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_feedback_empty));
                return;
            }
        }
        // The progress dialog stays up through upload and submit; each result callback hides it.
        showProgressDialog(getString(R.string.xsb_mine_waiting),false);

        // Splits the grid into image and video paths, skipping the null add tile and entries with
        // no file; a list stays null when it has no entries.
        List<MediaBean> mPhotoBeans = mPhotoAdapter.getData();
        List<String> imagePathList = null;
        List<String> videoPathList = null;
        if (!CommonUtils.isEmpty(mPhotoBeans)) {
            for (MediaBean photoBean : mPhotoBeans) {
                if (photoBean != null && !TextUtils.isEmpty(photoBean.getFile())) {
                    if (photoBean.getType() == MediaBean.Type.Image) {
                        if (imagePathList == null) {
                            imagePathList = new ArrayList<>();
                        }
                        imagePathList.add(photoBean.getFile());
                    } else if (photoBean.getType() == MediaBean.Type.Video) {
                        if (videoPathList == null) {
                            videoPathList = new ArrayList<>();
                        }
                        videoPathList.add(photoBean.getFile());
                    }
                }
            }
        }
        // With no media, the form is submitted straight away with null image and video ids.
        if (CommonUtils.isEmpty(imagePathList) && CommonUtils.isEmpty(videoPathList)) {
            mMediaList = null;
            //频道ID,父类ID,子类ID
            presenter.submit(mType, content, contact, phone,location,centerId,orgId,categoryId, null,null);
        } else {
            // 仅视频路径，用于显示上传进度的序号
            final List<String> mediaList = new ArrayList<>();
            // Holds only the video paths, so the progress text can number each video from its
            // place in this list.
            if (!CommonUtils.isEmpty(videoPathList)) {
                mediaList.addAll(videoPathList);
            }
            MediaUploader mediaUploader = new MediaUploader();
            // Images and videos upload together; the last argument is 2 for reports and 3 for
            // feedback.
            mediaUploader.uploadMedia(imagePathList, videoPathList
                    , new IMediaUploadProgressListener() {
                        @Override
                        public void onUploadSuccess(List<String> imageId, final List<UploadedVideo> uploadedVideos) {
                            // The report fields are read again from the views when the upload
                            // finishes.
                            String location = null, contact = null, phone = null,centerId = null,orgId = null,categoryId = null;
                            if (mType == 1) {
                                contact = mEtContact.getText().toString().trim();
                                phone = mEtPhone.getText().toString();
                                location = et_location.getText().toString().trim();
                                //频道ID
                                centerId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().channelId;
                                //父类ID
                                orgId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().parentId;
                                //子类ID
                                categoryId = "" + mSubmitCategoryPopupWindow.getSelectedCategory().id;
                            }
                            // Converts the uploaded videos to their ids; a null list gives an
                            // empty id list.
                            List<String> uploadedVideoIds = new ArrayList<>();
                            if (uploadedVideos != null) {
                                for (UploadedVideo uploadedVideo : uploadedVideos) {
                                    uploadedVideoIds.add(uploadedVideo.video_id);
                                }
                            }
                            // 图片id集合、视频id集合分别传递
                            presenter.submit(mType, content, contact, phone,location,centerId,orgId,categoryId
                                    , imageId, uploadedVideoIds);
                        }

                        @Override
                        public void onUploadFailed(int errorCode, String errorMsg) {
                            // Upload failure hides the progress dialog and shows the uploader's
                            // message.
                            disMissProgress();
                            ToastUtils.showTextToast(MineSubmitNewActivity.this, errorMsg);
                        }

                        @Override
                        public void onUploadCanceled() {
                            disMissProgress();
                            ToastUtils.showTextToast(MineSubmitNewActivity.this, "用户已取消");
                        }

                        @Override
                        public void onUploadVideoProgress(final long speed, final long total, final boolean isFinish, final String path) {
                            // Progress may arrive off the main thread, so the dialog is updated on
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String percent;
                                    if (isFinish) {
                                        // A finished video shows 99% until the submit result
                                        // closes the dialog.
                                        percent = "99%";
                                    } else {
                                        // speed is used as the amount sent so far; e.g. 3,000,000
                                        // of 10,000,000 gives 30%.
                                        percent = speed * 100 / total + "%";
                                    }
                                    // 1-based number of the video; a path not in the list gives 0.
                                    int position = mediaList.indexOf(path) + 1;
                                    showProgressDialog("视频" + (position) + "(" + percent + ")",false);
                                }
                            });
                        }
                    }, mType == 1 ? 2 : 3
            );

        }

    }

    /**
     * Submit request failed: hide the progress dialog and show the server message.
     */
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onSubmitFailed(String errorMsg, int errorCode) {
        disMissProgress();
        ToastUtils.showTextToast(this, errorMsg);
    }

    @MvpNetResult(netRequestCode = 1)
    public void onSubmitSuccess(BaseResponse data) {
        disMissProgress();
        ToastUtils.showTextToast(this, getString(mType == 1 ? R.string.xsb_mine_report_success : R.string.xsb_mine_feedback_success));
        // RESULT_OK tells the caller the submission was accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView(MineSubmitNewPresenter presenter) {
        //反馈类型 1 举报，其他为意见反馈
        mType = JumpUtils.getInt("type", getIntent());
        // The hotline number from the intent takes precedence over the stored one.
        feedback_phoneNum = JumpUtils.getString("feedback_phoneNumKey", getIntent());
        if (TextUtils.isEmpty(feedback_phoneNum)) {
            feedback_phoneNum = SPUtil.get().getString("feedback_phoneNumKey");
        }
        // A type of -1 is handled as a report.
        if (mType == -1) {
            mType = 1;
        }
        titleView.setTitle(mType == 1 ? R.string.xsb_mine_report : R.string.xsb_mine_feedback);
        titleView.getView_statusBar().setVisibility(View.GONE);
        titleView.getTv_right_one().setTextColor(getResources().getColor(R.color.color_normal_theme));
        titleView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.xsb_view_title_view_height);
        titleView.requestLayout();

        // Reports and feedback use different content limits; the LengthFilter below enforces the
        // chosen one.
        maxTextLength = mType == 1 ? PhotoPickerConstants.FEEDBACK_TEXT_MAX_LENGTH : PhotoPickerConstants.FEEDBACK_TEXT_MAX_LENGTH_200;
        mEtContent.setHint(mType == 1 ? R.string.xsb_mine_report_hint : R.string.xsb_mine_feedback_hint);
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});
        //处理联系方式相关隐藏
        if (mType == 1) {
            // Reports hide the hotline row and prefill the phone field with the account mobile,
            // which onBackPressed ignores.
            NewsCommonUtils.setVisibility(ll_feedBackNum,View.GONE);
            //默认填入当前账号的手机号
            mEtPhone.setText(XSBCoreApplication.getInstance().getAccount().mobile);
        }else{
            // Feedback shows the hotline row only when a number exists, and hides the contact
            // section.
            NewsCommonUtils.setVisibility(ll_feedBackNum,TextUtils.isEmpty(feedback_phoneNum) ? View.GONE : View.VISIBLE);
            rtv_feedBackNum.setText(feedback_phoneNum);
            mContactView.setVisibility(View.GONE);
        }
        //反馈没有分类，直接隐藏
        if (mType != 1) {
                rl_category.setVisibility(View.GONE);
                category_divider.setVisibility(View.GONE);
        }else{
            rl_category.setVisibility(View.VISIBLE);
            category_divider.setVisibility(View.VISIBLE);
            // The popup is created before the category request so the success callback can fill
            // it.
            createCategoryPopUp();
            presenter.getCategory();
        }
        mRvPhotos.setNestedScrollingEnabled(false);
        // The grid is set up in a posted task, so mPhotoAdapter and mItemTouchHelper stay null
        // until it has run.
        mRvPhotos.post(new Runnable() {
            @Override
            public void run() {
                initRecyclerView(mType);
            }
        });
        if (mTvWordsLeft != null) {
            // The remaining count starts at the full limit, e.g. "/500" before any typing.
            mTvWordsLeft.setText(String.format(Locale.getDefault(), "/%d", maxTextLength));
        }

    }

}
