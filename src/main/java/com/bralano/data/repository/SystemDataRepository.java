/*
 * Forwards system-level calls for boot, upgrade check, log upload and feedback to SystemApi and
 * passes each response through RepositoryUtils.extractData with the expected domain type. No state
 * is kept apart from mSystemApi, which member injection sets after the empty constructor runs.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.SystemApi;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Implementation of {@link SystemRepository} interface.
 */
public class SystemDataRepository implements SystemRepository {
    @Inject
    protected SystemApi mSystemApi;

    @Inject
    public SystemDataRepository() {
    }

    @Override
    public Observable<BootEntity> boot() {
        return RepositoryUtils.extractData(mSystemApi.boot(), BootEntity.class);
    }

    @Override
    public Observable<BootEntity> checkUpgrade() {
        return RepositoryUtils.extractData(mSystemApi.checkUpgrade(), BootEntity.class);
    }

    @Override
    public Observable<Void> addLog(String appId, String name, String level, String content) {
        // Void.class is used where the response carries no payload, so subscribers learn only
        // completion or error.
        return RepositoryUtils.extractData(mSystemApi.addLog(appId, name, level, content), Void.class);
    }

    @Override
    public Observable<Void> giveFeedback(String content, String modelName, String systemVersion, List<String> imageKeyList) {
        return RepositoryUtils.extractData(mSystemApi.feedback(content, modelName, systemVersion, imageKeyList), Void.class);
    }

}
