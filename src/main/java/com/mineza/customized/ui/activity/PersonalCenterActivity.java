/*
 * Shows and edits the logged-in user's profile: avatar, nickname, sex, the qq and weixin fields,
 * location, birthday, phone and identity status. Each Resume call fetches the profile with the
 * stored login token, and setUserData fills the views and keeps the result in userGenxin, which
 * the phone and verification clicks need before they can open their screens. The pickers only
 * write into text views, and nothing reaches the server until the save view triggers UpData, which
 * reads every field back into a map for getUserUpData. A new avatar goes through
 * LQRPhotoSelectUtils, is rounded, then written by Savetolocal and sent by Upload and getUpData,
 * whose response string is loaded into imgTou.
 */
package com.mineza.customized.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserGenxin;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.AddressPickTask;
import com.mineza.customized.tools.FileUtils;
import com.mineza.customized.tools.GlideRoundImage;
import com.mineza.customized.tools.LQRPhotoSelectUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.PopupWindow_Paizhao;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.x;

import rx.Observable;

public class PersonalCenterActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.img_tou)
    ImageView imgTou;
    @BindView(R.id.edit_nicheng)
    EditText editNicheng;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.edit_qq)
    EditText editQq;
    @BindView(R.id.edit_wx)
    EditText editWx;
    @BindView(R.id.layout_shengri)
    AutoRelativeLayout layoutShengri;
    @BindView(R.id.layout_suozaidi)
    AutoRelativeLayout layoutSuozaidi;
    @BindView(R.id.layout_hangye)
    AutoRelativeLayout layoutHangye;
    @BindView(R.id.tv_shengri)
    TextView tvShengri;
    @BindView(R.id.tv_suozaidi)
    TextView tvSuozaidi;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.layout_xingbie)
    AutoRelativeLayout layoutXingbie;
    /**
     * Popup holding the album and camera choices; created on each avatar tap and dismissed first
     * thing in itemsOnClick, which relies on it being set.
     */
    private PopupWindow_Paizhao menuWindow;
    /**
     * Photo selector built on each avatar tap; the popup buttons and onActivityResult both use
     * this instance, so it must exist before either runs.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Last profile returned by the server; null until getUserInfo or getUserUpData succeeds.
     */
    private UserGenxin userGenxin;
    /**
     * Text colours applied by setUserData: red marks an unverified identity, and hui marks a
     * masked phone or a verified identity.
     */
    public int red = x.app().getResources().getColor(R.color.red);
    public int hui = x.app().getResources().getColor(R.color.zi_sharehei);
    @Override
    public void initview() {
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated views.
        setContentView(R.layout.act_personal);
        ButterKnife.bind(this);
        titleName.setText("个人信息");
    }

    @OnClick({R.id.btn_back,R.id.tv_phone,R.id.img_tou, R.id.layout_xingbie, R.id.layout_suozaidi,
            R.id.layout_shengri,R.id.layout_hangye,R.id.tv_renzheng,R.id.tv_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_phone:
                // A tap that arrives before the profile has loaded does nothing, because the phone
                // extra comes from userGenxin.
                if (userGenxin == null) {
                    break;
                }
                Intent intent = new Intent(this, BindMobileActivity.class);
                intent.putExtra("phone",userGenxin.getPhone());
                startActivity(intent);
                break;
            case R.id.img_tou:
                // The listener runs once the selector has a file; it decodes the file, rounds the
                // bitmap, shows it at once, and then hands it on for saving and upload.
                mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
                    @Override
                    public void onFinish(File outputFile, Uri outputUri) {
                        Log.e("图片路径：", outputUri.toString());
                        Log.e("图片文件路径：", outputFile.getAbsolutePath());
                        Bitmap bitmap;
                        try {
                            // Steps after decoding: round the bitmap, show it as the background,
                            // then save it and upload it. A missing or unreadable file only logs.
                            FileInputStream fis = new FileInputStream(outputFile);
                            bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            bitmap = Util.toRoundBitmap(bitmap);
                            imgTou.setBackground(new BitmapDrawable(bitmap));
                            Savetolocal(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
                //实例化SelectPicPopupWindow
                //监听
                menuWindow = new PopupWindow_Paizhao(this, itemsOnClick);
                //显示窗口
                menuWindow.showAtLocation(this.findViewById(R.id.my),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置布局显示的位置
                break;
            case R.id.layout_xingbie:
                onOptionPicker();
                break;
            case R.id.layout_suozaidi:
                onAddress3Picker();
                break;
            case R.id.layout_shengri:
                onYearMonthDayPicker();
                break;
            case R.id.tv_renzheng:
                // Same guard as the phone case: the idcard and name extras both need the loaded
                // profile.
                if (userGenxin == null) {
                    break;
                }
                Intent intent1 = new Intent(this, AuthenticationActivity.class);
                intent1.putExtra("idcard",userGenxin.getIdcard());
                intent1.putExtra("name",userGenxin.getReal_name());
                startActivity(intent1);
                break;
            case R.id.tv_baocun:
                UpData();
                break;
        }
    }

    /**
     * Collects the current text of every editable view, so a field the user never touched is sent
     * with whatever setUserData placed there, or empty.
     */
    private void UpData() {
        String nicheng = editNicheng.getText().toString();//昵称
        String xingbie = tvXingbie.getText().toString();//性别
        String qq = editQq.getText().toString();//qq
        String wxhao = editWx.getText().toString();//微信
        String suozaidi = tvSuozaidi.getText().toString();//所在地
        String shengri = tvShengri.getText().toString();//生日

        final Map<String, String> map = new HashMap<>();
        map.put("token", Util.getLoginUser().token);
        map.put("nickname", nicheng);
        map.put("qq", qq);
        map.put("weixin", wxhao);
        map.put("address", suozaidi);
        map.put("birthday", shengri);

        // Sex is sent only when the view has text: "男" maps to "0", and any other non-empty text
        // such as "女" maps to "1". This mirrors the decoding in setUserData.
        if (!xingbie.equals("")) {
            if (xingbie.equals("男")) {
                map.put("sex", 0 + "");
            } else {
                map.put("sex", 1 + "");
            }
        }
        // The server's reply replaces the shown data through setUserData.
        getUserUpData(map);
    }

    /**
     * Handles the two popup buttons; each path ends in the selector calling the onFinish listener
     * set up on the avatar tap.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.xiangce:
                    // Picking from the album needs read and write storage permission; if it is
                    // denied, only Util.TS is called and no photo is selected.
                    PermissionsUtil.requestPermission(PersonalCenterActivity.this, new PermissionListener() {
                                @Override
                                public void permissionGranted(@NonNull String[] permissions) {
                                    mLqrPhotoSelectUtils.selectPhoto();
                                }

                                @Override
                                public void permissionDenied(@NonNull String[] permissions) {
                                    Util.TS("未获得授权");
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                    break;
                case R.id.paizhao:
                    // Runtime permission requests exist only from API 23, so older devices go
                    // straight to the camera.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PermissionsUtil.requestPermission(PersonalCenterActivity.this, new PermissionListener() {
                                    @Override
                                    public void permissionGranted(@NonNull String[] permissions) {
                                        mLqrPhotoSelectUtils.takePhoto();
                                    }

                                    @Override
                                    public void permissionDenied(@NonNull String[] permissions) {
                                        Util.TS("未获得授权");
                                    }
                                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        );
                    } else {
                        mLqrPhotoSelectUtils.takePhoto();
                    }
                    break;
                default:
                    break;
            }

        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector exists only after the avatar has been tapped; otherwise there is no photo
        // result to forward.
        if (mLqrPhotoSelectUtils != null) {
            // Forwarding the result lets the selector finish its album or camera flow and call
            // onFinish.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Writes the rounded avatar to a fixed file name in the icon directory, replacing any earlier
     * copy, and uploads it only after the write succeeds; an IOException skips the upload and just
     * logs.
     */
    private void Savetolocal(Bitmap bitmap) {
        try {
            String savePath = FileUtils.getIconDir().getAbsolutePath();
            File filePic = new File(savePath, "mctx.jpg");
            // createNewFile returns false when the file already exists, and the stream below then
            // truncates it.
            filePic.createNewFile();
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Log.e("保存头像", "成功");
            // This rebuilds the same path as filePic from the directory and the file name.
            Upload(savePath + "/mctx.jpg");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("保存头像", "失败");
        }
    }

    /**
     * Checks that the saved file exists, then wraps it as a request body with the
     * multipart/form-data media type and passes it with a fixed description string to getUpData.
     */
    private void Upload(String s) {
        File file = new File(s);
        if (file.exists()) {
            String descriptionString = "hello, this is description speaking";
            RequestBody imgbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            getUpData(Util.getLoginUser().token, descriptionString, imgbody);
        } else {
            Util.TS("上传错误文件不存在");
        }
    }

    /**
     * Sends the avatar file with the login token; on success the returned string is used as an
     * image source for imgTou with rounding, replacing the local bitmap set in onFinish.
     */
    private void getUpData(String token, String descriptionString, RequestBody imgbody) {
        //实例化网络请求类
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = httpApi.movieService.uploadFile(token, descriptionString, imgbody);
        //进行网络请求
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {
                Glide.with(Utils.getContext())
                        .load(abuot)
                        .placeholder(R.mipmap.my_personal_btn_head_not)
                        .error(R.mipmap.my_personal_btn_head_not)
                        .transform(new GlideRoundImage(x.app()))
                        .into(imgTou);
            }

            @Override
            protected void _onError(String message) {
                // Failures are logged and passed to Util.TS; the locally shown avatar is left as
                // it was.
                XLog.e("上传头像错误信息：" + message);
                Util.TS(message);
            }
        }, "send", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * 修改用户信息
     *
     * @param map
     */
    private void getUserUpData(Map<String, String> map) {
        //实例化网络请求类
        HttpApi httpApi = HttpApi.getInstance();
        // On success the updated profile is pushed through setUserData, so the views show what the
        // server stored rather than what was typed.
        Observable<HttpResult<UserGenxin>> userInfo = httpApi.movieService.getUpdataUser(map);
        //进行网络请求
        httpApi.toSubscribe(userInfo, new ProgressSubscriber<UserGenxin>(this) {
            @Override
            protected void _onNext(UserGenxin abuot) {
                setUserData(abuot);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("上传信息错误信息：" + message);
                Util.TS(message);
            }
        }, "send", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * 获取用户信息
     *
     * @param token
     */
    private void getUserInfo(String token) {
        //实例化网络请求类
        HttpApi httpApi = HttpApi.getInstance();
        // Errors in this fetch also call Util.DeleteUserInfo, unlike the two upload requests.
        Observable<HttpResult<UserGenxin>> observable = httpApi.movieService.getUserInfo(token);
        //进行网络请求
        httpApi.toSubscribe(observable, new ProgressSubscriber<UserGenxin>(this) {
            @Override
            protected void _onNext(UserGenxin abuot) {
                setUserData(abuot);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取用户信息错误信息：" + message);
                Util.TS(message);
                Util.DeleteUserInfo();
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * Stores the profile, then copies each non-empty field into its view; an empty string leaves
     * the view's current text unchanged. Every getter used here must return a non-null string,
     * because each is compared with equals.
     */
    public void setUserData(UserGenxin abuot) {
        this.userGenxin = abuot;
        Glide.with(Utils.getContext())
                .load(abuot.getHead_img())
                .placeholder(R.mipmap.my_img_head_boy)
                .error(R.mipmap.my_img_head_boy)
                .transform(new GlideRoundImage(x.app()))
                .into(imgTou);
        editNicheng.setText(abuot.getNickname());
        if (!abuot.getSex().equals("")) {
            // Sex "0" shows "男" and any other non-empty value shows "女", the reverse of the
            // mapping in UpData.
            if (abuot.getSex().equals("0")) {
                tvXingbie.setText("男");
            } else {
                tvXingbie.setText("女");
            }
        }
        if (!abuot.getQq().equals("")) {
            editQq.setText(abuot.getQq());
        }
        if (!abuot.getWeixin().equals("")) {
            editWx.setText(abuot.getWeixin());
        }
        if (!abuot.getAddress().equals("")) {
            tvSuozaidi.setText(abuot.getAddress());
        }
        if (!abuot.getBirthday().equals("")) {
            tvShengri.setText(abuot.getBirthday());
        }

        if (!abuot.getPhone().equals("")) {
            // The phone is shown only after RegexUtils.isMobileExact accepts it, and then in the
            // form returned by Util.YinCang; otherwise tvPhone is left untouched.
            if (RegexUtils.isMobileExact(abuot.getPhone())){
                String phone = Util.YinCang(abuot.getPhone());
                tvPhone.setText(phone);
                tvPhone.setTextColor(hui);
            }
        }
        // Any non-empty idcard counts as verified; an empty one shows the red prompt that leads to
        // AuthenticationActivity.
        if (!abuot.getIdcard().equals("")){
            tvRenzheng.setText("已认证");
            tvRenzheng.setTextColor(hui);
        }else {
            tvRenzheng.setText("去认证");
            tvRenzheng.setTextColor(red);
        }
    }

    @Override
    public void Resume() {
        getUserInfo(Util.getLoginUser().token);
    }

    /**
     * Birthdays can be picked from 1950-01-01 to 2017-12-31, starting at 2000-01-01; the picked
     * parts are joined with hyphens, so year "2000", month "01" and day "01" become "2000-01-01"
     * in tvShengri.
     */
    public void onYearMonthDayPicker() {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2017, 12, 31);
        picker.setRangeStart(1950, 1, 1);
        picker.setSelectedItem(2000, 1, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tvShengri.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the turned part together with the other two
        // current selections, so it always previews the full date.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Offers "男" and "女", with index 1 selected first; the picked text goes into tvXingbie, which
     * UpData turns into the sex code.
     */
    public void onOptionPicker() {
        OptionPicker picker = new OptionPicker(PersonalCenterActivity.this, new String[]{"男", "女"});
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(0xFFff0000, 40);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvXingbie.setText(item);
            }
        });
        picker.show();
    }

    /**
     * The county wheel is hidden, so the location is the province and city names joined by one
     * space; if the address data fails to load, only Util.TS is called.
     */
    public void onAddress3Picker() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Util.TS("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                tvSuozaidi.setText(province.getAreaName() + " " + city.getAreaName());
            }
        });
        task.execute("四川", "阿坝");
    }
}
