/*
 * Serves MessageApi by calling ApiModule.getMessageApi on every get. No value is stored between
 * calls, and a null result throws NullPointerException with the stated message.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetMessageApiFactory implements Factory<MessageApi> {
  private final ApiModule module;

  public ApiModule_GetMessageApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageApi get() {  
    return Preconditions.checkNotNull(
        module.getMessageApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(ApiModule module) {  
    return new ApiModule_GetMessageApiFactory(module);
  }
}
