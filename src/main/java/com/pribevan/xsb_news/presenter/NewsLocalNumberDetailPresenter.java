/*
 * Presenter for a local-number detail screen: it fetches more local numbers, follows or unfollows,
 * fetches the push list, and turns push on or off. Each call builds a request and starts a task
 * through CreateTaskFactory with its own flag: 0 for more numbers, 3 for follow, 5 for the push
 * list and 4 for push. idExceptor is passed with each task so the view can link a result to the
 * item that started it.
 */
package com.pribevan.xsb_news.presenter;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.request.PushLocalNumberRequest;
import com.pribevan.xsb_news_common.request.AttentionLocalNumberRequest;

/**
 * Description 政务号 详情页面
 * 主要负责 关注 和推送接口
 *
 */
public class NewsLocalNumberDetailPresenter extends IBasePresenter<IBaseView> {
	public NewsLocalNumberDetailPresenter(IBaseView v) {
		super(v);
	}

	/**
	 * The no-argument constructor leaves the view unset, so it must be attached before any method
	 * that uses v.
	 */
	public NewsLocalNumberDetailPresenter() {
	}

	public void getMoreLocalNumber() {
		CreateTaskFactory.createTask(v, NewsApplication.getApi().getMoreLocalNumber(), 0);
	}


	//attention 关注和取消关注
	public void attention(Object idExceptor, String operator, boolean isAttention) {
		AttentionLocalNumberRequest request = new AttentionLocalNumberRequest(operator, isAttention);
		CreateTaskFactory.createTask(v, idExceptor, NewsApplication.getApi().attentionLocalNumber(request), 3);
	}

	//推送列表
	public void pushList(Object idExceptor, String operator, boolean isAttention) {
		// The push list reuses the follow request type, built from the same operator and
		// isAttention values.
		AttentionLocalNumberRequest request = new AttentionLocalNumberRequest(operator, isAttention);
		CreateTaskFactory.createTask(v, idExceptor, NewsApplication.getApi().pushList(request), 5);
	}


	//push 推送
	public void push(Object idExceptor, String operator, boolean isPush) {
		// Turning push on while system notifications are disabled shows a prompt to open settings.
		// The push request is still sent straight away, whatever the user picks in the dialog.
		if (isPush) {
			//1 处理打开推送时需要提示打开通知栏推送
			if (!NotificationManagerCompat.from(v.getMyContext()).areNotificationsEnabled()) {
				XSBDialog dialog = XSBDialog.createDialog(v.getMyContext(),
						"请允许推送", "只有打开了推送选项，才能即可收到最新的消息通知",
						"取消", "设置");
				dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
					@Override
					public void onClick(XSBDialog dialog, boolean rightBtnClicked) {
						dialog.dismiss();
						if (rightBtnClicked) {
							//跳转到应用详情设置页面
							Intent intent = new Intent();
							// NEW_TASK is added because the intent is started from
							// v.getMyContext(), which may not be an Activity.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
							// The settings screen opened is the app's own details page, chosen by
							// this app's package name.
							Uri uri = Uri.fromParts("package", v.getMyContext().getPackageName(), null);
							intent.setData(uri);
							v.getMyContext().startActivity(intent);
						}
					}
				});
				dialog.show();
			}
			//         2 提交推送设置
			PushLocalNumberRequest request = new PushLocalNumberRequest(operator, true);
			CreateTaskFactory.createTask(v, idExceptor, NewsApplication.getApi().pushLocalNumber(request), 4);
		} else {
			// Turning push off sends the same request with false and no notification check.
			PushLocalNumberRequest request = new PushLocalNumberRequest(operator, false);
			CreateTaskFactory.createTask(v, idExceptor, NewsApplication.getApi().pushLocalNumber(request), 4);
		}
	}

}
