/*
 * Declares an interface with no members, so it serves only as a type.
 */
package lib.page.core;

public interface EmptyMarker {
}
