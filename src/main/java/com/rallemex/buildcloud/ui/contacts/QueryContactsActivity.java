/*
 * Searches the project's contacts. The search starts from a ContactsBean passed as JSON in the
 * "data" extra and shows that full list. Whenever the search text is non-blank, it asks the
 * presenter for contacts matching it. Blank text restores the original list without a request. The
 * presenter replies through onSuccess or onError, and tapping an item child opens UserInfoActivity
 * for that contact.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.ContactsBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.ContactsPresenter;
import com.rallemex.buildcloud.ui.main.adapter.ContactsListAdapter;
import com.rallemex.buildcloud.ui.view.SearchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoLinearLayout;

public class QueryContactsActivity extends BaseActivity<ContactsPresenter> implements ApiCallbacks.ContactsCallback {
  @BindView(R.id.edit_search) SearchView mEditSearch;
  @BindView(R.id.radio_cancel) RadioButton mRadioCancel;
  @BindView(R.id.lin_query) AutoLinearLayout mLinQuery;
  @BindView(R.id.rec_content) RecyclerView mRecContacts;
  @BindView(R.id.img_kong) ImageView mImgKong;
  @BindView(R.id.txt_kong) TextView mTxtKong;
  @BindView(R.id.lin_kong) LinearLayout mLinKong;
  private ContactsListAdapter contactsAdapter;
  /**
   * The list taken from the intent. It is never replaced and is shown again whenever the search
   * box becomes blank.
   */
  private ContactsBean        contacts;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_query_contacts;
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
  }

  @Override
  protected void initData() {
    applyTitleBarMargin(mLinQuery);
    // Callers must supply the "data" extra. Without it, contacts is null and showContacts
    // dereferences it on the next line of setup.
    contacts = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<ContactsBean>() {
    }.getType());
    initRecyclerView(mRecContacts);
    setupAdapter();
    showContacts(contacts);
    ViewClicks.addClickListeners(this, mRadioCancel, mLinKong);

    setupSearch();
  }

  private void setupAdapter() {
    contactsAdapter = new ContactsListAdapter(this);
    contactsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    contactsAdapter.bindToRecyclerView(mRecContacts);
    mRecContacts.setAdapter(contactsAdapter);
    contactsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(QueryContactsActivity.this, UserInfoActivity.class);
        intent.putExtra("isContacts", true);
        intent.putExtra("type", true);
        // position indexes the adapter's current data, so after a search it refers to the filtered
        // list.
        intent.putExtra("otherId",
            ((ContactsBean.ContentBean) contactsAdapter.getData().get(position)).getUser_guid());
        startActivity(intent);
      }
    });
  }

  private void setupSearch() {
    mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true, consuming the action, only for an Enter key event. Editor actions that
        // arrive with a null event are not consumed.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
      }
    });

    mEditSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Restores the full list as soon as the text turns blank. afterTextChanged repeats the
        // same check.
        if (s.toString().trim().isEmpty()) {
          showContacts(contacts);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every non-blank edit sends a new request with the trimmed text. Typing "ab" therefore
        // sends one request for "a" and one for "ab", and each reply replaces the list.
        if (mEditSearch.getText().toString().trim().isEmpty()) {
          showContacts(contacts);
        } else {
          searchContacts();
        }
      }
    });
  }

  private void searchContacts() {
    presenter.loadContacts(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mEditSearch.getText().toString().trim());
  }

  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.radio_cancel:
        finish();
        break;
      case R.id.lin_kong:
        // The empty-status view retries with the current text. If that text is blank, the query
        // sent is empty.
        searchContacts();
        break;
      default:
        break;
    }
  }

  private void showContacts(ContactsBean data) {
    showContentView();
    // Clearing first makes each call replace the list rather than append to it.
    contactsAdapter.getData().clear();
    contactsAdapter.addData(data.getContent());
  }

  @Override
  public void onSuccess(ContactsBean data) {
    if (isFinishing()) {
      return;
    }
    // Any reply other than code 200 with content shows the empty view instead.
    if (data.getCode() == 200 && data.getContent() != null) {
      showContacts(data);
    } else {
      showEmptyView(R.mipmap.icon_kong, "暂无相关联系人");
    }
  }

  @Override
  public void onError(Throwable e) {
    if (isFinishing()) {
      return;
    }
    // The cast requires the presenter to report errors as ApiException.
    showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
  }
}
