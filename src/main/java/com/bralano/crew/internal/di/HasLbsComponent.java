/*
 * Contract for any object that can return a HomeComponent on request.
 */
package com.bralano.crew.internal.di;

import com.bralano.crew.internal.di.components.HomeComponent;

public interface HasLbsComponent {
    HomeComponent getHomeComponent();
}
