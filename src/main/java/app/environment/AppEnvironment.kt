package app.environment

/** The server environment the news module talks to. */
enum class AppEnvironment {
    PRODUCTION
}
