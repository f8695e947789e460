/*
 * Wraps the IM library's ConversationListFragment in a layout that carries the app toolbar.
 * onCreateView inflates the binding and adds the list as a child fragment; onActivityCreated then
 * binds the toolbar and sets its title.
 */
package com.bralano.crew.view.business.im;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentConversationListBinding;
import com.bralano.crew.view.base.MrFragment;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The conversations tab: the toolbar over the IM's conversation list.
 */
public class ConversationListWrapFragment extends MrFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentConversationListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_conversation_list, container, false);
        binding.setView(this);
        // On recreation the child fragment manager restores the list itself, and adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ConversationListFragment()).commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // provideToolbar needs getView(), which is only non-null after onCreateView has returned.
        provideToolbar();
        mToolbarHelper.setTitle(getString(R.string.tab_conversation));
    }
}
