/*
 * Declares a fragment that adds nothing to MrFragment.
 */
package com.bralano.crew.view.business.user;

import com.bralano.crew.view.base.MrFragment;

public class UserDetailFragment extends MrFragment {
}
