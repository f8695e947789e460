/*
 * Resume, pause and destroy hooks that a view forwards to its presenter.
 */
package com.bralano.uiframework;

public interface LifeCircle {

    void resume();

    void pause();

    void destroy();
}
