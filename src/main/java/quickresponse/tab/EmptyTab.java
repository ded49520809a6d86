/*
 * EmptyTab has no fields, constructors or methods of its own.
 */
package quickresponse.tab;

public class EmptyTab {
}
