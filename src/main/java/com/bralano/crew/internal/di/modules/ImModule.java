/*
 * Builds six IM use-case objects, each from the same three collaborators: an ImRepository, a
 * ThreadExecutor and a PostExecutionThread. Dagger resolves those arguments from elsewhere in the
 * graph and reaches each method through its own factory class, which calls the method and rejects
 * a null result. None of the methods keeps state, and all carry @PerActivity, so reuse of an
 * instance is left to the component holding this module. A new use case follows the same pattern:
 * one method with this parameter shape plus a matching factory.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.im.AddToBlackList;
import com.bralano.domain.interactor.im.CheckInBlackList;
import com.bralano.domain.interactor.im.GetGroupInfo;
import com.bralano.domain.interactor.im.GetGroupMemberList;
import com.bralano.domain.interactor.im.GetImToken;
import com.bralano.domain.interactor.im.RemoveFromBlackList;
import com.bralano.domain.repository.ImRepository;

import dagger.Provides;

/**
 * Dagger module that provides IM domain related collaborators.
 */
@dagger.Module
public class ImModule {

    /**
     * Each call constructs a fresh object. The argument order is repository, executor,
     * post-execution thread, and it is the same in all six methods.
     */
    @Provides
    @PerActivity
    GetImToken provideGetImToken(ImRepository imRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        return new GetImToken(imRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    AddToBlackList provideAddToBlackList(ImRepository imRepository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new AddToBlackList(imRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    CheckInBlackList provideCheckInBlackList(ImRepository imRepository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new CheckInBlackList(imRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    RemoveFromBlackList provideRemoveFromBlackList(ImRepository imRepository, ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new RemoveFromBlackList(imRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the blacklist methods, this one and the next take their parameters on one line, but
     * the binding is identical: return type only, no qualifier.
     */
    @Provides
    @PerActivity
    GetGroupInfo provideGetGroupInfo(ImRepository imRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetGroupInfo(imRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    GetGroupMemberList provideGetGroupMemberList(ImRepository imRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetGroupMemberList(imRepository, threadExecutor, postExecutionThread);
    }
}
