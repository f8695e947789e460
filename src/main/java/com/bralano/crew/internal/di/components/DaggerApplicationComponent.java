/*
 * Builds and holds the application-wide object graph. A Builder collects an ApplicationModule and
 * an optional ApiModule, the private constructor fills every Provider field once in initialize,
 * and the public accessors hand out objects by calling get() on those providers. Most providers
 * are wrapped in DoubleCheck, so each such object is created on its first request and then reused
 * for the life of this component instance. Each data repository follows one chain: an API from
 * ApiModule is set on the repository through a MembersInjector, its factory builds it, and an
 * ApplicationModule method exposes it under its domain interface.
 */
package com.bralano.crew.internal.di.components;

import android.content.Context;

import com.bralano.crew.MrConfig;
import com.bralano.crew.RongCloudProvider;
import com.bralano.crew.UIThread;
import com.bralano.crew.UIThread_Factory;
import com.bralano.crew.internal.di.modules.ApiModule;
import com.bralano.crew.internal.di.modules.ApiModule_GetAlbumApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetImApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetLbsApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetLikeApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetMessageApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetQiniuApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetRongCloudApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetSystemApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetTagApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetThirdPartyApiFactory;
import com.bralano.crew.internal.di.modules.ApiModule_GetUserApiFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideAlbumRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideConfigFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideImRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideLbsRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideLikeRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideLocationServiceFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideMessageRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideQiniuRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideRongCloudProviderFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideRongCloudRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideSystemRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideTagRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideThirdPartyRepositoryFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideUserCacheFactory;
import com.bralano.crew.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.bralano.crew.navigation.CrewNavigator;
import com.bralano.crew.navigation.CrewNavigator_Factory;
import com.bralano.crew.navigation.CrewNavigator_MembersInjector;
import com.bralano.crew.usersystem.UserSystem;
import com.bralano.crew.usersystem.UserSystem_Factory;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.data.cache.FileManager;
import com.bralano.data.cache.FileManager_Factory;
import com.bralano.data.cache.JsonSerializer;
import com.bralano.data.cache.JsonSerializer_Factory;
import com.bralano.data.cache.UserCache;
import com.bralano.data.cache.UserCacheImpl;
import com.bralano.data.cache.UserCacheImpl_Factory;
import com.bralano.data.executor.JobExecutor;
import com.bralano.data.executor.JobExecutor_Factory;
import com.bralano.data.net.api.AlbumApi;
import com.bralano.data.net.api.ImApi;
import com.bralano.data.net.api.LbsApi;
import com.bralano.data.net.api.LikeApi;
import com.bralano.data.net.api.MessageApi;
import com.bralano.data.net.api.QiniuApi;
import com.bralano.data.net.api.RongCloudApi;
import com.bralano.data.net.api.SystemApi;
import com.bralano.data.net.api.TagApi;
import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.data.net.api.UserApi;
import com.bralano.data.repository.AlbumDataRepository;
import com.bralano.data.repository.AlbumDataRepository_Factory;
import com.bralano.data.repository.AlbumDataRepository_MembersInjector;
import com.bralano.data.repository.ImDataRepository;
import com.bralano.data.repository.ImDataRepository_Factory;
import com.bralano.data.repository.ImDataRepository_MembersInjector;
import com.bralano.data.repository.LbsDataRepository;
import com.bralano.data.repository.LbsDataRepository_Factory;
import com.bralano.data.repository.LbsDataRepository_MembersInjector;
import com.bralano.data.repository.LikeDataRepository;
import com.bralano.data.repository.LikeDataRepository_Factory;
import com.bralano.data.repository.LikeDataRepository_MembersInjector;
import com.bralano.data.repository.MessageDataRepository;
import com.bralano.data.repository.MessageDataRepository_Factory;
import com.bralano.data.repository.MessageDataRepository_MembersInjector;
import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.data.repository.QiniuDataRepository_Factory;
import com.bralano.data.repository.QiniuDataRepository_MembersInjector;
import com.bralano.data.repository.RongCloudDataRepository;
import com.bralano.data.repository.RongCloudDataRepository_Factory;
import com.bralano.data.repository.RongCloudDataRepository_MembersInjector;
import com.bralano.data.repository.SystemDataRepository;
import com.bralano.data.repository.SystemDataRepository_Factory;
import com.bralano.data.repository.SystemDataRepository_MembersInjector;
import com.bralano.data.repository.TagDataRepository;
import com.bralano.data.repository.TagDataRepository_Factory;
import com.bralano.data.repository.TagDataRepository_MembersInjector;
import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.data.repository.ThirdPartyDataRepository_Factory;
import com.bralano.data.repository.ThirdPartyDataRepository_MembersInjector;
import com.bralano.data.repository.UserDataRepository;
import com.bralano.data.repository.UserDataRepository_Factory;
import com.bralano.data.repository.datasource.UserDataStoreFactory;
import com.bralano.data.repository.datasource.UserDataStoreFactory_Factory;
import com.bralano.data.repository.datasource.UserDataStoreFactory_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;
import com.bralano.domain.repository.ImRepository;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.LikeRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.TagRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;
import com.bralano.lbs.LocationService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Each build() call yields a separate instance, and two instances
 * never share the objects cached in their DoubleCheck providers, though they do share the module
 * objects taken from one Builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared application Context. The same cached instance feeds the location service, UserCacheImpl
   * and UserDataStoreFactory, and it is also what context() returns.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<UserSystem> userSystemProvider;

  private Provider<MrConfig> provideConfigProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Sets the UserSystem on a CrewNavigator after its factory constructs it. Because it reads from
   * the cached userSystemProvider, the navigator holds the same UserSystem that userSystem()
   * returns.
   */
  private MembersInjector<CrewNavigator> crewNavigatorMembersInjector;

  private Provider<CrewNavigator> crewNavigatorProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<UserApi> getUserApiProvider;

  /**
   * Sets the UserApi on a UserDataStoreFactory after construction. The constructor arguments,
   * context and user cache, reach it separately through userDataStoreFactoryProvider.
   */
  private MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector;

  private Provider<JsonSerializer> jsonSerializerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<UserCacheImpl> userCacheImplProvider;

  /**
   * UserCache as ApplicationModule exposes it from the cached UserCacheImpl. UserDataStoreFactory
   * depends on this interface provider, not on the implementation provider.
   */
  private Provider<UserCache> provideUserCacheProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ThirdPartyApi> getThirdPartyApiProvider;

  private MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector;

  private Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider;

  private Provider<ThirdPartyRepository> provideThirdPartyRepositoryProvider;

  private Provider<QiniuApi> getQiniuApiProvider;

  private MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector;

  /**
   * Unlike most providers, this one is not wrapped in DoubleCheck, so each get() builds a new
   * QiniuDataRepository. Its only reader is the cached provideQiniuRepositoryProvider, which asks
   * for it once, so qiniuRepository() still returns one object per component. The same holds for
   * the Im, Like, Album, System and RongCloud data repository providers.
   */
  private Provider<QiniuDataRepository> qiniuDataRepositoryProvider;

  private Provider<QiniuRepository> provideQiniuRepositoryProvider;

  private Provider<TagApi> getTagApiProvider;

  private MembersInjector<TagDataRepository> tagDataRepositoryMembersInjector;

  private Provider<TagDataRepository> tagDataRepositoryProvider;

  private Provider<TagRepository> provideTagRepositoryProvider;

  private Provider<LbsApi> getLbsApiProvider;

  private MembersInjector<LbsDataRepository> lbsDataRepositoryMembersInjector;

  private Provider<LbsDataRepository> lbsDataRepositoryProvider;

  private Provider<LbsRepository> provideLbsRepositoryProvider;

  private Provider<ImApi> getImApiProvider;

  private MembersInjector<ImDataRepository> imDataRepositoryMembersInjector;

  private Provider<ImDataRepository> imDataRepositoryProvider;

  private Provider<ImRepository> provideImRepositoryProvider;

  private Provider<LikeApi> getLikeApiProvider;

  private MembersInjector<LikeDataRepository> likeDataRepositoryMembersInjector;

  private Provider<LikeDataRepository> likeDataRepositoryProvider;

  private Provider<LikeRepository> provideLikeRepositoryProvider;

  private Provider<AlbumApi> getAlbumApiProvider;

  private MembersInjector<AlbumDataRepository> albumDataRepositoryMembersInjector;

  private Provider<AlbumDataRepository> albumDataRepositoryProvider;

  private Provider<AlbumRepository> provideAlbumRepositoryProvider;

  private Provider<MessageApi> getMessageApiProvider;

  private MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector;

  private Provider<MessageDataRepository> messageDataRepositoryProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<SystemApi> getSystemApiProvider;

  private MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector;

  private Provider<SystemDataRepository> systemDataRepositoryProvider;

  private Provider<SystemRepository> provideSystemRepositoryProvider;

  private Provider<RongCloudApi> getRongCloudApiProvider;

  private MembersInjector<RongCloudDataRepository> rongCloudDataRepositoryMembersInjector;

  private Provider<RongCloudDataRepository> rongCloudDataRepositoryProvider;

  private Provider<RongCloudRepository> provideRongCloudRepositoryProvider;

  /**
   * Cached RongCloudProvider. It depends on the cached RongCloudRepository and on the same
   * LocationService instance that locationService() and the Lbs data repository use.
   */
  private Provider<RongCloudProvider> provideRongCloudProvider;

  /**
   * Private, so build() is the only caller, and it always passes itself. The assert is checked
   * only when JVM assertions are enabled. The builder is not stored; only the module references
   * handed to factories inside initialize outlive this call.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call with no modules set. applicationModule(...) must be
   * called on it before build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory receives the provider objects
   * as they are at the moment it is created, so a field must be assigned before any line that
   * passes it on. For example, moving the jobExecutorProvider line below the
   * provideThreadExecutorProvider line would hand that factory null. Only provider objects are
   * created here; module methods and object constructors run on the first get() of the matching
   * provider.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // UserSystem_Factory takes no inputs. Caching it means the navigator and userSystem() share
    // one UserSystem.
    this.userSystemProvider = DoubleCheck.provider(UserSystem_Factory.create());
    this.provideConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigFactory.create(builder.applicationModule));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // ApplicationModule turns the cached JobExecutor into the ThreadExecutor. Because that result
    // is cached too, threadExecutor() and UserCacheImpl see the same executor object.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Same pattern as the executor: the cached UIThread passes through ApplicationModule to become
    // the PostExecutionThread returned by postExecutionThread().
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    this.crewNavigatorMembersInjector = CrewNavigator_MembersInjector.create(userSystemProvider);
    // The factory uses the members injector above, so a CrewNavigator is complete only after its
    // UserSystem has been set. The finished navigator is then cached.
    this.crewNavigatorProvider = DoubleCheck.provider(CrewNavigator_Factory.create(crewNavigatorMembersInjector));
    this.provideLocationServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationServiceFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // The ApiModule read here is either the one given to the Builder or the default that build()
    // created. Every API provider below reads from that same module object, and each API is
    // cached.
    this.getUserApiProvider = DoubleCheck.provider(ApiModule_GetUserApiFactory.create(builder.apiModule));
    this.userDataStoreFactoryMembersInjector = UserDataStoreFactory_MembersInjector.create(getUserApiProvider);
    this.jsonSerializerProvider = DoubleCheck.provider(JsonSerializer_Factory.create());
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());
    // Creating a UserCacheImpl pulls in four cached dependencies: the context, JsonSerializer,
    // FileManager and ThreadExecutor. Any of them not yet requested is created at that point.
    this.userCacheImplProvider = DoubleCheck.provider(UserCacheImpl_Factory.create(provideApplicationContextProvider, jsonSerializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.provideUserCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideUserCacheFactory.create(builder.applicationModule, userCacheImplProvider));
    // The only user-side object that mixes constructor arguments with member injection. The
    // factory builds the store with the context and UserCache, and the injector then sets the
    // UserApi.
    this.userDataStoreFactoryProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(userDataStoreFactoryMembersInjector, provideApplicationContextProvider, provideUserCacheProvider));
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userDataStoreFactoryProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userDataRepositoryProvider));
    this.getThirdPartyApiProvider = DoubleCheck.provider(ApiModule_GetThirdPartyApiFactory.create(builder.apiModule));
    this.thirdPartyDataRepositoryMembersInjector = ThirdPartyDataRepository_MembersInjector.create(getThirdPartyApiProvider);
    this.thirdPartyDataRepositoryProvider = DoubleCheck.provider(ThirdPartyDataRepository_Factory.create(thirdPartyDataRepositoryMembersInjector));
    this.provideThirdPartyRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideThirdPartyRepositoryFactory.create(builder.applicationModule, thirdPartyDataRepositoryProvider));
    this.getQiniuApiProvider = DoubleCheck.provider(ApiModule_GetQiniuApiFactory.create(builder.apiModule));
    this.qiniuDataRepositoryMembersInjector = QiniuDataRepository_MembersInjector.create(getQiniuApiProvider);
    this.qiniuDataRepositoryProvider = QiniuDataRepository_Factory.create(qiniuDataRepositoryMembersInjector);
    this.provideQiniuRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideQiniuRepositoryFactory.create(builder.applicationModule, qiniuDataRepositoryProvider));
    this.getTagApiProvider = DoubleCheck.provider(ApiModule_GetTagApiFactory.create(builder.apiModule));
    this.tagDataRepositoryMembersInjector = TagDataRepository_MembersInjector.create(getTagApiProvider);
    this.tagDataRepositoryProvider = DoubleCheck.provider(TagDataRepository_Factory.create(tagDataRepositoryMembersInjector));
    this.provideTagRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTagRepositoryFactory.create(builder.applicationModule, tagDataRepositoryProvider));
    this.getLbsApiProvider = DoubleCheck.provider(ApiModule_GetLbsApiFactory.create(builder.apiModule));
    // The one repository whose injector sets two members: the shared cached LocationService and
    // the LbsApi. That LocationService is also passed to the RongCloudProvider below.
    this.lbsDataRepositoryMembersInjector = LbsDataRepository_MembersInjector.create(provideLocationServiceProvider, getLbsApiProvider);
    this.lbsDataRepositoryProvider = DoubleCheck.provider(LbsDataRepository_Factory.create(lbsDataRepositoryMembersInjector));
    this.provideLbsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLbsRepositoryFactory.create(builder.applicationModule, lbsDataRepositoryProvider));
    this.getImApiProvider = DoubleCheck.provider(ApiModule_GetImApiFactory.create(builder.apiModule));
    this.imDataRepositoryMembersInjector = ImDataRepository_MembersInjector.create(getImApiProvider);
    this.imDataRepositoryProvider = ImDataRepository_Factory.create(imDataRepositoryMembersInjector);
    this.provideImRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideImRepositoryFactory.create(builder.applicationModule, imDataRepositoryProvider));
    this.getLikeApiProvider = DoubleCheck.provider(ApiModule_GetLikeApiFactory.create(builder.apiModule));
    this.likeDataRepositoryMembersInjector = LikeDataRepository_MembersInjector.create(getLikeApiProvider);
    this.likeDataRepositoryProvider = LikeDataRepository_Factory.create(likeDataRepositoryMembersInjector);
    this.provideLikeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLikeRepositoryFactory.create(builder.applicationModule, likeDataRepositoryProvider));
    this.getAlbumApiProvider = DoubleCheck.provider(ApiModule_GetAlbumApiFactory.create(builder.apiModule));
    this.albumDataRepositoryMembersInjector = AlbumDataRepository_MembersInjector.create(getAlbumApiProvider);
    this.albumDataRepositoryProvider = AlbumDataRepository_Factory.create(albumDataRepositoryMembersInjector);
    this.provideAlbumRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAlbumRepositoryFactory.create(builder.applicationModule, albumDataRepositoryProvider));
    this.getMessageApiProvider = DoubleCheck.provider(ApiModule_GetMessageApiFactory.create(builder.apiModule));
    this.messageDataRepositoryMembersInjector = MessageDataRepository_MembersInjector.create(getMessageApiProvider);
    this.messageDataRepositoryProvider = DoubleCheck.provider(MessageDataRepository_Factory.create(messageDataRepositoryMembersInjector));
    this.provideMessageRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMessageRepositoryFactory.create(builder.applicationModule, messageDataRepositoryProvider));
    this.getSystemApiProvider = DoubleCheck.provider(ApiModule_GetSystemApiFactory.create(builder.apiModule));
    this.systemDataRepositoryMembersInjector = SystemDataRepository_MembersInjector.create(getSystemApiProvider);
    this.systemDataRepositoryProvider = SystemDataRepository_Factory.create(systemDataRepositoryMembersInjector);
    this.provideSystemRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSystemRepositoryFactory.create(builder.applicationModule, systemDataRepositoryProvider));
    this.getRongCloudApiProvider = DoubleCheck.provider(ApiModule_GetRongCloudApiFactory.create(builder.apiModule));
    this.rongCloudDataRepositoryMembersInjector = RongCloudDataRepository_MembersInjector.create(getRongCloudApiProvider);
    this.rongCloudDataRepositoryProvider = RongCloudDataRepository_Factory.create(rongCloudDataRepositoryMembersInjector);
    this.provideRongCloudRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRongCloudRepositoryFactory.create(builder.applicationModule, rongCloudDataRepositoryProvider));
    // Assigned last because it needs both provideRongCloudRepositoryProvider and
    // provideLocationServiceProvider to be assigned already.
    this.provideRongCloudProvider = DoubleCheck.provider(ApplicationModule_ProvideRongCloudProviderFactory.create(builder.applicationModule, provideRongCloudRepositoryProvider, provideLocationServiceProvider));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(MrActivity baseActivity) {
    MembersInjectors.<MrActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(MrConfig appConfig) {
    MembersInjectors.<MrConfig>noOp().injectMembers(appConfig);
  }

  @Override
  public Context context() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public UserSystem userSystem() {  
    return userSystemProvider.get();
  }

  @Override
  public MrConfig mrConfig() {  
    return provideConfigProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {  
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {  
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public CrewNavigator navigator() {  
    return crewNavigatorProvider.get();
  }

  @Override
  public LocationService locationService() {  
    return provideLocationServiceProvider.get();
  }

  @Override
  public UserRepository userRepository() {  
    // When this is the first accessor ever called, one get() walks from the user repository to
    // UserDataRepository, UserDataStoreFactory, UserCache and UserCacheImpl. Along the way it
    // creates the context, serializer, file manager, JobExecutor, ThreadExecutor and the UserApi
    // set by the injector.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ThirdPartyRepository thirdPartyRepository() {  
    return provideThirdPartyRepositoryProvider.get();
  }

  @Override
  public QiniuRepository qiniuRepository() {  
    // Returns the object ApplicationModule produced from a QiniuDataRepository. Even though the
    // data repository provider underneath is uncached, that repository is built only once, on the
    // first call.
    return provideQiniuRepositoryProvider.get();
  }

  @Override
  public TagRepository tagRepository() {  
    return provideTagRepositoryProvider.get();
  }

  @Override
  public LbsRepository lbsRepository() {  
    // The first call also creates the LocationService, so a later locationService() or
    // rongCloudProvider() call uses that same instance.
    return provideLbsRepositoryProvider.get();
  }

  @Override
  public ImRepository imRepository() {  
    return provideImRepositoryProvider.get();
  }

  @Override
  public LikeRepository likeRepository() {  
    return provideLikeRepositoryProvider.get();
  }

  @Override
  public AlbumRepository albumRepository() {  
    return provideAlbumRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {  
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public SystemRepository systemRepository() {  
    return provideSystemRepositoryProvider.get();
  }

  @Override
  public RongCloudRepository rongCloudRepository() {  
    return provideRongCloudRepositoryProvider.get();
  }

  @Override
  public RongCloudProvider rongCloudProvider() {  
    // The first call may create the RongCloudRepository and LocationService. Both then remain the
    // instances returned by rongCloudRepository() and locationService().
    return provideRongCloudProvider.get();
  }

  /**
   * Collects the modules for one or more components. It can be reused: each build() produces a new
   * component with its own cached objects, while the module objects stay shared.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private ApiModule apiModule;
    
    private Builder() {  
    }
    
    /**
     * applicationModule is mandatory. Without it, build() throws IllegalStateException with the
     * module's canonical class name followed by " must be set". apiModule is optional: a missing
     * one is replaced by a new ApiModule stored back on the builder, so a second build() from the
     * same builder reuses that ApiModule object.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }
    
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // Preconditions.checkNotNull rejects null at this setter with a NullPointerException, so
      // build() can only find null when the setter was never called. Calling the setter again
      // replaces the earlier module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
    
    public Builder apiModule(ApiModule apiModule) {  
      // Optional. Setting a module here stops build() from creating a default ApiModule, and null
      // is rejected in the same way as for applicationModule.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
