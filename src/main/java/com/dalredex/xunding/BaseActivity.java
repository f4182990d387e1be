package com.dalredex.xunding;

import android.support.v7.app.AppCompatActivity;

/**
 * The root screens' common base.
 */
public class BaseActivity extends AppCompatActivity {
}
