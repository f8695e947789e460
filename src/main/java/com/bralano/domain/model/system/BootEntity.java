/*
 * Gson model that both SystemRepository.boot and checkUpgrade emit. It holds an IP string plus
 * nested upgrade details: a version string, an int upgrade type, tips text and a package URL.
 */
package com.bralano.domain.model.system;

import com.google.gson.annotations.SerializedName;

public class BootEntity {
    private String ip;

    private UpgradeEntity upgrade;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUpgrade(UpgradeEntity upgrade) {
        this.upgrade = upgrade;
    }

    public String getIp() {
        return ip;
    }

    public UpgradeEntity getUpgrade() {
        return upgrade;
    }

    /**
     * A static nested class, so Gson can create it without a BootEntity instance. Keys missing
     * from the JSON leave the strings null and upgradeType at 0.
     */
    public static class UpgradeEntity {
        /**
         * version_no : 0.3.0
         * upgrade_type : 2
         * upgrade_tips : 1.点击升级
         * apk_url : hhadajda
         */

        @SerializedName("version_no")
        private String versionNumber;

        @SerializedName("upgrade_type")
        private int upgradeType;

        @SerializedName("upgrade_tips")
        private String upgradeTips;

        @SerializedName("apk_url")
        private String apkUrl;

        public void setVersionNumber(String version) {
            this.versionNumber = version;
        }

        public void setUpgradeType(int upgradeType) {
            this.upgradeType = upgradeType;
        }

        public void setUpgradeTips(String upgradeTips) {
            this.upgradeTips = upgradeTips;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public int getUpgradeType() {
            return upgradeType;
        }

        public String getUpgradeTips() {
            return upgradeTips;
        }

        public String getApkUrl() {
            return apkUrl;
        }
    }
}
