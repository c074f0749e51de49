/*
 * Row for the address list inside AdminAddressActivity. initView inflates holder_address, scales
 * it with AutoUtils, binds the views and click handlers, and tags the view with this holder.
 * refreshView stores the WuLiu item and the hosting activity, fills name, phone and the
 * city-plus-address text, and marks the row as default or not. A click on the delete area sends a
 * delete request, and a click on the edit area opens EditAddressActivity with the item; both act
 * on what the latest refreshView stored. A successful delete only posts an EventBusBean with book
 * set to 300 on the default EventBus, and does not change the list itself.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AdminAddressActivity;
import com.mineza.customized.ui.activity.EditAddressActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import org.xutils.x;

import rx.Observable;

public class AddressHolder extends BaseHolder<WuLiu> {

    /**
     * Set by a cast on every refreshView. This holder may only be used under AdminAddressActivity,
     * or the cast throws ClassCastException.
     */
    private AdminAddressActivity activity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_moren)
    ImageView imgMoren;
    @BindView(R.id.tv_moren)
    TextView tvMoren;
    @BindView(R.id.ismoren)
    AutoLinearLayout ismoren;
    @BindView(R.id.layout_delete)
    AutoRelativeLayout layoutDelete;
    @BindView(R.id.layout_bianji)
    AutoRelativeLayout layoutBianji;
    /**
     * The item last bound to this row; the click handlers read it, so they always act on whatever
     * refreshView most recently stored.
     */
    private WuLiu wuLiu;

    @Override
    protected void refreshView(WuLiu s, int position, Activity activity) {
        this.activity = (AdminAddressActivity) activity;
        wuLiu = s;
        tvName.setText(s.getName());
        tvPhone.setText(s.getPhone());
        // City and address are joined with no separator; city "A市" and address "B路1号" display as
        // "A市B路1号".
        tvAddress.setText(s.getCity() + s.getAddress());
        // Default status comes only from the position, not from the item: row 0 gets the selected
        // check icon and red text, and every other row gets the plain icon and the zi_sharehei
        // colour.
        if (position == 0) {
            imgMoren.setBackgroundResource(R.mipmap.my_address_btn_check_selected);
            tvMoren.setTextColor(x.app().getResources().getColor(R.color.red));
        } else {
            imgMoren.setBackgroundResource(R.mipmap.my_address_btn_check);
            tvMoren.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
        }

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_address, null);
        AutoUtils.autoSize(view);
        ButterKnife.bind(this, view);
        // Tagging the view with its holder lets code that gets the view back recover this holder
        // through getTag.
        view.setTag(this);
        return view;
    }

    @OnClick({R.id.ismoren, R.id.layout_delete, R.id.layout_bianji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_delete:
                // Needs a logged-in user, since the token comes from Util.getLoginUser(); the id
                // sent is that of the item shown in this row.
                getDeleteWuliu(Util.getLoginUser().token, wuLiu.getId());
                break;
            case R.id.ismoren:
                break;
            case R.id.layout_bianji:
                Intent intent = new Intent(activity, EditAddressActivity.class);
                intent.putExtra("bean", wuLiu);
                // The string "2" goes along with the item as the type extra; what it selects is
                // decided by EditAddressActivity.
                intent.putExtra("type", "2");
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * 删除物流地址
     */
    private void getDeleteWuliu(String token, String zid) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> deleteWuliu = instance.movieService.getDeleteWuliu(token, zid);
        instance.toSubscribe(deleteWuliu,
                new ProgressSubscriber<String>(activity) {
                    @Override
                    protected void _onNext(String abuot) {
                        // The row is not removed here. Subscribers on the default bus receive the
                        // bean with book 300 and must do any refresh themselves.
                        EventBusBean bean = new EventBusBean();
                        bean.book = 300;
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the message is logged and handed to Util.TS, and no event is
                        // posted, so listeners see no change.
                        XLog.e("删除物流地址错误信息：" + message);
                        Util.TS(message);
                    }
                }, "getwuliu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}
