/*
 * Binds shop beans to recycler view rows through BaseQuickAdapter: for each row, convert loads the
 * cover into icon1 with Glide, showing a default picture while loading or on failure, and fills in
 * the goods name and price.
 */
package com.mineza.customized.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mineza.customized.R;
import com.mineza.customized.enity.ShopBean;

import org.xutils.x;

public class ShopShopRecyclerViewAdapter extends BaseQuickAdapter<ShopBean,BaseViewHolder> {
    public ShopShopRecyclerViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopBean bean) {
        Glide.with(x.app()).load(bean.getCover())
                .placeholder(R.mipmap.home_default_rectangle)//占位图
                .error(R.mipmap.home_default_rectangle)//异常时候显示的图片
                .into((ImageView) baseViewHolder.getView(R.id.icon1));//加载到哪个控件
        baseViewHolder.setText(R.id.tv_title, bean.getGood_name());
        // The price follows the label text, e.g. a price of 30 shows as 点数30.
        baseViewHolder.setText(R.id.tv_dianshu, "点数"+bean.getPrice());

    }
}
