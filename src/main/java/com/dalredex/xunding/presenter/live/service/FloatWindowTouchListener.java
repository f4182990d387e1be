/*
 * Tracks one press on the floating window: the down position goes into the service's rx and ry,
 * and an up at the same integer position counts as a tap and is consumed by returning true; every
 * other event is left unconsumed.
 */
package com.dalredex.xunding.presenter.live.service;

import android.view.MotionEvent;
import android.view.View;

class FloatWindowTouchListener implements View.OnTouchListener
{
    final FloatWindowService service;

    FloatWindowTouchListener(FloatWindowService service){
        this.service = service;
    }

    @Override public boolean onTouch(View v, MotionEvent event){
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                service.rx = (int)event.getX();
                service.ry = (int)event.getY();

                break;

            case MotionEvent.ACTION_UP:
                //x,y坐标没有改变时视为点击
                if (service.rx == (int)event.getX() && service.ry == (int)event.getY()) {
                    return true;
                }
                break;

        }
        return false;
    }
}
