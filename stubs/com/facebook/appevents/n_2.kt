// Stand-in for the events library's null-safe flag.
package com.facebook.appevents

object n_2 {
    fun c(value: Boolean?) = value ?: false
}
