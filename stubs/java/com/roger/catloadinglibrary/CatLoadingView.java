/*
 * Stand-in for the cat loading view library, which no registry serves: a support DialogFragment
 * that shows a plain loading dialog. Only the members that the app calls are here; show(...) and
 * dismiss() come from DialogFragment.
 */
package com.roger.catloadinglibrary;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ProgressBar;

public class CatLoadingView extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Loading");
        dialog.setContentView(new ProgressBar(getActivity()));
        return dialog;
    }
}
