package com.welnelia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.welnelia.pokemonwall.R;

/**
 * Asks the user to rate the app. Rate opens the app's store page; exit closes the dialog and
 * finishes the activity, which is how the main screen is left.
 */
public class DialogRate extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Activity mActivity;

    public DialogRate(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.btn_rate).setOnClickListener(this);
        findViewById(R.id.btn_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rate:
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + mContext.getPackageName())));
                break;

            case R.id.btn_exit:
                dismiss();
                mActivity.finish();
                break;
        }
    }
}
