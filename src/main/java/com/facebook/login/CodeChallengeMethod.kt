/*
 * Lists the PKCE code challenge methods, S256 and plain.
 */
package com.facebook.login

enum class CodeChallengeMethod(value: String) {
    S256("S256"),
    PLAIN("plain")
}
