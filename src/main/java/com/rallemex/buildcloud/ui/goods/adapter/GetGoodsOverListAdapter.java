/*
 * Binds finished receipt entries into list rows that show the title, the receiver, recheck and
 * check names, the add time and a plan tag. The whole row is registered as a child-click target,
 * so taps reach the host through the adapter's item-child click listener.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetGoodsOverListAdapter extends BaseQuickAdapter<GetGoodsProgressBean.ContentBean, BaseViewHolder> {

    public GetGoodsOverListAdapter() {
        super(R.layout.view_get_goods_over_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsProgressBean.ContentBean item) {
        GetGoodsProgressBean.ContentBean bean = (GetGoodsProgressBean.ContentBean) item;
        bindOverItem(helper,bean);
    }

    protected void bindOverItem(BaseViewHolder helper, GetGoodsProgressBean.ContentBean bean){
        // Labels read "收货" (receive), "复核" (recheck) and "审核" (check), each followed by that
        // person's name from the entry.
        helper.setText(R.id.txt_goods_title,bean.getTitle())
                .setText(R.id.txt_get_goods_person,"收货："+bean.getUser())
                .setText(R.id.txt_get_goods_check,"复核："+bean.getRecheck())
                .setText(R.id.txt_get_goods_approval,"审核："+bean.getCheck())
                .setText(R.id.txt_get_goods_time,bean.getAdd_time())
                .setText(R.id.txt_tag,bean.getPlan())
                .addOnClickListener(R.id.rel_get_goods_item);


    }
}
