/*
 * Shows a page in an embedded web view, with toolbar buttons to share, reload, take or choose a
 * photo, pick a file and scan a code. Launch extras or deep-link parameters fill url, title, id
 * and type. initData then loads the URL, and only for pages that pass isOwnPage does it attach
 * JavaScript bridges and send the login tokens as headers. Camera, album, file and scan results
 * come back through onActivityResult, where they are uploaded or passed on, and the resulting
 * value goes to a JavaScript function of the page. Back presses first walk the web history. When
 * the page was opened from home navigation, leaving needs a second press within two seconds and
 * posts a back_to_home event.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.nativewebview.ContentUtil;
import com.fenmevik.component.commonpage.mvp.nativewebview.bean.WenmingUploadEntity;
import com.fenmevik.component.commonpage.request.WenmingDataService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.core.GlobalConfiguration;
import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.tordator.zxinglib.CaptureActivity;
import com.tordator.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fields marked Autowired are set by the router injection in setupActivityComponent, and fields
 * marked BindView by the view binding; both must be filled before initData reads them.
 */
@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseDeepLinkActivity
{
	
	@BindView(R2.id.tv_back)
	TextView tvBack;
	@BindView(R2.id.public_toolbar_title)
	TextView publicToolbarTitle;
	@BindView(R2.id.public_toolbar_menu)
	RelativeLayout publicToolbarMenu;
	@BindView(R2.id.public_toolbar_back2)
	RelativeLayout publicToolbarBack2;
	/**
	 * A missing extra is only logged; the field then stays null.
	 */
	@Autowired(name = "content", required = true)
	String content;
	@Autowired(name = "title", required = true)
	String title;
	/**
	 * When true, initData hides the normal back button and shows the second one, whose icon steps
	 * back through web history before finishing.
	 */
	@Autowired(name = "webview_back")
	boolean webviewBack;
	@Autowired(name = "url", required = true)
	String url;
	@Autowired(name = "id")
	String id;
	/**
	 * Read from the from_home_dev extra; it switches on the double-press exit and the back_to_home
	 * event.
	 */
	@Autowired(name = "from_home_dev")
	boolean fromHomeNav;
	@BindView(R2.id.public_toolbar_back)
	RelativeLayout publicToolbarBack;
	@BindView(R2.id.web_view)
	com.fenmevik.component.commonpage.mvp.webview.MyX5WebView webView;
	@Autowired(name = "type")
	String type;
	@BindView(R2.id.ic_back2)
	ImageView icBack2;

	@BindView(R2.id.tvRefresh)
	TextView tvRefresh;
	@BindView(R2.id.tvCamera)
	TextView tvCamera;
	@BindView(R2.id.tvAlbum)
	TextView tvAlbum;

	
	public static  String privacy = "PRIVACY";
	public static final String DATA = "确定退出当前页面吗？";
	private ShareUtils shareUtils;
	private long exitTime = 0;
	@Autowired(name = "/common_page/service/visit")
	VisitService visitService;

	@Autowired(name = "/mine/PointServiceSetting")
	PointService pointService;

	@Override
	public boolean useEventBus()
	{
		return true;
	}
	
	/**
	 * The two branches are exact inverses: true sets the fullscreen and no-limits window flags,
	 * and false clears both.
	 */
	private void full(boolean enable)
	{
		if (enable) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(lp);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attr = getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attr);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}

	/**
	 * initData reads url, title, id, type and pointService, so this injection has to have run
	 * before it.
	 */
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		ARouter.getInstance().inject(this);
	}
	
	@Override
	public int initView(@Nullable Bundle savedInstanceState)
	{
		full(false);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		return R.layout.commonpage_activity_webview;
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState)
	{
		super.initData(savedInstanceState);

		publicToolbarTitle.setText(title);
		publicToolbarMenu.setVisibility(View.VISIBLE);
		if (webviewBack) {
			publicToolbarBack.setVisibility(View.GONE);
			publicToolbarBack2.setVisibility(View.VISIBLE);
		}
		icBack2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (webView.canGoBack())
					webView.goBack();
				else {
					if (fromHomeNav){
						EventBus.getDefault().post(new Object(),"commonpage/back_to_home");

					}
					finish();


				}

			}
		});

		// Kept in a field because the toolbar buttons and onActivityResult also use it; the latter
		// reads its filePath after a camera shot.
		jsPhotoInterface = new JsPhotoInterface(this,webView);
		WebSettings webSetting = webView.getSettings();
		webSetting.setJavaScriptEnabled(true);

		JsInterfaceX5 jsobj = new JsInterfaceX5(this,webView);
		// Page script can reach the bridges as AndroidJsInterface, android and AndroidPhoto, but
		// only on own pages; other pages get none.
		if (isOwnPage(url)) {
			webView.addJavascriptInterface(jsobj,"AndroidJsInterface");
			webView.addJavascriptInterface(new JsNavInterface(this,webView), "android");
			webView.addJavascriptInterface(jsPhotoInterface,"AndroidPhoto");
		}

		Map<String,String> additionalHeaders = new HashMap<>();
		// Other pages are loaded with an empty header map, so neither token is sent to them as a
		// header.
		if (isOwnPage(url)) {
			additionalHeaders.put("token", UserConfigUtil.getToken());
			additionalHeaders.put("token2", UserConfigUtil.getToken2());
		}
		webView.loadUrl(url,additionalHeaders);


		shareUtils = new ShareUtils(this,getSupportFragmentManager());
		// BLOCK33 and BLOCK70 count as reading a paper; any other type, including null, counts as
		// reading news. Without a point service nothing is tracked.
		if (TextUtils.equals(type,"BLOCK33") || TextUtils.equals(type,"BLOCK70")){
			if (pointService != null){
				pointService.track(PointBehavior.ReadPaper,id);
			}
		}else {
			if (pointService != null){
				pointService.track(PointBehavior.ReadNews,id);
			}
		}

	}

	/**
	 * 应用自己的网页: 在服务器 (ServerConfig) 或新时代文明实践平台的主机上; 只有它们拿到登录 token 和本地接口
	 */
	public static boolean isOwnPage(String url) {
		// HttpUrl.parse returns null for text that is not an http or https URL, so such input
		// gives false, as null does. Hosts are compared with equals, so scheme, port and path are
		// ignored, and a subdomain of an accepted host does not match.
		HttpUrl page = url == null ? null : HttpUrl.parse(url);
		return page != null && (page.host().equals(HttpUrl.get(ServerConfig.url(GlobalConfiguration.APP_DOMAIN)).host())
				|| page.host().equals("civic-portal.example"));
	}

	/**
	 * Time of the last back press while fromHomeNav is set. It starts at 0, so the first press is
	 * never inside the two-second window.
	 */
	private long mPressedTime = 0;

	JsPhotoInterface jsPhotoInterface;

	@OnClick({R2.id.public_toolbar_menu, R2.id.tv_back, R2.id.public_toolbar_back,
			R2.id.tvCamera,
			R2.id.tvRefresh,
			R2.id.tvAlbum,
			R2.id.tvScan
	})
	public void onViewClicked(View view)
	{
		if (view.getId() == R.id.public_toolbar_menu) {
			// The share text is the title, a colon and the URL; a null title is joined in as the
			// word null.
			shareUtils.doShare(PointBehavior.Share,id, url, title + ":" + url, null, null, title);
		} else if (view.getId() == R.id.tv_back) {
			if (fromHomeNav)
				EventBus.getDefault().post(new Object(),"commonpage/back_to_home");
			// This path calls the superclass directly, so it skips the web history and the
			// double-press rule of onBackPressed.
			super.onBackPressed();
		} else if (view.getId() == R.id.tvRefresh){
			webView.reload();
		} else if (view.getId() == R.id.tvCamera){
			jsPhotoInterface.takePhoto();
		} else if (view.getId() == R.id.tvAlbum){
			jsPhotoInterface.openAlbum();
		} else if (view.getId() == R.id.tvScan){
			jsPhotoInterface.scan();
		}

	}


	/**
	 * Deep-link parameters replace id, url and type outright, while title is replaced only when
	 * present; url and title are URL-decoded as UTF-8.
	 */
	@Override
	protected void managerParams(Map map)
	{
		id = (String) map.get("id");
		try {
			url = URLDecoder.decode((String) map.get("redirect_url"),"utf-8");
			if (map.get("title") != null)
				title = URLDecoder.decode((String) map.get("title"),"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		type = (String) map.get("type");

		String token = (String) map.get("token");

		// A non-empty token is appended as a query parameter. With url p?a=1 and token t the
		// result is p?a=1&token=t; with url p it is p?token=t.
		if (!TextUtils.isEmpty(token)) {
			if (!TextUtils.isEmpty(url) && url.contains("?")) {
				url = url + "&token=" + token;
			} else {
				url = url + "?token=" + token;
			}
		}
	}

	/**
	 * Without fromHomeNav the superclass handles back at once, with no web history step and no
	 * second press.
	 */
	@Override
	public void onBackPressed() {
		if (fromHomeNav){
			long mNowTime = System.currentTimeMillis();
			// leave only when back is pressed twice within two seconds
			boolean pressTwice = (mNowTime - mPressedTime) <= 2000;
			// The time is stored on every press, even one that went back in history. So a history
			// step followed within two seconds by a press on the first page leaves the activity.
			// Example: presses at 10000 and 11500 ms differ by 1500, which is within 2000, so the
			// second one exits.
			mPressedTime = mNowTime;
			if (webView.canGoBack())
				webView.goBack();//返回上一页面
			else {
				if (pressTwice) {
					if (fromHomeNav)
						EventBus.getDefault().post(new Object(),"commonpage/back_to_home");
					super.onBackPressed();
				}
			}
		}else {
			super.onBackPressed();
		}

	}





	@Subscriber(tag = "event_refresh_login_status")
	public void updateUserStatus(Object object){

		// Only the portal index page is rebuilt, with the current token and session id as query
		// parameters, and then reloaded; other pages keep their URL.
		if (url.contains("http://civic-portal.example/h5/#/index")){
			url =  "http://civic-portal.example/h5/#/index?token="+ UserConfigUtil.getToken() + "&sessionid=" + UserConfigUtil.getSessionId();
			webView.loadUrl(url);
		}

	}

	 private int getBitmapDegree(String path) {
	     int degree = 0;
	     try {
	         // 从指定路径下读取图片，并获取其EXIF信息
	         ExifInterface exifInterface = new ExifInterface(path);
	         // 获取图片的旋转信息
	         int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
	                 ExifInterface.ORIENTATION_NORMAL);
	         switch (orientation) {
	             case ExifInterface.ORIENTATION_ROTATE_90:
	                 degree = 90;
	                 break;
	             case ExifInterface.ORIENTATION_ROTATE_180:
	                 degree = 180;
	                 break;
	             case ExifInterface.ORIENTATION_ROTATE_270:
	                 degree = 270;
	                 break;
	         }
	     } catch (IOException e) {
	         e.printStackTrace();
	     }
	     return degree;
	 }

	 /**
	  * Returns a rotated copy and recycles the input, so callers must not use bm afterwards. If
	  * memory runs out, bm itself is returned unrotated.
	  */
	 public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
	     Bitmap returnBm = null;

	     // 根据旋转角度，生成旋转矩阵
	     Matrix matrix = new Matrix();
	     matrix.postRotate(degree);   // 将原图照matrix矩阵旋转
	     try {
	         // 得到新的图片
	         returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
	     } catch (OutOfMemoryError e){
	         Log.d("内存溢出","");
	     }
	     if (returnBm == null) {
	         returnBm = bm;
	     }
	     // For an identity rotation, createBitmap may return bm itself when bm is immutable; this
	     // check keeps that bitmap from being recycled.
	     if (bm != returnBm) {
	         bm.recycle();
	     }
	     return returnBm;
	}

	/**
	 * Hands the image to the page's base64img function as a double-quoted string; the evaluation
	 * result is ignored.
	 */
	void passBitmapToJs(Bitmap bitmap ){
		String base64 = Base64Util.bitmapToBase64(bitmap);
		LogUtils.d("base64photo",base64);
		webView.evaluateJavascript("javascript:base64img(" + "\"" + base64 + "\")", new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String value) {
			}
		});
	}

	/**
	 * Each call builds its own client with an 8-second connect timeout and sends the file as
	 * multipart part file to uploadFile with argument 3. The result arrives on the main thread and
	 * the returned file name goes to the page; failures are only printed.
	 */
	void UploadImage(File file){
		//构造body
		RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(8, TimeUnit.SECONDS);
		Retrofit build = new Retrofit.Builder().client(builder.build()).baseUrl(ServerConfig.url("http://civic-portal.example:8020/"))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
		build.create(WenmingDataService.class).uploadFile(3,body).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<WenmingUploadEntity>() {
					@Override
					public void onSuccess(WenmingUploadEntity wenmingUploadEntity) {
						String fileUrl =  wenmingUploadEntity.getData().getFileName();
						passBitmapUrlToJs(fileUrl);
					}

					@Override
					public void onFail(Throwable e) {
						e.printStackTrace();
					}
				});
	}

	/**
	 * Uses the same base64img function as passBitmapToJs, so the page receives either inline image
	 * data or an uploaded file name through one entry point.
	 */
	void passBitmapUrlToJs(String bmUrl){
		LogUtils.d("photourl",bmUrl);
		webView.evaluateJavascript("javascript:base64img(" + "\"" + bmUrl + "\")", new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String value) {
			}
		});
	}

	void passUrlToJs(String url){
		// the scanned text is quoted as a JS string literal so it cannot break out of the call
		String javaScript = "javascript:scanResult(" + JSONObject.quote(String.valueOf(url)) + ")";
		webView.evaluateJavascript(javaScript, new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String value) {

			}
		});
	}


	/**
	 * Same upload as UploadImage but with argument 4; the returned name goes to the page's
	 * uploaded function instead.
	 */
	void UploadFile(File file){
		//构造body
		RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(8, TimeUnit.SECONDS);
		Retrofit build = new Retrofit.Builder().client(builder.build()).baseUrl(ServerConfig.url("http://civic-portal.example:8020/"))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
		build.create(WenmingDataService.class).uploadFile(4,body).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<WenmingUploadEntity>() {
					@Override
					public void onSuccess(WenmingUploadEntity wenmingUploadEntity) {
						String fileUrl =  wenmingUploadEntity.getData().getFileName();
						passFileUrlToJs(fileUrl);
					}

					@Override
					public void onFail(Throwable e) {
						e.printStackTrace();
					}
				});
	}

	void passFileUrlToJs(String fileUrl){
		LogUtils.d("fileurl",fileUrl);
		webView.evaluateJavascript("javascript:uploaded(" + "\"" + fileUrl + "\")", new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String value) {
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode,resultCode,data);
		// Only RESULT_OK results are handled. Code 1000 uploads the camera file at
		// jsPhotoInterface.filePath. Codes 2000 and 3000 resolve the returned content URI to a
		// path, and send it as an image or as a file respectively. The scan code passes the
		// scanned text to the page.
		if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
			Log.d(TAG,"拍到图片");
			UploadImage( new File(jsPhotoInterface.filePath));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
			String photo = ContentUtil.getPath(this, data.getData());
			UploadImage( new File(photo));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
			String photo = ContentUtil.getPath(this, data.getData());
			UploadFile( new File(photo));
		} else if (resultCode == Activity.RESULT_OK && requestCode == Constant.SCAN_RESULT_CODE) {
			passUrlToJs(data.getStringExtra(CaptureActivity.KEY_DATA));
		}
	}
}
