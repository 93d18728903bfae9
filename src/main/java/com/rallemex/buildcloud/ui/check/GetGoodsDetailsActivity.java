/*
 * Shows one goods-receipt record and lets the user act on it according to the "type", "tag",
 * "progress" and "id" extras the activity was started with. initData reads those extras, sets up
 * the two image lists and calls loadDetails. loadDetails asks the presenter for the record, and
 * the presenter answers through one of the onSuccess or onError callbacks, which fill the table,
 * place a map marker and choose which action controls to show. The cancel, reject and submit
 * controls then call the presenter again, open RejectOrderActivity or show a confirm dialog. A
 * successful action posts an RxBus event chosen by tag and closes the screen.
 */
package com.rallemex.buildcloud.ui.check;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseMapActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.photo.PhotoPreviewUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsDetailsBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsDetailsPresenter;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsCarImgAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class GetGoodsDetailsActivity extends BaseMapActivity<GoodsDetailsPresenter> implements ApiCallbacks.GoodsDetailsCallback, CommonDialog.CommonDialogListener
{
    
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.table_goods_style)
    TextView mTableGoodsStyle;
    @BindView(R.id.table_goods_name)
    TextView mTableGoodsName;
    @BindView(R.id.table_goods_unit)
    TextView mTableGoodsUnit;
    @BindView(R.id.table_goods_count)
    TextView mTableGoodsCount;
    @BindView(R.id.table_goods_unit_price)
    TextView mTableGoodsUnitPrice;
    @BindView(R.id.table_goods_all_price)
    TextView mTableGoodsAllPrice;
    @BindView(R.id.table_goods_freight)
    TextView mTableGoodsFreight;
    @BindView(R.id.txt_goods_tel)
    TextView mTxtGoodsTel;
    @BindView(R.id.txt_goods_shops)
    TextView mTxtGoodsShops;
    @BindView(R.id.radio_reject_order)
    RadioButton mRadioRejectOrder;
    @BindView(R.id.radio_send_order)
    RadioButton mRadioSendOrder;
    @BindView(R.id.lin_view_do)
    AutoLinearLayout mLinViewDo;
    @BindView(R.id.btn_cancel_goods)
    Button mBtnCancelGoods;
    @BindView(R.id.nested_goods_details)
    NestedScrollView mNestedGoodsDetails;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.lin_do_goods_details)
    AutoLinearLayout mLinDoGoodsDetails;
    @BindView(R.id.rec_car)
    RecyclerView mRecCar;
    @BindView(R.id.rec_car_img)
    RecyclerView mRecCarImg;
    @BindView(R.id.txt_get_goods_address)
    TextView mTxtGetGoodsAddress;
    @BindView(R.id.map_view_goods_details)
    TextureMapView mMapViewGoodsDetails;
    @BindView(R.id.lin_rejected_cause)
    AutoLinearLayout mLinRejectedCause;
    @BindView(R.id.txt_rejected_cause)
    TextView mTxtRejectedCause;
    @BindView(R.id.txt_goods_car_id)
    TextView mTxtGoodsCarId;
    @BindView(R.id.txt_goods_shops_tel)
    TextView mTxtGoodsShopTel;
    @BindView(R.id.txt_get_goods_person)
    TextView mTxtGetGoodsPerson;
    @BindView(R.id.txt_get_goods_checker)
    TextView mTxtGetGoodsChecker;
    @BindView(R.id.txt_get_goods_recheacker)
    TextView mTxtGetGoodsRecheacker;
    @BindView(R.id.img_map_address)
    ImageView mImgMapAddress;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtNowProjectName;
    /**
     * Extra that picks both the request in loadDetails and the controls shown; "diver",
     * "delivery", "check" and "recheck" are the values the code tests for.
     */
    private String type;
    /**
     * When true, onSuccess skips the per-type action setup, though fillContent still sets
     * mLinViewDo from the record's is_check flag.
     */
    private boolean progress;
    private String id;
    private GoodsCarImgAdapter carImgAdapter;
    private CommonDialog rejectDialog;
    /**
     * Extra read only by sendGetGoodsLog to choose which RxBus event to post after an action
     * succeeds.
     */
    private String tag;
    
    @Override
    protected void injectComponent(AppComponent appComponent)
    {
        // Builds the Dagger activity component from the app-wide component plus an AppModule2 that
        // wraps this activity, then injects this activity's fields, including the presenter used
        // below.
        DaggerActivityComponent.builder().appComponent(appComponent)
                     .appModule2(new AppModule2(this)).build().inject(this);
    }
    
    @Override
    protected void initData()
    {
        applyTitleBarMargin(mRelTitleBar);
        mTxtNowProjectName.setText(cryptoHelper.getProjectName());
        mTxtBarTitle.setText(getStringById(R.string.txt_get_goods_details));
        // The loading state is shown before any click handlers or requests are set up, so it is
        // visible while the first load runs.
        showLoading();
        ViewClicks.addClickListeners(this, mRadioRejectOrder, mRadioSendOrder, mBtnCancelGoods, mLinKong,mImgMapAddress);
        rejectDialog = new CommonDialog(this, "是否撤销当前收货清单？", this);
        // The extras must be read before loadDetails, because the request takes type and id, and
        // before any click, because the handlers read them too.
        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");
        progress = getIntent().getBooleanExtra("progress", false);
        id = getIntent().getStringExtra("id");
        setupCarList();
        setupCarImgList();
        loadDetails();
    }
    
    /**
     * Sends the details request; the empty-view tap calls it again as a retry.
     */
    private void loadDetails()
    {
        if ("diver".equals(type))
        {
            // the driver view only shows the goods, without the review actions
            mLinRejectedCause.setVisibility(View.GONE);
            mLinViewDo.setVisibility(View.GONE);
            presenter.updateGoodsDetails(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), id);
        } else
        {
            // Every type other than "diver" goes through loadGoodsDetails, and type is passed on
            // so the presenter can tell the roles apart.
            presenter.loadGoodsDetails(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), id, type);
        }
    }
    
    @Override
    public void onRxViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_cancel_goods:
                if (!isFinishing())
                {
                    // The guard keeps the confirm dialog from being shown twice on fast repeated
                    // taps; the user's answer comes back through onResult.
                    if (rejectDialog != null && !rejectDialog.isShowing())
                    {
                        rejectDialog.show();
                    }
                }
                break;
            case R.id.img_map_address:
                // location stays null until a details response has been parsed, so before that the
                // button does nothing; afterwards it clears the map and re-centres on the delivery
                // point.
                if (location != null)
                {
                    map.clear();
                    showCenterMarker(location);
                }
                break;
            case R.id.lin_kong:
                loadDetails();
                break;
            case R.id.radio_reject_order:
                // Only type and id are forwarded; the rejection itself happens in
                // RejectOrderActivity, and this screen closes when onStringEvent receives a
                // rejection event.
                Intent actReject = new Intent(this, RejectOrderActivity.class);
                actReject.putExtra("type", type);
                actReject.putExtra("id", id);
                startActivity(actReject);
                break;
            case R.id.radio_send_order:
                // Types other than "recheck" and "check" send nothing when this button is tapped.
                if ("recheck".equals(type))
                {
                    presenter.commitCheck(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), id);
                } else if ("check".equals(type))
                {
                    presenter.auditDelivery(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), id);
                }
                break;
        }
    }
    
    /**
     * Fills the upper list with four copies of the same car icon, each of which opens a drawable
     * preview.
     */
    private void setupCarList()
    {
        setupRecyclerView(mRecCar, false);
        List<Integer> icons = new ArrayList<>(4);
        for (int i = 0; i < 4; i++)
        {
            icons.add(R.mipmap.icon_car);
        }
        GoodsCarImgAdapter carAdapter = new GoodsCarImgAdapter(false);
        carAdapter.getData().clear();
        carAdapter.addData(icons);
        mRecCar.setAdapter(carAdapter);
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // position indexes the local icons list, which holds the same four entries the
                // adapter was given.
                PhotoPreviewUtils.previewDrawable(context, icons.get(position));
            }
        });
    }
    
    /**
     * carImgAdapter is kept in a field because both detail callbacks add the loaded photo URLs to
     * it.
     */
    private void setupCarImgList()
    {
        setupRecyclerView(mRecCarImg, false);
        carImgAdapter = new GoodsCarImgAdapter(false);
        mRecCarImg.setAdapter(carImgAdapter);
        carImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (view.getId() == R.id.lin_photo)
                {
                    // Previews the whole imageUrls list starting at the tapped photo, so the list
                    // must stay in step with the adapter's items.
                    PhotoPreviewUtils.previewPhotos(context, imageUrls, position);
                }
            }
        });
    }
    
    @Override
    protected TextureMapView createMapView()
    {
        // Hands the bound map view to BaseMapActivity, which manages it.
        return mMapViewGoodsDetails;
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_get_goods_details;
    }
    
    /**
     * Set from the record's lat and lon strings; the map button reads it to re-centre.
     */
    private LatLng location;
    /**
     * Full photo URLs for the current record; it is cleared and refilled on each successful load.
     */
    private List<String> imageUrls = new ArrayList<>(4);
    
    @Override
    public void onSuccess(GetGoodsDetailsBean bean)
    {
        if (isFinishing())
        {
            return;
        }
        // A record counts as loaded only on code 200 with non-null content; anything else shows
        // the empty view instead of the table.
        if (bean.getCode() == 200 && bean.getContent() != null)
        {
            mNestedGoodsDetails.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            if (!progress)
            {
                mLinViewDo.setVisibility(View.VISIBLE);
                // "delivery" shows only the cancel button; every other type shows the reject and
                // submit row, and the submit label is changed for "recheck" and "check".
                switch (type)
                {
                    case "delivery":
                        mBtnCancelGoods.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mLinDoGoodsDetails.setVisibility(View.VISIBLE);
                        if ("recheck".equals(type))
                        {
                            mRadioSendOrder.setText("提交复核");
                        } else if ("check".equals(type))
                        {
                            mRadioSendOrder.setText("审核完成");
                        }
                        break;
                }
            }
            // Runs after the visibility setup, so the record's is_check flag has the final say on
            // mLinViewDo.
            fillContent(bean.getContent());
        } else
        {
            showEmptyView(R.mipmap.icon_kong, "暂无收货详情内容");
        }
    }
    
    /**
     * Copies the loaded record into the table, marks its location on the map and fills the photo
     * list.
     */
    private void fillContent(GetGoodsDetailsBean.ContentBean contentBean)
    {
        mTableGoodsStyle.setText(contentBean.getType());
        mTableGoodsName.setText(contentBean.getDateil());
        mTableGoodsUnit.setText(contentBean.getUnit());
        mTableGoodsCount.setText(contentBean.getNumber());
        mTableGoodsUnitPrice.setText(contentBean.getPrice());
        mTableGoodsAllPrice.setText(contentBean.getPrice_total());
        mTableGoodsFreight.setText(contentBean.getCarriage());
        mTxtGoodsShops.setText(contentBean.getSupplier());
        mTxtGoodsTel.setText(contentBean.getDriver());
        mTxtGoodsCarId.setText(contentBean.getCar_license());
        mTxtGoodsShopTel.setText(contentBean.getSup_tel());
        mTxtGetGoodsAddress.setText(contentBean.getAddress());
        // lat and lon arrive as strings and are parsed here; for example "31.2" and "121.5" become
        // LatLng(31.2, 121.5), which is then marked on the map.
        double lat = Double.parseDouble(contentBean.getLat());
        double lon = Double.parseDouble(contentBean.getLon());
        location = new LatLng(lat, lon);
        showCenterMarker(location);
        String reject_cause = contentBean.getReject_cause();
        mTxtGetGoodsPerson.setText(contentBean.getProcess().getDelivery().getName());
        mTxtGetGoodsChecker.setText(contentBean.getProcess().getRecheck().getName());
        mTxtGetGoodsRecheacker.setText(contentBean.getProcess().getCheck().getName());
        // The rejection row is only changed when the record is rejected, and even then it stays
        // hidden if the cause is null or empty.
        if (contentBean.isIs_reject())
        {
            if (reject_cause == null || reject_cause.isEmpty() )
            {
                mLinRejectedCause.setVisibility(View.GONE);
            }else{
                mLinRejectedCause.setVisibility(View.VISIBLE);
                mTxtRejectedCause.setText(contentBean.getReject_cause());
            }
        }
        if (contentBean.isIs_check())
        {
            mLinViewDo.setVisibility(View.VISIBLE);
        }else{
            mLinViewDo.setVisibility(View.GONE);
        }
        imageUrls.clear();
        for (GetGoodsDetailsBean.ContentBean.ImgBean imgBean : contentBean.getImg())
        {
            // Each stored big_img path is prefixed with the value ServerUrl.of returns for the
            // uploads base to build a loadable URL.
            imageUrls.add(ServerUrl.of("http://www.construction-app.example/uploads/") + imgBean.getBig_img());
        }
        mRecCarImg.setVisibility(View.VISIBLE);
        // carImgAdapter receives the same URL strings that the preview reads.
        carImgAdapter.addData(imageUrls);
        carImgAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onSuccess(CommonBean bean, int action)
    {
        if (isFinishing())
        {
            return;
        }
        if (bean.getCode() == 200)
        {
            String message = "";
            // Action codes 1 to 3 each set a toast text and post the log event; any other code
            // still toasts, with an empty string, and closes the screen.
            switch (action)
            {
                case 1:
                    message = "撤销成功";
                    sendGetGoodsLog();
                    break;
                case 2:
                    message = "提交复核成功";
                    sendGetGoodsLog();
                    break;
                case 3:
                    message = "提交审核成功";
                    sendGetGoodsLog();
                    break;
            }
            ToastUtils.showShort(message);
            // On success the screen always closes, which ends further actions on this record.
            finish();
        } else
        {
            // On a non-200 code the server's message is toasted and the screen stays open, so the
            // user can retry.
            ToastUtils.showShort(bean.getMsg());
        }
    }
    
    @Override
    public void onSuccess(PutGoodsDetailsBean bean)
    {
        if (isFinishing())
        {
            return;
        }
        // Uses the same success test as the other details callback, but it leaves the rejection
        // row and the per-type action controls untouched.
        if (bean.getCode() == 200 && bean.getContent() != null)
        {
            PutGoodsDetailsBean.ContentBean contentBean = bean.getContent();
            mNestedGoodsDetails.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);
            mTableGoodsStyle.setText(contentBean.getType());
            mTableGoodsName.setText(contentBean.getDateil());
            mTableGoodsUnit.setText(contentBean.getUnit());
            mTableGoodsCount.setText(contentBean.getNumber());
            mTableGoodsUnitPrice.setText(contentBean.getPrice());
            mTableGoodsAllPrice.setText(contentBean.getPrice_total());
            mTableGoodsFreight.setText(contentBean.getCarriage());
            mTxtGoodsShops.setText(contentBean.getSupplier());
            mTxtGoodsTel.setText(contentBean.getDriver());
            mTxtGoodsCarId.setText(contentBean.getCar_license());
            mTxtGoodsShopTel.setText(contentBean.getSup_tel());
            mTxtGetGoodsAddress.setText(contentBean.getAddress());
            mTxtGetGoodsPerson.setText(contentBean.getProcess().getDelivery().getName());
            mTxtGetGoodsChecker.setText(contentBean.getProcess().getRecheck().getName());
            mTxtGetGoodsRecheacker.setText(contentBean.getProcess().getCheck().getName());
            double lat = Double.parseDouble(contentBean.getLat());
            double lon = Double.parseDouble(contentBean.getLon());
            location = new LatLng(lat, lon);
            showCenterMarker(location);
            imageUrls.clear();
            for (PutGoodsDetailsBean.ContentBean.ImgBean imgBean : contentBean.getImg())
            {
                imageUrls.add(ServerUrl.of("http://www.construction-app.example/uploads/") + imgBean.getBig_img());
            }
            mRecCarImg.setVisibility(View.VISIBLE);
            carImgAdapter.addData(imageUrls);
            carImgAdapter.notifyDataSetChanged();
        } else
        {
            showEmptyView(R.mipmap.icon_kong, "暂无收货详情内容");
        }
    }
    
    /**
     * Posts an RxBus event chosen by tag; a tag other than "recheck" or "check" posts nothing.
     */
    private void sendGetGoodsLog()
    {
        if ("recheck".equals(tag))
        {
            RxBus.getInstance().send("send_get_goods_log_from_recheck");
        } else if ("check".equals(tag))
        {
            RxBus.getInstance().send("send_get_goods_log_from_check");
        }
    }
    
    @Override
    public void onError(Throwable e, int action)
    {
        if (isFinishing())
        {
            return;
        }
        // Action 1 swaps in the error empty view, so the user can tap lin_kong to reload; every
        // other action only shows the error as a toast.
        switch (action)
        {
            case 1:
                showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
                break;
            default:
                ToastUtils.showShort(((ApiException) e).getErrorMessage());
                break;
        }
    }
    
    /**
     * Only makes the empty layout visible and sets its icon and text; the details scroll view's
     * visibility is left unchanged.
     */
    private void showEmptyView(int imgRes, String msg)
    {
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(imgRes);
        mTxtKong.setText(msg);
    }
    
    
    @Override
    public void onResult(int requestCode, boolean isOk)
    {
        // A true result means the user confirmed the cancel dialog, and only then is the revoke
        // request sent; its answer arrives in onSuccess or onError.
        if (isOk)
        {
            presenter.revokeDelivery(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), id);
        }
    }
    
    @Override
    protected void onMapSetUp()
    {
    
    }
    
    @Override
    protected void onStringEvent(String message)
    {
        if (isFinishing())
        {
            return;
        }
        // Both rejection event strings close this screen; every other event is ignored.
        switch (message)
        {
            case "rejected_get_goods_check":
            case "rejected_get_goods_recheck":
                finish();
                break;
        }
    }
    
    @Override
    public void onLocationSuccess(AMapLocation aMapLocation, double latitude, double longitude)
    {
    
    }
    
    @Override
    public void onLocationFailed()
    {
    
    }
}
