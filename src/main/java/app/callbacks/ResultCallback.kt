/*
 * Declares a one-method callback that receives a result of type T.
 */
package app.callbacks

open interface ResultCallback<T> {
    fun onResult(result: T)

}
