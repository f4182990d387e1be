package com.dalredex.xunding.Fragment;

import com.dalredex.xunding.BaseActivity;

/**
 * 首页入口：资源统筹
 */
public class ResourceUnifyUsingActivity extends BaseActivity {
}
