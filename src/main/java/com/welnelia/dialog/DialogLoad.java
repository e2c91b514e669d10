/*
 * A dialog that cannot be dismissed by the user and shows a rotating spinner, started as soon as
 * the dialog is built; callers must dismiss it in code.
 */
package com.welnelia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.victor.loading.rotate.RotateLoading;
import com.welnelia.pokemonwall.R;

public class DialogLoad extends Dialog {

    RotateLoading mRotateLoading;

    public DialogLoad(Context context) {
        super(context);

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        setContentView(R.layout.dialog_download);
        // Runs after setContentView because findViewById searches the inflated content.
        initDialog();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initDialog() {
        mRotateLoading = (RotateLoading) findViewById(R.id.rotateloading);
        mRotateLoading.start();
    }
}
