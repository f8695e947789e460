/*
 * Use case that sends feedback through SystemRepository and yields Void. Callers store the text,
 * model name, system version and image key list with setParam, and buildUseCaseObservable forwards
 * those four values.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.SystemRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GiveFeedback extends UseCase<Void> {

    private final SystemRepository systemRepository;

    /**
     * Request state is mutable and shared by every build of this instance; any field never set
     * stays null and reaches the repository as null.
     */
    private String content;
    private String modelName;
    private String systemVersion;
    private List<String> imageKeyList;

    @Inject
    public GiveFeedback(SystemRepository systemRepository,
                        ThreadExecutor executor,
                        PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.systemRepository = systemRepository;
    }

    public void setParam(String content,
                         String modelName,
                         String systemVersion,
                         List<String> imageKeyList) {
        this.content = content;
        this.modelName = modelName;
        this.systemVersion = systemVersion;
        // The list reference is kept as given, so later changes by the caller show up in the next
        // build.
        this.imageKeyList = imageKeyList;
    }

    @Override
    public Observable<Void> buildUseCaseObservable() {
        return systemRepository.giveFeedback(content, modelName, systemVersion, imageKeyList);
    }
}
