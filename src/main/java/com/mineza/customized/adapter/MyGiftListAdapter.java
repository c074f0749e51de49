/*
 * Lists the user's gift records in rows that slide sideways to reveal a delete area. Each row is a
 * SwipeItemView wrapping an inflated layout, with a ViewHolder kept in its tag. A shared slide
 * listener remembers the last opened row and shrinks it when another row slides. Binding fills in
 * the icon, gift code, expiry and title and sets the copy and delete clicks. Delete sends a
 * request through getMyPackage, whose success removes the record from the list and redraws it.
 */
package com.mineza.customized.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.GiftJilvBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.GiftCoreActivity;
import com.mineza.customized.view.CustomSwipeListView;
import com.mineza.customized.view.SwipeItemView;
import com.youth.xframe.utils.log.XLog;

import java.util.ArrayList;

import org.xutils.x;

import rx.Observable;

public class MyGiftListAdapter extends BaseAdapter {

    private ArrayList<GiftJilvBean> giftJilvBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return giftJilvBeen.size();
    }
    /**
     * The last row seen slid open. Only one row stays open, because another row sliding shrinks
     * this one.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Serves as the progress subscriber's context and supplies the lifecycle subject for the
     * delete request.
     */
    private final GiftCoreActivity  activity ;
    public MyGiftListAdapter(GiftCoreActivity giftCoreActivity) {
        this.activity=giftCoreActivity;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are always the SwipeItemView built below, so this cast matches them.
        SwipeItemView slideView = (SwipeItemView) convertView;
        ViewHolder holder;
        if (convertView ==null) {
            // Inflated with the application context and no parent; the SwipeItemView then wraps
            // it.
            View itemView =  LayoutInflater.from(x.app()).inflate(R.layout.holder_gift_game, null);
            slideView = new SwipeItemView(x.app());
            slideView.setContentView(itemView);

             holder = new ViewHolder(slideView);
            slideView.setOnSlideListener(new SwipeItemView.OnSlideListener() {

                @Override
                public void onSlide(View view, int status) {
                    // Any open row other than the one now sliding is shrunk first.
                    if (mLastSlideViewWithStatusOn != null
                            && mLastSlideViewWithStatusOn != view) {
                        mLastSlideViewWithStatusOn.shrink();
                    }
                    // status 2: the item has been slid open
                    if (status == 2) {
                        mLastSlideViewWithStatusOn = (SwipeItemView) view;
                    }
                }
            });

            slideView.setTag(holder);
        } else {
            holder = (ViewHolder) slideView.getTag();
        }
        final GiftJilvBean giftJilvBean = giftJilvBeen.get(position);



        // Binding any row collapses the item that the custom list view has in focus.
        if (CustomSwipeListView.mFocusedItemView != null){
            CustomSwipeListView.mFocusedItemView.shrink();
        }
        //        图片
        Glide.with(x.app())
                .load(giftJilvBean.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(holder.icon);
        holder.tvLibaoma.setText(giftJilvBean.getNovice());
        //                有效期
        if (giftJilvBean.getEnd_time().equals("0")) {
            holder.tvYouxiaoqi.setText("有效期：长期有效");
        } else {

            String dataYMD = Util.getDataYMD(giftJilvBean.getEnd_time());

            holder.tvYouxiaoqi.setText("有效期：" + dataYMD);
        }
        //                title
        String jieQu = Util.getJieQu(giftJilvBean.getGame_name());
         // The title is the game name processed by Util.getJieQu, followed by the gift name.
         holder.tvTitle.setText(jieQu + giftJilvBean.getGift_name());


        final ViewHolder finalViewHolder = holder;
        // Listeners are set again on every bind, so a recycled row acts on the gift it now shows.
        holder.tvFuzhi.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService("clipboard");
                // Copies the code text shown in the row, not the bean field, then shows a toast.
                cmb.setText(finalViewHolder.tvLibaoma.getText().toString());
                Util.TS("复制完成");
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the logged-in user's token with this row's gift id.
                getMyPackage(Util.getLoginUser().token,giftJilvBean.getGift_id());
            }
        });


        return slideView;
    }
    public void setData(ArrayList<GiftJilvBean> newList) {
        giftJilvBeen=newList;
        notifyDataSetChanged();
    }
    /**
     * Asks the server to delete one gift record. Success drops its row; a failure is
     * logged and shown as a toast.
     */
    private void getMyPackage(String token,String gift_id) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> deleteGift = instance.movieService.getDeleteGift(token, gift_id);
        instance.toSubscribe(deleteGift, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String s) {
                // Walks backwards so that removing an index does not skip the next item; every
                // record with this gift id is removed.
                for (int i = giftJilvBeen.size() - 1; i >= 0; i--) {
                    if (giftJilvBeen.get(i).getGift_id().equals(gift_id)) {
                        giftJilvBeen.remove(i);
                    }
                }
                notifyDataSetChanged();
            }
            @Override
            protected void _onError(String message) {
                XLog.e("删除礼包记录错误信息："+message);
                Util.TS(message);
            }
        },"libao",ActivityLifeCycleEvent.DESTROY,activity.lifecycleSubject,false,true);
    }
    /**
     * Looks up the row's child views once, when the row is first created.
     */
    class ViewHolder {

        private final ImageView icon;
        private final TextView tvTitle;
        private final TextView tvLibaoma;
        private final TextView tvFuzhi;
        private final TextView tvYouxiaoqi;
        private final ViewGroup delete;


        ViewHolder(View view) {

             icon = view.findViewById(R.id.icon);
             tvFuzhi = view.findViewById(R.id.tv_fuzhi);
             tvTitle = view.findViewById(R.id.tv_title);
             tvLibaoma = view.findViewById(R.id.tv_libaoma);
             tvYouxiaoqi = view.findViewById(R.id.tv_youxiaoqi);
             // The delete area is the view with id holder.
             delete = view.findViewById(R.id.holder);

        }
    }
}
