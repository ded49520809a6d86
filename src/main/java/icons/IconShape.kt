package icons

/** The shape the launcher masks app icons with; its name is its text form. */
abstract class IconShape
