/*
 * Shows organization members in a RecyclerView with a circular avatar, name, level and radio
 * button, and lets the user choose one of them. Selection state is kept in a SparseBooleanArray
 * supplied by the caller and changed directly, so it outlives the adapter. Choosing an unchecked
 * person unchecks all others, redraws the affected rows and calls saveSelectionAndFinish on the
 * owning ChoosePersonActivity.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.ui.approval.ChoosePersonActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.ArrayList;
import java.util.List;

class ChoosePersonAdapter extends RecyclerView.Adapter {
    private List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> persons;
    /**
     * Position of the row last seen checked, 0 until a checked row is bound or a person is chosen;
     * selectItem uses it to redraw the previous choice.
     */
    private int selectedPosition;
    private Activity activity;
    private SparseBooleanArray checkedStates;

    ChoosePersonAdapter(Activity activity, List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> persons, SparseBooleanArray checkedStates) {
        this.persons = persons;
        this.activity = activity;
        this.checkedStates = checkedStates;
    }

    /**
     * Returns at most one person, the one at the lowest checked position, because the loop breaks
     * on the first match.
     */
    public List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> getCheckedPersons() {
        List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> checkPersons = new ArrayList<>(1);
        for (int i = 0; i < persons.size(); i++) {
            if (isChecked(i)) {
                checkPersons.add(persons.get(i));
                break;
            }
        }
        return checkPersons;
    }

    private void setChecked(int positon, boolean isChecked) {
        checkedStates.put(positon, isChecked);
    }

    private boolean isChecked(int positon) {
        // Positions never stored in the array read as false, so an empty array means nobody is
        // checked.
        return checkedStates.get(positon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return persons != null ? persons.size() : 0;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_choose_person, parent, false));
    }

    /**
     * getImg must return a non-null list for every person, since isEmpty is called on it directly.
     */
    public void bindItem(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A person with no images loads no URL, so the placeholder header is shown. Loading with
        // the application context ties the request to the application rather than the activity.
        // The header is circle-cropped.
        String header = persons.get(position).getImg().isEmpty() ? null
                : ServerUrl.of("http://www.company.example/uploads/") + persons.get(position).getImg().get(0).getSmall_img();
        // icon_header is also the error image, so a failed download falls back to the same default
        // avatar as a missing URL.
        Glide.with(ContextHolder.getContext().getApplicationContext())
                .load(header)
                .asBitmap()
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .transform(new BitmapTransformation[]{new CircleCropTransform(ContextHolder.getContext().getApplicationContext())})
                .into(holder.mImgHeader);
        holder.mTxtName.setText(persons.get(position).getName());
        holder.mTxtTag.setText(persons.get(position).getLevel());
        holder.mRadioChoosePerson.setChecked(isChecked(position));
        // Binding a checked row keeps selectedPosition in step with state the caller placed in the
        // array before any tap.
        if (isChecked(position)) {
            selectedPosition = position;
        }
        holder.mRadioChoosePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
        holder.mRelChoosePersonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
    }

    /**
     * Choosing the person who is already checked returns early. Otherwise, with five people and
     * person 0 checked, choosing 2 stores true for 2 and false for 0, 1, 3 and 4, redraws rows 2
     * and 0, and moves selectedPosition to 2 before the activity is told to finish.
     */
    private void selectItem(int position) {
        if (isChecked(position)) {
            return;
        }
        for (int i = 0; i < persons.size(); i++) {
            if (i == position) {
                setChecked(position, true);
            } else {
                setChecked(i, false);
            }
        }
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        ((ChoosePersonActivity) activity).saveSelectionAndFinish();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView mImgHeader;
        @BindView(R.id.txt_name)
        TextView mTxtName;
        @BindView(R.id.txt_tag)
        TextView mTxtTag;
        @BindView(R.id.radio_choose_person)
        RadioButton mRadioChoosePerson;
        @BindView(R.id.rel_choose_person_item)
        RelativeLayout mRelChoosePersonItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
