package com.lanroren.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the launcher's tab fragments. The host activity is kept in a static field, so static
 * helpers of the tabs can reach it. onPreload runs before initViews, onChildPause on every pause.
 */
public abstract class BaseChildFragment extends BaseFragment {

    protected static Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onPreload();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        onChildPause();
    }

    protected void onPreload() {
    }

    public void onChildPause() {
    }
}
