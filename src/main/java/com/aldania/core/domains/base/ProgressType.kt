package com.aldania.core.domains.base

/**
 * With NONE or HIDE as the argument, ProgressLiveData show and hide make no change.
 */
enum class ProgressType {
  NONE,
  HIDE,
  SHOW_BLANK,
  SHOW_PROCESSING,
  SHOW_LOADING,
}
