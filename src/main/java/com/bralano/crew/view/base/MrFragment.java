package com.bralano.crew.view.base;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralano.crew.MrApplication;
import com.bralano.crew.R;
import com.bralano.crew.exception.ErrorMessageFactory;
import com.bralano.crew.internal.di.HasComponent;
import com.bralano.crew.internal.di.HasTagComponent;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.internal.di.components.TagComponent;
import com.bralano.crew.navigation.CrewNavigator;
import com.bralano.ext.Ext;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.ToastUtils;
import com.bralano.uiframework.BaseFragment;

import rx.Subscriber;

/**
 * Base fragment of the app: its host's components, navigation, the toolbar and error display.
 */
public abstract class MrFragment extends BaseFragment {

    protected ToolbarHelper mToolbarHelper;

    /**
     * The component of the host activity, which implements HasComponent of that type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected TagComponent getTagComponent() {
        return ((HasTagComponent) getActivity()).getTagComponent();
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((MrApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected CrewNavigator getNavigator() {
        return getApplicationComponent().navigator();
    }

    /**
     * Binds the toolbar in this fragment's layout; call it once the view exists.
     */
    protected void provideToolbar() {
        mToolbarHelper = new ToolbarHelper((Toolbar) getView().findViewById(R.id.toolbar));
    }

    /**
     * Called by the host on the back key; false means the fragment consumed it.
     */
    public boolean onBackPressed() {
        return true;
    }

    protected void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) Ext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInputMethod() {
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) Ext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * Subscriber for the fragment's use cases; an error is shown to the user.
     */
    public class MrSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(getClass().getSimpleName(), e.toString());
            Exception exception = e instanceof Exception ? (Exception) e : new Exception(e);
            ToastUtils.show(Ext.getContext(), ErrorMessageFactory.create(Ext.getContext(), exception));
        }

        @Override
        public void onNext(T t) {
        }
    }
}
