/*
 * Static helpers used across the app: toasts, single-row records and search history in the xUtils
 * database from DBUtils, measuring lists and grids to full height, formatting times, counts and
 * sizes, status-bar setup, the image banner, and small bitmap and view helpers. The stored login,
 * settings and gift filter each live at row id 1, so saving replaces that one row instead of
 * adding another. Database errors are logged and end as null, a default object or no change,
 * rather than being thrown.
 */
package com.mineza.customized.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mineza.customized.enity.GiftSettingBean;
import com.mineza.customized.enity.SearchHistoryBean;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.ui.activity.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.log.XLog;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工具类: toasts, the stored login, settings and search history, list heights, time and size
 * formatting, the banner and small bitmap helpers.
 */
public class Util {
    /** Row id of the stored login, settings and gift filter rows. */
    private static final int ROW_ID = 1;
    /**
     * Tried in order until one parses; because parsing stops at the end of a matching prefix,
     * longer patterns come first so a time with seconds isn't cut down to its date.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    public static void TS(String text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The logged-in user, or null when logged out.
     */
    public static UserInfo getLoginUser() {
        try {
            // A missing row gives null, the same value a database error gives, so callers can't
            // tell the two apart.
            return DBUtils.getDB().findById(UserInfo.class, ROW_ID);
        } catch (DbException e) {
            XLog.e("读取登录信息失败：" + e.getMessage());
            return null;
        }
    }

    public static void setUserInfo(UserInfo info) {
        try {
            // Forcing id 1 makes saveOrUpdate overwrite the previous login instead of inserting a
            // second row.
            info.id = ROW_ID;
            DBUtils.getDB().saveOrUpdate(info);
        } catch (DbException e) {
            XLog.e("保存登录信息失败：" + e.getMessage());
        }
    }

    public static void DeleteUserInfo() {
        try {
            DBUtils.getDB().deleteById(UserInfo.class, ROW_ID);
        } catch (DbException e) {
            XLog.e("删除登录信息失败：" + e.getMessage());
        }
    }

    /**
     * The settings row; created on first use with 网络提醒 on, 安装后删除安装包 off and 下载完成自动安装 on
     * (1 on, 2 off).
     */
    public static SettingInfo getSettingBean() {
        DbManager db = DBUtils.getDB();
        try {
            SettingInfo info = db.findById(SettingInfo.class, ROW_ID);
            if (info == null) {
                info = new SettingInfo();
                info.id = ROW_ID;
                info.wlti = 1;
                info.delete = 2;
                info.tan = 1;
                db.saveOrUpdate(info);
            }
            return info;
        } catch (DbException e) {
            XLog.e("读取设置失败：" + e.getMessage());
            // Unlike getGiftSetting, a database error here returns null rather than a default
            // object.
            return null;
        }
    }

    /**
     * The gift list filter row; created empty (all 0) on first use.
     */
    public static GiftSettingBean getGiftSetting() {
        DbManager db = DBUtils.getDB();
        GiftSettingBean bean = null;
        try {
            bean = db.findById(GiftSettingBean.class, ROW_ID);
            if (bean == null) {
                bean = new GiftSettingBean();
                bean.id = ROW_ID;
                db.saveOrUpdate(bean);
            }
        } catch (DbException e) {
            XLog.e("读取礼包筛选失败：" + e.getMessage());
        }
        // Also covers a database error, so callers always get a non-null bean with id 1, unsaved
        // in that case.
        if (bean == null) {
            bean = new GiftSettingBean();
            bean.id = ROW_ID;
        }
        return bean;
    }

    /**
     * Stores a search word; an older entry with the same text and type is replaced.
     */
    public static void setSearchHistory(SearchHistoryBean bean) {
        try {
            DbManager db = DBUtils.getDB();
            // Every stored entry is loaded and each one with the same type and text is deleted, so
            // after the save each text and type pair appears only once.
            List<SearchHistoryBean> old = db.findAll(SearchHistoryBean.class);
            if (old != null) {
                for (SearchHistoryBean b : old) {
                    if (b.type == bean.type && TextUtils.equals(b.text, bean.text)) {
                        db.deleteById(SearchHistoryBean.class, b.id);
                    }
                }
            }
            db.save(bean);
        } catch (DbException e) {
            XLog.e("保存搜索历史失败：" + e.getMessage());
        }
    }

