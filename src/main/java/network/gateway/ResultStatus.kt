/*
 * Two-valued outcome flag, Success or Failed, with no further detail.
 */
package network.gateway

enum class ResultStatus {
    Success,
    Failed
}
