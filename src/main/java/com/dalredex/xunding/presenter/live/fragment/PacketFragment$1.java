package com.dalredex.xunding.presenter.live.fragment;
