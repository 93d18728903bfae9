/*
 * Lists organization sections, each of which expands into a nested list of people the user can
 * tick. Expanding a section builds a fresh ChoosePersonAdapter and adds it to openedAdapters, and
 * collapsing or rebinding the row removes it again. getSelectedPerson therefore only looks at
 * sections that are open at that moment. The arrow button and the row itself both toggle the
 * section.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.layoutmanager.FullyLinearLayoutManager;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowPersonAdapter extends BaseQuickAdapter {

    private Activity activity;

    /**
     * The child adapter of every section that is currently open. Each gets its own check map,
     * so a row ticked in one section is not ticked in the others.
     */
    private List<ChoosePersonAdapter> openedAdapters = new ArrayList<>();


    public ShowPersonAdapter(Activity activity) {
        super(R.layout.view_choose_person_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast to SectionBean, so the list must hold only sections; any other item
        // throws ClassCastException.
        OrganizationBean.ContentBean.SectionBean sectionBean = (OrganizationBean.ContentBean.SectionBean) item;
        bindSection(helper, sectionBean);
    }

    /**
     * Holds the most recently created child adapter; selection lookups go through openedAdapters
     * instead.
     */
    private ChoosePersonAdapter childAdapter;

    protected void bindSection(BaseViewHolder helper, OrganizationBean.ContentBean.SectionBean section) {
        //设置数据
        helper.setText(R.id.txt_name, section.getName());
        ImageButton img_open_close = helper.itemView.findViewById(R.id.img_open_close);
        RelativeLayout rel_choose_person = helper.itemView.findViewById(R.id.rel_choose_person);
        RecyclerView rec_content = helper.itemView.findViewById(R.id.rec_content);
        // A recycled row may still carry the child adapter of the section it showed before.
        // Dropping it here keeps openedAdapters limited to rows open now, and every bind starts
        // collapsed.
        openedAdapters.remove(rec_content.getAdapter());
        rec_content.setAdapter(null);
        rec_content.setVisibility(View.GONE);
        img_open_close.setImageResource(R.mipmap.icon_xia);

        //操作展开
        img_open_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(rec_content, img_open_close, section);
            }
        });
        rel_choose_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(rec_content, img_open_close, section);
            }
        });

    }

    private void toggleSection(RecyclerView rec, ImageButton img_open_close, OrganizationBean.ContentBean.SectionBean section) {
        // The nested list's visibility is the open or closed state, so no separate flag is kept.
        if (rec.getVisibility() == View.VISIBLE) {
            rec.setVisibility(View.GONE);
            img_open_close.setImageResource(R.mipmap.icon_xia);
            // The adapter stays attached while hidden but leaves openedAdapters, so its ticks are
            // no longer reported; reopening replaces it.
            openedAdapters.remove(rec.getAdapter());
        } else {
            rec.setVisibility(View.VISIBLE);
            img_open_close.setImageResource(R.mipmap.icon_shang);
            //设置rec
            rec.setLayoutManager(new FullyLinearLayoutManager(activity));
            rec.setHasFixedSize(true);//使RecyclerView保持固定的大小,
            // Each opening gets a new empty check map, so ticks made before closing a section are
            // lost when it is opened again.
            childAdapter = new ChoosePersonAdapter(activity, section.getInfo(), new SparseBooleanArray());
            openedAdapters.add(childAdapter);
            rec.setAdapter(childAdapter);
        }
    }

    /**
     * Returns the first checked person of any opened section, looked up in opening order. It
     * returns null when no section was opened or nothing is checked.
     */
    public OrganizationBean.ContentBean.SectionBean.InfoBeanX getSelectedPerson() {
        for (ChoosePersonAdapter sectionAdapter : openedAdapters) {
            if (sectionAdapter.getCheckedPersons() != null && sectionAdapter.getCheckedPersons().size() > 0) {
                return (OrganizationBean.ContentBean.SectionBean.InfoBeanX) sectionAdapter.getCheckedPersons().get(0);
            }
        }
        return null;
    }
}
