/*
 * Gson model with one int flag per third-party account type, read from the keys QQ, Alipay,
 * Weixin, Weibo and LinkedIn. The example shows 1 for QQ and 0 for the others.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;

public class BindEntity {
    /**
     * QQ : 1
     * Alipay : 0
     * Weixin : 0
     * Weibo : 0
     * LinkedIn : 0
     */

    @SerializedName("QQ")
    private int QQ;
    @SerializedName("Alipay")
    private int Alipay;
    /**
     * The "Weixin" key fills a field and accessors named Wechat, so a search for Weixin finds only
     * this annotation.
     */
    @SerializedName("Weixin")
    private int Wechat;
    @SerializedName("Weibo")
    private int Weibo;
    @SerializedName("LinkedIn")
    private int LinkedIn;

    public void setQQ(int QQ) {
        this.QQ = QQ;
    }

    public void setAlipay(int Alipay) {
        this.Alipay = Alipay;
    }

    public void setWechat(int wechat) {
        Wechat = wechat;
    }

    public void setWeibo(int Weibo) {
        this.Weibo = Weibo;
    }

    public void setLinkedIn(int LinkedIn) {
        this.LinkedIn = LinkedIn;
    }

    public int getQQ() {
        return QQ;
    }

    public int getAlipay() {
        return Alipay;
    }

    public int getWechat() {
        return Wechat;
    }

    public int getWeibo() {
        return Weibo;
    }

    public int getLinkedIn() {
        return LinkedIn;
    }
}
