/*
 * Drives LoginActivity against the stub server through its two pager pages: page 0 takes a phone
 * number and an SMS code, page 1 an account and a password. WeChat is tapped from both pages, QQ
 * from page 0. Each test types and taps as a user and waits with passTimeUntil for the sign of the
 * server's answer: the countdown, a toast or the screen finishing. It then checks the stored login
 * user, the latest toast and the server's users. Client-side checks, such as a short phone number
 * or password, are asserted right after the tap, without waiting.
 */
package com.mineza.customized.account;

import android.view.View;

import com.mineza.customized.R;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.LoginActivity;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log in with phone and SMS code, with account and password, and with WeChat or QQ.
 */
public class LoginTest extends AccountTestBase {

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View p = page(a, 0);
        type(p, R.id.edit_phone, "13800000201");
        click(p, R.id.btn_yanzhengma);
        // A code button text ending in "s" is taken as the running countdown. passTimeUntil lets
        // the delayed ticks run while the request completes.
        passTimeUntil(() -> text(p, R.id.btn_yanzhengma).endsWith("s"));
        // The code is read back from the stub server's record for this number, so the test needs
        // no fixed code.
        type(p, R.id.edit_yangzhengma, server.accounts.lastSmsCode("13800000201"));
        click(p, R.id.tv_login);
        // Success is detected by the activity finishing, after which the stored user and the toast
        // are checked.
        passTimeUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("13800000201", Util.getLoginUser().account);
        assertEquals("登录成功", toast());
    }

    @Test
    public void wrongOrMissingSmsCodeIsRefused() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View p = page(a, 0);
        type(p, R.id.edit_phone, "1380000");
        click(p, R.id.btn_yanzhengma);
        // A seven-digit number is rejected before any request, so the toast is there right after
        // the click.
        assertEquals("手机号码不正确", toast());
        type(p, R.id.edit_phone, "13800000202");
        click(p, R.id.tv_login);
        // Logging in without a code is refused locally as well.
        assertEquals("请输入验证码", toast());
        click(p, R.id.btn_yanzhengma);
        passTimeUntil(() -> server.accounts.lastSmsCode("13800000202") != null);
        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 is the real
        // code.
        type(p, R.id.edit_yangzhengma, "000000".equals(server.accounts.lastSmsCode("13800000202")) ? "111111" : "000000");
        click(p, R.id.tv_login);
        passTimeUntil(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        // A failed login leaves the screen open and stores no user.
        assertFalse(a.isFinishing());
        assertNull(Util.getLoginUser());
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        // Seeds the server with a user; the last argument is asserted as the nickname at the end.
        server.accounts.add("zhangsan01", null, "secret1", "张三");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_putong is found through the whole window, since it lies outside the pager's pages.
        // Page 1 is read only after this tap.
        click(a.getWindow().getDecorView(), R.id.tv_putong);
        View p = page(a, 1);
        type(p, R.id.edit_account, "zhangsan01");
        type(p, R.id.edit_pass, "secret2");
        click(p, R.id.tv_login);
        // A wrong password of valid length reaches the server and is refused there.
        passTimeUntil(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        type(p, R.id.edit_pass, "12345");
        click(p, R.id.tv_login);
        // A five-character password is refused before any request, so no wait is needed.
        assertEquals("密码不得小于6位", toast());
        type(p, R.id.edit_pass, "secret1");
        click(p, R.id.tv_login);
        passTimeUntil(a::isFinishing);
        assertEquals("zhangsan01", Util.getLoginUser().account);
        assertEquals("张三", Util.getLoginUser().nickname);
    }

    @Test
    public void weChatAndQqLogInKnowAReturningUser() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first WeChat login creates a new server user, whose nickname and unionid are checked
        // below.
        click(page(a, 0), R.id.btn_wx);
        passTimeUntil(a::isFinishing);
        String account = Util.getLoginUser().account;
        Accounts.User user = user(account);
        assertEquals("微信用户", user.nickname);
        assertEquals("2:wechat_local_user", user.unionid);

        // The user count is recorded to prove that the second WeChat login reuses the user instead
        // of creating one.
        int users = server.accounts.users.size();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again.getWindow().getDecorView(), R.id.tv_putong);
        // This time the WeChat button on page 1 is used, after switching pages.
        click(page(again, 1), R.id.btn_wx);
        passTimeUntil(again::isFinishing);
        assertEquals(account, Util.getLoginUser().account);
        assertEquals(users, server.accounts.users.size());

        LoginActivity qq = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(page(qq, 0), R.id.btn_qq);
        passTimeUntil(qq::isFinishing);
        // A QQ login gets its own nickname on the server.
        assertEquals("QQ用户", user(Util.getLoginUser().account).nickname);
    }
}
