/*
 * Contract for any object that can return a TagComponent on request.
 */
package com.bralano.crew.internal.di;

import com.bralano.crew.internal.di.components.TagComponent;

public interface HasTagComponent {
    TagComponent getTagComponent();
}
