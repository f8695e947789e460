package com.bralano.uiframework;

import android.support.v4.app.Fragment;

/**
 * Base fragment of the framework's screens.
 */
public abstract class BaseFragment extends Fragment {
}
