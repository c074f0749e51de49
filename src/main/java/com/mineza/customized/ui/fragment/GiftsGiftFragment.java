/*
 * Shows a paged list of gift entries filtered by three saved settings: sort (paixu), kind (type)
 * and remaining (shengyu). Every reload goes through QingQiu, which rereads the saved
 * GiftSettingBean, updates the labels and checkbox, and sends the request. Replies are appended to
 * list, and the whole list is given to the adapter. The checkbox listener and onDataSynEvent save
 * a changed setting to the database, reset the page and clear the list before calling QingQiu;
 * onResume does the same reset every time. Events are received only between onResume and onPause.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.HomeGiftAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.GiftSettingBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.GiftDetActivity;
import com.mineza.customized.view.PopupWindowLieBie;
import com.mineza.customized.view.PopupWindowPaiXu;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import rx.Observable;

/**
 * Gifts礼包
 */

public class GiftsGiftFragment extends LazyLoadFragment {

    private MainActivity activity;
    private boolean isLazy = true;
    private HomeGiftAdapter homeGiftAdapter;
    @BindView(R.id.listview)
    ListView listview;

    // application
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.qianse);

    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.img_leibie)
    ImageView imgLeibie;
    @BindView(R.id.img_paixu)
    ImageView imgPaixu;
    @BindView(R.id.layout_leibie)
    AutoRelativeLayout layoutLeibie;
    @BindView(R.id.layout_paixu)
    AutoRelativeLayout layoutPaixu;
    @BindView(R.id.layout_look_shengyu)
    AutoRelativeLayout layoutLookShengyu;
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    @BindView(R.id.gifts_springView)
    SpringView giftsSpringView;


    /**
     * Page number sent as "p". It is reset to 1 on each reload and raised by load-more. After an
     * empty page or an error it steps back by one, but never below 1.
     */
    public int limit = 1;
    /**
     * Rows from page 1 up to the current page. Every reload path clears it first, so a new page 1
     * does not repeat old rows.
     */
    ArrayList<GiftGBean> list = new ArrayList<>();
    @BindView(R.id.look_shengyu)
    CheckBox lookShengyu;
    /**
     * QingQiu builds its request from the saved settings, not from this field or leibie.
     */
    public int paixu;
    public int leibie;
    /**
     * Opened in lazyLoad. onResume runs lazyLoad before registering for events, so db is set
     * before the checkbox listener or onDataSynEvent can save through it.
     */
    private DbManager db;

    @Override
    protected int setContentView() {
        return R.layout.fm_gift_gift;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            // db and activity are set first, because the listeners below and the request
            // subscribers use them.
            db = DBUtils.getDB();
            activity = (MainActivity) getActivity();
            isLazy = false;
            homeGiftAdapter = new HomeGiftAdapter(getActivity());
            listview.setAdapter(homeGiftAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the adapter's list at the tapped position and passes only the gift id
                    // to GiftDetActivity.
                    GiftGBean giftGBean = homeGiftAdapter.getList().get(position);
                    Intent intent = new Intent(getActivity(), GiftDetActivity.class);
                    intent.putExtra("giftid", giftGBean.getId());
                    getActivity().startActivity(intent);
                }
            });

            giftsSpringView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // For example, from page 1 this sends p=2 with the current saved filters.
                    // getGiftlist steps limit back if that page is empty or fails.
                    limit = limit + 1;
                    QingQiu();
                }
            });
            giftsSpringView.setFooter(new DefaultFooter(getActivity()));

            // The box shows the saved shengyu before its listener is set; toggling it saves
            // shengyu and reloads the list from an empty state.
            lookShengyu.setChecked(Util.getGiftSetting().shengyu == 1);
            lookShengyu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    try {
                        GiftSettingBean giftSetting = Util.getGiftSetting();
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        // Checked is shengyu 1 (left=1, only gifts with codes left); unchecked is
                        // shengyu 2 (left=0).
                        if (isChecked) {
                            giftSetting.shengyu = 1;
                            stringStringHashMap.put("left", "1");
                            // This map is not sent: QingQiu below builds the request from the
                            // saved settings.
                            if (giftSetting.paixu == 1) {
                                // 升序
                                stringStringHashMap.put("order", "0");
                            } else if (giftSetting.paixu == 2) {
                                // 降序
                                stringStringHashMap.put("order", "1");
                            } else if (giftSetting.type == 1) {
                                // H5 游戏
                                stringStringHashMap.put("nature", "2");
                            } else if (giftSetting.type == 2) {
                                // 手机游戏
                                stringStringHashMap.put("nature", "1");
                            }

                        } else {
                            giftSetting.shengyu = 2;
                            stringStringHashMap.put("left", "0");
                            if (giftSetting.paixu == 1) {
                                // 升序
                                stringStringHashMap.put("order", "0");
                            } else if (giftSetting.paixu == 2) {
                                // 降序
                                stringStringHashMap.put("order", "1");
                            } else if (giftSetting.type == 1) {
                                // H5 游戏
                                stringStringHashMap.put("nature", "2");
                            } else if (giftSetting.type == 2) {
                                // 手机游戏
                                stringStringHashMap.put("nature", "1");
                            }
                        }
                        // The setting is saved before QingQiu, which rereads it. If the save
                        // throws, the list is neither cleared nor reloaded.
                        db.saveOrUpdate(giftSetting);
                        list.clear();
                        // Starting again at page 1 with an empty list makes the new filter replace
                        // the rows instead of appending to them.
                        limit = 1;
                        QingQiu();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * 获取礼包数据
     */
    private void getGiftlist(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<GiftGBean>>> topMovie = httpApi.movieService.getGiftlist(map);

        httpApi.toSubscribe(topMovie, new ProgressSubscriber<ArrayList<GiftGBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<GiftGBean>  abuot) {

                giftsSpringView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // Shows the list area again in case an earlier offline error hid it.
                giftsSpringView.setVisibility(View.VISIBLE);

                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    // Switch receives the full accumulated list, not just the new page.
                    homeGiftAdapter.Switch(list);
                } else {
                    // On an empty page the adapter still gets the current list, and limit goes
                    // back one so the next load-more asks for the same page again. For example, an
                    // empty p=3 leaves limit at 2.
                    homeGiftAdapter.Switch(list);
                    if (limit > 1) {
                        limit = limit - 1;
                    }
                    // The end toast appears only when rows already exist, so an empty first page
                    // shows no message.
                    if(list.size() > 0)
                    Util.TS("已经到底了~");
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页礼包错误信息："+message);
                // Errors are shown to the user as well as logged, unlike an empty page.
                XToast.error(message);
                giftsSpringView.onFinishFreshAndLoad();
                // The guard keeps limit at 1 or above, so a failed first page cannot leave it at
                // 0.
                if (limit > 1) {
                    limit = limit - 1;
                }

                // 无网络连接
                if(!NetworkUtils.isConnected()){
                    errorView.setVisibility(View.VISIBLE);
                    giftsSpringView.setVisibility(View.GONE);
                }
            }
        }, "shouyelibao", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    /**
     * Builds the request from the saved settings: paixu, type and shengyu are each sent and
     * reflected in the UI. For example, paixu=2 with type=1 sends order=1 and nature=2. With all
     * three at 0, only "p" and, when logged in, "token" are sent.
     */
    public void QingQiu() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        GiftSettingBean giftSetting = Util.getGiftSetting();
        // When all three settings are 0, the labels and checkbox are left as they are.
        if (giftSetting.paixu != 0 || giftSetting.type != 0 || giftSetting.shengyu != 0) {
            if (giftSetting.paixu == 1) {
                // 升序
                stringStringHashMap.put("order", "0");
                tvPaixu.setText("升序");
            } else if (giftSetting.paixu == 2) {
                // 降序
                stringStringHashMap.put("order", "1");
                tvPaixu.setText("降序");
            }
            if (giftSetting.type == 1) {
                // H5 游戏
                stringStringHashMap.put("nature", "2");
                tvLeibie.setText("H5 游戏");
            } else if (giftSetting.type == 2) {
                // 手机游戏
                stringStringHashMap.put("nature", "1");
                tvLeibie.setText("手机游戏");
            }
            if (giftSetting.shengyu == 1) {
                stringStringHashMap.put("left", "1");
                // shengyu 1 checks the box and 2 leaves it unchecked, as lazyLoad set it.
                lookShengyu.setChecked(true);
            } else if (giftSetting.shengyu == 2) {
                stringStringHashMap.put("left", "0");
                lookShengyu.setChecked(false);
            }
        }
        // "p" is always sent, page 1 included.
        stringStringHashMap.put("p", "" + limit);
        //如果已经登陆，则传入token
        if (Util.getLoginUser() != null) {
            stringStringHashMap.put("token", Util.getLoginUser().token);
        }
        getGiftlist(stringStringHashMap);

    }

    @Override
    public View getScrollableView() {
        // Returns null rather than the list view.
        return null;
    }


    /**
     * Both cases mark the tapped control as active by switching its icon and coloring its label
     * red. They then open a popup anchored below that control and pass it the icon and label
     * views.
     */
    @OnClick({R.id.layout_leibie, R.id.layout_paixu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_leibie:
                imgLeibie.setBackgroundResource(R.mipmap.gifts_btn_stop);
                tvLeibie.setTextColor(red1);
                PopupWindowLieBie popupWindowLieBie = new PopupWindowLieBie(getActivity(), imgLeibie, tvLeibie);
                popupWindowLieBie.showAsDropDown(layoutLeibie);
                break;

            case R.id.layout_paixu:
                imgPaixu.setBackgroundResource(R.mipmap.gifts_btn_stop);
                tvPaixu.setTextColor(red1);
                PopupWindowPaiXu popupWindowLieBie1 = new PopupWindowPaiXu(getActivity(), imgPaixu, tvPaixu);
                popupWindowLieBie1.showAsDropDown(layoutPaixu);
                break;
            default:
                break;
        }
    }


    /**
     * EventBus
     */
    @Override
    public void onResume() {
        super.onResume();
        // A page restored off-screen resumes before it is shown, so it is set up here.
        if (isLazy) {
            lazyLoad();
        }
        // Registration happens on each resume and is undone in onPause, so events are handled only
        // while the fragment is resumed. The isRegistered check prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
       // Each resume, the first one right after lazyLoad included, reloads the first page with the
       // saved filters.
       list.clear();
       limit = 1;
       QingQiu();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies a filter chosen in a popup. gift_leibie 1 or 2 sets type, and gift_paixu 1 or 2 sets
     * paixu. Each choice is saved before the list is rebuilt by QingQiu from the saved settings.
     */
    @Subscribe
    public void onDataSynEvent(EventBusBean message) {

        try {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // Reset before any branch, so the rebuilt list starts from page 1.
            limit = 1;
            if (message.gift_leibie == 1) {
                leibie = 1;
                // QingQiu sets this label again from the saved type right after.
                tvLeibie.setText("H5游戏");

                GiftSettingBean giftSetting = Util.getGiftSetting();
                // Each branch reads the saved setting afresh, changes one field and saves it. An
                // event carrying both gift_leibie and gift_paixu therefore saves twice and keeps
                // both changes.
                giftSetting.type = 1;
               db.saveOrUpdate(giftSetting);

                stringStringHashMap.put("nature", "2");
                if (giftSetting.paixu == 1) {
                    // 升序
                    stringStringHashMap.put("order", "0");
                } else if (giftSetting.paixu == 2) {
                    // 降序
                    stringStringHashMap.put("order", "1");
                } else if (giftSetting.shengyu == 1) {
                    stringStringHashMap.put("left", "1");
                } else if (giftSetting.shengyu == 2) {
                    stringStringHashMap.put("left", "0");
                }
            }
            // The map is not sent: QingQiu below builds the request from the saved settings.
            if (message.gift_leibie == 2) {
                leibie = 2;
                tvLeibie.setText("手机游戏");

                GiftSettingBean giftSetting = Util.getGiftSetting();
                giftSetting.type = 2;
               db.saveOrUpdate(giftSetting);

                stringStringHashMap.put("nature", "1");
                if (giftSetting.paixu == 1) {
                    // 升序
                    stringStringHashMap.put("order", "0");
                } else if (giftSetting.paixu == 2) {
                    // 降序
                    stringStringHashMap.put("order", "1");
                } else if (giftSetting.shengyu == 1) {
                    stringStringHashMap.put("left", "1");
                } else if (giftSetting.shengyu == 2) {
                    stringStringHashMap.put("left", "0");
                }
            }
            if (message.gift_paixu == 1) {
                paixu = 1;
                // 升序
                GiftSettingBean giftSetting = Util.getGiftSetting();
                giftSetting.paixu = 1;
               db.saveOrUpdate(giftSetting);

                stringStringHashMap.put("order", "0");
                if (giftSetting.type == 1) {
                    // H5 游戏
                    stringStringHashMap.put("nature", "2");
                } else if (giftSetting.type == 2) {
                    // 手机游戏
                    stringStringHashMap.put("nature", "1");
                } else if (giftSetting.shengyu == 1) {
                    stringStringHashMap.put("left", "1");
                } else if (giftSetting.shengyu == 2) {
                    stringStringHashMap.put("left", "0");
                }
            }
            if (message.gift_paixu == 2) {
                paixu = 2;
                // 降序
                GiftSettingBean giftSetting = Util.getGiftSetting();
                giftSetting.paixu = 2;
               db.saveOrUpdate(giftSetting);

                stringStringHashMap.put("order", "1");
                if (giftSetting.type == 1) {
                    // H5 游戏
                    stringStringHashMap.put("nature", "2");
                } else if (giftSetting.type == 2) {
                    // 手机游戏
                    stringStringHashMap.put("nature", "1");
                } else if (giftSetting.shengyu == 1) {
                    stringStringHashMap.put("left", "1");
                } else if (giftSetting.shengyu == 2) {
                    stringStringHashMap.put("left", "0");
                }
            }

            // Clearing here, with limit already 1, makes the filtered first page replace the old
            // rows.
            list.clear();
            QingQiu();
        } catch (DbException e) {
            // A failed save skips the clear and reload, so the list keeps its old rows while the
            // label may already show the new choice.
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; InitView binds to its
        // view as well.
        ButterKnife.bind(this, view);
        return view;
    }
}
