/*
 * Binds each delivery entry to a row, showing its title, order number, creation time, plan and
 * receiver, and makes the whole row clickable. convert passes straight to bindItem, which is
 * protected, so a subclass can change the binding without touching convert.
 */
package com.rallemex.buildcloud.ui.mine.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PutGoodsAdapter extends BaseQuickAdapter<PutGoodsBean.ContentBean, BaseViewHolder> {

    public PutGoodsAdapter() {
        super(R.layout.view_put_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean.ContentBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PutGoodsBean.ContentBean contentBean) {
        helper.setText(R.id.txt_goods_name, contentBean.getTitle())
                .setText(R.id.txt_order_code, "订单号：" + contentBean.getDelivery_number())
                .setText(R.id.txt_order_time, "" + contentBean.getCreate_time())
                .setText(R.id.txt_put_goods_type, contentBean.getPlan())
                .setText(R.id.txt_driver_tel, "收货人：" + contentBean.getDelivery())
                .addOnClickListener(R.id.rel_put_goods_item);

    }
}
