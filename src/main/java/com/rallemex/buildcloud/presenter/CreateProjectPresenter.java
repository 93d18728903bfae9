/*
 * Drives project creation: one call loads project types, and two calls submit a new project,
 * either as a multipart form with images or as plain fields. Every request follows the same chain
 * of repository Observable, RxSchedulers transformer, binding to the host activity's DESTROY event
 * and a LoadingObserver, and reports to one ProjectTypeCallback view. The view tells outcomes
 * apart by the bean type passed to onSuccess and by the integer tag passed to onError.
 */
package com.rallemex.buildcloud.presenter;

import com.rallemex.buildcloud.base.AbstractBaseActivity;
import com.rallemex.buildcloud.base.BasePresenter;
import com.rallemex.buildcloud.common.utils.upload.MultipartUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectTypeBean;
import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.observer.LoadingObserver;
import com.rallemex.buildcloud.observer.ResultCallback;
import com.rallemex.buildcloud.observer.RxSchedulers;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class CreateProjectPresenter extends BasePresenter<BuildCloudRepository, ApiCallbacks.ProjectTypeCallback> {

    @Inject
    CreateProjectPresenter(BuildCloudRepository repository, ApiCallbacks.ProjectTypeCallback callback) {
        super(repository, callback);
    }

    /**
     * Loads the project types; context must be an AbstractBaseActivity, and the stream ends when
     * that activity is destroyed, so a result arriving later is not delivered.
     */
    public void resolveActivity() {
        model.getProjectTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(true,context, new ResultCallback<ProjectTypeBean>() {
                    @Override
                    public void onSuccess(ProjectTypeBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Tag 0 marks a failed type load; both creation methods use tag 1, so the
                        // view cannot tell them apart by tag alone.
                        view.onError(e, 0);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * 创建项目
     */
    public void createProject(String creatorPhone, String projectCode, String projectName, String projectAddress,
                              String projectType, String constructionContent, String rewardCycle, String rewardMoney,
                              String projectNum, List<File> fileList) {
        // fileList must be non-null because fileList.size() is read before any request; that count
        // goes between rewardCycle and rewardMoney, unlike this method's own parameter order, and
        // an empty list sends 0. The image parts are built at call time, before the Observable is
        // subscribed.
        model.uploadFormWithImages(creatorPhone, projectCode, projectName, projectAddress, projectType, constructionContent,
                rewardCycle, fileList.size(), rewardMoney, projectNum, MultipartUtils.createImageParts(fileList, null))
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "创建中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        // A CommonBean selects a different onSuccess overload from the
                        // ProjectTypeBean of resolveActivity.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }

    /**
     * Sends the project fields with no multipart data, all as strings in the order given; its
     * callbacks match createProject, including error tag 1 and the same progress text.
     */
    public void createProjectWithoutFiles(String userId, String proName, String proAddress,
                                          String proStartTime, String proEndTime, String proType,
                                          String proBiddingMoney, String proCloseMoney, String firstParty) {
        model.createProject(userId, proName, proAddress, proStartTime, proEndTime, proType,
                proBiddingMoney, proCloseMoney, firstParty)
                .compose(RxSchedulers.applySchedulers())
                .compose(((AbstractBaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoadingObserver<>(context, "创建中...", new ResultCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onError(e, 1);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("请求已取消");
                    }
                }));
    }
}
