/*
 * Exercises the profile screens against the test server: PersonalCenterActivity for editing fields
 * and changing the avatar, BindMobileActivity for binding a phone over its pager pages, and
 * AuthenticationActivity for real-name verification. Tests set up state on the server record
 * returned by logIn and drive the UI with the base-class helpers. Every save goes through
 * asynchronous requests, so each test then waits until that record shows the change. The avatar
 * test plays the gallery and crop apps itself by answering their result intents and writing the
 * image files they would produce, after making Robolectric's external storage look like a
 * device's.
 */
package com.mineza.customized.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.mineza.customized.R;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.tools.FileUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AuthenticationActivity;
import com.mineza.customized.ui.activity.BindMobileActivity;
import com.mineza.customized.ui.activity.PersonalCenterActivity;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit the profile, change the avatar from the gallery, bind a phone number, and
 * real-name verification.
 */
public class ProfileTest extends AccountTestBase {

    @Test
    public void editProfile() throws Exception {
        Accounts.User user = logIn("zhaoliu01", 0);
        // Set only on the server, so its appearance in edit_qq shows that the form is filled from
        // the fetched profile.
        user.qq = "10086";
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        passTimeUntil(() -> text(v, R.id.edit_nicheng).equals("zhaoliu01"));
        assertEquals("10086", text(v, R.id.edit_qq));
        assertEquals("去认证", text(v, R.id.tv_renzheng));
        type(v, R.id.edit_nicheng, "赵六");
        type(v, R.id.edit_wx, "zl_wx");
        click(v, R.id.tv_baocun);
        // Waiting on both fields covers the one save request; qq, untouched in the form, must
        // survive the save unchanged.
        passTimeUntil(() -> "赵六".equals(user.nickname) && "zl_wx".equals(user.weixin));
        assertEquals("zl_wx", user.weixin);
        assertEquals("10086", user.qq);
    }

    @Test
    public void changeAvatarFromGallery() throws Exception {
        Accounts.User user = logIn("avatar01", 0);
        // Granted before the screen is built; the test then expects the picker intent right after
        // the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        deviceLikeExternalStorage();
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        click(a.getWindow().getDecorView(), R.id.img_tou);
        // The avatar choices appear in a popup window, found through the application shadow rather
        // than the activity's view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), R.id.xiangce);

        File picked = new File(a.getCacheDir(), "picked.png");
        writePng(new FileOutputStream(picked));
        // The picker's answer is fed back by hand: a file URI to a PNG written into the cache
        // directory.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the picked image must make the screen start a crop request for it.
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop app's work is simulated by writing a PNG into the icon directory under the file
        // name taken from EXTRA_OUTPUT, where the screen asked for its result.
        writePng(new FileOutputStream(new File(FileUtils.getIconDir(), out.getLastPathSegment())));
        // RESULT_OK with no data: the screen is expected to read the cropped file it named itself
        // and upload it.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);

        passTimeUntil(() -> !user.headImg.isEmpty());
        // The uploaded avatar must be served from the server's media/avatar/ path; the message
        // argument shows the actual value if it is not.
        assertTrue(user.headImg, user.headImg.startsWith(server.base + "media/avatar/"));
        try (InputStream in = new URL(user.headImg).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // A PNG file begins with one non-ASCII byte followed by the letters PNG, so bytes 1 to
            // 3 of what the URL serves show the stored file is still an image.
            assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
        }
    }

