/*
 * Wraps kotlin.io's walk so the argument-less call traverses bottom-up, not top-down.
 */
package app.io

import java.io.File
import kotlin.io.walk as walkTree

public fun File.walk(direction: FileWalkDirection): FileTreeWalk {

    return walkTree(direction)
}

public fun File.walk(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)
