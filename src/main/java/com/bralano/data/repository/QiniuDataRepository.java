/*
 * Fetches an upload token from the injected QiniuApi. RepositoryUtils.extractData unwraps the
 * response into a QiniuToken, or into an error when the status code is not zero. The API field
 * must be injected before use.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.QiniuApi;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import javax.inject.Inject;

import rx.Observable;

public class QiniuDataRepository implements QiniuRepository {

    @Inject
    protected QiniuApi mQiniuApi;

    @Inject
    public QiniuDataRepository() {
    }

    @Override
    public Observable<QiniuToken> getQiniuUploadToken() {
        return RepositoryUtils.extractData(mQiniuApi.getQiniuUploadToken(), QiniuToken.class);
    }
}
