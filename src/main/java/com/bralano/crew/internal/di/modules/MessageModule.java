/*
 * Declares how the three message use cases ShowNewCount, ClearNewCount and GetInbox are built.
 * Each method receives the same trio of MessageRepository, ThreadExecutor and PostExecutionThread
 * and passes it, in that order, to the use case constructor. The module keeps no fields, and the
 * @PerActivity marking ties each result to the scope that annotation names instead of a fresh
 * object per injection.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.Provides;

@dagger.Module
public class MessageModule {

    /**
     * The parameter order here must match the ShowNewCount constructor, which takes the repository
     * first.
     */
    @Provides
    @PerActivity
    ShowNewCount provideShowNewCount(MessageRepository repository,
                                       ThreadExecutor executor,
                                       PostExecutionThread thread) {
        return new ShowNewCount(repository, executor, thread);
    }

    @Provides
    @PerActivity
    ClearNewCount provideClearNewCount(MessageRepository repository,
                                      ThreadExecutor executor,
                                      PostExecutionThread thread) {
        return new ClearNewCount(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetInbox provideGetInbox(MessageRepository repository,
                             ThreadExecutor executor,
                             PostExecutionThread thread) {
        return new GetInbox(repository, executor, thread);
    }
}
