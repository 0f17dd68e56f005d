package co.lorbemex.android

/** A bot agent of the support backend; shown like an agent (name, avatar). */
class VirtualAgent : Agent()
