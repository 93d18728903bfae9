/*
 * Sets the single presenter field of a SignAddressDetailsActivity from a DaySignDetailsPresenter
 * provider; unlike the other injectors here, it has no Gson to hand over.
 */
package com.rallemex.buildcloud.ui.sign;

import com.rallemex.buildcloud.presenter.DaySignDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignAddressDetailsActivity_MembersInjector implements MembersInjector<SignAddressDetailsActivity> {  
  private final Provider<DaySignDetailsPresenter> presenterProvider;

  public SignAddressDetailsActivity_MembersInjector(Provider<DaySignDetailsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignAddressDetailsActivity> create(Provider<DaySignDetailsPresenter> presenterProvider) {  
      return new SignAddressDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignAddressDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on the provider's scope, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
