/*
 * Binds ZhuTiYouLikeBean items to recycler view rows via BaseQuickAdapter, loading each cover
 * through a rounding transform and showing the topic name. It keeps its own reference to the item
 * list beside the base class's; getData returns that field, and setData updates both by storing
 * the list and passing it to setNewData.
 */
package com.mineza.customized.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mineza.customized.R;
import com.mineza.customized.enity.ZhuTiYouLikeBean;
import com.mineza.customized.tools.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ShopZhutiDetRecyclerViewAdapter extends BaseQuickAdapter<ZhuTiYouLikeBean,BaseViewHolder> {

    private List<ZhuTiYouLikeBean> data = new ArrayList<>();

    public ShopZhutiDetRecyclerViewAdapter(@LayoutRes int layoutResId, @Nullable List<ZhuTiYouLikeBean> data) {
        super(layoutResId, data);
        // Keeps the list passed in; getData returns this field rather than the base class's list.
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZhuTiYouLikeBean bean) {
        Glide.with(Utils.getContext()).load(bean.getCover())
                .placeholder(R.mipmap.home_default_square)//占位图
                .error(R.mipmap.home_default_square)//异常时候显示的图片
                .transform(new GlideRoundTransform(Utils.getContext(),0))//圆角
                .into((ImageView) baseViewHolder.getView(R.id.icon));//加载到哪个控件
        baseViewHolder.setText(R.id.tv_name,bean.getTopic_name());

    }

    @NonNull
    @Override
    public List<ZhuTiYouLikeBean> getData() {
        return data;
    }

    public void setData(List<ZhuTiYouLikeBean> data) {
        this.data = data;
        // setNewData also hands the list to the base class, which redraws the rows.
        setNewData(data);
    }
}