    @Test
    public void bindPhoneInThreeSteps() throws Exception {
        // while the server gives no profile (the login has ended there), 去绑定 and 去认证 do nothing
        UserInfo ended = new UserInfo();
        // A token the server does not know makes the profile fetch fail, which clears the login.
        ended.token = "ended";
        Util.setUserInfo(ended);
        PersonalCenterActivity gone = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        passTimeUntil(() -> Util.getLoginUser() == null);
        click(gone.getWindow().getDecorView(), R.id.tv_phone);
        click(gone.getWindow().getDecorView(), R.id.tv_renzheng);
        // With no profile loaded, neither click may start an activity.
        assertNull(shadowOf(gone).getNextStartedActivity());
        Accounts.User user = logIn("bind01", 0);
        // A second account already holds 13800001002, so binding that number must be refused.
        server.accounts.add("bind02", "13800001002", "abcdef", null);
        PersonalCenterActivity profile = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        View v = profile.getWindow().getDecorView();
        passTimeUntil(() -> text(v, R.id.edit_nicheng).equals("bind01"));
        assertEquals("去绑定", text(v, R.id.tv_phone));
        click(v, R.id.tv_phone);
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), open.getComponent().getClassName());
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class, open).setup().get();
        // The button on page 0 moves the pager to page 1, which exists only once it has been
        // created, hence the wait.
        click(page(a, 0), R.id.tv_bindphone);
        passTimeUntil(() -> page(a, 1) != null);
        View p = page(a, 1);
        type(p, R.id.edit_phone, "13800001002");
        click(p, R.id.tv_huoqu);
        // The SMS code is read from the server's record of the codes it sent.
        passTimeUntil(() -> server.accounts.lastSmsCode("13800001002") != null);
        type(p, R.id.edit_yanzhengma, server.accounts.lastSmsCode("13800001002"));
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(true);
        click(p, R.id.tv_tijiao);
        passTimeUntil(() -> "该手机号已被绑定".equals(toast()));
        assertEquals("该手机号已被绑定", toast());

        // Only the number is retyped; the checkbox stays ticked from the refused attempt.
        type(p, R.id.edit_phone, "13800001001");
        click(p, R.id.tv_huoqu);
        passTimeUntil(() -> server.accounts.lastSmsCode("13800001001") != null);
        type(p, R.id.edit_yanzhengma, server.accounts.lastSmsCode("13800001001"));
        click(p, R.id.tv_tijiao);
        // Success updates the server record and moves to page 2, whose tv_phone is filled in
        // asynchronously.
        passTimeUntil(() -> "13800001001".equals(user.phone) && page(a, 2) != null && text(page(a, 2), R.id.tv_phone).length() > 0);
        // The masked form keeps the first 3 and the last 4 digits: 13800001001 becomes
        // 138****1001.
        assertEquals("138****1001", text(page(a, 2), R.id.tv_phone));
    }

    @Test
    public void realNameVerificationPaysItsTaskPoints() throws Exception {
        Accounts.User user = logIn("auth01", 0);
        // Empty idcard and name extras open the form page for a user who is not yet verified.
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent().putExtra("idcard", "").putExtra("name", "")).setup().get();
        View p = page(a, 0);
        type(p, R.id.edit_name, "张三");
        // Only 17 digits, so the number is refused locally with a toast and no request, and the
        // assertion needs no wait.
        type(p, R.id.edit_shenfenzheng, "11010119900307451");
        click(p, R.id.tv_tijiao);
        assertEquals("请输入正确身份证", toast());
        // 18 digits pass the local check and go to the server.
        type(p, R.id.edit_shenfenzheng, "110101199003074514");
        click(p, R.id.tv_tijiao);
        // Verification pays 50 points to a user who started at 0; page 1 then shows the name.
        passTimeUntil(() -> user.point == 50 && "获得50点数".equals(toast()) && page(a, 1) != null && text(page(a, 1), R.id.tv_name).contains("张三"));
        assertEquals("真实姓名：张三", text(page(a, 1), R.id.tv_name));
        assertEquals("110101199003074514", user.idcard);
        assertEquals(50, user.point);
        assertEquals("获得50点数", toast());

        // Opened with the stored idcard and realName, the screen is expected to land on page 2
        // once the main looper has run its pending work.
        AuthenticationActivity done = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent().putExtra("idcard", user.idcard).putExtra("name", user.realName)).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((ViewPager) done.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * On a device the app's external files lie inside external storage, which file_paths.xml shares;
     * Robolectric keeps them apart, and FileProvider keeps the roots of an earlier test.
     */
    private static void deviceLikeExternalStorage() throws Exception {
        File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Three parents up from the app's external files directory becomes Environment's external
        // storage root, so the files directory lies inside it.
        ShadowEnvironment.setExternalStorageDirectory(files.getParentFile().getParentFile().getParentFile().toPath());
        // sCache is a private static field; emptying its map makes FileProvider build its roots
        // again from the storage root just set.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void writePng(OutputStream out) throws Exception {
        // A 40 by 40 bitmap is enough for a valid PNG; PNG is lossless, so the quality argument
        // has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFD0021B);
        // The try-with-resources closes the stream the caller passed in, so callers hand over a
        // new stream and keep no reference to it.
        try (OutputStream o = out) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
