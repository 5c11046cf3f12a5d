/*
 * Being typealiases, both names compile to plain Boolean and Int; no wrapper type exists at
 * runtime.
 */
package com.garrevio.whitelabel.logic.usecases

/**
 * Wire types of a few replies (subscriptions, Uber estimate, SSS POS bump times). Java callers read
 * them as boolean and int, so they are plain aliases; Gson also reads a quoted "true" or "12"
 * into these.
 */
typealias ApiBoolean = Boolean

typealias ApiInt = Int
