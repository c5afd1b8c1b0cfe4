package com.aldario.a35busprovider.bus

import com.squareup.otto.Bus

/**
 * One app-wide Otto bus. Otto's default bus only accepts calls on the main thread.
 */
object BusProvider {
    private val bus = Bus()

    fun registerForEvents(subscriber: Any) = bus.register(subscriber)

    fun unregisterForEvents(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)
}
