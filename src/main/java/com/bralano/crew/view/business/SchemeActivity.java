/*
 * Routes an incoming link to a screen: it takes the URL from the intent data, or else from the
 * targetUrl extra, and passes it to the navigator. It falls back to the main page and then closes
 * itself right away.
 */
package com.bralano.crew.view.business;

import android.content.Intent;
import android.os.Bundle;

import com.bralano.crew.view.base.MrActivity;
import com.bralano.ext.utils.StringUtils;

public class SchemeActivity extends MrActivity {
	public static final String KEY_TARGET_URL = "targetUrl";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A crew:// link arrives as the intent data, a push message as the targetUrl extra.
		String targetUrl = intent.getData() != null ? intent.getDataString() : intent.getStringExtra(KEY_TARGET_URL);
		// Both a null and an empty URL lead to the main page.
		if (StringUtils.isNotEmpty(targetUrl)) {
			getApplicationComponent().navigator().navigateToUrl(this, targetUrl);
		} else {
			getApplicationComponent().navigator().navigateToMainPage(this);
		}

		finish();
	}
}
