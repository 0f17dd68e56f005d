package com.aldania.networkcorelib.connections.melvonex.data

/**
 * Which transfer a limit applies to: bank transfers out, the first pull, or later pulls.
 */
enum class Type {
    ACHOutLimit,
    InitMelvoNexType,
    SubSequentMelvoNexType
}
