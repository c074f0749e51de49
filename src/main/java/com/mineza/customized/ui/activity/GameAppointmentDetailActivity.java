/*
 * Builds a game detail screen with a header, a rating, a horizontal strip of screenshots and three
 * tabs: introduction, gifts and comments. ButterKnife binds the views in initview, and then the
 * Introduce tab is set up as the starting tab. Each tab tap recolours all three tab labels and
 * toggles every content container, so exactly one tab looks selected whatever order the taps come
 * in. Both the gift list and the comment list get their adapters and their height calculation in
 * initSpringViewStyle. The comments area sits in a SpringView whose load-more ends at once.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.CommentAdapter;
import com.mineza.customized.adapter.GiftDetListAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.tools.MyListView;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class GameAppointmentDetailActivity extends BaseActivity {

    @BindView(R.id.tv_hint_xinyouyuyue)
    TextView tvHintXinyouyuyue;
    @BindView(R.id.layout_shuru)
    AutoRelativeLayout layoutShuru;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    AutoLinearLayout btnBack;
    @BindView(R.id.btn_yuyue)
    TextView btnYuyue;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_changshang)
    TextView tvChangshang;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.linerlayout_game_img)
    LinearLayout linerlayoutGameImg;
    @BindView(R.id.scrollview_game_img)
    HorizontalScrollView scrollviewGameImg;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.img_jianjie_xian)
    ImageView imgJianjieXian;
    @BindView(R.id.btn_jianjie)
    AutoRelativeLayout btnJianjie;
    @BindView(R.id.tv_libao)
    TextView tvLibao;
    @BindView(R.id.img_libao_xian)
    ImageView imgLibaoXian;
    @BindView(R.id.tv_libao_num)
    TextView tvLibaoNum;
    @BindView(R.id.btn_libao)
    AutoRelativeLayout btnLibao;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.img_pinglun_xian)
    ImageView imgPinglunXian;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.btn_pinglun)
    AutoRelativeLayout btnPinglun;
    @BindView(R.id.layout_button)
    AutoLinearLayout layoutButton;
    @BindView(R.id.tv_jianjie_duan)
    TextView tvJianjieDuan;
    @BindView(R.id.tv_jianjie_chang)
    TextView tvJianjieChang;
    @BindView(R.id.list_libao)
    MyListView listLibao;
    @BindView(R.id.btn_shoucang)
    TextView btnShoucang;
    @BindView(R.id.btn_zhankai)
    AutoLinearLayout btnZhankai;
    @BindView(R.id.btn_shouqi)
    AutoLinearLayout btnShouqi;
    @BindView(R.id.layout_button2)
    AutoLinearLayout layoutButton2;
    @BindView(R.id.layout_jianjieAndlibao)
    ScrollView layoutJianjieAndlibao;
    @BindView(R.id.imgComment)
    ImageView imgComment;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.comment_list)
    MyListView commentList;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.shuoliangju)
    AutoLinearLayout shuoliangju;
    @BindView(R.id.comment_null)
    AutoLinearLayout commentNull;
    @BindView(R.id.spring_pinglun)
    SpringView springPinglun;
    @BindView(R.id.layout_pingjia)
    AutoLinearLayout layoutPingjia;
    @BindView(R.id.layout_introduce)
    ScrollView layoutIntroduce;
    @BindView(R.id.layout_gift)
    ScrollView layoutGift;
    @BindView(R.id.layout_comment)
    AutoRelativeLayout layoutComment;
    @BindView(R.id.tv_libao_num2)
    TextView tvLibaoNum2;
    @BindView(R.id.tv_pinglun_num2)
    TextView tvPinglunNum2;


    /**
     * Read from the launching Intent's "type" extra; it is null when the caller did not supply
     * that extra.
     */
    private String type;

    /**
     * Built while the activity is constructed and receives this activity, before any view exists;
     * it is attached to listLibao only in initSpringViewStyle.
     */
    private GiftDetListAdapter giftDetListAdapter = new GiftDetListAdapter(this);
    private CommentAdapter commentAdapter = new CommentAdapter();
    private List<String> imglist = new ArrayList<String>();

    @Override
    public void initview() {
        setContentView(R.layout.act_game_detial);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        // Binding must come after setContentView, because every @BindView field below is looked up
        // in that layout and stays null until then.
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        // Starting state matches the Introduce tab: the gift, comment and rating sections are
        // hidden. It is the same state a btn_jianjie tap produces.
        layoutGift.setVisibility(View.GONE);
        layoutComment.setVisibility(View.GONE);
        layoutPingjia.setVisibility(View.GONE);

        tvHintXinyouyuyue.setVisibility(View.VISIBLE);

        // Both lists are made non-focusable so that neither takes focus within the screen.
        listLibao.setFocusable(false);
        commentList.setFocusable(false);

        // A score of 5 is shown as 2.5 of 5 stars; see SetRatingBar.
        SetRatingBar(5);
        imglist.add("http://pic.58pic.com/58pic/11/52/20/45s58PICVat.jpg");
        imglist.add("http://pic.58pic.com/58pic/15/04/01/08B58PICa2c_1024.jpg");
        imglist.add("http://picture.ik123.com/uploads/allimg/160929/12-160929161S1.jpg");
        imglist.add("http://picture.ik123.com/uploads/allimg/160929/12-160929161S1.jpg");

        // The list must be filled first, because the strip is built once from its contents and is
        // not refreshed later.
        initHorizontalSorollView(imglist);
        initSpringViewStyle();

    }

    private void initSpringViewStyle(){
        // Each height calculation follows its own setAdapter call, so it runs with the list's
        // adapter already in place.
        listLibao.setAdapter(giftDetListAdapter);
        Util.calculateListViewHeight(listLibao);

        commentList.setAdapter(commentAdapter);
        Util.calculateListViewHeight(commentList);

        //设置跟随者样式
        springPinglun.setType(SpringView.Type.FOLLOW);
        //监听
        springPinglun.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Load-more has nothing to fetch, so the footer is closed at once; without this
                // call it would stay in its loading state.
                springPinglun.onFinishFreshAndLoad();
            }
        });
        //自定义底部
        springPinglun.setFooter(new DefaultFooter(this));
    }

    /**
     * 设置RatingBar
     *
     * @param score 分数
     */
    private void SetRatingBar(int score) {
        //设置星级：分数除以2得到星数
        float StarNum = score / 2.0F;
        // Five stars map the score range 0–10 onto 0–5 stars.
        ratingbar.setStarCount(5);// 设置最多星数
        ratingbar.setStar(StarNum);// 设置显示的星数
    }

    /**
     * 滚动条
     * @param list 图片地址列表
     */
    private void initHorizontalSorollView(List<String> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                // A new params object is made for each image, because each one gets its own
                // margin.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);  //可以用自定义参数套入
                ImageView img = new ImageView(this);
                params.height = Util.dipToPx(this, 250.0F);
                params.width = Util.dipToPx(this, 145.0F);

                // Spacing goes only between images. The first image sits flush at the left edge,
                // and each later one gets a 5dp left margin. With four images that gives 3 gaps
                // and 4 × 145dp of image width.
                if (i != 0) {
                    params.leftMargin = Util.dipToPx(this, 5.0F);
                }
                img.setLayoutParams(params);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                // The same drawable is used as the placeholder while loading and on a failed load,
                // so a bad address still fills the 145×250dp slot.
                Glide.with(this)
                        .load(list.get(i))
                        .placeholder(R.mipmap.home_default_square)
                        .error(R.mipmap.home_default_square)
                        .into(img);

                // Images are appended in list order, so the strip shows them left to right as
                // listed.
                linerlayoutGameImg.addView(img);

                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }catch (Exception e)
        {
            // Any exception stops the loop. Images added before it stay in the strip, and the rest
            // are skipped.
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * One handler serves ten view ids. A new clickable id must be added both to this array and as
     * a case below.
     */
    @OnClick({R.id.btn_back, R.id.btn_yuyue, R.id.btn_shoucang, R.id.btn_zhankai, R.id.btn_shouqi,R.id.btn_jianjie,R.id.btn_libao,R.id.btn_pinglun,R.id.shuoliangju,R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回
                finish();
                break;
            case R.id.shuoliangju:
                // The comment screen is opened with type_id 2. The local list is then switched
                // from the empty-state view to the list, whatever the comment screen does.
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("type_id",2);
                startActivity(intent);

                commentNull.setVisibility(View.GONE);
                commentList.setVisibility(View.VISIBLE);

                break;

            case R.id.btn_yuyue:
                //预约
                btnYuyue.setVisibility(View.GONE);
                break;
            case R.id.btn_zhankai:
                //展开
                btnZhankai.setVisibility(View.GONE);
                btnShouqi.setVisibility(View.VISIBLE);

                tvJianjieDuan.setVisibility(View.GONE);
                tvJianjieChang.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_shouqi:
                //收起
                btnZhankai.setVisibility(View.VISIBLE);
                btnShouqi.setVisibility(View.GONE);

                tvJianjieDuan.setVisibility(View.VISIBLE);
                tvJianjieChang.setVisibility(View.GONE);
                break;
            case R.id.btn_shoucang:
                //收藏
                btnShoucang.setVisibility(View.GONE);

                break;
            case R.id.btn_jianjie:
                //简介
                imgJianjieXian.setVisibility(View.VISIBLE);
                tvJianjie.setTextColor(Color.parseColor("#d0021b"));

                imgLibaoXian.setVisibility(View.GONE);
                tvLibao.setTextColor(Color.parseColor("#333333"));
                tvLibaoNum.setTextColor(Color.parseColor("#333333"));

                imgPinglunXian.setVisibility(View.GONE);
                tvPinglun.setTextColor(Color.parseColor("#333333"));
                tvPinglunNum.setTextColor(Color.parseColor("#333333"));

                layoutGift.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                layoutIntroduce.setVisibility(View.VISIBLE);

                // The Introduce and Gift tabs show this outer scroll container. The Comment tab
                // hides it, so this line restores it after a Comment tap.
                layoutJianjieAndlibao.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_libao:
                //礼包
                imgJianjieXian.setVisibility(View.GONE);
                tvJianjie.setTextColor(Color.parseColor("#333333"));

                imgLibaoXian.setVisibility(View.VISIBLE);
                tvLibao.setTextColor(Color.parseColor("#d0021b"));
                tvLibaoNum.setTextColor(Color.parseColor("#d0021b"));

                imgPinglunXian.setVisibility(View.GONE);
                tvPinglun.setTextColor(Color.parseColor("#333333"));
                tvPinglunNum.setTextColor(Color.parseColor("#333333"));

                layoutIntroduce.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                layoutGift.setVisibility(View.VISIBLE);

                layoutJianjieAndlibao.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_pinglun:
                //评论
                imgJianjieXian.setVisibility(View.GONE);
                tvJianjie.setTextColor(Color.parseColor("#333333"));

                imgLibaoXian.setVisibility(View.GONE);
                tvLibao.setTextColor(Color.parseColor("#333333"));
                tvLibaoNum.setTextColor(Color.parseColor("#333333"));

                imgPinglunXian.setVisibility(View.VISIBLE);
                tvPinglun.setTextColor(Color.parseColor("#d0021b"));
                tvPinglunNum.setTextColor(Color.parseColor("#d0021b"));

                layoutIntroduce.setVisibility(View.GONE);
                layoutGift.setVisibility(View.GONE);
                layoutComment.setVisibility(View.VISIBLE);

                // The comment section has its own SpringView, so the outer scroll container that
                // holds the introduction and gifts is hidden here.
                layoutJianjieAndlibao.setVisibility(View.GONE);
                break;
        }
    }
}
