/*
 * Shows an album as a swipeable pager of zoomable images, with a position counter, a caption for
 * each image, and buttons to favorite, comment and share. setupActivityComponent injects the
 * presenters, the image-view cache and the routed services. initData then wires the pager and asks
 * AlbumPresenter for the album by primaryId, and loadAlbumData stores the result, refreshes the
 * pager and sets the favorite and comment state. Favorite toggles and opening the comment dialog
 * are not called directly. Each is packed into a closure and handed to LoginAspect.beforePlay,
 * with a join point built from the descriptors that ajc$preClinit creates.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.album.di.DaggerAlbumComponent;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图集详情页
 */
@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseDeepLinkActivity<AlbumPresenter> implements AlbumContract.View, CollectContract.View {

    // Join point descriptors used when routing calls through LoginAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        // Runs at class load, so the descriptors exist before any click handler builds a join
        // point from them.
        ajc$preClinit();
    }

    /**
     * Album id used for fetching, commenting, favorites and the comment list; it comes from the
     * "primary_id" extra or from the deep-link "id" in managerParams.
     */
    @Autowired(name = "primary_id")
    int primaryId;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.group)
    Group group;
    /**
     * Page views indexed by pager position: instantiateItem reuses the entry at an index when
     * there is one and appends otherwise, and destroyItem looks views up by the same index.
     */
    @Inject
    List<SketchImageView> imageViews;
    @Inject
    CollectPresenter mCollectPresenter;

    @BindView(R2.id.tv_album_position)
    AppCompatTextView mPositionView;
    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;

    @BindView(R2.id.tv_album_comment)
    AppCompatTextView mSendAlbumComment;
    @BindView(R2.id.iv_album_favority)
    AppCompatImageView mAlbumFavority;
    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;
    @BindView(R2.id.iv_album_share)
    AppCompatImageView mAlbumShare;
    @BindView(R2.id.tv_album_comment_num)
    AppCompatTextView mCommentNum;

    @BindView(R2.id.vp_pager)
    ViewPager mViewPager;

    /**
     * Decides whether a favorite tap deletes or adds; loadAlbumData and the two collect callbacks
     * set it.
     */
    private boolean isCollect = false;
    /**
     * Cleared by loadAlbumData when no_comment is non-zero; gates both the comment icon and the
     * comment dialog.
     */
    private boolean canComment = true;
    private EditCommentDialog mEditCommentDialog;
    /**
     * Null until loadAlbumData runs; meanwhile the adapter reports zero pages and share taps do
     * nothing.
     */
    private Album album;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Each descriptor records the called method's name, declaring type, parameter types and names,
     * and return type; the join points built in the click handlers carry them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AlbumActivity.java", AlbumActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "deleteFavorite",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int", "id", "", "void"), 196);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "favorite",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int", "id", "", "void"), 198);
        ajc$tjp_2 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.app.Activity",
                        "editCommentDialog:activity", "", "void"), 213);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The comment view passed here ignores every call and its getActivity returns null;
        // inject(this) then fills the @Inject fields.
        DaggerAlbumComponent.builder().appComponent(appComponent).view(this)
                .collectView(this)
                .commentView(new CommentContract.View() {
                    @Override
                    public void loadComment(LinkedList<CommentEntity> linkedList) {

                    }

                    @Override
                    public void loadErrorComment() {

                    }

                    @Override
                    public void showMessage(@NonNull String message) {

                    }

                    @Override
                    public Activity getActivity() {
                        return null;
                    }
                })
                .build()
                .inject(this);
        // Fills the @Autowired fields and overwrites primaryId from the intent extra when one is
        // present.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        // Created before any tap can arrive, because the click handlers use mEditCommentDialog
        // directly.
        initCommentDialog();
        //设置toolbar
        setSupportActionBar(toolbar);


        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so on page 2 of 5 the counter reads "3" and the caption
                // reads "/5  " followed by that image's intro.
                mPositionView.setText((position + 1) + "");
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Requests the album; loadAlbumData is the view callback that receives one.
        mPresenter.fetch(primaryId);
    }

    @Override
    protected void managerParams(Map<String, String> params) {
        // If "id" is missing or not a number, parseInt throws, the exception is ignored and
        // primaryId keeps its value; "42" sets it to 42.
        try {
            primaryId = Integer.parseInt(params.get("id"));
        } catch (Exception e) {

        }
            Log.v("---wd", "---deepLink---" + params);
    }

    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(this,
                R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                mPresenter.uploadComment(primaryId, mEditCommentDialog.getContent(), 0, null);
            }
        });
    }

    @OnClick({R2.id.iv_album_comment,
            R2.id.iv_album_favority, R2.id.iv_album_share, R2.id.tv_album_comment})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.iv_album_comment) {
                if (canComment) {
                    ToastUtils.showShort("跳转评论页面");
                    // Opens the comment list through the routed dispatch service, passing the id
                    // as a string.
                    dispatchNewsDetailService.startCommentListActivity(primaryId + "");
                }
                else {
                    ToastUtils.showShort("暂无评论");
                    mEditCommentDialog.dismiss();
                }

            } else if (id == R.id.iv_album_favority) {
                CollectPresenter presenter = mCollectPresenter;
                int favoriteId = primaryId;
                // favorite changes go through the login check first
                if (isCollect) {
                    // true removes the favorite and false adds it. The call is packed with the
                    // activity, presenter, boxed id and join point into a closure for
                    // LoginAspect.beforePlay, so the presenter runs only when that closure does;
                    // isCollect changes later in isCollectSuccess or isDeleteCollectSuccess.
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, presenter, Conversions.intObject(favoriteId));
                    LoginAspect aspect = LoginAspect.aspectOf();
                    Object[] args = {this, presenter, Conversions.intObject(favoriteId), joinPoint};
                    aspect.beforePlay(new AlbumActivity$AjcClosure1(args).linkClosureAndJoinPoint(4112));
                } else {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, presenter, Conversions.intObject(favoriteId));
                    LoginAspect aspect = LoginAspect.aspectOf();
                    Object[] args = {this, presenter, Conversions.intObject(favoriteId), joinPoint};
                    aspect.beforePlay(new AlbumActivity$AjcClosure3(args).linkClosureAndJoinPoint(4112));
                }
            } else if (id == R.id.iv_album_share) {

                // Share needs loaded data, so taps before loadAlbumData are ignored.
                if (album == null) {
                    return;
                }
                ShareUtils shareUtils = new ShareUtils(this, getSupportFragmentManager(), R.mipmap.app_ic_launcher);
                // Passes the id as a string, the wap URL, intro, cover thumb and name, tagged as a
                // Share point behavior.
                shareUtils.doShare(PointBehavior.Share, "" + album.getId(), album.getWap_url(), album.getIntro(), null, album.getThumb(), album.getName());

            } else if (id == R.id.tv_album_comment) {
                showEditComment();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it, including checked ones from the
            // aspect.
            throw rethrow$(throwable);
        }
    }

    /**
     * Body run by AlbumActivity$AjcClosure1; only presenter and id are used.
     */
    static final void deleteFavorite_aroundBody0(AlbumActivity activity, CollectPresenter presenter, int id,
            JoinPoint joinPoint) {
        presenter.deleteFavorite(id);
    }

    /**
     * Body run by AlbumActivity$AjcClosure3, with the same parameters as the delete body.
     */
    static final void favorite_aroundBody2(AlbumActivity activity, CollectPresenter presenter, int id,
            JoinPoint joinPoint) {
        presenter.favorite(id);
    }

    /**
     * 评论弹窗 用来发评论
     */
    private void showEditComment() {
        try {
            // When comments are off, a toast is shown instead of the dialog; otherwise the dialog
            // opens through LoginAspect like favorites, with null as target because
            // showEditCommentDialog is called on the class.
            if (canComment) {
                EditCommentDialog dialog = mEditCommentDialog;
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, null, dialog, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] args = {this, dialog, this, joinPoint};
                aspect.beforePlay(new AlbumActivity$AjcClosure5(args).linkClosureAndJoinPoint(4096));
            }
            else {
                ToastUtils.showShort("该新闻暂不支持评论");
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }

    }

    /**
     * Body run by AlbumActivity$AjcClosure5; shows the dialog over targetActivity, which is this
     * activity.
     */
    static final void showEditCommentDialog_aroundBody4(AlbumActivity activity, EditCommentDialog dialog,
            Activity targetActivity, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, targetActivity);
    }

    /**
     * Page views come from the injected imageViews list, so each position keeps one view for the
     * life of the activity.
     */
    private PagerAdapter adapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // Zero pages while album or its thumb list is null, so the pager stays empty until
            // data arrives.
            return album != null && album.getThumbs() != null? album.getThumbs().size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        // Shared by all page views: tapping an image toggles the overlay group between visible and
        // gone.
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group.getVisibility() == View.VISIBLE) {
                    group.setVisibility(View.GONE);
                } else {
                    group.setVisibility(View.VISIBLE);
                }
            }
        };

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            SketchImageView imageView;
            // A view cached at this index is reused, and it already has the listener. Otherwise a
            // new zoomable view is inflated, appended and given the listener; the list index
            // matches the position only when positions are first created in order (0, 1, 2...).
            if (imageViews.size() > position) {
                imageView = imageViews.get(position);
            } else {
                imageView = (SketchImageView) LayoutInflater.from(AlbumActivity.this).inflate(R.layout.commonpage_item_album, container, false);
                imageView.setZoomEnabled(true);
                imageViews.add(imageView);
                imageView.setOnClickListener(listener);
            }
            imageView.displayImage(album.getThumbs().get(position).getThumb());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in imageViews for reuse; only its place in the container is dropped.
            container.removeView(imageViews.get(position));
        }
    };

    @Override
    public void loadAlbumData(Album album) {
        this.album = album;
        // Counter and caption are set only when there is at least one thumb; with none, the labels
        // keep their earlier text.
        if (album != null && album.getThumbs() != null && album.getThumbs().size() > 0) {
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(0).getIntro());
        }

        if(pointService != null){
            // Records a read event for this album only if the point service was resolved.
            pointService.track(PointBehavior.ReadNews,""+album.getId());
        }
        adapter.notifyDataSetChanged();

        // is_favorite 0 means not favorited; any other value, such as 1, sets isCollect and shows
        // the selected icon.
        if (album.getIs_favorite() == 0) {
            isCollect = false;
            mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
        } else {
            isCollect = true;
            mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
        }
        // Any non-zero no_comment turns off both the comment list and the comment dialog.
        if (album.getNo_comment() == 0) {
            canComment = true;
        } else {
            canComment = false;
        }
        mCommentNum.setText(album.getComment() + "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void isCollectSuccess() {
        // Keeps isCollect in step with the server, so the next tap deletes.
        isCollect = true;
        mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
    }

    @Override
    public void isDeleteCollectSuccess() {
        isCollect = false;
        mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
