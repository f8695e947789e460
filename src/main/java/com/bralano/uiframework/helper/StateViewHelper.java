package com.bralano.uiframework.helper;

import android.view.View;
import android.view.ViewGroup;

import com.bralano.uikit.StateView;

/**
 * Builds a full-size StateView holding fixed failure, loading and empty properties plus the
 * caller's success view.
 */
public class StateViewHelper {

	/**
	 * Set by inject and read later by mDefaultConfig, so one helper instance should serve one
	 * StateView.
	 */
	private View.OnClickListener mOnRetryClickListener;

	public StateView inject(View successView, View.OnClickListener onRetryClickListener) {
		this.mOnRetryClickListener = onRetryClickListener;
		StateView stateView = new StateView(successView.getContext());
		stateView.setStateProperty(StateView.State.FAILED, 2130903084);
		stateView.setStateProperty(StateView.State.LOADING, 2130903085);
		stateView.setStateProperty(StateView.State.NO_DATA, 2130903086);
		stateView.setStateProperty(StateView.State.SUCCESS, successView);
		// The listener fills in per-state behaviour when StateView configures each state view.
		stateView.setOnConfigStateViewListener(mDefaultConfig);
		stateView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return stateView;
	}

	/**
	 * Only the FAILED state view gets the retry listener, so clicking loading or empty screens
	 * does nothing.
	 */
	private StateView.OnConfigStateViewListener mDefaultConfig = new StateView.OnConfigStateViewListener() {
		@Override
		public void onConfigStateView(View stateView, StateView.State state) {
			if (StateView.State.FAILED.equals(state)) {
				stateView.setOnClickListener(mOnRetryClickListener);
			}
		}

	};
}
