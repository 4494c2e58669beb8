/*
 * Describes a named piece of readable content tagged with one of three blob types.
 */
package io.mitenix.ness.core;

import java.io.InputStream;

public interface Blob {

	String name();

	Type type();

	InputStream inputStream();

	enum Type {
		event,
		set,
		setMetadata
	}
}
