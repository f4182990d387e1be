package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Screen for editing the user name. Its three native methods are bound in the static block below.
 */
public class UsernameActivity extends  AppCompatActivity implements View.OnClickListener{
    private Button btn;
    private EditText username;
    private LinearLayout back;

    static {
        // Binds onCreate, onClick and updateUsername; onCreate runs first, so binding has to
        // finish when the class loads.
        fixHelper.fixfunc(new int[]{28739, 28740, 28741});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the response handler access to the typed name.
     */
    static EditText access$000(UsernameActivity activity) {
        return activity.username;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onClick(View v);

    protected native void updateUsername();
}
