/*
 * Shows a list of approvers grouped by first letter, lets the user check some of them, and passes
 * the choice back to the calling screen. initData sets up the list and side letter bar, then asks
 * the presenter for checkers; tapping the empty or error panel repeats that request. The presenter
 * answers through onSuccess or onError, which switch between the list and the empty panel. On
 * success each group adds one type-0 item and then type-1 items, and people whose guid is in the
 * "id" extra start out checked. The confirm button joins the checked people's guids, images and
 * names into strings, stores them in companyInfo, posts an RxBus message, and finishes.
 */
package com.rallemex.buildcloud.ui.leave;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.SelectCheckerBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks.SelectCheckerCallback;
import com.rallemex.buildcloud.presenter.SelectCheckerPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.leave.adapter.CheckPersonTypeAdapter;
import com.rallemex.buildcloud.ui.view.list.AdapterItem;
import com.rallemex.buildcloud.ui.view.list.ListItemDecoration;
import com.rallemex.buildcloud.ui.view.wave.WaveSideBarView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectCheckerActivity extends BaseActivity<SelectCheckerPresenter>
    implements SelectCheckerCallback{

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_selector_user)
    RecyclerView mRecSelectorUser;
    @BindView(R.id.side_view)
    WaveSideBarView mSideView;
    @BindView(R.id.rel_content)
    AutoRelativeLayout relContent;
    @BindView(R.id.img_kong)
    ImageView imgKong;
    @BindView(R.id.txt_kong)
    TextView txtKong;
    @BindView(R.id.lin_kong)
    LinearLayout linKong;
    private CheckPersonTypeAdapter adapter;
    private int selectedPosition = -1;
    /**
     * The same instance is handed to the adapter on every load, so its state is kept across
     * reloads of this activity.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    @Override protected int getLayoutId() {
        return R.layout.activity_select_checker;
    }

    @Override protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        mRadioOk.setText(getStringById(R.string.txt_sure));
        mTxtBarTitle.setText("选择审批人");
        // The adapter is created here, before the first load, so it already exists when onSuccess
        // fills it.
        initRecyclerView();
        // Throttled clicks on the confirm button arrive in onRxViewClicked, which this activity
        // implements.
        ViewClicks.addThrottledClickListener(mRadioOk, this);
        linKong.setOnClickListener(v -> {
            loadCheckers();
        });
        loadCheckers();
    }

    private void initRecyclerView(){
        mRecSelectorUser.setLayoutManager( new LinearLayoutManager( this ) );
        mRecSelectorUser.setHasFixedSize( true );
        mRecSelectorUser.addItemDecoration(new ListItemDecoration());
        adapter = new CheckPersonTypeAdapter( this );
        mRecSelectorUser.setAdapter( adapter );
        // When a side-bar letter is touched, the adapter maps it to a list position; a position of
        // -1 means no match and is ignored by scrollToLetter.
        mSideView.setOnTouchLetterChangeListener(letter -> scrollToLetter(adapter.findPositionByLetter( letter )));
    }

    public void scrollToLetter(int position){
        if(position != -1){
            mRecSelectorUser.scrollToPosition(position);
            LinearLayoutManager mLayoutMnager = (LinearLayoutManager) mRecSelectorUser.getLayoutManager();
            // An offset of 0 puts the item at the top of the list; scrollToPosition alone would
            // only bring it into view.
            mLayoutMnager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void loadCheckers(){
        // A load uses the logged-in user's id and the current project id; the result comes back
        // through onSuccess or onError.
        presenter.selectChecker(loginUser.getUserId(), userSession.getNowProjectId());
    }

    @Override public void onRxViewClicked(View v) {
        // At least one checked item is required; with none, a toast asks the user to pick one
        // approver and the screen stays open.
        if(adapter.getCheckedItems().size() == 0){
            ToastUtils.showShort("请选择一个审批人");
        } else{
            String guid = "";
            String img = "";
            String name = "";
            // Values are joined with trailing separators. For two checked people A and B, guid
            // becomes "gA,gB,", and img and name end in "#!" after each entry, such as "nA#!nB#!".
            // Only the first image of each person is used.
            for(AdapterItem adapterItem: adapter.getCheckedItems()){
                if(adapterItem.getData() == null) continue;
                img = img + adapterItem.getData().getImg( ).get( 0 ).getBig_img() + "#!";
                guid = guid + adapterItem.getData().getGuid() + ",";
                name = name + adapterItem.getData().getUsername() + "#!";
            }
            companyInfo.saveGuids(guid);
            companyInfo.saveImages(img);
            companyInfo.putString("userName",name);
            // The caller can choose the event name through the RxMessageType extra; a missing or
            // empty extra falls back to "select_cheack".
            String rxMessageType = getIntent( ).getStringExtra( "RxMessageType" );
            if(TextUtils.isEmpty( rxMessageType )) RxBus.getInstance().send("select_cheack");
            else RxBus.getInstance().send(rxMessageType);
            finish();
        }
    }

    @Override public void onSuccess(SelectCheckerBean selectCheckerBean) {
        // Results that arrive after the activity has started finishing are dropped, so hidden
        // views are not updated.
        if(isFinishing()) return;
        if (selectCheckerBean.getCode() == 200 && null != selectCheckerBean.getContent()) {
            relContent.setVisibility(View.VISIBLE);
            mRadioOk.setVisibility(View.VISIBLE);
            linKong.setVisibility(View.GONE);
            mTxtBarTitle.setText("选择审批人");
            int size = selectCheckerBean.getContent().size();
            List<String> letterList = new ArrayList<>( size );
            List<AdapterItem> strings = new ArrayList<>( size );
            // The "id" extra holds comma-separated guids of people already chosen, and these are
            // matched below to pre-check them.
            String guids[] = null;
            if(null != getIntent( ).getStringExtra( "id" )){
                guids = getIntent( ).getStringExtra( "id" ).split( "," );
            }
            for (int i = 0; i < size; i++) {
                letterList.add(selectCheckerBean.getContent().get(i).getFirst_letter());
                // Each group first adds one type-0 item built from its first data entry, and the
                // letter list gets one entry per group in server order.
                strings.add(new AdapterItem(selectCheckerBean.getContent().get(i).getData().get(0), 0));
                for(int j = 0; j<selectCheckerBean.getContent( ).get( i ).getData( ).size( );j++){
                    // Entries with an empty first_letter are neither added as type-1 items nor
                    // pre-checked. For example, data [x with "", y with "A"] yields type-0 for x
                    // and type-1 for y only.
                    if(TextUtils.isEmpty( selectCheckerBean.getContent( ).get( i ).getData( ).get( j ).getFirst_letter( ) ))continue;
                    if(null != guids){
                        // Every guid in the extra is compared, so a repeated guid just sets the
                        // same flag again.
                        for(String s:guids){
                            if(s.equals( selectCheckerBean.getContent( ).get( i ).getData( ).get( j ).getGuid( ) )){
                                selectCheckerBean.getContent( ).get( i ).getData( ).get( j ).setCheck( true );
                            }
                        }
                    }
                    strings.add( new AdapterItem(selectCheckerBean.getContent().get(i).getData().get(j), 1) );
                }
            }
            mSideView.setLetters(letterList);
            // The list is filled and redrawn only after all groups are built, so the side letters
            // and items match.
            adapter.setData(strings, checkedItems);
            adapter.notifyDataSetChanged();
        } else{
            relContent.setVisibility(View.GONE);
            mRadioOk.setVisibility(View.GONE);
            linKong.setVisibility(View.VISIBLE);
            imgKong.setImageResource( R.mipmap.icon_kong );
            txtKong.setText( selectCheckerBean.getMsg() );
        }
    }

    @Override public void onError(Throwable throwable) {
        if(isFinishing()) return;
        relContent.setVisibility(View.GONE);
        mRadioOk.setVisibility(View.GONE);
        linKong.setVisibility(View.VISIBLE);
        imgKong.setImageResource( R.mipmap.icon_error );
        // The cast requires throwable to be an ApiException; any other type throws
        // ClassCastException at this line.
        txtKong.setText( ((ApiException) throwable).getErrorMessage() );
    }
}
