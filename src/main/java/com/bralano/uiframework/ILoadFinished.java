/*
 * Reports whether loading has finished and receives the finish notification.
 */
package com.bralano.uiframework;

public interface ILoadFinished {
    boolean isLoadFinished();

    void onLoadFinished();
}
