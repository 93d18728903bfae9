/*
 * Shows carrier entries given as plain strings, using the text before a "|" as the row label.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import com.rallemex.buildcloud.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SupplierCarrierAdapter extends BaseQuickAdapter {


    public SupplierCarrierAdapter() {
        super(R.layout.supplier_carrier_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String s = (String) item;
        bindCarrier(helper, s);
    }

    protected void bindCarrier(BaseViewHolder helper, String s) {
        // split takes a regex, so the pipe is escaped. Trailing empty parts are dropped, so "a|"
        // shows "a", while "a|b|c" has three parts and the row is left unbound.
        String[] split = s.split("\\|");
        if (split.length == 2 || split.length == 1) {
            helper.setText(R.id.textview, split[0]);
            helper.addOnClickListener(R.id.arl);
        }
    }


}
