/*
 * Template for fragments: onCreateView inflates getContentViewId and binds ButterKnife,
 * onViewCreated then calls init with the view and then initData, and onDestroyView cancels the
 * requests held in disposables.
 */
package com.talvebex.myletter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {

    /** Requests started for this view, cancelled when it is destroyed. */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same composite still accepts new requests when the
        // view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    public abstract int getContentViewId();

    public abstract void init(View view);

    public abstract void initData();

    public void showShortToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