    public static List<SearchHistoryBean> getSearchHistory() {
        try {
            // The second argument to orderBy sorts descending, so the highest id comes first.
            return DBUtils.getDB().selector(SearchHistoryBean.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            XLog.e("读取搜索历史失败：" + e.getMessage());
            return null;
        }
    }

    public static void ClearData() {
        try {
            DBUtils.getDB().delete(SearchHistoryBean.class);
        } catch (DbException e) {
            XLog.e("清空搜索历史失败：" + e.getMessage());
        }
    }

    /**
     * Sets the list's height to that of all its rows, for a list inside a ScrollView.
     */
    public static void calculateListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured at the list's real width once it has been laid out, so wrapped text
        // gets its real height; before layout the width is unconstrained and wrapped rows can
        // measure shorter.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 =
        // 304 px; an empty adapter gives 0.
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Sets the grid's height to that of all its rows.
     */
    public static void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // The floor of 1 keeps the loop advancing when the column count is 0 or negative. Only the
        // first item of each grid row is measured and taken as that row's height: 7 items in 3
        // columns measure items 0, 3 and 6, giving 3 rows and 2 spacings.
        int columns = Math.max(1, gridView.getNumColumns());
        int total = 0;
        int rows = 0;
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
            rows++;
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = total + gridView.getVerticalSpacing() * Math.max(0, rows - 1);
        gridView.setLayoutParams(params);
    }

    public static String getDataYMD(String time) {
        return getData(time, "yyyy-MM-dd");
    }

    /**
     * Formats a time given as unix seconds (or milliseconds) or as a date string; other text is
     * returned unchanged.
     */
    public static String getData(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = null;
        String t = time.trim();
        // A string of digits is read as an epoch time: more than 10 digits counts as milliseconds,
        // 10 or fewer as seconds, so "1600000000" is multiplied by 1000.
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            date = new Date(t.length() > 10 ? value : value * 1000L);
        } else {
            for (String p : DATE_PATTERNS) {
                try {
                    date = new SimpleDateFormat(p, Locale.CHINA).parse(t);
                    break;
                } catch (ParseException ignored) {
                }
            }
        }
        // When no pattern parses, the original string is returned, untrimmed.
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A count for display: 12345 → "1.2万", 123456789 → "1.2亿"; other text is returned unchanged.
     */
    public static String getZhengZe(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        if (!count.trim().matches("\\d+")) {
            return count;
        }
        // A digit string too long for a long makes parseLong throw NumberFormatException, which
        // this method does not catch.
        long n = Long.parseLong(count.trim());
        // "#.#" keeps at most one decimal and drops a trailing .0, so 20000 → "2万" and 12345 →
        // "1.2万".
        DecimalFormat df = new DecimalFormat("#.#");
        if (n >= 100000000L) {
            return df.format(n / 100000000.0) + "亿";
        } else if (n >= 10000L) {
            return df.format(n / 10000.0) + "万";
        }
        return String.valueOf(n);
    }

    public static String getFormatSize(double size) {
        return DownLoadUtils.getFormatSize(size);
    }

