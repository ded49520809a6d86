package app.io

import java.io.File

/**
 * Adds no behaviour of its own; everything comes from AbstractFileWalkIterator.
 */
class FileWalkIterator(file: File, start: File?, name: String?) : AbstractFileWalkIterator(file, start, name)
