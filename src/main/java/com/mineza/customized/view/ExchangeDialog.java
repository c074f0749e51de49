/*
 * Runs the point exchange for one audiobook. onCreate asks the server for the points the book
 * needs and the points the user has, and getBookPoint shows both. getBookPoint clears isZu when
 * the user is short of points. onClick reads isZu: while it is true, the OK button submits the
 * purchase through getPointBuy. On success getPointBuy closes this dialog and opens
 * ExchangeChengDialog with the book name. Both requests pass the host activity's lifecycleSubject
 * with the DESTROY event. isZu starts true, so a tap on OK before the point query answers goes
 * down the purchase path.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.BookPointBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

/**
 * 有声书点数兑换对话框
 */

public class ExchangeDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_buzu)
    TextView tv_buzu;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * The host activity. It gives the progress subscribers their context and supplies
     * lifecycleSubject for both requests.
     */
    private final BookDetActivity bookDetActivity;
    private final String name;
    /**
     * The book id. It is the second argument of the point query and is sent as category_id in the
     * purchase form.
     */
    private final String id;
    /**
     * Sent as ip_id in the purchase form and used nowhere else here.
     */
    private final String ipid;
    private final View inflate;
    /**
     * True while the user is taken to have enough points. Within this class only getBookPoint
     * changes it, setting it to false on a shortfall, and onClick reads it to choose the button's
     * action.
     */
    public boolean isZu = true;

    public ExchangeDialog(@NonNull BookDetActivity context, @StyleRes int themeResId, String id, String name, String Ip_id) {
        super(context, themeResId);
        bookDetActivity = context;
        ipid = Ip_id;
        this.name = name;
        this.id = id;
        // The layout is inflated in the constructor with the context from Utils.getContext()
        // rather than the activity, and onCreate installs it.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_exchange, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 透明状态栏
        }
        setContentView(inflate);
        // Binding must come after setContentView, because before that the views cannot be found
        // and every @BindView field stays null.
        ButterKnife.bind(this);
        tvName.setText("《" + name + "》兑换");
        String token = Util.getLoginUser().token;
        String mbook_id = id;
        getBookPoint(token, mbook_id);

    }

    /**
     * 查询兑换所需点数和当前剩余点数，点数不足时切换为获取点数按钮
     */
    private void getBookPoint(String stoken, String id) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<BookPointBean>> ipWord = httpApi.movieService.getBookPoint(stoken, id);
        httpApi.toSubscribe(ipWord, new ProgressSubscriber<BookPointBean>(bookDetActivity) {
            @Override
            protected void _onNext(BookPointBean bookPointBean) {
                // Both values arrive as strings and are parsed only to compare them. For example,
                // with a need of 30 and a balance of 20, 20 < 30, so the shortage notice shows and
                // isZu becomes false. With 30 and 30 the purchase path is kept.
                int shu = Integer.parseInt(bookPointBean.getMbook_point());
                int wo = Integer.parseInt(bookPointBean.getMy_point());
                // The raw strings are displayed unchanged.
                tvNeed.setText(bookPointBean.getMbook_point());
                tvSurplus.setText(bookPointBean.getMy_point());
                if (wo < shu) {
                    tv_buzu.setVisibility(View.VISIBLE);
                    // The same button is relabelled and recoloured, and onClick then takes the
                    // else branch.
                    btnOk.setText("立即获取");
                    isZu = false;
                    btnOk.setTextColor(x.app().getResources().getColor(R.color.red));
                    btnOk.setBackgroundResource(R.drawable.book_btn);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书点数错误信息：" + message);
                // Without point data the dialog has nothing to offer, so it closes itself.
                ExchangeDialog.this.dismiss();
            }
        }, "sjie", ActivityLifeCycleEvent.DESTROY, bookDetActivity.lifecycleSubject, false, true);
    }

    @OnClick({R.id.img_close, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // A fresh form is built on every tap. The token is read at this moment, and type
                // and category are fixed values.
                if (isZu) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Util.getLoginUser().token);
                    map.put("type", "2");
                    map.put("ip_id", ipid);
                    map.put("category", "2");
                    map.put("category_id", id);
                    getPointBuy(map);
                } else {
                    // On a shortfall no request is made, only a toast.
                    Util.TS("获取点数");
                }
                break;
        }

    }

    /**
     * Submits the purchase form. On success it closes this dialog first and then shows the success
     * dialog.
     */
    private void getPointBuy(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> ipWord = httpApi.movieService.getPointBuy(map);
        httpApi.toSubscribe(ipWord, new ProgressSubscriber<String>(bookDetActivity) {
            @Override
            protected void _onNext(String i) {
                ExchangeDialog.this.dismiss();
                new ExchangeChengDialog(bookDetActivity, R.style.MyDialogStyleBottom, name).show();
            }

            @Override
            protected void _onError(String message) {
                // On failure the dialog stays open, so the user can read the error toast and tap
                // OK again.
                XLog.e("有声书兑换错误信息：" + message);
                XToast.error(message);
            }
        }, "sjie", ActivityLifeCycleEvent.DESTROY, bookDetActivity.lifecycleSubject, false, true);
    }

}
