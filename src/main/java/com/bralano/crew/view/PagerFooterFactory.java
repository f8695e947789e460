/*
 * Supplies the default load-more footer, a new DefaultFootItem on each call.
 */
package com.bralano.crew.view;

import com.bralano.uikit.loadmore.DefaultFootItem;
import com.bralano.uikit.loadmore.FootItem;

public class PagerFooterFactory {

    public static FootItem getFooter() {
        return new DefaultFootItem();
    }
}
