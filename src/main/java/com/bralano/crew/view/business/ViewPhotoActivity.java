/*
 * Shows one image that Glide loads from the url parameter into the bound view. When the intent or
 * the URL is missing, it shows an invalid-URL toast and closes.
 */
package com.bralano.crew.view.business;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityViewPhotoBinding;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;

public class ViewPhotoActivity extends MrActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is set first, so the binding view exists before Glide targets it.
		ActivityViewPhotoBinding binding = DataBindingUtil.setContentView(this,
				R.layout.activity_view_photo);

		Intent intent = getIntent();
		if (intent == null) {
			exit();
			return;
		}

		String url = getParam("url");
		if (StringUtils.isNotEmpty(url)) {
			Glide.with(this).load(url).into(binding.viewPhoto);
		} else {
			exit();
		}
	}

	/**
	 * finish() does not end onCreate, so any caller that must stop has to return after calling
	 * this.
	 */
	private void exit() {
		ToastUtils.show(this, R.string.error_invalid_url);
		finish();
	}

	@Override
	protected int getExitAnimation() {
		return android.R.anim.fade_out;
	}
}
