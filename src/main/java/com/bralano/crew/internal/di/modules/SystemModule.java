/*
 * Declares how the three system use cases Boot, CheckUpgrade and GiveFeedback are built. Each
 * method takes a SystemRepository, a ThreadExecutor and a PostExecutionThread and forwards them,
 * in that order, to the use case constructor. The module has no fields, and @PerActivity ties each
 * result to the scope that annotation names.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.repository.SystemRepository;

import dagger.Provides;

@dagger.Module
public class SystemModule {

    /**
     * The argument order must match the Boot constructor, repository first.
     */
    @Provides
    @PerActivity
    Boot provideBoot(SystemRepository repository,
                     ThreadExecutor executor,
                     PostExecutionThread thread) {
        return new Boot(repository, executor, thread);
    }

    @Provides
    @PerActivity
    CheckUpgrade provideCheckUpgrade(SystemRepository repository,
                                   ThreadExecutor executor,
                                   PostExecutionThread thread) {
        return new CheckUpgrade(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GiveFeedback provideGiveFeedback(SystemRepository repository,
                              ThreadExecutor executor,
                              PostExecutionThread thread) {
        return new GiveFeedback(repository, executor, thread);
    }

}
