/*
 * Holds the Service passed in at construction and offers it as the Context binding, since an
 * Android Service is itself a Context.
 */
package com.bralano.crew.internal.di.modules;

import android.app.Service;
import android.content.Context;

import com.bralano.crew.internal.di.PerService;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
    private Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    @PerService
    Context getContext() {
        return service;
    }
}
