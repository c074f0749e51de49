/*
 * Walks the registration and password-recovery flows of RegisterActivity and BackPassWordActivity
 * against the test server. Each form has two parts: layout_one takes the account and a code, and
 * layout_twe takes the new password. Each step first tries a wrong input, which is answered with a
 * toast, and then the correct one. A test ends by checking the app's saved login, or the finished
 * screen, together with the password stored on the server.
 */
package com.mineza.customized.account;

import android.view.View;
import android.widget.CheckBox;

import com.mineza.customized.R;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BackPassWordActivity;
import com.mineza.customized.ui.activity.RegisterActivity;
import com.mineza.customized.ui.activity.WebActivity;
import com.mineza.customized.view.Autjcode;
import com.mineza.customized.view.ResetPassDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register with phone and SMS code, register with user name and image captcha, and
 * recover a forgotten password by SMS.
 */
public class RegisterTest extends AccountTestBase {

    @Test
    public void registerWithPhoneAndSmsCode() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Page 0 of the activity holds the phone form.
        View p = page(a, 0);
        type(p, R.id.edit_phone, "13800000501");
        // the agreement opens above the form, which stays with what was typed
        idleUntil(() -> {
            click(p, R.id.tv_xieyi);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening the agreement must not close the form, or the typed phone would be lost.
        assertFalse(a.isFinishing());
        click(p, R.id.btn_yanzhengma);
        passTimeUntil(() -> server.accounts.lastSmsCode("13800000501") != null);
        // The code is taken from the server's record of the SMS it sent.
        type(p, R.id.edit_yangzhengma, server.accounts.lastSmsCode("13800000501"));
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(false);
        click(p, R.id.tv_next);
        assertEquals("请先同意注册协议", toast());
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(true);
        click(p, R.id.tv_next);
        passTimeUntil(() -> visible(p, R.id.layout_twe));
        type(p, R.id.edit_newPass, "abc123");
        // A confirmation that differs is refused before any request, so the toast can be read at
        // once.
        type(p, R.id.edit_queren, "abc124");
        click(p, R.id.tv_ok);
        assertEquals("两次密码不一致", toast());
        type(p, R.id.edit_queren, "abc123");
        click(p, R.id.tv_ok);
        // Registration ends by finishing the activity, with the new account saved as the login
        // user.
        passTimeUntil(a::isFinishing);
        assertEquals("13800000501", Util.getLoginUser().account);
        assertEquals("abc123", user("13800000501").password);
    }

    @Test
    public void registerWithUserNameAndCaptcha() throws Exception {
        // taken01 already exists, so the second attempt hits the duplicate-name check.
        server.accounts.add("taken01", null, "abcdef", null);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // tv_putong switches to page 1, the user-name form with an image captcha.
        click(a.getWindow().getDecorView(), R.id.tv_putong);
        View p = page(a, 1);
        type(p, R.id.edit_phone, "lisi01");
        // A wrong captcha is refused locally and the form stays on its first part.
        type(p, R.id.edit_yangzhengma, "0000");
        click(p, R.id.tv_next);
        assertEquals("验证码错误", toast());
        assertTrue(visible(p, R.id.layout_one));

        type(p, R.id.edit_phone, "taken01");
        // The code is read from the Autjcode singleton that drew the captcha; the test expects its
        // upper-cased form to be accepted.
        type(p, R.id.edit_yangzhengma, Autjcode.getInstance().getCode().toUpperCase());
        click(p, R.id.tv_next);
        passTimeUntil(() -> "该账号已被注册".equals(toast()));
        assertEquals("该账号已被注册", toast());

        // Only the name changes; the captcha field keeps the code that was accepted.
        type(p, R.id.edit_phone, "lisi01");
        click(p, R.id.tv_next);
        passTimeUntil(() -> visible(p, R.id.layout_twe));
        type(p, R.id.edit_newPass, "lisi123");
        type(p, R.id.edit_queren, "lisi123");
        click(p, R.id.tv_ok);
        passTimeUntil(a::isFinishing);
        assertEquals("lisi01", Util.getLoginUser().account);
        assertEquals("lisi123", user("lisi01").password);
    }

    @Test
    public void recoverForgottenPasswordBySms() throws Exception {
        // Only 13800000701 has an account, so the first attempt with 13800000799 must be refused
        // before any code is sent.
        server.accounts.add("wangwu01", "13800000701", "oldpass", null);
        BackPassWordActivity a = Robolectric.buildActivity(BackPassWordActivity.class).setup().get();
        View p = a.getWindow().getDecorView();
        type(p, R.id.edit_phone, "13800000799");
        click(p, R.id.btn_yanzhengma);
        passTimeUntil(() -> "该手机号未注册".equals(toast()));
        assertEquals("该手机号未注册", toast());

        type(p, R.id.edit_phone, "13800000701");
        click(p, R.id.btn_yanzhengma);
        passTimeUntil(() -> server.accounts.lastSmsCode("13800000701") != null);
        type(p, R.id.edit_yangzhengma, server.accounts.lastSmsCode("13800000701"));
        click(p, R.id.tv_next);
        passTimeUntil(() -> visible(p, R.id.layout_twe));
        assertFalse(visible(p, R.id.layout_one));
        type(p, R.id.edit_newPass, "newpass1");
        type(p, R.id.edit_queren, "newpass1");
        // The reset stores the new password and shows ResetPassDialog, whose tv_gologin button
        // closes the screen.
        click(p, R.id.tv_tijiao);
        passTimeUntil(() -> ShadowDialog.getLatestDialog() instanceof ResetPassDialog);
        assertEquals("newpass1", user("13800000701").password);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_gologin);
        assertTrue(a.isFinishing());
    }
}
