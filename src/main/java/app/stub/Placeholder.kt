/*
 * Declares an empty open class that other classes can extend.
 */
package app.stub

open class Placeholder
