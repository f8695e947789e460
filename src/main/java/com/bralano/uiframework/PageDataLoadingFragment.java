/*
 * Wraps a subclass's content view in a StateView that switches between loading, failure, empty and
 * success screens. It can also add a footer to a ListView to show next-page status. onCreateView
 * builds the StateView, so the show* state methods work only after it has run. The resume, pause
 * and destroy callbacks are forwarded to the object returned by getPresenter. The footer methods
 * do nothing until addFooterLoadingViewToList has been called.
 */
package com.bralano.uiframework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bralano.uiframework.helper.DataListFooterViewHelper;
import com.bralano.uiframework.helper.StateViewHelper;
import com.bralano.uikit.DataListFooterView;
import com.bralano.uikit.StateView;

import java.util.List;

public abstract class PageDataLoadingFragment<MODEL> extends BaseFragment implements
		PageDataLoadingView<MODEL> {

	private StateView mStateView;
	private DataListFooterView mDataListFooterView;
	private ListView mInjectListView;
	private LayoutInflater mLayoutInflater;

	/**
	 * Final, so every subclass gets the state wrapper. A click on the failure screen is routed to
	 * onRetryClick.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
								   Bundle savedInstanceState) {

		this.mLayoutInflater = inflater;
		StateViewHelper stateViewHelper = new StateViewHelper();
		mStateView = stateViewHelper.inject(onCreateSuccessView(inflater, container, savedInstanceState),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onRetryClick();
					}
				});
		return mStateView;
	}

	protected abstract View onCreateSuccessView(LayoutInflater inflater, ViewGroup container,
												Bundle savedInstanceState);

	/**
	 * Returns the inflater saved in onCreateView, which is null before that call.
	 */
	protected LayoutInflater getLayoutInflater() {
		return this.mLayoutInflater;
	}

	protected abstract void onRetryClick();

	/**
	 * Called on every resume, pause and destroy, so it must not return null.
	 */
	protected abstract LifeCircle getPresenter();

	@Override
	public void onResume() {
		super.onResume();
		getPresenter().resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		getPresenter().pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getPresenter().destroy();
	}

	@Override
	public void showLoading() {
		mStateView.setState(StateView.State.LOADING);
	}

	/**
	 * msg is not displayed; only the state changes.
	 */
	@Override
	public void showFailure(String msg) {
		mStateView.setState(StateView.State.FAILED);
	}

	@Override
	public void showNoData() {
		mStateView.setState(StateView.State.NO_DATA);
	}

	@Override
	public void showSuccess() {
		mStateView.setState(StateView.State.SUCCESS);
	}

	/**
	 * The data hooks are empty here; subclasses override them to bind data.
	 */
	@Override
	public void setData(MODEL data) {

	}

	@Override
	public void setData(List<MODEL> data) {

	}

	@Override
	public void appendData(List<MODEL> data) {

	}

	@Override
	public void showNextPageLoading() {
		if (mDataListFooterView != null) {
			mDataListFooterView.showLoadingAnim();
		}
	}

	@Override
	public void showNextPageFailure() {
		if (mDataListFooterView != null) {
			mDataListFooterView.showLoadFailText();
		}
	}

	@Override
	public void showNextPageSuccess() {
		if (mDataListFooterView != null) {
			mDataListFooterView.hide();
		}
	}

	/**
	 * The count is the adapter count minus footers and headers. For example, 23 rows with 1 footer
	 * and 0 headers gives "共22个".
	 */
	@Override
	public void showAllPageLoaded() {
		if (mDataListFooterView != null) {
			mDataListFooterView.showLastPageText("共"
					+ (mInjectListView.getAdapter().getCount() - mInjectListView
					.getFooterViewsCount() - mInjectListView.getHeaderViewsCount())
					+ "个");
		}
	}

	/**
	 * Keeps the list so showAllPageLoaded can count its rows, then appends a footer whose click
	 * calls retryOnClick.
	 */
	protected void addFooterLoadingViewToList(ListView injectListView, View.OnClickListener retryOnClick) {
		this.mInjectListView = injectListView;
		DataListFooterViewHelper dataListFooterViewHelper = new DataListFooterViewHelper();
		mDataListFooterView = dataListFooterViewHelper.inject(injectListView, retryOnClick);
		injectListView.addFooterView(mDataListFooterView);
	}
}
