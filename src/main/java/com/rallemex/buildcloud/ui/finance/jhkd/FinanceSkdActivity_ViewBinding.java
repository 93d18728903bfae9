/*
 * Uses ButterKnife to connect the views of a FinanceSkdActivity's layout to its fields, and later
 * releases them. The constructor looks up every view in the source hierarchy by id and stores it
 * in the matching activity field, so the layout must already be inflated when it runs. unbind
 * clears the same fields and forgets the activity. The two calls pair up once per binding, and a
 * second unbind throws.
 */
package com.rallemex.buildcloud.ui.finance.jhkd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceSkdActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity, set by the constructor and nulled by unbind; it serves as the flag for
     * whether the bindings are still live.
     */
    private FinanceSkdActivity target;

    @UiThread
    public FinanceSkdActivity_ViewBinding(FinanceSkdActivity target, View source)
    {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view
        // isn't of the given class, and it names the quoted field in its message. A layout lacking
        // any of these views therefore fails here rather than at first use.
        target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mTxtSkType = Utils.findRequiredViewAsType(source, R.id.txt_sk_type, "field 'mTxtSkType'", TextView.class);
        target.mRelSkType = Utils.findRequiredViewAsType(source, R.id.rel_sk_type, "field 'mRelSkType'", AutoRelativeLayout.class);
        // The next groups each pair several inputs with their own AutoLinearLayout container
        // (lin_sk_jy, lin_sk_jr, lin_sk_loans, lin_sk_get), so the activity can work with a whole
        // group through its container field.
        target.mEditSkJyMoney = Utils.findRequiredViewAsType(source, R.id.edit_sk_jy_money, "field 'mEditSkJyMoney'", EditText.class);
        target.mEditSkJy = Utils.findRequiredViewAsType(source, R.id.edit_sk_jy, "field 'mEditSkJy'", EditText.class);
        target.mEditSkJyTel = Utils.findRequiredViewAsType(source, R.id.edit_sk_jy_tel, "field 'mEditSkJyTel'", EditText.class);
        // Explanation inputs are bound as AppCompatEditText while the other inputs use EditText.
        // The view each id has in the layout must be that class or a subclass of it, or the cast
        // fails.
        target.mEditSkJyExplain = Utils.findRequiredViewAsType(source, R.id.edit_sk_jy_explain, "field 'mEditSkJyExplain'", AppCompatEditText.class);
        target.mLinSkJy = Utils.findRequiredViewAsType(source, R.id.lin_sk_jy, "field 'mLinSkJy'", AutoLinearLayout.class);
        target.mEditSkJrName = Utils.findRequiredViewAsType(source, R.id.edit_sk_jr_name, "field 'mEditSkJrName'", EditText.class);
        target.mEditSkJrTel = Utils.findRequiredViewAsType(source, R.id.edit_sk_jr_tel, "field 'mEditSkJrTel'", EditText.class);
        target.mEditSkJrMoney = Utils.findRequiredViewAsType(source, R.id.edit_sk_jr_money, "field 'mEditSkJrMoney'", EditText.class);
        target.mEditSkJrExplain = Utils.findRequiredViewAsType(source, R.id.edit_sk_jr_explain, "field 'mEditSkJrExplain'", AppCompatEditText.class);
        target.mLinSkJr = Utils.findRequiredViewAsType(source, R.id.lin_sk_jr, "field 'mLinSkJr'", AutoLinearLayout.class);
        // The loans group's fields drop the m prefix used elsewhere; unbind still clears them
        // along with the rest.
        target.linSkLoans = Utils.findRequiredViewAsType(source, R.id.lin_sk_loans, "field 'linSkLoans'", AutoLinearLayout.class);
        target.editSkLoansName = Utils.findRequiredViewAsType(source, R.id.edit_sk_loans_name, "field 'editSkLoansName'", EditText.class);
        target.editSkLoansTel = Utils.findRequiredViewAsType(source, R.id.edit_sk_loans_tel, "field 'editSkLoansTel'", EditText.class);
        target.editSkLoansMoney = Utils.findRequiredViewAsType(source, R.id.edit_sk_loans_money, "field 'editSkLoansMoney'", EditText.class);
        target.editSkLoansExplain = Utils.findRequiredViewAsType(source, R.id.edit_sk_loans_explain, "field 'editSkLoansExplain'", AppCompatEditText.class);
        target.mRelSkGetCode = Utils.findRequiredViewAsType(source, R.id.rel_sk_get_code, "field 'mRelSkGetCode'", AutoRelativeLayout.class);
        // The id is edit_sk_get_code but the field type is TextView. The lookup only requires a
        // TextView or a subclass, so an EditText under this id also passes.
        target.mTxtSkGetCode = Utils.findRequiredViewAsType(source, R.id.edit_sk_get_code, "field 'mTxtSkGetCode'", TextView.class);
        target.mTxtSkGetMoney = Utils.findRequiredViewAsType(source, R.id.txt_sk_get_money, "field 'mTxtSkGetMoney'", TextView.class);
        target.mEditSkGetExplain = Utils.findRequiredViewAsType(source, R.id.edit_sk_get_explain, "field 'mEditSkGetExplain'", AppCompatEditText.class);
        target.mLinSkGet = Utils.findRequiredViewAsType(source, R.id.lin_sk_get, "field 'mLinSkGet'", AutoLinearLayout.class);
        target.mImgFinanceProve = Utils.findRequiredViewAsType(source, R.id.img_finance_prove, "field 'mImgFinanceProve'", ImageView.class);
        target.mRelFinanceProve = Utils.findRequiredViewAsType(source, R.id.rel_finance_prove, "field 'mRelFinanceProve'", AutoRelativeLayout.class);
        // Two RecyclerViews are bound here; this binding sets only the references, not adapters or
        // layout managers.
        target.mRecFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'mRecFinanceProve'", RecyclerView.class);
        target.mRecFinancePerson = Utils.findRequiredViewAsType(source, R.id.rec_finance_person, "field 'mRecFinancePerson'", RecyclerView.class);
        target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
        target.mRelFinanceSkBottom = Utils.findRequiredViewAsType(source, R.id.rel_finance_sk_bottom, "field 'mRelFinanceSkBottom'", AutoRelativeLayout.class);
        target.mFinanceSk = Utils.findRequiredViewAsType(source, R.id.activity_finance_sk, "field 'mFinanceSk'", AutoRelativeLayout.class);
    }

    /**
     * Undoes the constructor by nulling the same 33 fields, so the activity no longer holds its
     * views once its UI is gone.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        // The field is copied to a local first so it can be cleared before the activity's fields
        // are reset.
        FinanceSkdActivity target = this.target;
        if (target == null)
        {
            // A second unbind finds target already null and throws instead of silently doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgBtnBack = null;
        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mTxtSkType = null;
        target.mRelSkType = null;
        target.mEditSkJyMoney = null;
        target.mEditSkJy = null;
        target.mEditSkJyTel = null;
        target.mEditSkJyExplain = null;
        target.mLinSkJy = null;
        target.mEditSkJrName = null;
        target.mEditSkJrTel = null;
        target.mEditSkJrMoney = null;
        target.mEditSkJrExplain = null;
        target.mLinSkJr = null;
        target.linSkLoans = null;
        target.editSkLoansName = null;
        target.editSkLoansTel = null;
        target.editSkLoansMoney = null;
        target.editSkLoansExplain = null;
        target.mRelSkGetCode = null;
        target.mTxtSkGetCode = null;
        target.mTxtSkGetMoney = null;
        target.mEditSkGetExplain = null;
        target.mLinSkGet = null;
        target.mImgFinanceProve = null;
        target.mRelFinanceProve = null;
        target.mRecFinanceProve = null;
        target.mRecFinancePerson = null;
        target.mImgAddChecker = null;
        target.mBtnCommit = null;
        target.mRelFinanceSkBottom = null;
        target.mFinanceSk = null;
    }
}
