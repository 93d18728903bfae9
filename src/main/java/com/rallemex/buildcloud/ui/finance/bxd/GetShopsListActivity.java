/*
 * Lets the user search orders of one type, check some of them, and pass their ids and amounts on.
 * start passes the type as the "type" extra. initData reads it into queryType, sets the hints, and
 * wires the query button, the empty panel and the Enter key to search. search sends one presenter
 * request per type, and the matching onSuccess overload copies the returned content into shopList
 * through showList. calculateTotal rebuilds the total, id list and amount list from the adapter's
 * checked positions and shows the confirm panel. The confirm button then trims those strings,
 * saves them in companyInfo, posts "select_order_id" on RxBus and finishes.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerFinanceComponent;
import com.rallemex.buildcloud.dagger2.providers.ProviderModule;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdIdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdShCodeBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceEnsureCodeBean;
import com.rallemex.buildcloud.data.bean.finance.GetShopsListBean;
import com.rallemex.buildcloud.contract.FinanceContract;
import com.rallemex.buildcloud.finance.approval.ApprovalCodePresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.GetShopsListAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 根据类型查询可选择的订单列表
 */
public class GetShopsListActivity extends BaseActivity<ApprovalCodePresenter> implements FinanceContract.ApprovalDetailView {

    @BindView(R.id.activity_get_shops_list)
    AutoRelativeLayout mGetShopsList;
    @BindView(R.id.radio_query)
    RadioButton mRadioQuery;
    @BindView(R.id.edit_query_shops)
    EditText mEditQueryShops;
    @BindView(R.id.rel_query_shops)
    AutoRelativeLayout mRelQueryShops;
    @BindView(R.id.rec_shops)
    RecyclerView mRecShops;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.txt_all_money)
    AppCompatTextView mTxtAllMoney;
    @BindView(R.id.btn_sure)
    AppCompatButton mBtnSure;
    @BindView(R.id.rel_query_shops_sure)
    AutoRelativeLayout mRelQueryShopsSure;


    /**
     * Holds the current result rows as raw content beans of whichever type queryType selects.
     * calculateTotal casts entries back to that bean type by checked position, so the list
     * contents and queryType must match.
     */
    private List<Object> shopList = new ArrayList<>();

    private GetShopsListAdapter adapter;

    /**
     * 选中商品总金额
     */
    private BigDecimal totalMoney;
    /**
     * 查询类型：报销单，收款单，项目还款，back，return
     */
    private String queryType;

    /**
     * 入口
     *
     * @param mContext  上下文
     * @param queryType 跳转类型
     */
    public static void start(Context mContext, String queryType) {
        // The extra key "type" must match the key initData reads back into queryType.
        Intent intent = new Intent(mContext, GetShopsListActivity.class);
        intent.putExtra("type", queryType);
        mContext.startActivity(intent);
    }

    /**
     * 订单id
     */
    private String orderIds = "";
    /**
     * 可报销金额
     */
    private String moneyPoints = "";
    /**
     * 是否合法输入金额
     */
    private boolean amountValid = true;

    /**
     * 注入
     * @param appComponent
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the finance component with this activity in ProviderModule and injects this
        // activity's fields.
        DaggerFinanceComponent.builder().initialize(appComponent).providerModule(new ProviderModule(this)).build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard hookup is redone only if the confirm panel is visible, which calculateTotal
        // arranges when at least one row is checked.
        if (mRelQueryShopsSure.getVisibility() == View.VISIBLE) {
            hideViewOnKeyboardShow(mGetShopsList, mRelQueryShopsSure);
        }
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        applyTitleBarMargin(mRelQueryShops);
        setupBackButton();
        //找到进入该界面的跳转类型
        queryType = getIntent().getStringExtra("type");
        listenKeyboardPadding();
        // Starts in the empty state: the placeholder panel shows and the list stays hidden until a
        // search returns content.
        mLinKong.setVisibility(View.VISIBLE);
        mRecShops.setVisibility(View.GONE);
        //设置编辑框提示
        switch (queryType) {
            case "back":
            case "return":
                mEditQueryShops.setHint("请输入单位名称/付款人/订单号");
                mTxtKong.setText("输入单位名称/付款人/订单号搜索");
                break;
            case "收款单":
                mTxtKong.setText("输入姓名/电话/公司/订单号进行搜索");
                mEditQueryShops.setHint("请输入姓名/电话/公司/订单号");
                break;
            case "项目还款":
                mTxtKong.setText("输入付款方/订单号搜索");
                mEditQueryShops.setHint("请输入付款方/订单号");
                break;
            case "报销单":
                mEditQueryShops.setHint("请输入材料名称/订单号");
                mTxtKong.setText("输入材料名称进行/订单号搜索");
                break;
            default:
                break;
        }
        //初始化列表
        initRecyclerView();
        //查询按钮和确定按钮
        ViewClicks.addClickListeners(this, mRadioQuery, mLinKong, mBtnSure);
        //软键盘查询事件
        setupKeyListener();
    }

    /**
     * 软键盘搜索事件
     */
    private void setupKeyListener() {
        mEditQueryShops.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_DOWN runs one search per Enter press instead of two;
            // returning false leaves the key event to the EditText's normal handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
            }
            return false;
        });
    }

    /**
     * 查询方法
     */
    private void search() {
        ensureStoragePermission();
        // Input that is only whitespace counts as empty: a toast is shown and no request is sent.
        if (mEditQueryShops.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("查询条件不能为空");
        } else {
            queryByType();
        }
    }

    /**
     * 根据类型分别发起请求
     */
    private void queryByType() {
        // Each type goes to its own presenter call with the project id and the trimmed query.
        // "back" and "return" share getEnsureCode, which also takes the user id, and differ only
        // in the type argument. An unknown type sends nothing.
        switch (queryType) {
            case "back":
                presenter.getEnsureCode(loginUser.getUserId(), userSession.getNowProjectId(), mEditQueryShops.getText().toString().trim(), "back");
                break;
            case "return":
                presenter.getEnsureCode(loginUser.getUserId(), userSession.getNowProjectId(), mEditQueryShops.getText().toString().trim(), "return");
                break;
            case "收款单":
                presenter.getSkdShCode(userSession.getNowProjectId(), mEditQueryShops.getText().toString().trim());
                break;
            case "项目还款":
                presenter.getHkdId(userSession.getNowProjectId(), mEditQueryShops.getText().toString().trim());
                break;
            case "报销单":
                presenter.getShopsList(userSession.getNowProjectId(), mEditQueryShops.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            // The query button and the empty-state panel both start a search, so tapping the
            // placeholder runs the query again.
            case R.id.radio_query:
            case R.id.lin_kong:
                search();
                break;
            case R.id.btn_sure: {
                //如果存在空值或者为0 输入的金额
                if (!amountValid) {
                    ToastUtils.showShort("付款金额不能为空或者为0");
                    return;
                }
                //去除最后一位逗号
                orderIds = orderIds.substring(0, orderIds.length() - 1);
                moneyPoints = moneyPoints.substring(0, moneyPoints.length() - 1);
                //放到缓存共享
                companyInfo.putString("AllMoney", totalMoney + "");
                companyInfo.putString("OrderIds", orderIds);
                companyInfo.putString("moneyPoint", moneyPoints);
                // The event carries no data; the values travel through companyInfo, which is
                // written before the event is sent.
                RxBus.getInstance().send("select_order_id");
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRecShops.setLayoutManager(new LinearLayoutManager(GetShopsListActivity.this, LinearLayoutManager.VERTICAL, false));

        // The adapter gets this activity and queryType; calculateTotal reads its checked positions
        // and inputMoneys.
        adapter = new GetShopsListAdapter(this, queryType);
        mRecShops.setAdapter(adapter);
    }

    /**
     * 获取可报销的商品成功
     *
     * @param bean
     */
    @Override
    public void onSuccess(GetShopsListBean bean) {
        // A list is shown only with code 200 and non-null content. A 200 with an empty list still
        // takes the list branch and shows no rows, while any other code gives the no-data state.
        // The three overloads below follow the same rule.
        if (200 == bean.getCode() && bean.getContent() != null) {
            showList(true, new ArrayList<>(bean.getContent()));
        } else {
            showList(false, null);
        }
    }

    /**
     * 收款单 获取可报销的材料成功
     *
     * @param bean
     */
    @Override
    public void onSuccess(FinanceApprovalSkdShCodeBean bean) {
        if (200 == bean.getCode() && bean.getContent() != null) {
            showList(true, new ArrayList<>(bean.getContent()));
        } else {
            showList(false, null);
        }
    }

    /**
     * 还款回调成功
     *
     * @param bean
     */
    @Override
    public void onSuccess(FinanceApprovalHkdIdBean bean) {
        if (200 == bean.getCode() && bean.getContent() != null) {
            showList(true, new ArrayList<>(bean.getContent()));
        } else {
            showList(false, null);
        }
    }

    /**
     * back 和 return 回调成功
     *
     * @param bean
     */
    @Override
    public void onSuccess(FinanceEnsureCodeBean bean) {
        if (200 == bean.getCode() && bean.getContent() != null) {
            showList(true, new ArrayList<>(bean.getContent()));
        } else {
            showList(false, null);
        }
    }

    /**
     * 处理显示逻辑
     *
     * @param existData 是否有数据
     * @param newItems  新数据
     */
    private void showList(boolean existData, List<Object> newItems) {
        // A response can arrive after the activity has begun finishing; in that case the views are
        // left untouched.
        if (isFinishing()) return;
        if (existData) {
            mLinKong.setVisibility(View.GONE);
            mRecShops.setVisibility(View.VISIBLE);
            shopList.clear();
            shopList.addAll(newItems);
            adapter.setItems(shopList);
            adapter.notifyDataSetChanged();
        } else {
            // The no-data state also hides the confirm panel, so the confirm button stays out of
            // reach until calculateTotal shows the panel again.
            mLinKong.setVisibility(View.VISIBLE);
            mRecShops.setVisibility(View.GONE);
            mImgKong.setImageResource(R.mipmap.icon_kong);
            mTxtKong.setText("暂无相关数据");
            mRelQueryShopsSure.setVisibility(View.GONE);
        }
    }

    /**
     * 错误处理
     *
     * @param e
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onError(Throwable e) {
        if (isFinishing()) return;
        // Errors reuse the placeholder panel with an error icon and text built from the
        // exception's error message, and hide both the list and the confirm panel.
        mLinKong.setVisibility(View.VISIBLE);
        mRecShops.setVisibility(View.GONE);
        mImgKong.setImageResource(R.mipmap.icon_error);
        mRelQueryShopsSure.setVisibility(View.GONE);
        mTxtKong.setText("数据请求异常--" + ((ApiException) e).getErrorMessage());
    }

    /**
     * 计算选中订单的总金额，并拼接订单id和金额
     */
    public void calculateTotal() {
        // Recomputed from scratch on each call: validity resets to true, and the total, ids and
        // amounts are rebuilt from every checked row. For example, for "报销单" with two checked
        // rows, input "12.5" on order A and a blank input on order B whose now_price is "30" give
        // totalMoney 42.50, orderIds "A,B," and moneyPoints "12.5,30,".
        amountValid = true;
        if (adapter.getCheckedItems().size() > 0) {
            mRelQueryShopsSure.setVisibility(View.VISIBLE);
            totalMoney = new BigDecimal("0.00");
            moneyPoints = "";
            orderIds = "";
            // The loop walks the adapter's checked positions, and uses each one both to read that
            // row's typed amount from inputMoneys and to index shopList.
            for (int i = 0, size = adapter.getCheckedPositions().size(); i < size; i++) {

                //获取文本框中的值
                String text = adapter.inputMoneys.get(adapter.getCheckedPositions().get(i));
                //如果为空，获取可报销金额的值
                if ("0".equals(text)) {
                    amountValid = false;
                    text = "0.00";
                } else if (NumberFormatUtils.isBlankText(text)) {
                    switch (queryType) {
                        case "报销单":
                            text = ((GetShopsListBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i))).getNow_price();
                            break;
                        // what is still due, as the row shows it
                        case "收款单":
                            FinanceApprovalSkdShCodeBean.ContentBean loan = (FinanceApprovalSkdShCodeBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i));
                            // These rows default to price minus payed_price, e.g. price "100" and
                            // payed_price "40" give "60"; the 项目还款, back and return cases compute
                            // it the same way.
                            text = new BigDecimal(loan.getPrice()).subtract(new BigDecimal(loan.getPayed_price())).toString();
                            break;
                        case "项目还款":
                            FinanceApprovalHkdIdBean.ContentBean borrowed = (FinanceApprovalHkdIdBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i));
                            text = new BigDecimal(borrowed.getPrice()).subtract(new BigDecimal(borrowed.getPayed_price())).toString();
                            break;
                        case "return":
                        case "back":
                            FinanceEnsureCodeBean.ContentBean deposit = (FinanceEnsureCodeBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i));
                            text = new BigDecimal(deposit.getPrice()).subtract(new BigDecimal(deposit.getPayed_price())).toString();
                            break;
                        default:
                            break;
                    }
                }
                // BigDecimal keeps the sum exact, and starting from 0.00 keeps at least two
                // decimals, so 12.5 plus 30 shows as 42.50.
                totalMoney = totalMoney.add(new BigDecimal(text));
                // The order id is read from the row's bean by type; an unknown type leaves it
                // empty, and a comma is still appended.
                String orderId = "";
                switch (queryType) {
                    case "收款单":
                        orderId = ((FinanceApprovalSkdShCodeBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i))).getOrder_id();
                        break;
                    case "报销单":
                        orderId = ((GetShopsListBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i))).getOrder_id();
                        break;
                    case "项目还款":
                        orderId = ((FinanceApprovalHkdIdBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i))).getOrder_id();
                        break;
                    case "return":
                    case "back":
                        orderId = ((FinanceEnsureCodeBean.ContentBean) shopList.get(adapter.getCheckedPositions().get(i))).getOrder_id();
                        break;
                    default:
                        break;
                }
                // Every id and amount is followed by a comma, which the confirm click strips once
                // at the end. Both lists are built in the same order, so the nth amount belongs to
                // the nth id.
                orderIds = orderIds + orderId + ",";
                moneyPoints = moneyPoints + text + ",";
            }
        } else {
            // With nothing checked, the total drops to 0.00, both lists are emptied and the
            // confirm panel hides.
            totalMoney = new BigDecimal("0.00");
            moneyPoints = "";
            orderIds = "";
            mRelQueryShopsSure.setVisibility(View.GONE);
        }
        // The total is formatted into the xml_all_money string resource on both paths.
        mTxtAllMoney.setText(String.format(getResources().getString(R.string.xml_all_money), totalMoney.toString()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_shops_list;
    }
}
