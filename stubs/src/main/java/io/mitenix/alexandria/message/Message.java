// Stand-in for the outside library io.mitenix.alexandria, which no registry serves.
package io.mitenix.alexandria.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A typed record of text attributes and component messages. Numbers are kept as their text.
 */
public class Message {

	private final String type;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final List<Message> components = new ArrayList<>();

	public Message(String type) {
		this.type = type;
	}

	public String type() {
		return type;
	}

	public boolean contains(String attribute) {
		return attributes.containsKey(attribute);
	}

	/**
	 * Null when the attribute is absent.
	 */
	public Value get(String attribute) {
		return contains(attribute) ? new Value(attributes.get(attribute)) : null;
	}

	public Message set(String attribute, String value) {
		attributes.put(attribute, value);
		return this;
	}

	public Message set(String attribute, Number value) {
		return set(attribute, String.valueOf(value));
	}

	public Message remove(String attribute) {
		attributes.remove(attribute);
		return this;
	}

	/**
	 * The components of that type, in the order they were added.
	 */
	public List<Message> components(String type) {
		return components.stream().filter(c -> c.type.equals(type)).collect(Collectors.toList());
	}

	public Message add(Message component) {
		components.add(component);
		return this;
	}

	/**
	 * Removes the first place that very component stands, not one that only looks like it, as a
	 * list's remove does.
	 */
	public Message remove(Message component) {
		for (int i = 0; i < components.size(); i++) {
			if (components.get(i) == component) {
				components.remove(i);
				break;
			}
		}
		return this;
	}

	/**
	 * One attribute's text, read as the type the caller asks for.
	 */
	public static class Value {

		private final String text;

		Value(String text) {
			this.text = text;
		}

		public String asString() {
			return text;
		}

		public int asInteger() {
			return Integer.parseInt(text);
		}

		public long asLong() {
			return Long.parseLong(text);
		}

		public double asDouble() {
			return Double.parseDouble(text);
		}
	}
}
