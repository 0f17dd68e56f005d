package co.lorbemex.android.clean.entity.inappivrcall

/** The arguments of an in-app voice menu call, kept as JSON by InAppIvrCallStorage. */
class InAppIvrCallArgs
