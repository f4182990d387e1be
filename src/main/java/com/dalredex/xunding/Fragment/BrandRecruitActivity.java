package com.dalredex.xunding.Fragment;

import com.dalredex.xunding.BaseActivity;

/**
 * 首页入口：品牌征集
 */
public class BrandRecruitActivity extends BaseActivity {
}
