/*
 * Frame layout that keeps two maps per state: a recipe to build its view and the view once built.
 * setState builds the view lazily from its recipe, adds it as a child and caches it. It then shows
 * that view and hides every other cached one. A recipe is either a ready View or a layout resource
 * id boxed as Integer.
 */
package com.bralano.uikit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows one view per state. A state is given a view or a layout, inflated the first time the state
 * is shown; the config listener hears of each state view as it is put in place.
 */
public class StateView extends FrameLayout {

    public enum State {FAILED, LOADING, NO_DATA, SUCCESS}

    public interface OnConfigStateViewListener {
        void onConfigStateView(View stateView, State state);
    }

    /**
     * Setting a recipe again after its state's view is built has no effect, since setState checks
     * the built views first.
     */
    private final Map<State, Object> mProperties = new EnumMap<>(State.class);
    private final Map<State, View> mStateViews = new EnumMap<>(State.class);
    private OnConfigStateViewListener mOnConfigStateViewListener;

    public StateView(Context context) {
        super(context);
    }

    public void setStateProperty(State state, int layoutRes) {
        mProperties.put(state, layoutRes);
    }

    public void setStateProperty(State state, View view) {
        mProperties.put(state, view);
    }

    public void setOnConfigStateViewListener(OnConfigStateViewListener listener) {
        // Only views built after the listener is set are reported; earlier ones are not replayed.
        mOnConfigStateViewListener = listener;
    }

    public void setState(State state) {
        View view = mStateViews.get(state);
        if (view == null) {
            Object property = mProperties.get(state);
            if (property == null) {
                // A state with no recipe leaves the current views as they are.
                return;
            }
            view = property instanceof View ? (View) property
                    : LayoutInflater.from(getContext()).inflate((Integer) property, this, false);
            addView(view);
            mStateViews.put(state, view);
            if (mOnConfigStateViewListener != null) {
                mOnConfigStateViewListener.onConfigStateView(view, state);
            }
        }
        for (View stateView : mStateViews.values()) {
            // Other state views go GONE, so only one takes space at a time; built views are never
            // removed.
            stateView.setVisibility(stateView == view ? VISIBLE : GONE);
        }
    }
}
