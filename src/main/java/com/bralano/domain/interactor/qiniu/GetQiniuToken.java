/*
 * Use case producing a QiniuToken; it holds no request state and hands back the QiniuRepository's
 * upload-token observable unchanged, while the two threading objects go straight to the UseCase
 * base class.
 */
package com.bralano.domain.interactor.qiniu;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetQiniuToken extends UseCase<QiniuToken> {

    private final QiniuRepository repository;

    @Inject
    public GetQiniuToken(QiniuRepository repository,
                         ThreadExecutor executor,
                         PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<QiniuToken> buildUseCaseObservable() {
        // Calls the repository on every build; this class stores no token of its own.
        return repository.getQiniuUploadToken();
    }
}
