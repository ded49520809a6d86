/*
 * Unchecked exception for color conversion, built with or without a message.
 */
package app.convert

class ConversionException : RuntimeException {
    constructor()
    constructor(message: String) : super(message)
}
