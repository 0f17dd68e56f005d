/*
 * Fetches its endpoint only on the first fetchOnce call; refetch repeats the fetch only after that
 * first call has marked loaded.
 */
package com.aldania.core.domains.base

import network.gateway.ApiResponse

open class CacheEndpointViewModel<T: ApiResponse> (
    callFactory : (suspend () -> T)

) : RestEndpointViewModel<T>() {
  val endpoint = callFactory
  var loaded = false
  fun fetchOnce(){
    synchronized(this) {
      if(loaded){
        return
      }
      fetch(endpoint)
      loaded = true
    }
  }

  fun refetch(){
    if(loaded) fetch(endpoint)
  }
}
