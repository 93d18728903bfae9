/*
 * Binds one contact row from any of three bean types: a contacts entry, an organization member
 * inside a section, or an ungrouped organization member. convert reads the name, phone, level and
 * the first image's big path from whichever type matches the item. It writes the texts into
 * contacts_item and routes taps on rel_contacts_item to the adapter's child-click listener. It
 * then loads the avatar with Glide as a 30dp, circle-cropped bitmap from the server base URL plus
 * that path.
 */
package com.rallemex.buildcloud.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.shops.ContactsBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContactsListAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {
    private Context context;
    /**
     * The context is kept for the Glide request and for the circle-crop transform built on each
     * bind.
     */
    public ContactsListAdapter(Context context) {
        super(R.layout.contacts_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // These defaults stay empty when the item matches none of the three types, so such a row
        // shows blank texts and requests only the base URL.
        String user_name = "";//员工用户名
        String tel = "";//员工电话
        String level = "";//部门，职位
        String image_paths = "";//头像
        if (item instanceof  ContactsBean.ContentBean){
            ContactsBean.ContentBean bean = (ContactsBean.ContentBean) item;
            // For ContactsBean the name column gets getUsername and the branch column gets
            // getName, while the organization types use getName and getLevel.
            user_name = bean.getUsername();
            tel = bean.getTel();
            level = bean.getName();
            // An item without an image keeps the empty path (default header). The same holds in
            // the two branches below.
            if (bean.getImg() != null && !bean.getImg().isEmpty()) image_paths = bean.getImg().get(0).getBig_img();
        }else if(item instanceof OrganizationBean.ContentBean.SectionBean.InfoBeanX){
            OrganizationBean.ContentBean.SectionBean.InfoBeanX bean = (OrganizationBean.ContentBean.SectionBean.InfoBeanX) item;
            user_name = bean.getName();
            tel = bean.getTel();
            level = bean.getLevel();
            if (bean.getImg() != null && !bean.getImg().isEmpty()) image_paths = bean.getImg().get(0).getBig_img();
        }else if(item instanceof OrganizationBean.ContentBean.NoGroupBean.InfoBean){
            OrganizationBean.ContentBean.NoGroupBean.InfoBean bean = (OrganizationBean.ContentBean.NoGroupBean.InfoBean) item;
            user_name = bean.getName();
            tel = bean.getTel();
            level = bean.getLevel();
            if (bean.getImg() != null && !bean.getImg().isEmpty()) image_paths = bean.getImg().get(0).getBig_img();
        }
        // addOnClickListener sends taps on the row container to the item child-click listener, not
        // to the plain item-click listener.
        helper.setText(R.id.contacts_item_name,user_name).setText(R.id.contacts_item_tel,tel)
                .setText(R.id.contacts_item_branch,level).addOnClickListener(R.id.rel_contacts_item);
        ImageView img= helper.itemView.findViewById(R.id.contacts_item_header);
        // Placeholder and error both use icon_header, so an empty or failing path looks the same
        // as the default avatar; DiskCacheStrategy.ALL caches both the source and the transformed
        // bitmap.
        Glide.with(context)
                .load(ServerUrl.of("http://www.images.example/uploads/")+image_paths)
                .asBitmap()
                .override(DensityUtils.dp2pxInt(30.0F),DensityUtils.dp2pxInt(30.0F))
                .placeholder(R.mipmap.icon_header)
                .error(R.mipmap.icon_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCropTransform(context))
                .into(img);
    }

}
