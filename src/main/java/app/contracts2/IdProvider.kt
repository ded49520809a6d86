/*
 * Declares a contract for anything that exposes an integer code.
 */
package app.contracts2

interface IdProvider {
    val code: Int
}
