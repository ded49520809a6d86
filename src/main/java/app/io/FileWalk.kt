package app.io

import java.io.File

public fun File.walk(direction: FileWalkDirection): UrlLauncher {

    return UrlLauncher(this, direction)
}

/**
 * With no direction given, the walk is bottom-up rather than top-down.
 */
public fun File.walk(): UrlLauncher = walk(FileWalkDirection.BOTTOM_UP)
