/*
 * Loads and edits a project for a ProjectDetailsCallback view. It fetches the project details and
 * the list of project types, and it sends edits through three repository calls, one of which
 * uploads photos. Every request uses the same chain: RxSchedulers, a binding to the activity until
 * DESTROY, and a LoadingObserver. Results pass unchanged to view.onSuccess, and errors go to
 * view.onError with an integer tag that names the request.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.contract.ApiCallbacks.ProjectDetailsCallback;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectTypeBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ProjectPresenter extends BasePresenter<BuildCloudRepository, ProjectDetailsCallback> {

    @Inject
    ProjectPresenter(BuildCloudRepository repository, ProjectDetailsCallback view) {
        super(repository, view);
    }

    public void getProjectDetails(String userId, String projectId) {
        model.getProjectDetails(userId, projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, new ResultCallback<ProjectDetailsBean>() {
                    @Override
                    public void onSuccess(ProjectDetailsBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Tag 2 tells the shared onError handler that the details load failed. The
                        // types load uses 0, and every update uses 1.
                        view.onError(throwable, 2);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Requests the project types from getProjectTypes. The resulting ProjectTypeBean reaches the
     * same view.onSuccess as the details result.
     */
    public void resolveActivity() {
        model.getProjectTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(true, context, new ResultCallback<ProjectTypeBean>() {
                    @Override
                    public void onSuccess(ProjectTypeBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable, 0);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends the edited fields plus an httpUri string through createProjectWithUri, keeping the
     * parameter order with httpUri last. The repository method is a create call, even though the
     * message shown is 修改中... (modifying).
     */
    public void updateProject(String userId, String projectId, String proName, String proAddress,
                              String proStartTime, String proEndTime, String proType, String firstParty, String proBiddingMoney,
                              String proCloseMoney, String httpUri) {
        model.createProjectWithUri(userId, projectId, proName, proAddress, proStartTime,
                proEndTime, proType, firstParty, proBiddingMoney, proCloseMoney, httpUri)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "修改中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // All three update methods share tag 1, so the tag alone cannot tell the
                        // view which of them failed.
                        view.onError(throwable, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Uploads photos as the multipart parts from MultipartUtils.createAccessoryParts(photos, null)
     * and passes photos.size() as an int, so 2 photos give 2. A null photos list throws
     * NullPointerException before any request is built. An empty list sends a count of 0 with no
     * parts from the files.
     */
    public void updateProjectWithImages(String token, String projectId, String projectNumber, String projectName,
                                        String ancestorName, String projectType, String projectPrice, String industryType,
                                        String cityCode, String address, String director,
                                        List<File> photos) {
        model.createProjectWithAttachments(token, projectId, projectNumber, projectName, ancestorName, projectType,
                projectPrice, industryType, cityCode, address, director,
                photos.size(), MultipartUtils.createAccessoryParts(photos, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "修改中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }


    /**
     * Sends the same edit without an image through createProjectWithGuid. Here firstParty comes
     * last, not after proType as in updateProject, so callers must keep this order.
     */
    public void updateProjectFields(String userId, String projectId, String proName,
                                    String proAddress, String proStartTime, String proEndTime,
                                    String proType, String proBiddingMoney, String proCloseMoney,
                                    String firstParty) {
        model.createProjectWithGuid(userId, projectId, proName, proAddress, proStartTime,
                proEndTime, proType, proBiddingMoney, proCloseMoney, firstParty)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver(context, "修改中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean o) {
                        view.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.onError(throwable, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

}
