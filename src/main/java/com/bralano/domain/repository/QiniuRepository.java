/*
 * Single-method contract whose implementations emit a QiniuToken through an rx Observable.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.qiniu.QiniuToken;

import rx.Observable;

public interface QiniuRepository {
    /**
     * 获取七牛上传token
     */
    Observable<QiniuToken> getQiniuUploadToken();
}
