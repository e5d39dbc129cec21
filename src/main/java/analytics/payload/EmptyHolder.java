/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package analytics.payload;

public class EmptyHolder {
}
