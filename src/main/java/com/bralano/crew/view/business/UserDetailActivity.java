/*
 * Builds the intent that opens the user detail screen, carrying the user id under a fixed extra
 * key.
 */
package com.bralano.crew.view.business;

import android.content.Context;
import android.content.Intent;

import com.bralano.crew.view.base.MrActivity;

public class UserDetailActivity extends MrActivity {

	/**
	 * Identifies a particular User to be displayed.
	 */
	private static final String INTENT_EXTRA_PARAM_USER_ID = "org.android10.INTENT_PARAM_USER_ID";
	private static final String INSTANCE_STATE_PARAM_USER_ID = "org.android10.STATE_PARAM_USER_ID";

	public static Intent getCallingIntent(Context context, String userId) {
		Intent callingIntent = new Intent(context, UserDetailActivity.class);
		// The id is stored as given, null included, and a reader must use the same key constant to
		// get it back.
		callingIntent.putExtra(INTENT_EXTRA_PARAM_USER_ID, userId);
		return callingIntent;
	}
}
