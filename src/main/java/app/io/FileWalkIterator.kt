package app.io

import java.io.File

/**
 * Adds no behaviour of its own; everything comes from FileSystemException.
 */
class FileWalkIterator(file: File, start: File?, name: String?) : FileSystemException(file, start, name)
