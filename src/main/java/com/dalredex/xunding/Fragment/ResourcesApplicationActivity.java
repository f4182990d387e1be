package com.dalredex.xunding.Fragment;

import com.dalredex.xunding.BaseActivity;

/**
 * 首页入口：资源申购
 */
public class ResourcesApplicationActivity extends BaseActivity {
}
