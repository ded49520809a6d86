/*
 * Empty generic interface with parameters T and covariant D, declaring nothing.
 */
package app.delegate

interface TypedKey<T, out D>
