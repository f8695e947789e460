/*
 * Hands a binding's color-resource lookup for a root view on to
 * ViewDataBinding.getColorFromResource.
 */
package android.databinding;

import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View root, int resourceId) {
        return ViewDataBinding.getColorFromResource(root, resourceId);
    }
}
