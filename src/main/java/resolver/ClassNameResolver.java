package resolver;

/**
 * Maps a class name written in the code to the name the class has at run time. This build renames
 * no classes, so a name stands for itself.
 */
public final class ClassNameResolver {

  private ClassNameResolver() {
  }

  public static String resolve(String className) {
    return className;
  }
}
