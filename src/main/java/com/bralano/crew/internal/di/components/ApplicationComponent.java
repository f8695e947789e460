/*
 * Dagger root component, @Singleton-scoped and built from ApplicationModule and ApiModule. Its
 * inject methods fill @Inject members of objects created elsewhere. Its provision methods expose
 * application-wide bindings to dependent components such as ActivityComponent, which see only what
 * is listed here.
 */
package com.bralano.crew.internal.di.components;

import android.content.Context;

import com.bralano.crew.MrConfig;
import com.bralano.crew.RongCloudProvider;
import com.bralano.crew.internal.di.modules.ApiModule;
import com.bralano.crew.internal.di.modules.ApplicationModule;
import com.bralano.crew.navigation.CrewNavigator;
import com.bralano.crew.usersystem.UserSystem;
import com.bralano.crew.view.base.MrActivity;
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

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {

    // Members injection fills the activity's @Inject fields and methods; Dagger does not construct
    // the activity.
    void inject(MrActivity mrActivity);

    // Fills @Inject members of an MrConfig instance created outside the graph.
    void inject(MrConfig mrConfig);

    //Exposed to sub-graphs.
    Context context();

    // Exposes the module-provided MrConfig to dependent components.
    MrConfig mrConfig();

    ThirdPartyRepository thirdPartyRepository();

    PostExecutionThread postExecutionThread();

    ThreadExecutor threadExecutor();

    UserSystem userSystem();

    RongCloudProvider rongCloudProvider();

    CrewNavigator navigator();

    LocationService locationService();

    //Repository
    UserRepository userRepository();

    // Each repository accessor exposes a module binding; dependents lacking an accessor cannot
    // inject that repository.
    SystemRepository systemRepository();

    AlbumRepository albumRepository();

    LbsRepository lbsRepository();

    QiniuRepository qiniuRepository();

    LikeRepository likeRepository();

    TagRepository tagRepository();

    MessageRepository messageRepository();

    RongCloudRepository rongCloudRepository();

    // New bindings needed by dependent components must be declared here as well as in a module.
    ImRepository imRepository();
}
