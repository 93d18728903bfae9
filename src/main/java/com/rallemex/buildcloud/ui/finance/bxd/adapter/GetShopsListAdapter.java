/*
 * Lists payable or repayable records of one bill type, and lets the user tick rows and type an
 * amount for each row. setItems replaces the list and resets the position-keyed state in
 * checkedStates and inputMoneys. bindItem uses billType to choose the bean class and the labels,
 * fills the row and attaches listeners. toggleChecked and the amount watcher update that state and
 * then call GetShopsListActivity.calculateTotal, so the activity passed in must be a
 * GetShopsListActivity. getCheckedItems rebuilds checkedPositions, so getCheckedPositions reflects
 * only its last call.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdIdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdShCodeBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceEnsureCodeBean;
import com.rallemex.buildcloud.data.bean.finance.GetShopsListBean;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GetShopsListAdapter extends RecyclerView.Adapter {

    /**
     * The elements must be the bean class that matches billType. The list is null until setItems
     * is called, and getItemCount reports 0 until then.
     */
    private List<Object> items;
    /**
     * Checked flag by adapter position; a position that was never stored reads as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Amount text the user entered, keyed by position. When a position has no entry or a blank
     * one, the row shows its computed default instead.
     */
    public SparseArray<String> inputMoneys = new SparseArray<>();
    private Activity activity;
    /**
     * Filled only by getCheckedItems, in ascending position order.
     */
    private List<Integer> checkedPositions = new ArrayList<>();
    /**
     * Chooses the branch in bindItem; a value that no case matches gives a row with blank text.
     */
    private String billType;

    public GetShopsListAdapter(Activity activity, String billType) {
        this.activity = activity;
        this.billType = billType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_get_shops_item, viewGroup, false));
    }

    public List<Object> getCheckedItems() {
        List<Object> checkedItems = new ArrayList<>();
        // Cleared first so that repeated calls do not pile up duplicate positions.
        checkedPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (isChecked(i)) {
                checkedItems.add(items.get(i));
                checkedPositions.add(i);
            }
        }
        return checkedItems;
    }

    public List<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    private void setChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
    }

    private boolean isChecked(int position) {
        // SparseBooleanArray.get returns false for a key that was never put, so rows start out
        // unchecked.
        return checkedStates.get(position);
    }

    public synchronized void bindItem(@NonNull final ViewHolder holder, final int position) {
        String shopName;
        String takeMoneyTag = "";
        String disMoneyTag = "";
        String shouldMoney;
        String takeMoney;
        String thisMoney;
        String orderId;
        final String finalShouldMoney;
        final String finalTakeMoney;
        // Known types: "报销单" shows the server-supplied current amount. "收款单", "项目还款", and
        // "back"/"return" (which share one branch) compute the default amount as price minus paid
        // amount. finalShouldMoney and finalTakeMoney hold the unprefixed numbers that the watcher
        // parses later.
        switch (billType) {
            case "报销单":
                GetShopsListBean.ContentBean shops = (GetShopsListBean.ContentBean) items.get(position);
                shopName = "材料名称：" + (shops.getDateil() == null ? "无" : shops.getDateil());
                orderId = "订单号：" + (shops.getOrder_id() == null ? "无" : shops.getOrder_id());
                // A missing total becomes "0" and a missing paid amount becomes "0.00", so the
                // watcher always has numeric text to parse.
                finalShouldMoney = shops.getTotal_price() == null ? "0" : shops.getTotal_price();
                shouldMoney = "应付：" + finalShouldMoney;
                takeMoney = shops.getPayed_price() == null ? "0.00" : shops.getPayed_price();
                finalTakeMoney = takeMoney;
                thisMoney = shops.getNow_price() == null ? "0.00" : shops.getNow_price();
                takeMoneyTag = "已付";
                disMoneyTag = "本次付款";
                break;
            //收款单
            case "收款单":
                FinanceApprovalSkdShCodeBean.ContentBean skd = (FinanceApprovalSkdShCodeBean.ContentBean) items.get(position);
                shopName = (skd.getBorrow_name() == null ? "无" : skd.getBorrow_name()) + "  " + (skd.getTel() == null ? "无" : skd.getTel());
                orderId = "借款单号：" + (skd.getOrder_id() == null ? "无" : skd.getOrder_id());
                finalShouldMoney = skd.getPrice() == null ? "0" : skd.getPrice();
                shouldMoney = "应还：" + finalShouldMoney;
                takeMoney = skd.getPayed_price() == null ? "0.00" : skd.getPayed_price();
                finalTakeMoney = takeMoney;
                // BigDecimal keeps the decimal scale. For example, price "100.00" minus paid
                // "30.50" gives "69.50" as the default amount to repay.
                thisMoney = new BigDecimal(skd.getPrice() == null ? "0.00" : skd.getPrice()).subtract(new BigDecimal(takeMoney)).toString();
                takeMoneyTag = "已还";
                disMoneyTag = "本次还款";
                break;
            //项目还款
            case "项目还款":
                FinanceApprovalHkdIdBean.ContentBean hkd = (FinanceApprovalHkdIdBean.ContentBean) items.get(position);
                shopName = hkd.getPay_name() == null ? "无" : hkd.getPay_name();
                orderId = "借款单号：" + (hkd.getOrder_id() == null ? "无" : hkd.getOrder_id());
                finalShouldMoney = hkd.getPrice() == null ? "0" : hkd.getPrice();
                shouldMoney = "应还：" + finalShouldMoney;
                takeMoney = hkd.getPayed_price() == null ? "0.00" : hkd.getPayed_price();
                finalTakeMoney = takeMoney;
                thisMoney = new BigDecimal(hkd.getPrice() == null ? "0.00" : hkd.getPrice()).subtract(new BigDecimal(takeMoney)).toString();
                takeMoneyTag = "已还";
                disMoneyTag = "本次还款";
                break;
            case "back":
            case "return":
                FinanceEnsureCodeBean.ContentBean ensureCodeBean = (FinanceEnsureCodeBean.ContentBean) items.get(position);
                shopName = ensureCodeBean.getBorrow_name() == null ? "无" : ensureCodeBean.getBorrow_name();
                orderId = "借款单号：" + (ensureCodeBean.getOrder_id() == null ? "无" : ensureCodeBean.getOrder_id());
                finalShouldMoney = ensureCodeBean.getPrice() == null ? "0" : ensureCodeBean.getPrice();
                shouldMoney = "应收：" + finalShouldMoney;
                takeMoney = ensureCodeBean.getPayed_price() == null ? "0.00" : ensureCodeBean.getPayed_price();
                finalTakeMoney = takeMoney;
                thisMoney = new BigDecimal(ensureCodeBean.getPrice() == null ? "0.00" : ensureCodeBean.getPrice()).subtract(new BigDecimal(takeMoney)).toString();
                takeMoneyTag = "已还";
                disMoneyTag = "本次还款";
                break;
            default:
                // Any other bill type gets empty strings for every label and amount.
                finalShouldMoney = "";
                takeMoney = "";
                finalTakeMoney = takeMoney;
                shouldMoney = "";
                orderId = "";
                shopName = "";
                thisMoney = "";
                break;
        }

        holder.mTxtShopName.setText(shopName);
        holder.mTxtOrderId.setText(orderId);
        holder.mTxtShouldMoney.setText(shouldMoney);
        holder.mTxtTakeMoney.setText(finalTakeMoney);
        holder.mEditThisMoney.setText(thisMoney);
        holder.txtTakeMoneyTag.setText(takeMoneyTag);
        holder.txtThisMoney.setText(disMoneyTag);

        // Holders are recycled, so the check mark is restored from checkedStates on every bind
        // rather than left from an earlier row.
        holder.mRadioCheck.setChecked(isChecked(position));

        // The radio button and the whole row both toggle the same position.
        holder.mRadioCheck.setOnClickListener(v -> toggleChecked(position));
        holder.mRelShopsItem.setOnClickListener(v -> toggleChecked(position));

        // A stored typed amount takes precedence over the computed default, replacing the text set
        // a few lines above.
        if (!NumberFormatUtils.isBlankText(inputMoneys.get(position))) {
            holder.mEditThisMoney.setText(inputMoneys.get(position));
        } else {
            holder.mEditThisMoney.setText(thisMoney);
        }

        // The tag holds the watcher from an earlier bind of this recycled holder. Removing it
        // stops that watcher from writing amounts for its old position.
        if (holder.mEditThisMoney.getTag() instanceof TextWatcher) {
            holder.mEditThisMoney.removeTextChangedListener((TextWatcher) holder.mEditThisMoney.getTag());
        }

        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Returns early when the field is not focused, which covers text set during
                // binding. It also returns early when the text already equals the stored value,
                // which covers the clamp's own setText below when it re-enters this method.
                if (!holder.mEditThisMoney.hasFocus() || TextUtils.equals(s.toString(), inputMoneys.get(holder.getAdapterPosition()))) {
                    return;
                }
                // Both a leading "." and an empty field store "0" after showing a toast, so
                // toggleChecked will then refuse to check the row.
                if (s.toString().startsWith(".")) {
                    //输入金额格式错误
                    ToastUtils.showShort("输入金额格式错误");
                    inputMoneys.put(position, "0");
                } else if (s.toString().isEmpty()) {
                    //输入为空
                    ToastUtils.showShort("付款金额不能为空");
                    inputMoneys.put(position, "0");
                } else {
                    // The remaining amount is the total minus the amount already paid. For
                    // example, total 100 and paid 30.5 leave 69.5. If the user types 80, the value
                    // is clamped: "69.50" is stored, written back to the field and the cursor is
                    // moved to the end. That setText runs the watcher again, and the equality
                    // guard stops it.
                    double shouldMoney = Double.parseDouble(finalShouldMoney);
                    double takeMoney = Double.parseDouble(finalTakeMoney);
                    double thisMoney = Double.parseDouble(s.toString());
                    double disMoney = BigDecimal.valueOf(shouldMoney).subtract(BigDecimal.valueOf(takeMoney)).doubleValue();
                    if (thisMoney > disMoney) {//本次付款大于未付款
                        DecimalFormat df = new DecimalFormat("0.00");
                        String disMoneyStr = String.valueOf(df.format(disMoney));
                        ToastUtils.showShort("本次付款最多" + disMoneyStr + "元");
                        inputMoneys.put(position, disMoneyStr);
                        holder.mEditThisMoney.setText(disMoneyStr);
                        holder.mEditThisMoney.setSelection(disMoneyStr.length());
                    } else if (s.length() > 0) {
                        inputMoneys.put(position, s.toString());
                    } else {
                        inputMoneys.put(position, "");
                    }
                }
                //本次报销金额改变时，计算总金额
                ((GetShopsListActivity) activity).calculateTotal();
            }
        };

        // The watcher is kept in the tag so that the next bind of this holder can find it and
        // remove it.
        holder.mEditThisMoney.addTextChangedListener(mTextWatcher);
        holder.mEditThisMoney.setTag(mTextWatcher);
        // While the field has focus it gets the blue background and the cursor moves to the end of
        // the text; when focus leaves, it goes back to the dark background.
        holder.mEditThisMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.mEditThisMoney.setBackgroundResource(R.drawable.bg_edit_blue);
                holder.mEditThisMoney.setSelection(holder.mEditThisMoney.getText().toString().length());
            } else {
                holder.mEditThisMoney.setBackgroundResource(R.drawable.bg_edit_dark);
            }
        });
    }

    /**
     * If a stored amount parses to zero or less, a toast is shown and the row is forced unchecked.
     * A missing or empty amount skips this check and the row toggles normally. In every case the
     * total is recalculated afterwards.
     */
    private void toggleChecked(int position) {
        if (!TextUtils.isEmpty(inputMoneys.get(position)) && Double.parseDouble(inputMoneys.get(position)) <= 0) {
            //请填写金额
            ToastUtils.showShort("请填写付款金额");
            setChecked(position, false);
        } else if (isChecked(position)) {
            //当前是选中状态,切换成非选中
            setChecked(position, false);
        } else {
            //当前是非选中状态
            setChecked(position, true);
        }
        //获取总金额并显示
        ((GetShopsListActivity) activity).calculateTotal();
        // Rebinds the row so the radio button shows the updated checkedStates value.
        notifyItemChanged(position);
    }

    /**
     * Raises no change notification itself; the caller must notify the RecyclerView after
     * replacing the list.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        // Check marks and typed amounts are reset because they are keyed by position in the old list.
        this.checkedStates.clear();
        this.inputMoneys.clear();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The fields are package-private so the generated _ViewBinding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_shop_name)
        TextView mTxtShopName;
        @BindView(R.id.txt_order_id)
        TextView mTxtOrderId;
        @BindView(R.id.txt_should_money)
        TextView mTxtShouldMoney;
        @BindView(R.id.txt_take_money)
        TextView mTxtTakeMoney;
        @BindView(R.id.edit_this_money)
        EditText mEditThisMoney;
        @BindView(R.id.radio_check)
        RadioButton mRadioCheck;
        @BindView(R.id.rel_shops_item)
        RelativeLayout mRelShopsItem;
        @BindView(R.id.txt_take_money_tag)
        TextView txtTakeMoneyTag;
        @BindView(R.id.txt_this_money)
        TextView txtThisMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the GetShopsListAdapter$ViewHolder_ViewBinding lookups, which fill every field
            // or throw if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
