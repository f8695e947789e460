package com.bralano.crew.view.base;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.InputMethodManager;

import com.bralano.crew.MrApplication;
import com.bralano.crew.MrConfig;
import com.bralano.crew.R;
import com.bralano.crew.exception.ErrorMessageFactory;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.navigation.CrewNavigator;
import com.bralano.crew.usersystem.UserSystem;
import com.bralano.domain.exception.DefaultErrorBundle;
import com.bralano.domain.exception.ErrorBundle;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.ToastUtils;
import com.bralano.uiframework.navigator.backstack.AbstractActivity;

import rx.Subscriber;

/**
 * Base activity of the app: the application graph, navigation, the toolbar and error display.
 */
public abstract class MrActivity extends AbstractActivity {

    protected ToolbarHelper mToolbarHelper;

    public ApplicationComponent getApplicationComponent() {
        return ((MrApplication) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public CrewNavigator getNavigator() {
        return getApplicationComponent().navigator();
    }

    public UserSystem getUserSystem() {
        return getApplicationComponent().userSystem();
    }

    public MrConfig getMrConfig() {
        return getApplicationComponent().mrConfig();
    }

    /**
     * The String extra of that name, else the query parameter of the intent's data URI, else null.
     */
    public String getParam(String key) {
        String value = getIntent().getStringExtra(key);
        Uri data = getIntent().getData();
        if (value == null && data != null) {
            value = data.getQueryParameter(key);
        }
        return value;
    }

    /**
     * Binds the layout's toolbar (R.id.toolbar); call it after setContentView.
     */
    protected void provideToolbar() {
        mToolbarHelper = new ToolbarHelper((Toolbar) findViewById(R.id.toolbar));
        mToolbarHelper.setTitle(getTitle().toString());
    }

    /**
     * The toolbar shows the title set here (setTitle(int) comes here too); Android's own title
     * updates, such as the label after onCreate, leave it alone.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mToolbarHelper != null) {
            mToolbarHelper.setTitle(title == null ? null : title.toString());
        }
    }

    protected void showErrorMessage(ErrorBundle errorBundle) {
        showErrorMessage(ErrorMessageFactory.create(this, errorBundle.getException()));
    }

    protected void showErrorMessage(String message) {
        ToastUtils.show(this, message);
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Subscriber for the screen's use cases; an error is shown to the user.
     */
    public class MrSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(getClass().getSimpleName(), e.toString());
            showErrorMessage(new DefaultErrorBundle(e instanceof Exception ? (Exception) e : new Exception(e)));
        }

        @Override
        public void onNext(T t) {
        }
    }
}
