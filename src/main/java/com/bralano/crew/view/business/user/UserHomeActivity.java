/*
 * Shows a user's home screen for the user id passed as the "uid" parameter. It adds a
 * UserHomeFragment for that id on first creation and builds a UserComponent scoped to the same id,
 * which getComponent hands out.
 */
package com.bralano.crew.view.business.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bralano.crew.R;
import com.bralano.crew.internal.di.HasComponent;
import com.bralano.crew.internal.di.components.DaggerUserComponent;
import com.bralano.crew.internal.di.components.UserComponent;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.view.base.MrActivity;

public class UserHomeActivity extends MrActivity implements HasComponent<UserComponent> {

  private UserComponent mUserComponent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_home);

    String uid = this.getParam("uid");

    // A recreated activity gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      final FragmentTransaction fragmentTransaction =
          this.getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.fragment_container, UserHomeFragment.getInstance(uid));
      fragmentTransaction.commit();
    }

    // The component is rebuilt on every onCreate, recreation included, so getComponent returns
    // null until onCreate has run.
    mUserComponent = DaggerUserComponent.builder()
        .applicationComponent(this.getApplicationComponent())
        .activityModule(this.getActivityModule())
        .userModule(new UserModule(uid))
        .build();
  }

  @Override
  public UserComponent getComponent() {
    return mUserComponent;
  }
}
