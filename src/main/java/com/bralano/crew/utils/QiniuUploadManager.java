package com.bralano.crew.utils;

import com.bralano.crew.R;
import com.bralano.ext.Ext;
import com.bralano.ext.component.cache.sp.ConfigManager;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * Builds the Qiniu upload manager of every photo upload: form uploads (no resumable blocks) to the
 * "upload_host" setting (file "settings", else the upload_host resource), resolved by the system,
 * with the SDK's upload log off.
 */
public final class QiniuUploadManager {

    private QiniuUploadManager() {
    }

    public static UploadManager create() {
        Config.isRecord = false;
        Config.isUpload = false;
        ServiceAddress host = new ServiceAddress(ConfigManager.getString("upload_host",
                Ext.getContext().getString(R.string.upload_host), "settings"));
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(host, host))
                .dns(null)
                .putThreshhold(Integer.MAX_VALUE)
                .build());
    }
}
