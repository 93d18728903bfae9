/*
 * Shows the contacts list for the current user and project, with pull-to-refresh reloading, a
 * search entry, navigation to the organization and add-person screens, and an empty or error
 * panel. Every reload goes through the swipe-refresh layout: loadData, a tap on the empty panel
 * and a set of event strings all call showRefreshing, and onRefresh sends the request through the
 * presenter. Results arrive through onSuccess or onError, which stop the spinner and either refill
 * the adapter or show the empty panel. The last successful response is kept and handed as JSON to
 * the search screen.
 */
package com.rallemex.buildcloud.ui.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.ContactsBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.ContactsPresenter;
import com.rallemex.buildcloud.ui.contacts.AddPersonActivity;
import com.rallemex.buildcloud.ui.contacts.OrganizationActivity;
import com.rallemex.buildcloud.ui.contacts.QueryContactsActivity;
import com.rallemex.buildcloud.ui.contacts.UserInfoActivity;
import com.rallemex.buildcloud.ui.main.adapter.ContactsListAdapter;
import com.rallemex.buildcloud.ui.view.SearchView;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * desc   :通讯录
 */
public class FragmentContacts extends BaseLazyFragment<ContactsPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.ContactsCallback {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.edit_search)
    SearchView mEditSearch;
    @BindView(R.id.rel_organization)
    AutoRelativeLayout mRelOrganization;
    @BindView(R.id.rec_contacts)
    RecyclerView mRecContacts;
    @BindView(R.id.img_empty)
    ImageView mImgEmpty;
    @BindView(R.id.txt_empty)
    TextView mTxtEmpty;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefreshLayout;
    private ContactsListAdapter contactsAdapter;

    /**
     * Holds the last response with code 200 and non-null content. It stays null until then, which
     * blocks the search screen, and a later failed load leaves the previous value in place.
     */
    private ContactsBean contactsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void loadData() {
        mSwipeRefreshLayout.showRefreshing();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this))
                .build().inject(this);

    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.main_contacts));
        mRadioRight.setText(getStringById(R.string.add));
        adjustTopMarginForStatusBar(mRelTitleBar);
        // Registers the four views whose ids onRxViewClicked handles; a view added to that switch
        // must also be listed here.
        ViewClicks.addClickListeners(this, mRadioRight, mRelOrganization, mEditSearch,
                mLinEmpty);
        // The RecyclerView is set up before initAdapter, which binds the adapter to it.
        initRecyclerView(mRecContacts);
        initAdapter();
        setupSwipeRefresh();
    }

    private void setupSwipeRefresh(){
        initSwipeRefresh(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }




    /**
     * The last item checked decides visibility: the first "1" or "4" makes the button VISIBLE and
     * stops the loop, and each earlier non-matching item sets it GONE. For ["2","4"] it goes GONE
     * then VISIBLE, and for ["2","3"] it ends GONE. An empty list leaves it as it was.
     */
    private void updateAddButton(){
        for (String item : getDecryptedItems()) {
            if ("1".equals(item) || "4".equals(item)) {
                mRadioRight.setVisibility(View.VISIBLE);
                break;
            }
            mRadioRight.setVisibility(View.GONE);
        }
    }

    private void loadContacts() {
        updateAddButton();
        // Requests contacts for the session's user and the current project; the answer is handled
        // in onSuccess or onError.
        presenter.loadContacts(userSession.getUserId(),
                companyInfo.getNowProjectId(), "");

    }


    private void initAdapter() {
        contactsAdapter = new ContactsListAdapter(getActivity());
        contactsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contactsAdapter.bindToRecyclerView(mRecContacts);
        // position indexes the adapter's data, which onSuccess replaces on each successful load.
        // Each element is cast to ContactsBean.ContentBean to read the user guid passed to
        // UserInfoActivity as otherId.
        contactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            intent.putExtra("isContacts", true);
            intent.putExtra("type", true);
            intent.putExtra("otherId", ((ContactsBean.ContentBean) contactsAdapter.getData().get(position)).getUser_guid());
            startActivity(intent);
        });
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_right:
                IntentLauncher.launch(getActivity(), AddPersonActivity.class);
                break;
            case R.id.rel_organization:
                IntentLauncher.launch(getActivity(), OrganizationActivity.class);
                break;
            case R.id.edit_search:
                // Search works only on the cached response, so before any successful load it shows
                // a toast and does nothing else.
                if (contactsBean == null) {
                    ToastUtils.showShort("暂无联系人可搜索");
                    return;
                }
                Intent intent = new Intent(getActivity(), QueryContactsActivity.class);
                intent.putExtra("data", gson.toJson(contactsBean));
                startActivity(intent);
                break;
            case R.id.lin_empty:
                // Tapping the empty or error panel retries through the same refresh path.
                mSwipeRefreshLayout.showRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(ContactsBean contactsBean) {
        // Results that arrive after the activity has started finishing are dropped without
        // touching the views; onError and onRxEvent use the same guard.
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mSwipeRefreshLayout);
        // Success needs both code 200 and non-null content; anything else, such as code 200 with
        // null content, shows the empty panel. The adapter data is cleared before adding, so a
        // reload replaces the list instead of appending to it.
        if (contactsBean.getCode() == 200 && contactsBean.getContent() != null) {
            mRecContacts.setVisibility(View.VISIBLE);
            mLinEmpty.setVisibility(View.GONE);
            this.contactsBean = contactsBean;
            contactsAdapter.getData().clear();
            contactsAdapter.addData(contactsBean.getContent());
            mRecContacts.setAdapter(contactsAdapter);
        } else {
            showEmptyState(R.mipmap.icon_kong, "暂无联系人");
        }
    }

    @Override
    public void onError(Throwable error) {
        if (getActivity().isFinishing()) {
            return;
        }
        stopRefresh(mSwipeRefreshLayout);
        // An error replaces the screen only when nothing is listed yet. With contacts already
        // shown, the old list stays and only the spinner stops. The error is cast to ApiException
        // to read its message, so this path expects that type.
        if (contactsAdapter.getData().size() <= 0) {
            showEmptyState(R.mipmap.icon_error, ((ApiException) error).getErrorMessage());
        }
    }

    /**
     * Hides the list and shows the panel with the given icon resource and text; it serves both the
     * no-contacts state and the error state.
     */
    private void showEmptyState(int icon, String message) {
        mRecContacts.setVisibility(View.GONE);
        mLinEmpty.setVisibility(View.VISIBLE);
        mImgEmpty.setImageResource(icon);
        mTxtEmpty.setText(message);
    }

    @Override
    protected void onRxEvent(String event) {
        if (getActivity().isFinishing()) {
            return;
        }
        // Each listed event string triggers a full reload through the refresh layout; any other
        // string is ignored.
        switch (event) {
            case "add_user":
            case "remove_user":
            case "update_photo":
            case "change_project":
            case "set_branch":
            case "set_power":
            case "update_tel":
            case "update_power":
                mSwipeRefreshLayout.showRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadContacts();
    }
}
