/*
 * Places one layer between callers and the FinanceApi service interface. Every public method
 * except uploadImages passes its arguments unchanged and in the same order to one FinanceApi
 * method and returns the Observable it gets back. No method subscribes, picks threads, caches or
 * maps results, so with a Retrofit-built api the request runs only when the caller subscribes, and
 * errors arrive through that Observable. The only state is the api given at construction. Many
 * method names differ from the api calls they make, so go by the forwarded call.
 */
package com.rallemex.buildcloud.data.repository;

import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisApplyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisAssureBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisBorrowBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisClBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReceiptBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceAnalysisReturnBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdIdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalMonthMoneyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdShCodeBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceEnsureCodeBean;
import com.rallemex.buildcloud.data.bean.finance.GetShopsListBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.rallemex.buildcloud.finance.net.ServerUrl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FinanceRepository {

    /**
     * Set once in the constructor and never reassigned here. Every method except uploadImages
     * calls through it.
     */
    private FinanceApi api;

    /**
     * Stored without a null check. A null api makes each forwarding method throw
     * NullPointerException on its first call, while uploadImages still works.
     */
    public FinanceRepository(FinanceApi api) {
        this.api = api;
    }

    // Image uploads go through a separately built Retrofit instance instead of the injected api
    public Observable<UploadsImgBean> uploadImages(int type, MultipartBody.Part[] multipartBody) {
        // A new Retrofit instance and FinanceApi proxy are built on every upload, with RxJava2
        // call adapting and Gson conversion. No client is supplied, so Retrofit uses a default
        // OkHttp client and nothing set on the injected api carries over.
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("https://www.app-host.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FinanceApi.class)
                .uploadImage(type, multipartBody);
    }

    /**
     * Calls api.getMaterialsInfo and returns the GetShopsListBean it yields.
     */
    public Observable<GetShopsListBean> getShopsList(String pro_code, String upper_guid) {
        return api.getMaterialsInfo(pro_code, upper_guid);
    }

    /**
     * Calls api.searchRecorder with the same two ids.
     */
    public Observable<FinanceApprovalSkdShCodeBean> getApprovalSkdShCode(String pro_code, String upper_guid) {
        return api.searchRecorder(pro_code, upper_guid);
    }

    /**
     * Calls api.searchReturn with the same two ids.
     */
    public Observable<FinanceApprovalHkdIdBean> getApprovalHkdId(String pro_code, String upper_guid) {
        return api.searchReturn(pro_code, upper_guid);
    }

    /**
     * Passes all four strings to api.getAssureInfo in the same order.
     */
    public Observable<FinanceEnsureCodeBean> getEnsureCode(String pro_code, String upper_guid, String type, String user_name) {
        return api.getAssureInfo(pro_code, upper_guid, type, user_name);
    }

    /**
     * This and the next three methods each send a single string to a different endpoint and return
     * a CommonBean. This one calls submitApplyInfo.
     */
    public Observable<CommonBean> getCommonRecord(String record_abstract) {
        return api.submitApplyInfo(record_abstract);
    }

    /**
     * Calls api.submitBorrowMonad.
     */
    public Observable<CommonBean> getCommonStatus(String borrow_statue) {
        return api.submitBorrowMonad(borrow_statue);
    }

    /**
     * Calls api.submitReceiptMonad.
     */
    public Observable<CommonBean> getCommonSummary(String receipt_statue) {
        return api.submitReceiptMonad(receipt_statue);
    }

    /**
     * Calls api.submitReturnPay.
     */
    public Observable<CommonBean> getCommonDetail(String merge_statue) {
        return api.submitReturnPay(merge_statue);
    }

    /**
     * The argument order is user_guid, upper_guid, time, matching getTotalMoneyInfo. Swapping the
     * two ids still compiles.
     */
    public Observable<FinanceApprovalMonthMoneyBean> getApprovalMonthMoney(String user_guid, String upper_guid, String time) {
        return api.getTotalMoneyInfo(user_guid, upper_guid, time);
    }

    /**
     * All six filter strings pass straight through, with no defaults supplied for null or empty
     * values.
     */
    public Observable<AllApprovalListBean> getAllApprovalList(String pro_code, String upper_guid, String state, String timefilter, String mbxmap_type, String user_type) {
        return api.filterApprovalList(pro_code, upper_guid, state, timefilter, mbxmap_type, user_type);
    }

    /**
     * This and the next eight methods share the signature (pro_code, upper_guid, nowday), so
     * calling the wrong one reaches the wrong endpoint without any compile error. This one calls
     * getCheckDetailCl.
     */
    public Observable<FinanceApprovalBxdCLBean> getApprovalBxdCl(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailCl(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalBxdDayBean> getApprovalBxdDay(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailDay(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalBxdLxBean> getApprovalBxdLx(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailLx(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalJkPersonBean> getApprovalJkPerson(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailJkPerson(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalJkCompanyBean> getApprovalJkCompany(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailJkCompany(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalSkdBean> getApprovalSkd(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailSkd(pro_code, upper_guid, nowday);
    }

    public Observable<FinanceApprovalHkdProjectBean> getApprovalHkdProject(String pro_code, String upper_guid, String nowday) {
        return api.getCheckDetailHkdProject(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.getPullOrPushDetails and returns its details bean.
     */
    public Observable<EnsurePullOrPushDetailsBean> getEnsurePullOrPush(String pro_code, String upper_guid, String nowday) {
        return api.getPullOrPushDetails(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.getBackOrReturnDetails.
     */
    public Observable<EnsureBackOrReturnDetailsBean> getEnsureBackOrReturn(String pro_code, String upper_guid, String nowday) {
        return api.getBackOrReturnDetails(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelConsume. Each of the six order actions from here on maps to a different
     * cancel endpoint.
     */
    public Observable<CommonBean> confirmEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelConsume(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelBorrow.
     */
    public Observable<CommonBean> cancelEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelBorrow(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelReceipt.
     */
    public Observable<CommonBean> rejectEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelReceipt(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelReturn.
     */
    public Observable<CommonBean> submitEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelReturn(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelAssure.
     */
    public Observable<CommonBean> closeEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelAssure(pro_code, upper_guid, nowday);
    }

    /**
     * Calls api.cancelReturnAssure.
     */
    public Observable<CommonBean> reviewEnsureOrder(String pro_code, String upper_guid, String nowday) {
        return api.cancelReturnAssure(pro_code, upper_guid, nowday);
    }

    /**
     * Passes four strings, in order, to api.checkConsumeState.
     */
    public Observable<CommonBean> submitFinanceRecord(String check_num, String cash_off, String cash_off_name, String check_cash_statue) {
        return api.checkConsumeState(check_num, cash_off, cash_off_name, check_cash_statue);
    }

    /**
     * Passes three strings to api.checkCashierState. Unlike submitFinanceRecord, it has no
     * cash_off_name.
     */
    public Observable<CommonBean> auditEnsureOrder(String check_num, String cash_off, String check_cash_statue) {
        return api.checkCashierState(check_num, cash_off, check_cash_statue);
    }

    /**
     * Passes seven strings to api.checkCashier. The date range is given as begin_date and
     * end_date.
     */
    public Observable<CommonBean> createFinanceRecord(String staff_guid, String check_cash_statue, String pro_guid, String open_guid, String begin_date, String end_date,
                                             String keyword) {
        return api.checkCashier(staff_guid, check_cash_statue, pro_guid, open_guid, begin_date, end_date, keyword);
    }

    /**
     * Calls api.checkConsume. It adds a month range after the date range, for eight arguments in
     * all.
     */
    public Observable<CommonBean> createFinanceRecordDetail(String staff_guid, String check_cash_statue, String pro_guid, String open_guid, String begin_date, String end_date,
                                                   String begin_month, String end_month) {
        return api.checkConsume(staff_guid, check_cash_statue, pro_guid, open_guid, begin_date, end_date, begin_month, end_month);
    }

    /**
     * Calls api.checkBorrowState with borrow_name in second position.
     */
    public Observable<CommonBean> queryFinanceStatus(String staff_guid, String borrow_name, String pro_guid, String keyword) {
        return api.checkBorrowState(staff_guid, borrow_name, pro_guid, keyword);
    }

    /**
     * Calls api.checkReceiptState.
     */
    public Observable<CommonBean> queryFinanceSummary(String staff_guid, String receipt_name, String pro_guid, String keyword) {
        return api.checkReceiptState(staff_guid, receipt_name, pro_guid, keyword);
    }

    /**
     * Calls api.checkReturnState.
     */
    public Observable<CommonBean> queryFinanceTotal(String staff_guid, String return_name, String pro_guid, String keyword) {
        return api.checkReturnState(staff_guid, return_name, pro_guid, keyword);
    }

    /**
     * Calls the same api.checkAssureState as queryFinanceAssureState, so for equal arguments the
     * two methods send identical requests.
     */
    public Observable<CommonBean> queryFinanceCount(String staff_guid, String assure_name, String pro_guid, String keyword) {
        return api.checkAssureState(staff_guid, assure_name, pro_guid, keyword);
    }

    /**
     * Identical forwarding to queryFinanceCount.
     */
    public Observable<CommonBean> queryFinanceAssureState(String staff_guid, String assure_name, String pro_guid, String keyword) {
        return api.checkAssureState(staff_guid, assure_name, pro_guid, keyword);
    }

    /**
     * Calls api.checkReceipt with eight strings. Price goes through as text.
     */
    public Observable<CommonBean> updateFinanceRecordDetail(String staff_guid, String shop_guid, String user_guid, String receipt_resource, String receipt_detail, String receipt_date, String regis_num, String price) {
        return api.checkReceipt(staff_guid, shop_guid, user_guid, receipt_resource, receipt_detail, receipt_date, regis_num, price);
    }

    /**
     * Calls api.checkBorrow. The order of the borrow_* arguments must match the api exactly.
     */
    public Observable<CommonBean> updateFinanceRecord(String staff_guid, String shop_guid, String user_guid, String borrow_name, String borrow_project_time, String borrow_project_nature
            , String borrow_name_time, String regis_num) {
        return api.checkBorrow(staff_guid, shop_guid, user_guid, borrow_name, borrow_project_time, borrow_project_nature, borrow_name_time, regis_num);
    }

    /**
     * Calls api.checkReturn with three lend and return counts as strings.
     */
    public Observable<CommonBean> deleteFinanceRecord(String staff_guid, String target_username, String target_cmptcode, String return_date, String current_lendnum, String return_num, String last_lendnum, String price) {
        return api.checkReturn(staff_guid, target_username, target_cmptcode, return_date, current_lendnum, return_num, last_lendnum, price);
    }

    /**
     * Calls api.checkAssure. removeFinanceItem below makes the same call with the same arguments.
     */
    public Observable<CommonBean> removeFinanceRecordDetail(String staff_guid, String assure_name, String project_time, String project_unit, String assure_note, String assure_file_id, String assure_num, String price) {
        return api.checkAssure(staff_guid, assure_name, project_time, project_unit, assure_note, assure_file_id, assure_num, price);
    }

    /**
     * Identical forwarding to removeFinanceRecordDetail.
     */
    public Observable<CommonBean> removeFinanceItem(String staff_guid, String assure_name, String project_time, String project_unit, String assure_note, String assure_file_id, String assure_num, String price) {
        return api.checkAssure(staff_guid, assure_name, project_time, project_unit, assure_note, assure_file_id, assure_num, price);
    }

    /**
     * Calls api.checkMechanical. Here open_guid comes after end_date, whereas in
     * createFinanceRecord it follows pro_guid.
     */
    public Observable<CommonBean> getFinanceRecordPage(String staff_guid, String check_statue, String check_sh_statue, String pro_guid, String begin_date
            , String end_date , String open_guid , String keyword) {
        return api.checkMechanical(staff_guid, check_statue, check_sh_statue, pro_guid, begin_date, end_date, open_guid, keyword);
    }

    /**
     * Passes the two ids to api.deleteTotal.
     */
    public Observable<CommonBean> getFinanceRemark(String pro_guid,String record_guid) {
        return api.deleteTotal(pro_guid,record_guid);
    }

    /**
     * Calls api.submitAssureInfo.
     */
    public Observable<CommonBean> getFinanceNote(String assure_abstract) {
        return api.submitAssureInfo(assure_abstract);
    }

    /**
     * Calls api.submitReturnAssure.
     */
    public Observable<CommonBean> getFinanceDetail(String return_abstract) {
        return api.submitReturnAssure(return_abstract);
    }

    /**
     * This and the next three methods share (staff_guid, user_guid, timehead), and each returns
     * its own analysis bean type. This one calls getBorrowStatistics.
     */
    public Observable<FinanceAnalysisBorrowBean> getAnalysisBorrow(String staff_guid, String user_guid, String timehead) {
        return api.getBorrowStatistics(staff_guid, user_guid, timehead);
    }

    /**
     * Calls api.getReturnStatistics.
     */
    public Observable<FinanceAnalysisReturnBean> getAnalysisReturn(String staff_guid, String user_guid, String timehead) {
        return api.getReturnStatistics(staff_guid, user_guid, timehead);
    }

    /**
     * Calls api.getApplyStatistics.
     */
    public Observable<FinanceAnalysisApplyBean> getAnalysisApply(String staff_guid, String user_guid, String timehead) {
        return api.getApplyStatistics(staff_guid, user_guid, timehead);
    }

    /**
     * Calls api.getReceiptStatistics.
     */
    public Observable<FinanceAnalysisReceiptBean> getAnalysisReceipt(String staff_guid, String user_guid, String timehead) {
        return api.getReceiptStatistics(staff_guid, user_guid, timehead);
    }

    /**
     * Calls api.getAssureStatistics.
     */
    public Observable<FinanceAnalysisAssureBean> getAnalysisAssure(String staff_guid, String user_guid, String timehead) {
        return api.getAssureStatistics(staff_guid, user_guid, timehead);
    }

    /**
     * Takes pro_guid and upper_guid instead of staff and user ids, and calls api.getClStatistics.
     */
    public Observable<FinanceAnalysisClBean> getAnalysisCl(String pro_guid, String upper_guid, String timehead) {
        return api.getClStatistics(pro_guid, upper_guid, timehead);
    }

}
