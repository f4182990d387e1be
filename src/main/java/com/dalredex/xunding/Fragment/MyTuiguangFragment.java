/*
 * Inflates the act_myjifen layout and stores the host activity. No data is loaded and no view
 * inside the layout is bound.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalredex.xunding.R;

public class MyTuiguangFragment extends Fragment {

    private View view;
    private Activity context;

    private String uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        // Inflated with a null parent, so container's layout params are not applied.
        view = inflater.inflate(R.layout.act_myjifen, null);
        return view;
    }
}