    /**
     * A byte count as B, KB, MB or GB.
     */
    public static String FormetFileSize(long size) {
        // The thresholds are 1024, 1024² and 1024³: 1023 → "1023B", 1536 → "1.50KB".
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    /**
     * Whether a download path lies in the folder of the given kind: "game", "book" or "zhuti".
     */
    public static boolean isCunZai(String path, String kind) {
        if (path == null) {
            return false;
        }
        // Any kind other than "book" or "zhuti" checks the game folder; each getter also creates
        // its folder when it is missing.
        String dir;
        if ("book".equals(kind)) {
            dir = FileUtils.getDownloadBookDir().getAbsolutePath();
        } else if ("zhuti".equals(kind)) {
            dir = FileUtils.getDownloadZhuTiDir().getAbsolutePath();
        } else {
            dir = FileUtils.getDownloadDir().getAbsolutePath();
        }
        // The trailing "/" stops a sibling folder that shares the prefix from matching, e.g. a
        // path under download/gameX isn't counted as being in download/game.
        return path.startsWith(dir + "/");
    }

    /**
     * Gives the status-bar spacer view the status bar's height under a translucent status bar.
     */
    public static void initActionBarPosition(Activity activity, View view) {
        // The translucent status bar is applied from API 19, as in setTranslucentStatus; below
        // that the spacer keeps its layout height.
        if (view == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Looks up the platform's status_bar_height dimension by name; 0 means it wasn't found,
        // and the view is then left unchanged.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (id > 0 && params != null) {
            params.height = activity.getResources().getDimensionPixelSize(id);
            view.setLayoutParams(params);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Shows the images; a tap opens the link at the same index in WebActivity.
     */
    public static void setBanner(Context context, final ArrayList<String> links, ArrayList<String> images, final Banner banner) {
        // When no context is given the banner's own context is used; it may not be an Activity,
        // which is why the NEW_TASK flag is added below.
        final Context ctx = context != null ? context : banner.getContext();
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap with no link at its index, or an empty link, does nothing, so there can be
                // more images than links.
                if (links == null || position >= links.size() || TextUtils.isEmpty(links.get(position))) {
                    return;
                }
                Intent intent = new Intent(ctx, WebActivity.class);
                intent.putExtra("url", links.get(position));
                intent.putExtra("name", "");
                if (!(ctx instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }
        });
        banner.start();
    }

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPixel(Context context, int dp) {
        return dipToPx(context, dp);
    }

    /**
     * Counts down on the view ("59s"…) and shows finishText at the end.
     */
    public static void countDown(final TextView view, long millis, long interval, final String finishText) {
        new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long left) {
                // Shows whole seconds left, truncated: 59 900 ms left shows "59s".
                view.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
            }
        }.start();
    }

    /**
     * Masks the middle of a phone number: 13812345678 → 138****5678.
     */
    public static String YinCang(String phone) {
        // Keeps the first 3 and the last 4 characters whatever the length; null gives "", and
        // strings shorter than 7 characters come back unmasked.
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * The bitmap cropped to a centred circle.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The side of the square is the shorter edge; shifting the shader by half of the excess
        // centres the crop, so a 200×100 bitmap shifts left by 50 px and uses columns 50 to 149.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Matrix m = new Matrix();
        m.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(m);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // A new ARGB_8888 bitmap starts transparent, so everything outside this circle of radius
        // size/2 stays clear.
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /**
     * Adds the bitmap to the phone's gallery; false when it could not be stored.
     */
    public static boolean saveImageToGallery(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            String uri = MediaStore.Images.Media.insertImage(x.app().getContentResolver(), bitmap,
                    "mineza_" + System.currentTimeMillis(), "");
            // insertImage returns the new content URI as a string, or null when the insert fails;
            // a null result and an exception both give false.
            return uri != null;
        } catch (Exception e) {
            XLog.e("保存图片失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * Turns the view once around its centre (the "换一批" icon).
     */
    public static void rotateAndRotate(ImageView view) {
        // The pivot at 0.5, 0.5 relative to the view itself is its centre; the animation makes one
        // 360° turn in 500 ms and does not repeat.
        RotateAnimation anim = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * A game name as a title prefix: "《name》", cut to 8 characters.
     */
    public static String getJieQu(String name) {
        if (name == null) {
            return "";
        }
        // Names longer than 8 characters keep their first 8 characters plus an ellipsis:
        // "abcdefghij" → "《abcdefgh…》".
        return "《" + (name.length() > 8 ? name.substring(0, 8) + "…" : name) + "》";
    }
}
