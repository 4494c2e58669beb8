/*
 * Wraps an event Message as a typed ServerBoot record. Every getter reads a named key from the
 * inherited message field, and every setter writes that key back and returns this, so calls can be
 * chained. String and Long setters remove the key when given null, while primitive setters always
 * store a value. Nested ProcessInfo components, and their Artifactory, Parameter and JVMParameter
 * children, are exposed as lazily built lists whose add and remove operations are mirrored into
 * the owning message. The list and the message therefore stay in step as long as changes go
 * through those overridden list methods.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.alexandria.event.Event;
import io.mitenix.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Inherits the message field and ts from Event; all state lives in that message apart from the
 * processInfoList cache.
 */
public class ServerBoot extends Event implements Serializable {

	/**
	 * Each constant supplies its qualified name through qn; ConsulServer is the only constant and
	 * answers "consul.server".
	 */
	public enum Context {
		ConsulServer {
			@Override
			public String qn() {
				return "consul.server";
			}
		};

		public abstract String qn();

		/**
		 * Linear scan over values comparing qn with the argument: contextByQn("consul.server")
		 * yields ConsulServer, while any other string, including null, yields null because equals
		 * on a non-null qn is false for it.
		 */
		public static Context contextByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public ServerBoot() {
		// Starts an empty event under the name ServerBoot; fields are then filled through the
		// chaining setters.
		super("ServerBoot");
	}

	public ServerBoot(Event event) {
		// Takes the message out of any event and wraps it, letting a generic Event be read through
		// the typed accessors.
		this(event.toMessage());
	}

	public ServerBoot(Message message) {
		super(message);
	}

	/**
	 * Delegates to Event.ts and narrows the return type so setting the timestamp can sit inside a
	 * ServerBoot chain.
	 */
	public ServerBoot ts(Instant instant) {
		super.ts(instant);
		return this;
	}

