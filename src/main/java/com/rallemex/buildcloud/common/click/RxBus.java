/*
 * One lazily created bus over a serialized PublishSubject: send pushes any object to current
 * subscribers, and observeType gives a stream of just the events of one class.
 */
package com.rallemex.buildcloud.common.click;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：send/post 发出事件，observeType 按类型接收
 */
public final class RxBus {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built bus to other
     * threads.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized lets send be called from several threads; a PublishSubject replays nothing, so
     * events sent before subscribing are lost.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    // 发送事件
    public void send(Object event) {
        bus.onNext(event);
    }

    // 接收某一类型的事件
    public <T> Observable<T> observeType(Class<T> type) {
        // ofType passes instances of type, subclasses included, and casts them.
        return bus.ofType(type);
    }
}
