/*
 * Generic contract for any object that hands out an injection component of type C.
 */
package com.bralano.crew.internal.di;

public interface HasComponent<C> {
    C getComponent();
}