	public String version() {
		// The contains check turns an absent key into null instead of reading it; the other String
		// getters follow the same pattern.
		return !message.contains("version") ? null : message.get("version").asString();
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String scope() {
		return !message.contains("scope") ? null : message.get("scope").asString();
	}

	public String deployUser() {
		return !message.contains("deployUser") ? null : message.get("deployUser").asString();
	}

	public String ip() {
		return !message.contains("ip") ? null : message.get("ip").asString();
	}

	public String architecture() {
		return !message.contains("architecture") ? null : message.get("architecture").asString();
	}

	public String os() {
		return !message.contains("os") ? null : message.get("os").asString();
	}

	public String jvm() {
		return !message.contains("jvm") ? null : message.get("jvm").asString();
	}

	public int cores() {
		// Unlike the String getters there is no contains check, so the result for a missing cores
		// key is whatever Message.get and asInteger give; the other numeric getters read the same
		// way.
		return message.get("cores").asInteger();
	}

	public Long diskSize() {
		return message.get("diskSize").asLong();
	}

	public double memorySize() {
		return message.get("memorySize").asDouble();
	}

	public int processes() {
		return message.get("processes").asInteger();
	}

	public int maxOpenFiles() {
		return message.get("maxOpenFiles").asInteger();
	}

	public List<ProcessInfo> processInfoList() {
		// After the first call the cached list is returned, so the ProcessInfo wrappers are built
		// only once, from the ProcessInfo components present at that moment.
		if (processInfoList != null) return processInfoList;
		// Anonymous ArrayList subclass in which each ProcessInfo wraps one component message, and
		// the overridden methods below update the message alongside the list contents.
		return processInfoList = new ArrayList<ProcessInfo>(message.components("ProcessInfo").stream().map(m -> new ProcessInfo(m)).collect(Collectors.toList())) {
			@Override
			public boolean add(ProcessInfo value) {
				// Appends to the list and adds the item's message as a component of this event;
				// always returns true.
				super.add(value);
				message.add(value.toMessage());
				return true;
			}

			@Override
			public void add(int index, ProcessInfo value) {
				// Throws UnsupportedOperationException for any index, so items enter only through
				// add at the end.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object value) {
				// Non-ProcessInfo arguments give false. Otherwise the item leaves the list and its
				// message leaves the owner, and true is returned whether or not it was present.
				// List matching uses equals, which ProcessInfo does not override, so only the same
				// instance is removed from the list.
				if (!(value instanceof ProcessInfo)) return false;
				super.remove(value);
				message.remove(((ProcessInfo) value).toMessage());
				return true;
			}

			@Override
			public ProcessInfo remove(int index) {
				// The element is looked up first, so an out-of-range index throws
				// IndexOutOfBoundsException before anything changes; removal then goes through
				// remove(Object) so the message is updated too.
				ProcessInfo element = get(index);
				remove(element);
				return element;
			}

			@Override
			public boolean removeIf(Predicate<? super ProcessInfo> filter) {
				// Matches are gathered into a separate list before any removal, because removing
				// while indexing from 0 to size would shift later items. For example, with items
				// A, B, C and a filter matching A and B, both are collected first and then removed
				// one by one.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> collection) {
				// Each element goes through remove(Object), so every removal also reaches the
				// message; the result is true even when nothing was removed.
				collection.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends ProcessInfo> collection) {
				// Adds one at a time through add, so each item's message is appended too; a null
				// collection throws NullPointerException.
				collection.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends ProcessInfo> collection) {
				throw new UnsupportedOperationException();
			}
		};
	}

	/**
	 * Null clears the key instead of storing a null value, so version() then returns null through
	 * its contains check.
	 */
	public ServerBoot version(String value) {
		if (value == null) this.message.remove("version");
		else this.message.set("version", value);
		return this;
	}

	public ServerBoot id(String value) {
		if (value == null) this.message.remove("id");
		else this.message.set("id", value);
		return this;
	}

	public ServerBoot scope(String value) {
		if (value == null) this.message.remove("scope");
		else this.message.set("scope", value);
		return this;
	}

	public ServerBoot deployUser(String value) {
		if (value == null) this.message.remove("deployUser");
		else this.message.set("deployUser", value);
		return this;
	}

	public ServerBoot ip(String value) {
		if (value == null) this.message.remove("ip");
		else this.message.set("ip", value);
		return this;
	}

	public ServerBoot architecture(String value) {
		if (value == null) this.message.remove("architecture");
		else this.message.set("architecture", value);
		return this;
	}

	public ServerBoot os(String value) {
		if (value == null) this.message.remove("os");
		else this.message.set("os", value);
		return this;
	}

	public ServerBoot jvm(String value) {
		if (value == null) this.message.remove("jvm");
		else this.message.set("jvm", value);
		return this;
	}

	/**
	 * Primitive setters have no null case and always overwrite the key.
	 */
	public ServerBoot cores(int value) {
		this.message.set("cores", value);
		return this;
	}

	/**
	 * The boxed Long lets null remove diskSize, matching the String setters.
	 */
	public ServerBoot diskSize(Long value) {
		if (value == null) this.message.remove("diskSize");
		else this.message.set("diskSize", value);
		return this;
	}

	public ServerBoot memorySize(double value) {
		this.message.set("memorySize", value);
		return this;
	}

	public ServerBoot processes(int value) {
		this.message.set("processes", value);
		return this;
	}

	public ServerBoot maxOpenFiles(int value) {
		this.message.set("maxOpenFiles", value);
		return this;
	}

	/**
	 * Calling processInfoList() first initialises the cached field used on the next two lines. The
	 * snapshot copy lets each current item be removed without modifying the list being iterated,
	 * and the new items are then appended in order. A null value throws NullPointerException only
	 * after the old items are gone.
	 */
	public ServerBoot processInfoList(List<ProcessInfo> value) {
		new ArrayList<>(processInfoList()).forEach(v -> processInfoList.remove(v));
		processInfoList.addAll(value);
		return this;
	}

	/**
	 * Cache behind processInfoList(); null until its first call and reused afterwards.
	 */
	private List<ProcessInfo> processInfoList = null;

	/**
	 * Typed view of one ProcessInfo component message, with the same getter and setter conventions
	 * as ServerBoot and three child lists kept in step with this message.
	 */
	public static class ProcessInfo implements Serializable {

		/**
		 * The component message that every getter, setter and child list reads and writes;
		 * toMessage hands out this object itself.
		 */
		protected Message message;

		public ProcessInfo() {
			// A fresh component named ProcessInfo, which is the name ServerBoot.processInfoList()
			// searches for among components.
			this.message = new Message("ProcessInfo");
		}

		public ProcessInfo(Message message) {
			this.message = message;
		}

		public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		}

		public String classpathPrefix() {
			return !message.contains("classpathPrefix") ? null : message.get("classpathPrefix").asString();
		}

		public int jmxPort() {
			return message.get("jmxPort").asInteger();
		}

		public String artifact() {
			return !message.contains("artifact") ? null : message.get("artifact").asString();
		}

		public int requiredMemory() {
			return message.get("requiredMemory").asInteger();
		}

		public List<Artifactory> artifactoryList() {
			// Cached and mirrored like ServerBoot.processInfoList(), but changes land in this
			// ProcessInfo's message, not in the event's.
			if (artifactoryList != null) return artifactoryList;
			return artifactoryList = new ArrayList<Artifactory>(message.components("Artifactory").stream().map(m -> new Artifactory(m)).collect(Collectors.toList())) {
				@Override
				public boolean add(Artifactory value) {
					super.add(value);
					message.add(value.toMessage());
					return true;
				}

				@Override
				public void add(int index, Artifactory value) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object value) {
					if (!(value instanceof Artifactory)) return false;
					super.remove(value);
					message.remove(((Artifactory) value).toMessage());
					return true;
				}

				@Override
				public Artifactory remove(int index) {
					Artifactory element = get(index);
					remove(element);
					return element;
				}

				@Override
				public boolean removeIf(Predicate<? super Artifactory> filter) {
					return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> collection) {
					collection.forEach(this::remove);
					return true;
				}

				@Override
				public boolean addAll(Collection<? extends Artifactory> collection) {
					collection.forEach(this::add);
					return true;
				}

				@Override
				public boolean addAll(int index, Collection<? extends Artifactory> collection) {
					throw new UnsupportedOperationException();
				}
			};
		}

