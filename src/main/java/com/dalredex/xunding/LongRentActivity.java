package com.dalredex.xunding;

import android.support.v7.app.AppCompatActivity;

/**
 * 长租（租房）页：City1~4Activity 以 setResult(2) 把地区交回这里。本页的内容随租房功能一起补上。
 */
public class LongRentActivity extends AppCompatActivity {
}
