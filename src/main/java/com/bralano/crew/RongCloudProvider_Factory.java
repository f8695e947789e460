/*
 * Builds a RongCloudProvider from two injected providers. Each get call pulls a repository and a
 * location service from them and passes both to the constructor. create only wraps the
 * constructor.
 */
package com.bralano.crew;

import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.lbs.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RongCloudProvider_Factory
  implements Factory<RongCloudProvider> {
  private final Provider<RongCloudRepository> repositoryProvider;
  private final Provider<LocationService> locationServiceProvider;

  public RongCloudProvider_Factory(Provider<RongCloudRepository> repositoryProvider, Provider<LocationService> locationServiceProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public RongCloudProvider get() {  
    return new RongCloudProvider(repositoryProvider.get(), locationServiceProvider.get());
  }

  public static Factory<RongCloudProvider> create(Provider<RongCloudRepository> repositoryProvider, Provider<LocationService> locationServiceProvider) {  
    return new RongCloudProvider_Factory(repositoryProvider, locationServiceProvider);
  }
}
