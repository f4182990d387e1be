/*
 * Holds a SocketManager.DealHandler as an RxJava Long consumer; accept ignores both the tick value
 * and the handler.
 */
package com.dalredex.xunding.presenter.live.socket;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DealHandlerConsumer implements Consumer<Long>
{
    final SocketManager.DealHandler handler;

    DealHandlerConsumer(SocketManager.DealHandler handler){
        this.handler = handler;
    }

    @Override public void accept(@NonNull Long aLong) throws Exception{

    }
}
