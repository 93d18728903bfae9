/*
 * Binds one file row of a list: in editable mode it shows the name of a local File, and in
 * read-only mode it shows the stored path of an uploaded entry and hides the delete control. It
 * then picks a type icon from the shown name's extension and loads it into the row image with
 * Glide.
 */
package com.rallemex.buildcloud.ui.daylog.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rallemex.buildcloud.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FileAdapter extends BaseQuickAdapter {
    private boolean editable;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFile(helper, (FileBean) item);
    }

    /**
     * editable is fixed for the adapter's lifetime and decides which FileBean field supplies the
     * name.
     */
    public FileAdapter(boolean editable) {
        super(R.layout.item_file_adapter);
        this.editable = editable;
    }

    protected void bindFile(BaseViewHolder holder, FileBean fileBean) {
        holder.addOnClickListener(R.id.file_item);
        ImageView mIvPic = holder.itemView.findViewById(R.id.file_pic);
        String name = "";
        if (!editable) {
            holder.setGone(R.id.del, false);
        }

        if (editable && fileBean.getFile() != null) {
            name = fileBean.getFile().getName();
            holder.setText(R.id.file_name, name);
        } else if (!editable && !TextUtils.isEmpty(fileBean.getUrl())) {
            name = fileBean.getPath();
            holder.setText(R.id.file_name, name);
        }

        // Lower-casing makes the suffix checks ignore case, e.g. "Plan.PDF" gives icon_pdf; a name
        // that was never filled stays empty and falls through to icon_file.
        name = name.toLowerCase();
        int bigRes = R.mipmap.icon_file;

        // Suffixes are matched without the dot, so any name that merely ends in these letters also
        // matches.
        if (name.endsWith("jpg") || name.endsWith("png") || name.endsWith("gif")) {
            bigRes = R.mipmap.icon_img;
        } else if (name.endsWith("xls") || name.endsWith("xlsx")) {
            bigRes = R.mipmap.icon_xlsx;
        } else if (name.endsWith("csv")) {
            bigRes = R.mipmap.icon_csv;
        } else if (name.endsWith("doc") || name.endsWith("docx")) {
            bigRes = R.mipmap.icon_docx;
        } else if (name.endsWith("pdf")) {
            bigRes = R.mipmap.icon_pdf;
        } else if (name.endsWith("txt")) {
            bigRes = R.mipmap.icon_txt;
        }

        Glide.with(mContext).load(bigRes)
                .asBitmap()
                .into(mIvPic);
    }
}
