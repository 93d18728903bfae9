/*
 * Backs a RecyclerView of reimbursement detail rows for one category, fixed by the category string
 * given to the constructor. That string picks which of three item lists drives getItemCount and
 * bindViewHolder, and which of three view groups each ViewHolder shows. Text typed into a row is
 * not written to the beans: TextWatchers store it in the public SparseArrays keyed by row
 * position, and each bind reads those arrays back to refill reused EditTexts. Click handlers cast
 * the context to FinanceBxdActivity and pass it the row position for choosing, deleting or picking
 * goods.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceBxdContentBean;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.c.b;

import java.util.List;

public class FinanceBxdContentAdapter extends RecyclerView.Adapter {
    /**
     * Only the list whose case matches category is ever set or read; the other two stay null.
     */
    private List<FinanceBxdContentBean> materialItems;
    private List<FinanceBxdContentBean> dailyItems;
    private List<FinanceBxdContentBean> miscItems;

    /**
     * Text entered in the cl shop-name field per row position, plus the cl explanation below;
     * public so code outside the adapter can read what was typed. Entries persist across rebinds
     * and are the source when a reused holder is refilled.
     */
    public SparseArray<String> shopNames = new SparseArray<>();
    public SparseArray<String> clExplains = new SparseArray<>();

    /**
     * Same per-position text store for the rc money and explanation fields.
     */
    public SparseArray<String> rcMoneys = new SparseArray<>();
    public SparseArray<String> rcExplains = new SparseArray<>();

    /**
     * Per-position text stores for the four lx fields: name, shop name, money and explanation.
     */
    public SparseArray<String> lxNames = new SparseArray<>();
    public SparseArray<String> lxShopNames = new SparseArray<>();
    public SparseArray<String> lxMoneys = new SparseArray<>();
    public SparseArray<String> lxExplains = new SparseArray<>();

    /**
     * Every click handler casts this to FinanceBxdActivity, so the adapter only works when
     * constructed with that activity.
     */
    private Context context;
    /**
     * Set once in the constructor and switched on in setItems, getItemCount, bindViewHolder and
     * the ViewHolder; a null value would make each of those switches throw a NullPointerException.
     */
    private String category;

    /**
     * Stores the list in the slot for the current category only; with a category matching none of
     * the three cases the list is dropped and getItemCount stays 0.
     */
    public void setItems(List<FinanceBxdContentBean> items) {
        switch (category) {
            case "材料报销":
                this.materialItems = items;
                break;
            case "日常报销":
                this.dailyItems = items;
                break;
            case "零星材料报销":
                this.miscItems = items;
                break;
        }
    }

    /**
     * Returns 0 both when the category's list has not been set yet and when the category matches
     * no case.
     */
    @Override
    public int getItemCount() {
        switch (category) {
            case "材料报销":
                return this.materialItems != null ? this.materialItems.size() : 0;
            case "日常报销":
                return this.dailyItems != null ? this.dailyItems.size() : 0;
            case "零星材料报销":
                return this.miscItems != null ? this.miscItems.size() : 0;
        }
        return 0;
    }

    /**
     * Every holder comes from inflateViewHolder, so the cast to this adapter's ViewHolder holds.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int itemRowPosition) {
        bindViewHolder((ViewHolder) viewHolder, itemRowPosition);
    }

    /**
     * For each category the steps are: focus the last row, write the 1-based index label (position
     * 0 shows "(1)"), fill fields, replace the TextWatchers, then install click and focus
     * listeners. The watchers write to the arrays under the position captured at this bind, while
     * their comparisons and the focus listeners use holder.getAdapterPosition().
     */
    @SuppressLint("SetTextI18n")
    public void bindViewHolder(final ViewHolder holder, final int itemRowPosition) {
        switch (category) {
            case "材料报销":
                //最后一条，直接强行焦点设置
                if (itemRowPosition == materialItems.size() - 1) {
                    holder.mEditClShopsName.requestFocus();
                }
                // The bean supplies only the order id and money, which are shown but never edited
                // here.
                final FinanceBxdContentBean bean = this.materialItems.get(itemRowPosition);
                holder.mTxtClBxIndex.setText("报销明细 (" + (itemRowPosition + 1) + ")");

                // A blank order id is shown as empty text so a reused holder does not keep the
                // previous row's value.
                if (!NumberFormatUtils.isBlankText(bean.getOrderId())) {
                    holder.mTxtClOrderCode.setText(bean.getOrderId());
                } else {
                    holder.mTxtClOrderCode.setText("");
                }


                // A present amount gets a currency suffix in color_title at size 14, e.g. "25"
                // shows "25元"; a blank amount clears the text and switches to txt_9 at size 12,
                // resetting both styles for reused holders.
                if (!NumberFormatUtils.isBlankText(bean.getMoneyCl())) {
                    holder.mTxtClMoney.setText(bean.getMoneyCl() + "元");
                    holder.mTxtClMoney.setTextColor(context.getResources().getColor(R.color.color_title));
                    holder.mTxtClMoney.setTextSize(14);
                } else {
                    holder.mTxtClMoney.setText("");
                    holder.mTxtClMoney.setTextColor(context.getResources().getColor(R.color.txt_9));
                    holder.mTxtClMoney.setTextSize(12);
                }


                // The watcher from this holder's previous bind is kept in the view tag and removed
                // before setText; otherwise each rebind would add another watcher, and older ones
                // tied to earlier positions would keep writing into shopNames.
                if (holder.mEditClShopsName.getTag() instanceof TextWatcher) {
                    holder.mEditClShopsName.removeTextChangedListener((TextWatcher) holder.mEditClShopsName.getTag());
                }
                // Refills the field from the stored text for this position, using empty text when
                // nothing was stored yet.
                holder.mEditClShopsName.setText(shopNames.get(itemRowPosition) == null ? "" : shopNames.get(itemRowPosition));
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only changes made while the field has focus are stored, so text that is
                        // set programmatically on an unfocused field is not written back.
                        if (holder.mEditClShopsName.hasFocus()) {
                            // Skips the write when the new text already equals the stored value
                            // for the holder's current adapter position.
                            if (!TextUtils.equals(editable.toString(), shopNames.get(holder.getAdapterPosition()))) {
                                // The toast fires only when the length is exactly 36, e.g. on
                                // typing the 36th character; nothing here truncates longer text.
                                if (editable.length() == 36) {
                                    ToastUtils.showShort("最多输入36个字符");
                                }
                                // Cleared text is stored as an empty string rather than removed,
                                // so the key stays present in shopNames.
                                shopNames.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditClShopsName.addTextChangedListener(watcher);
                holder.mEditClShopsName.setTag(watcher);

                // Same watcher swap and refill as the shop name, for the explanation text in
                // clExplains.
                if (holder.mEditClExplain.getTag() instanceof TextWatcher) {
                    holder.mEditClExplain.removeTextChangedListener((TextWatcher) holder.mEditClExplain.getTag());
                }
                holder.mEditClExplain.setText(clExplains.get(itemRowPosition) == null ? "" : clExplains.get(itemRowPosition));
                TextWatcher w = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditClExplain.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), clExplains.get(holder.getAdapterPosition()))) {
                                // Same exact-length rule as above, here at 100 characters.
                                if (editable.length() == 100) {
                                    ToastUtils.showShort("最多输入100个字符");
                                }
                                clExplains.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditClExplain.addTextChangedListener(w);
                holder.mEditClExplain.setTag(w);

                // Tapping the order row asks the activity to choose a shop for this position.
                holder.mRelClSelectOrderId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FinanceBxdActivity) context).chooseShop(itemRowPosition);
                    }
                });
                // Tapping delete hands the category and position to the activity; the adapter
                // removes nothing itself.
                holder.mRadioClDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FinanceBxdActivity) context).deleteItem(category, itemRowPosition);
                    }
                });
                // On gaining focus, puts the cursor after the stored text, e.g. stored "abc" gives
                // setSelection(3); a value that isBlankText reports as blank puts it at 0.
                holder.mEditClShopsName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(shopNames.get(holder.getAdapterPosition())) ? 0 : shopNames.get(holder.getAdapterPosition()).length();
                            holder.mEditClShopsName.setSelection(len);
                        }
                    }
                });
                // Same cursor placement for the explanation field, measured from clExplains.
                holder.mEditClExplain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(clExplains.get(holder.getAdapterPosition())) ? 0 : clExplains.get(holder.getAdapterPosition()).length();
                            holder.mEditClExplain.setSelection(len);
                        }
                    }
                });
                break;
            case "日常报销":
                //最后一条，直接强行焦点设置
                if (itemRowPosition == dailyItems.size() - 1) {
                    holder.mEditRcMoney.requestFocus();
                }
                // rc_bean supplies the project label and is passed on to chooseGoods in the click
                // handler below.
                final FinanceBxdContentBean rc_bean = this.dailyItems.get(itemRowPosition);
                holder.mTxtRcBxIndex.setText("报销明细 (" + (itemRowPosition + 1) + ")");

                // A blank project is shown as empty text, clearing any value left over from a
                // reused holder.
                if (!NumberFormatUtils.isBlankText(rc_bean.getMoneyProject())) {
                    holder.mTxtRcProject.setText(rc_bean.getMoneyProject());
                } else {
                    holder.mTxtRcProject.setText("");
                }

                // Same watcher swap as in the first category, so only one money watcher is
                // attached per field.
                if (holder.mEditRcMoney.getTag() instanceof TextWatcher) {
                    holder.mEditRcMoney.removeTextChangedListener((TextWatcher) holder.mEditRcMoney.getTag());
                }
                holder.mEditRcMoney.setText(rcMoneys.get(itemRowPosition) == null ? "" : rcMoneys.get(itemRowPosition));
                TextWatcher rc_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditRcMoney.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), rcMoneys.get(holder.getAdapterPosition()))) {
                                // A leading dot is rejected: after the toast, setText("") empties
                                // the field, and because the field still has focus this watcher
                                // runs again with the emptied text.
                                if (editable.toString().startsWith(".")) {
                                    ToastUtils.showShort("输入金额格式错误");
                                    holder.mEditRcMoney.setText("");
                                } else if (editable.length() == 12) {
                                    ToastUtils.showShort("最多输入12个字符");
                                }
                                rcMoneys.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }

                        }
                    }
                };
                holder.mEditRcMoney.addTextChangedListener(rc_watcher);
                holder.mEditRcMoney.setTag(rc_watcher);

                // Watcher swap and refill for the rc explanation, backed by rcExplains.
                if (holder.mEditRcExplain.getTag() instanceof TextWatcher) {
                    holder.mEditRcExplain.removeTextChangedListener((TextWatcher) holder.mEditRcExplain.getTag());
                }
                holder.mEditRcExplain.setText(rcExplains.get(itemRowPosition) == null ? "" : rcExplains.get(itemRowPosition));
                TextWatcher rc_w = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditRcExplain.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), rcExplains.get(holder.getAdapterPosition()))) {
                                if (editable.length() == 100) {
                                    ToastUtils.showShort("最多输入100个字符");
                                }
                                rcExplains.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditRcExplain.addTextChangedListener(rc_w);
                holder.mEditRcExplain.setTag(rc_w);


                // Delete goes through the activity with this category and position, as in the
                // other categories.
                holder.mRadioRcDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FinanceBxdActivity) context).deleteItem(category, itemRowPosition);
                    }
                });
                // Passes the row's current project, possibly blank, together with its position, so
                // the activity knows which row the chosen goods belong to.
                holder.mRelRcId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FinanceBxdActivity) context).chooseGoods(rc_bean.getMoneyProject(), itemRowPosition);
                    }
                });

                // Cursor-to-end on focus for the money field, as for the text fields, measured
                // from rcMoneys.
                holder.mEditRcMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(rcMoneys.get(holder.getAdapterPosition())) ? 0 : rcMoneys.get(holder.getAdapterPosition()).length();
                            holder.mEditRcMoney.setSelection(len);
                        }
                    }
                });
                // Cursor-to-end on focus for the rc explanation field, measured from rcExplains.
                holder.mEditRcExplain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(rcExplains.get(holder.getAdapterPosition())) ? 0 : rcExplains.get(holder.getAdapterPosition()).length();
                            holder.mEditRcExplain.setSelection(len);
                        }
                    }
                });
                break;
            case "零星材料报销":
                //最后一条，直接强行焦点设置
                if (itemRowPosition == miscItems.size() - 1) {
                    holder.mEditLxName.requestFocus();
                }
                // No bean is read in this category; every field shown comes from the four lx
                // arrays.
                holder.mTxtLxBxIndex.setText("报销明细 (" + (itemRowPosition + 1) + ")");
                holder.mRadioLxDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FinanceBxdActivity) context).deleteItem(category, itemRowPosition);
                    }
                });

                // Each of the four lx fields repeats the same pattern: remove the tagged watcher,
                // refill from its array, attach and tag a new watcher.
                if (holder.mEditLxName.getTag() instanceof TextWatcher) {
                    holder.mEditLxName.removeTextChangedListener((TextWatcher) holder.mEditLxName.getTag());
                }
                holder.mEditLxName.setText(lxNames.get(itemRowPosition) == null ? "" : lxNames.get(itemRowPosition));

                TextWatcher lx_name_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditLxName.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), lxNames.get(holder.getAdapterPosition()))) {
                                // Names, like shop names, use the 36-character notice.
                                if (editable.length() == 36) {
                                    ToastUtils.showShort("最多输入36个字符");
                                }
                                lxNames.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditLxName.addTextChangedListener(lx_name_watcher);
                holder.mEditLxName.setTag(lx_name_watcher);

                if (holder.mEditLxShopsName.getTag() instanceof TextWatcher) {
                    holder.mEditLxShopsName.removeTextChangedListener((TextWatcher) holder.mEditLxShopsName.getTag());
                }
                holder.mEditLxShopsName.setText(lxShopNames.get(itemRowPosition) == null ? "" : lxShopNames.get(itemRowPosition));
                TextWatcher lx_shop_name_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditLxShopsName.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), lxShopNames.get(holder.getAdapterPosition()))) {
                                if (editable.length() == 36) {
                                    ToastUtils.showShort("最多输入36个字符");
                                }
                                lxShopNames.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditLxShopsName.addTextChangedListener(lx_shop_name_watcher);
                holder.mEditLxShopsName.setTag(lx_shop_name_watcher);

                if (holder.mEditLxMoney.getTag() instanceof TextWatcher) {
                    holder.mEditLxMoney.removeTextChangedListener((TextWatcher) holder.mEditLxMoney.getTag());
                }
                holder.mEditLxMoney.setText(lxMoneys.get(itemRowPosition) == null ? "" : lxMoneys.get(itemRowPosition));
                TextWatcher lx_money_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditLxMoney.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), lxMoneys.get(holder.getAdapterPosition()))) {
                                // Money here follows the same leading-dot and 12-character rules
                                // as the rc money field.
                                if (editable.toString().startsWith(".")) {
                                    ToastUtils.showShort("输入金额格式错误");
                                    holder.mEditLxMoney.setText("");
                                } else if (editable.length() == 12) {
                                    ToastUtils.showShort("最多输入12个字符");
                                }
                                lxMoneys.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }

                        }
                    }
                };
                holder.mEditLxMoney.addTextChangedListener(lx_money_watcher);
                holder.mEditLxMoney.setTag(lx_money_watcher);

                if (holder.mEditLxExplain.getTag() instanceof TextWatcher) {
                    holder.mEditLxExplain.removeTextChangedListener((TextWatcher) holder.mEditLxExplain.getTag());
                }
                holder.mEditLxExplain.setText(lxExplains.get(itemRowPosition) == null ? "" : lxExplains.get(itemRowPosition));
                TextWatcher lx_explain_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (holder.mEditLxExplain.hasFocus()) {
                            if (!TextUtils.equals(editable.toString(), lxExplains.get(holder.getAdapterPosition()))) {
                                if (editable.length() == 100) {
                                    ToastUtils.showShort("最多输入100个字符");
                                }
                                lxExplains.put(itemRowPosition, editable.length() > 0 ? editable.toString() : "");
                            }
                        }
                    }
                };
                holder.mEditLxExplain.addTextChangedListener(lx_explain_watcher);
                holder.mEditLxExplain.setTag(lx_explain_watcher);

                // The four focus listeners below each move the cursor to the end of their own
                // array's stored text.
                holder.mEditLxName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(lxNames.get(holder.getAdapterPosition())) ? 0 : lxNames.get(holder.getAdapterPosition()).length();
                            holder.mEditLxName.setSelection(len);
                        }
                    }
                });

                holder.mEditLxShopsName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(lxShopNames.get(holder.getAdapterPosition())) ? 0 : lxShopNames.get(holder.getAdapterPosition()).length();
                            holder.mEditLxShopsName.setSelection(len);
                        }
                    }
                });

                holder.mEditLxMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(lxMoneys.get(holder.getAdapterPosition())) ? 0 : lxMoneys.get(holder.getAdapterPosition()).length();
                            holder.mEditLxMoney.setSelection(len);
                        }
                    }
                });

                holder.mEditLxExplain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            int len = NumberFormatUtils.isBlankText(lxExplains.get(holder.getAdapterPosition())) ? 0 : lxExplains.get(holder.getAdapterPosition()).length();
                            holder.mEditLxExplain.setSelection(len);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Category is fixed for the adapter's lifetime and also decides which section every ViewHolder
     * built later shows.
     */
    public FinanceBxdContentAdapter(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    /**
     * The view type is ignored; every row is inflated from the same layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_bxd, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Declared as an inner class so its constructor can read the enclosing adapter's category.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_cl_bx_index)
        TextView mTxtClBxIndex;
        @BindView(R.id.radio_cl_del)
        RadioButton mRadioClDel;
        @BindView(R.id.txt_cl_order_code)
        TextView mTxtClOrderCode;
        @BindView(R.id.rel_cl_select_order_id)
        AutoRelativeLayout mRelClSelectOrderId;
        @BindView(R.id.edit_cl_shops_name)
        EditText mEditClShopsName;
        @BindView(R.id.txt_cl_money)
        TextView mTxtClMoney;
        @BindView(R.id.edit_cl_explain)
        AppCompatEditText mEditClExplain;
        @BindView(R.id.lin_cl_bxd)
        AutoLinearLayout mLinClBxd;
        @BindView(R.id.txt_rc_bx_index)
        TextView mTxtRcBxIndex;
        @BindView(R.id.radio_rc_del)
        RadioButton mRadioRcDel;
        @BindView(R.id.txt_rc_project)
        TextView mTxtRcProject;
        @BindView(R.id.rel_rc_id)
        AutoRelativeLayout mRelRcId;
        @BindView(R.id.edit_rc_money)
        EditText mEditRcMoney;
        @BindView(R.id.edit_rc_explain)
        AppCompatEditText mEditRcExplain;
        @BindView(R.id.lin_rc_bxd)
        AutoLinearLayout mLinRcBxd;
        @BindView(R.id.txt_lx_bx_index)
        TextView mTxtLxBxIndex;
        @BindView(R.id.radio_lx_del)
        RadioButton mRadioLxDel;
        @BindView(R.id.edit_lx_name)
        EditText mEditLxName;
        @BindView(R.id.edit_lx_shops_name)
        EditText mEditLxShopsName;
        @BindView(R.id.edit_lx_money)
        EditText mEditLxMoney;
        @BindView(R.id.edit_lx_explain)
        AppCompatEditText mEditLxExplain;
        @BindView(R.id.lin_lx_bxd)
        AutoLinearLayout mLinLxBxd;

        /**
         * Binds all fields first, because the visibility switch below needs the layout groups to
         * be set.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            b.a(itemView);
            ButterKnife.bind(this, itemView);

            // Shows the group for the current category and hides the other two; for a category
            // matching no case the groups keep their visibility from the layout.
            switch (category) {
                case "材料报销":
                    mLinClBxd.setVisibility(View.VISIBLE);
                    mLinRcBxd.setVisibility(View.GONE);
                    mLinLxBxd.setVisibility(View.GONE);
                    break;
                case "日常报销":
                    mLinRcBxd.setVisibility(View.VISIBLE);
                    mLinLxBxd.setVisibility(View.GONE);
                    mLinClBxd.setVisibility(View.GONE);
                    break;
                case "零星材料报销":
                    mLinLxBxd.setVisibility(View.VISIBLE);
                    mLinRcBxd.setVisibility(View.GONE);
                    mLinClBxd.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
