/*
 * UI helpers that supply a pull-to-refresh header and show an upgrade prompt whose positive button
 * opens the APK URL through the navigator. The dialog cannot be dismissed with back or an outside
 * touch. For upgrade type 2, the negative button is disabled and the positive click handler is
 * replaced.
 */
package com.bralano.crew.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.bralano.crew.R;
import com.bralano.crew.navigation.CrewNavigator;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.ext.component.logger.Logger;

import in.srain.cube.views.ptr.CrewHeader;

public class CrewUiFactory {
    private static final String TAG = "CrewUiFactory";

    public static View getPtrHeader(Context context) {
        return new CrewHeader(context);
    }

    public static void showUpgradeDialog(Context context, BootEntity.UpgradeEntity upgradeEntity, CrewNavigator navigator) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CrewDialog);
        builder.setTitle(R.string.upgrade_dialog_title);
        builder.setMessage(upgradeEntity.getUpgradeTips());
        builder.setPositiveButton(android.R.string.yes,
                (dialog, which) -> navigator.navigateToViewAction(context, Uri.parse(upgradeEntity.getApkUrl())));
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> Logger.d(TAG, "setNegativeButton"));

        builder.setOnCancelListener(dialog -> Logger.d(TAG, "onCancel"));

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if (upgradeEntity.getUpgradeType() == 2) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
            // Setting the button's own listener bypasses AlertDialog's dismiss-on-click, so the
            // dialog stays open after navigating; getButton needs show() to have run first.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                    v -> navigator.navigateToViewAction(context, Uri.parse(upgradeEntity.getApkUrl()))
            );
        }
    }
}
