package com.lanroren.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments. The lifecycle calls the subclass hooks in this order: initPresenter
 * (onCreate), inflateViews (onCreateView, which returns rootView), initViews (onViewCreated), then
 * onVisible / onInvisible whenever the user comes to or leaves the page (resume, pause, show, hide).
 * onVisible runs lazyLoad.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected View rootView;
    /** True while the page is shown to the user. */
    protected boolean isVisibleToUser;
    /** Set by the subclass once its views and listeners are ready. */
    protected boolean isPrepared;
    /** True once the page has been shown, so its page statistics were started. */
    protected boolean hasShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateViews(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setVisibleToUser(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisibleToUser(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleToUser(!hidden && isResumed());
    }

    private void setVisibleToUser(boolean visible) {
        if (visible == isVisibleToUser) {
            return;
        }
        if (visible) {
            isVisibleToUser = true;
            hasShown = true;
            onVisible();
        } else {
            onInvisible();
            isVisibleToUser = false;
        }
    }

    public void initPresenter() {
    }

    protected abstract void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews();

    protected void lazyLoad() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /** The host activity hands its new intents on to the fragment it shows. */
    public abstract void onNewIntent(Intent intent);
}