		public List<Parameter> parameterList() {
			if (parameterList != null) return parameterList;
			// Same caching and mirroring rules, for Parameter components of this process.
			return parameterList = new ArrayList<Parameter>(message.components("Parameter").stream().map(m -> new Parameter(m)).collect(Collectors.toList())) {
				@Override
				public boolean add(Parameter value) {
					super.add(value);
					message.add(value.toMessage());
					return true;
				}

				@Override
				public void add(int index, Parameter value) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object value) {
					if (!(value instanceof Parameter)) return false;
					super.remove(value);
					message.remove(((Parameter) value).toMessage());
					return true;
				}

				@Override
				public Parameter remove(int index) {
					Parameter element = get(index);
					remove(element);
					return element;
				}

				@Override
				public boolean removeIf(Predicate<? super Parameter> filter) {
					return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> collection) {
					collection.forEach(this::remove);
					return true;
				}

				@Override
				public boolean addAll(Collection<? extends Parameter> collection) {
					collection.forEach(this::add);
					return true;
				}

				@Override
				public boolean addAll(int index, Collection<? extends Parameter> collection) {
					throw new UnsupportedOperationException();
				}
			};
		}

		public List<JVMParameter> jVMParameterList() {
			if (jVMParameterList != null) return jVMParameterList;
			// Same caching and mirroring rules, for JVMParameter components of this process.
			return jVMParameterList = new ArrayList<JVMParameter>(message.components("JVMParameter").stream().map(m -> new JVMParameter(m)).collect(Collectors.toList())) {
				@Override
				public boolean add(JVMParameter value) {
					super.add(value);
					message.add(value.toMessage());
					return true;
				}

				@Override
				public void add(int index, JVMParameter value) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object value) {
					if (!(value instanceof JVMParameter)) return false;
					super.remove(value);
					message.remove(((JVMParameter) value).toMessage());
					return true;
				}

				@Override
				public JVMParameter remove(int index) {
					JVMParameter element = get(index);
					remove(element);
					return element;
				}

				@Override
				public boolean removeIf(Predicate<? super JVMParameter> filter) {
					return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> collection) {
					collection.forEach(this::remove);
					return true;
				}

				@Override
				public boolean addAll(Collection<? extends JVMParameter> collection) {
					collection.forEach(this::add);
					return true;
				}

				@Override
				public boolean addAll(int index, Collection<? extends JVMParameter> collection) {
					throw new UnsupportedOperationException();
				}
			};
		}

		public ProcessInfo id(String value) {
			if (value == null) this.message.remove("id");
			else this.message.set("id", value);
			return this;
		}

		public ProcessInfo classpathPrefix(String value) {
			if (value == null) this.message.remove("classpathPrefix");
			else this.message.set("classpathPrefix", value);
			return this;
		}

		public ProcessInfo jmxPort(int value) {
			this.message.set("jmxPort", value);
			return this;
		}

		public ProcessInfo artifact(String value) {
			if (value == null) this.message.remove("artifact");
			else this.message.set("artifact", value);
			return this;
		}

		public ProcessInfo requiredMemory(int value) {
			this.message.set("requiredMemory", value);
			return this;
		}

		public ProcessInfo artifactoryList(List<Artifactory> value) {
			// As in ServerBoot.processInfoList(List), the getter call initialises the field, the
			// copy allows removal while iterating, and the new entries are appended afterwards.
			new ArrayList<>(artifactoryList()).forEach(v -> artifactoryList.remove(v));
			artifactoryList.addAll(value);
			return this;
		}

		public ProcessInfo parameterList(List<Parameter> value) {
			new ArrayList<>(parameterList()).forEach(v -> parameterList.remove(v));
			parameterList.addAll(value);
			return this;
		}

		public ProcessInfo jVMParameterList(List<JVMParameter> value) {
			new ArrayList<>(jVMParameterList()).forEach(v -> jVMParameterList.remove(v));
			jVMParameterList.addAll(value);
			return this;
		}

		/**
		 * Per-process caches, each null until its list getter is first called.
		 */
		private List<Artifactory> artifactoryList = null;
		private List<Parameter> parameterList = null;
		private List<JVMParameter> jVMParameterList = null;

		/**
		 * Typed view of one Artifactory component with four String fields; each setter removes its
		 * key when given null.
		 */
		public static class Artifactory implements Serializable {

			protected Message message;

			public Artifactory() {
				this.message = new Message("Artifactory");
			}

			public Artifactory(Message message) {
				this.message = message;
			}

			public String id() {
				return !message.contains("id") ? null : message.get("id").asString();
			}

			public String url() {
				return !message.contains("url") ? null : message.get("url").asString();
			}

			public String user() {
				return !message.contains("user") ? null : message.get("user").asString();
			}

			public String password() {
				return !message.contains("password") ? null : message.get("password").asString();
			}

			public Artifactory id(String value) {
				if (value == null) this.message.remove("id");
				else this.message.set("id", value);
				return this;
			}

			public Artifactory url(String value) {
				if (value == null) this.message.remove("url");
				else this.message.set("url", value);
				return this;
			}

			public Artifactory user(String value) {
				if (value == null) this.message.remove("user");
				else this.message.set("user", value);
				return this;
			}

			public Artifactory password(String value) {
				if (value == null) this.message.remove("password");
				else this.message.set("password", value);
				return this;
			}

			public Message toMessage() {
				return message;
			}

		}

		/**
		 * Name and value pair stored as a single Parameter component.
		 */
		public static class Parameter implements Serializable {

			protected Message message;

			public Parameter() {
				this.message = new Message("Parameter");
			}

			public Parameter(Message message) {
				this.message = message;
			}

			public String name() {
				return !message.contains("name") ? null : message.get("name").asString();
			}

			public String value() {
				return !message.contains("value") ? null : message.get("value").asString();
			}

			public Parameter name(String value) {
				if (value == null) this.message.remove("name");
				else this.message.set("name", value);
				return this;
			}

			public Parameter value(String value) {
				if (value == null) this.message.remove("value");
				else this.message.set("value", value);
				return this;
			}

			public Message toMessage() {
				return message;
			}

		}

		/**
		 * Holds one value string in a JVMParameter component.
		 */
		public static class JVMParameter implements Serializable {

			protected Message message;

			public JVMParameter() {
				this.message = new Message("JVMParameter");
			}

			public JVMParameter(Message message) {
				this.message = message;
			}

			public String value() {
				return !message.contains("value") ? null : message.get("value").asString();
			}

			public JVMParameter value(String value) {
				if (value == null) this.message.remove("value");
				else this.message.set("value", value);
				return this;
			}

			public Message toMessage() {
				return message;
			}

		}

		/**
		 * Returns the wrapped message itself, which is what the parent list adds to and removes
		 * from the event's message.
		 */
		public Message toMessage() {
			return message;
		}

	}
}
