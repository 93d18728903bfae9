/*
 * Assigns a GetShopsListActivity's presenter from an ApprovalCodePresenter provider and its gson
 * from a Gson provider; create is the factory that wraps the constructor.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import com.rallemex.buildcloud.finance.approval.ApprovalCodePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShopsListActivityMembersInjector implements MembersInjector<GetShopsListActivity> {
  private final Provider<ApprovalCodePresenter> presenterProvider;
  private final Provider<Gson> gsonProvider;
  public GetShopsListActivityMembersInjector(Provider<ApprovalCodePresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      // These null checks run only when JVM assertions are enabled.
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;  
      assert gsonProvider != null;
      this.gsonProvider = gsonProvider;  
  }

  public static MembersInjector<GetShopsListActivity> create(Provider<ApprovalCodePresenter> presenterProvider, Provider<Gson> gsonProvider) {  
      return new GetShopsListActivityMembersInjector(presenterProvider, gsonProvider);
  }


  @Override
  public void injectMembers(GetShopsListActivity instance) {
    // A null activity is rejected with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes fresh get() results; the providers decide whether instances are shared.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
