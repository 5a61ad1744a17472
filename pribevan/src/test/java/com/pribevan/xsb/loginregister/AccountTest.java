/*
 * Exercises the account and security screens against MineTestApp.server. Each test signs in
 * through LoginSteps, opens the account page by its path, waits for the RecyclerView rows, acts on
 * them, and then checks both the UI and the server store. The row helper forces a layout so the
 * list creates its children, then finds a row by its tv1 title. The tests cover unbinding QQ and
 * opening the linked apps, merging with the account that already owns a number, cancelling the
 * account, and a network-error toast hiding the loading view.
 */
package com.pribevan.xsb.loginregister;

import static com.pribevan.xsb.loginregister.LoginSteps.await;
import static com.pribevan.xsb.loginregister.LoginSteps.enterCode;
import static com.pribevan.xsb.loginregister.LoginSteps.next;
import static com.pribevan.xsb.loginregister.LoginSteps.open;
import static com.pribevan.xsb_mine.MineTestApp.server;
import static com.pribevan.xsb.loginregister.LoginSteps.signIn;
import static com.pribevan.xsb.loginregister.LoginSteps.smsCode;
import static com.pribevan.xsb.loginregister.LoginSteps.started;
import static com.pribevan.xsb.loginregister.LoginSteps.tap;
import static com.pribevan.xsb.loginregister.LoginSteps.text;
import static com.pribevan.xsb.loginregister.LoginSteps.toast;
import static com.pribevan.xsb.loginregister.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb.loginregister.activity.AboutOtherAppActivity;
import com.pribevan.xsb.loginregister.activity.AccountDetailActivity;
import com.pribevan.xsb.loginregister.activity.AccountMergeActivity;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberInputActivity;
import com.pribevan.xsb.loginregister.activity.WithDrawAccountActivity;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.XSBNetErrorCode;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** B73, B74: account and security (the account's logins, unbinding one, linked apps, binding a phone that merges two accounts), cancelling the account. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AccountTest {

    /** The list row whose first text is the given one, once the list shows it (laid out as on a screen). */
    private static View row(RecyclerView list, String title) {
        // A RecyclerView has no children until it is measured and laid out; exact specs give it
        // 1080 by 4000 pixels so the rows the tests look for get created and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Only attached children are searched, so a row lying beyond the 4000-pixel height would
        // come back null; children without tv1 are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View tv1 = list.getChildAt(i).findViewById(R.id.tv1);
            if (tv1 != null && title.equals(text(tv1))) return list.getChildAt(i);
        }
        // Null means the row is not shown yet, which the await conditions poll for.
        return null;
    }

    @Test
    public void theAccountPageUnbindsAThirdPartyLoginAndListsTheLinkedApps() {
        signIn("s-anna", "p-anna");
        AccountDetailActivity page = open(R.string.account_info_path);
        RecyclerView list = page.findViewById(R.id.rv);
        // Rows arrive only after a server answer, so the test polls for the QQ login row instead
        // of reading the list at once.
        await(() -> row(list, "QQ登录") != null);
        assertEquals("13800000001", text(row(list, "绑定手机号").findViewById(R.id.tv2)));

        tap(row(list, "QQ登录"));
        // The unbind confirmation is the latest dialog shown, and its right button confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)); // 解绑
        // Waits for both the success toast and the QQ row disappearing, so the list has been
        // rebuilt before the store is checked.
        await(() -> "解绑成功".equals(toast()) && row(list, "QQ登录") == null);
        // The passport record of p-anna must then hold no third-party bindings at all.
        assertEquals(0, server.store().get("passport_accounts", "p-anna").getAsJsonArray("third_parties").size());

        tap(row(list, "关联客户端"));
        AboutOtherAppActivity apps = next(page);
        RecyclerView appList = apps.findViewById(R.id.rlv_content);
        // Waits until the adapter exists and holds exactly one linked app, so the row lookup below
        // runs on a filled list.
        await(() -> appList.getAdapter() != null && appList.getAdapter().getItemCount() == 1);
        assertNotNull(row(appList, "西湖资讯"));
    }

    @Test
    public void bindingTheNumberOfAnotherAccountMergesTheTwo() {
        // Account p-qq starts without a phone, which its row shows as not bound.
        signIn("s-qq", "p-qq");
        AccountDetailActivity page = open(R.string.account_info_path);
        RecyclerView list = page.findViewById(R.id.rv);
        await(() -> row(list, "绑定手机号") != null);
        assertEquals("未绑定", text(row(list, "绑定手机号").findViewById(R.id.tv2)));
        tap(row(list, "绑定手机号"));
        BindPhoneNumberActivity bind = next(page);
        // 13800000003 belongs to another stored account (p-cui, removed by the merge), so
        // verifying it leads to the merge page instead of a plain bind.
        type(bind, R.id.et_phonenum, "13800000003");
        tap(bind.findViewById(R.id.tv_send_sms));
        await(() -> started(bind));
        BindPhoneNumberInputActivity input = next(bind);
        // The code comes from the store's passport_codes entry for this number, written when the
        // send tap went out.
        enterCode(input.findViewById(R.id.pin_entry_border), smsCode("13800000003"));
        await(() -> started(input));

        AccountMergeActivity merge = next(input);
        ViewGroup current = merge.findViewById(R.id.current_acount);
        assertEquals("QQ用户", text(current.findViewById(R.id.nickName)));
        assertEquals("用户0003", text(((ViewGroup) merge.findViewById(R.id.other_account)).findViewById(R.id.nickName)));
        // Choosing the current account's card keeps p-qq as the surviving account; the right
        // button then confirms the merge.
        tap(current);
        tap(merge.findViewById(R.id.btn_right));
        await(merge::isFinishing);
        assertEquals("13800000003", XSBCoreApplication.getInstance().getAccount().phone_number);
        // After the merge the number belongs to p-qq, the other passport account is gone, and the
        // session is no longer anonymous.
        assertEquals("13800000003", server.store().get("passport_accounts", "p-qq").get("phone_number").getAsString());
        assertNull(server.store().get("passport_accounts", "p-cui"));
        assertFalse(XSBCoreApplication.getInstance().getSessionId().anonymous);
    }

    @Test
    public void cancellingTheAccountRemovesItAndSignsOut() {
        signIn("s-anna", "p-anna");
        AccountDetailActivity page = open(R.string.account_info_path);
        RecyclerView list = page.findViewById(R.id.rv);
        await(() -> row(list, "注销账号") != null);
        tap(row(list, "注销账号"));
        WithDrawAccountActivity withdraw = next(page);
        tap(withdraw.findViewById(R.id.tv_withDraw));
        // The withdraw screen finishes only after the server has answered, so the toast and
        // sign-out state are checked afterwards.
        await(withdraw::isFinishing);
        assertEquals("账号注销成功", toast());
        assertFalse(XSBCoreApplication.getInstance().isLogin());
        // Both the passport record and the app record of p-anna must be deleted.
        assertNull(server.store().get("passport_accounts", "p-anna"));
        assertNull(server.store().get("app_accounts", "p-anna"));
    }

    /** The page's full-screen loading view. */
    private static LoadingView loadingView(View view) {
        // Depth-first search from the given view: the first LoadingView found in child order is
        // returned, and null means there is none.
        if (view instanceof LoadingView) return (LoadingView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LoadingView found = loadingView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aFailureShownAsAToastStopsTheLoadingView() {
        signIn("s-anna", "p-anna");
        AccountDetailActivity page = open(R.string.account_info_path);
        await(() -> row(page.findViewById(R.id.rv), "注销账号") != null);
        // Starts from the content root so the search covers the whole page layout.
        LoadingView loading = loadingView(page.findViewById(android.R.id.content));
        loading.startLoading(); // as a reload starts it again
        // Reports a no-network error through the page's general error handler, the path that shows
        // a toast; the loading view must end up GONE.
        page.generalNetError(XSBNetErrorCode.NET_noNet, "", false, false, true);
        assertEquals(View.GONE, loading.getVisibility());
    }
}
