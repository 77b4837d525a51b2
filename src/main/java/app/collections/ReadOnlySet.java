/*
 * Combines the standard Set and Collection interfaces with MappedMarker and adds no members of its
 * own.
 */
package app.collections;

import app.markers.MappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, MappedMarker {}
