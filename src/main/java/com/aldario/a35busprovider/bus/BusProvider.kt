/*
 * Everything in the app posts to and registers on this one instance; subscribers records who is
 * registered and changes only together with the matching bus call.
 */
package com.aldario.a35busprovider.bus

import com.squareup.otto.Bus

/**
 * One app-wide Otto bus. Otto's default bus only accepts calls on the main thread. Otto throws on a
 * second register or unregister of one subscriber, so each call is passed on only when it changes
 * whether the subscriber is registered.
 */
object BusProvider {
    private val bus = Bus()
    private val subscribers = mutableSetOf<Any>()

    fun registerForEvents(subscriber: Any) {
        if (subscribers.add(subscriber)) bus.register(subscriber)
    }

    fun unregisterForEvents(subscriber: Any) {
        if (subscribers.remove(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any) = bus.post(event)
}
